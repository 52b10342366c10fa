/*
 * Shows a small popup menu, attached to an anchor view, that offers three reward types. Tapping a
 * row closes the popup and passes the listener a type code ("1", "2" or "3") plus that row's
 * visible text. The rewardType given at construction picks which row is shown in the normal text
 * color; the others are dimmed.
 */
package com.selvidex.cunlintao.ui.pc_huinong.customerm.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.selvidex.cunlintao.R
import com.lxj.xpopup.core.AttachPopupView

/***
 *    description :选择奖励类型 菜单
 */
@SuppressLint("ViewConstructor")
class ApplyRewardTypeDialog(
    context: Context,
    var rewardType: String?,
    var listener: OnChooseRewardTypeListener?
    ) : AttachPopupView(context){


    // 获取自动布局资源
    override fun getImplLayoutId(): Int {
        // The layout must contain tvPoints, tvLuckyDrawNum and tvNYuanGouNum, because onCreate
        // looks each one up by id.
        return R.layout.dialog_apply_reward_type
    }

    override fun onCreate() {
        super.onCreate()
        // 绑定控件 并写入内容 及注册事件
        val tvPoints:TextView = findViewById(R.id.tvPoints)
        val tvLuckyDrawNum:TextView = findViewById(R.id.tvLuckyDrawNum)
        val tvNYuanGouNum:TextView = findViewById(R.id.tvNYuanGouNum)

        // dismiss() is called before the callback, so the listener runs while the popup is already
        // closing.
        tvPoints.setOnClickListener {
            dismiss()
            listener?.onChoose("1",tvPoints.text.toString())
        }

        tvLuckyDrawNum.setOnClickListener {
            dismiss()
            listener?.onChoose("2",tvLuckyDrawNum.text.toString())
        }

        tvNYuanGouNum.setOnClickListener {
            dismiss()
            listener?.onChoose("3",tvNYuanGouNum.text.toString())
        }

        // Matching uses string equality. A null rewardType, or any value other than "1", "2" or
        // "3", falls through to the last branch and dims all three rows. For example, "2"
        // highlights only tvLuckyDrawNum.
        if ("1" == rewardType){
            tvPoints.setTextColor(context.resources.getColor(R.color.common_text_color))
            tvLuckyDrawNum.setTextColor(context.resources.getColor(R.color.common_text_light_color))
            tvNYuanGouNum.setTextColor(context.resources.getColor(R.color.common_text_light_color))

        }else if ("2" == rewardType){
            tvPoints.setTextColor(context.resources.getColor(R.color.common_text_light_color))
            tvLuckyDrawNum.setTextColor(context.resources.getColor(R.color.common_text_color))
            tvNYuanGouNum.setTextColor(context.resources.getColor(R.color.common_text_light_color))
        }else if("3" == rewardType){
            tvPoints.setTextColor(context.resources.getColor(R.color.common_text_light_color))
            tvLuckyDrawNum.setTextColor(context.resources.getColor(R.color.common_text_light_color))
            tvNYuanGouNum.setTextColor(context.resources.getColor(R.color.common_text_color))

        }else{
            tvPoints.setTextColor(context.resources.getColor(R.color.common_text_light_color))
            tvLuckyDrawNum.setTextColor(context.resources.getColor(R.color.common_text_light_color))
            tvNYuanGouNum.setTextColor(context.resources.getColor(R.color.common_text_light_color))

        }

    }


    /**
     * 自定义回调接口
     */
    interface OnChooseRewardTypeListener {
        /**
         * type is the code of the tapped row, and name is that row's current label text.
         */
        fun onChoose(type: String,name:String)
    }
}
