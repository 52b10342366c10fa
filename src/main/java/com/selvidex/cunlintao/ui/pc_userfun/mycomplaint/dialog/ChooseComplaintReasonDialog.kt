/*
 * Shows a popup attached to an anchor view that lists complaint reasons. Tapping one closes the
 * popup and passes that reason's id and name to the caller's listener. onCreate builds a vertical
 * list backed by the nested adapter, which renders each reason's name. The click handler reads the
 * tapped entry back from that same adapter's list by position.
 */
package com.selvidex.cunlintao.ui.pc_userfun.mycomplaint.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.pc_userfun.mycomplaint.bean.ComplaintReasonBean
import com.lxj.xpopup.core.AttachPopupView

/**
 * 投诉原因选择弹窗
 */
class ChooseComplaintReasonDialog(context: Context,
                                  private val mDataList:MutableList<ComplaintReasonBean>,
                                  private val mListener:OnChooseComplaintReasonListener?) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_choose_complaint_reason
    }

    override fun onCreate() {
        super.onCreate()

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // The linear manager without an orientation argument lays the reasons out in one vertical
        // column.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        val adapter = ChooseComplaintReasonAdapter(mDataList)
        recyclerView.adapter = adapter
        // Dismiss runs before the callback. With a null listener, a tap only closes the popup.
        adapter.setOnItemClickListener { _, _, position ->
            dismiss()
            // dataList is the same list object passed in as mDataList, so position indexes exactly
            // the reasons on screen.
            val item = adapter.dataList.get(position)
            mListener?.onChoose(item.id, item.reason_name)
        }
    }

    /**
     * 回调
     */
    fun interface OnChooseComplaintReasonListener{
        fun onChoose(id:String, name:String)
    }

    /**
     * 投诉原因选择弹窗适配器
     */
    class ChooseComplaintReasonAdapter(var dataList: MutableList<ComplaintReasonBean>) :
        BaseQuickAdapter<ComplaintReasonBean, BaseViewHolder>(R.layout.item_choose_complaint_reason, dataList) {

        override fun convert(holder: BaseViewHolder, item: ComplaintReasonBean) {
            holder.setText(R.id.tvContent, item.reason_name)
        }
    }
}
