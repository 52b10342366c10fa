/*
 * Bottom popup that lets the user pick a bank from a wheel and hands the pick back. The private
 * adapter feeds bean names to the wheel, so wheel positions equal list indices; confirming reads
 * the current position and passes that bean's id and name to the optional listener.
 */
package com.selvidex.cunlintao.ui.shop_mall.bankcard.dialog

import android.content.Context
import android.widget.TextView
import com.lormetor.lib_common.widgets.wheel.WheelView
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.shop_mall.bankcard.bean.OpenBankBean
import com.lxj.xpopup.core.BottomPopupView

/**
 * 弹窗，显示开户银行列表
 */
class ChooseOpenBankDialog(context: Context,
                           private val dataList: List<OpenBankBean>,
                           private  val listener: OnChooseOpenBankListener?) :
    BottomPopupView(context) {

    /**
     * 选择开户银行后的回调接口
     */
    interface OnChooseOpenBankListener{
        fun onChoose(id:String,name:String)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_choose_openbank
    }

    override fun onCreate() {
        super.onCreate()

        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvSure = findViewById<TextView>(R.id.tvSure)
        var wheelView = findViewById<WheelView>(R.id.wheelView)

        val adapter = BankAdapter(dataList)
        wheelView.setAdapter(adapter)

        tvCancel.setOnClickListener { dismiss() }

        tvSure.setOnClickListener {
            dismiss()
            // The popup is dismissed first, then the listener is called; with a null listener the
            // pick is dropped.
            listener?.onChoose(dataList[wheelView.currentItem].id,dataList[wheelView.currentItem].name)
        }
    }


    /**
     * Count and labels both come from the same list, so wheel index i always shows banks[i].
     */
    private class BankAdapter(private val banks: List<OpenBankBean>) : WheelView.WheelAdapter() {
        override fun getItemCount(): Int {
            return banks.size
        }

        override fun getItem(index: Int): String {
            return banks[index].name
        }
    }
}
