/*
 * Holds two string helpers: a price-format check and a masking formatter for 11-character phone
 * numbers.
 */
package com.selvidex.cunlintao.utils

import android.text.TextUtils
import java.util.regex.Pattern

object StringUtils {

    /**
     * 验证数字样式12.34这种样式,最多两位小数,整数部分不能以0开头(单独的0除外)
     */
    fun isPriceNum(price:String?):Boolean{
        // Example: "12.3", "0.05" and "7." match, while "012" and "1.234" do not.
        val pattern: Pattern = Pattern.compile("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$")
        return  price != null && pattern.matcher(price).matches()
    }

    fun phoneFormatStar(phone:String?):String{
        if(TextUtils.isEmpty(phone)){
            return ""
        }
        // Only exactly 11 characters are masked: "13812345678" becomes "138****5678", and other
        // lengths come back unchanged.
        if(phone!!.length != 11){
            return phone
        }

        val phone_first = phone.substring(0, 3)
        val phone_end = phone.substring(7, phone.length)

        return "$phone_first****$phone_end"
    }

}
