/*
 * Builds the order list. Each order row nests an OrderListGoodItemAdapter for its goods and sets
 * its bottom buttons from order_status. The cancel button appears only while waiting for the
 * business to deliver. The main button reads 立即付款, 确认收货 or 查看订单, depending on status. Goods taps
 * are reported through OnClickGoodItemListener, and tvSure and tvCancel taps go to child click
 * listeners.
 */
package com.selvidex.cunlintao.ui.order.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.constants.OrderConstants
import com.selvidex.cunlintao.ui.order.bean.OrderListBean

class OrderListAdapter(list: MutableList<OrderListBean>,val listener: OnClickGoodItemListener?
) : BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.item_order_list,list){
    init {
        // These ids let tvSure and tvCancel taps reach setOnItemChildClickListener on this
        // adapter.
        addChildClickViewIds(R.id.tvSure,R.id.tvCancel)
    }
    override fun convert(holder: BaseViewHolder, item: OrderListBean) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        val adapter = OrderListGoodItemAdapter(item.order_status,item.list)
        // The outer holder's absoluteAdapterPosition is reported, so a tap on any goods item gives
        // the order's index. With a null listener the tap does nothing.
        adapter.setOnItemClickListener { adapter, view, position ->
            listener?.onItem(holder.absoluteAdapterPosition)
        }
        recyclerView.adapter = adapter
        //底部按钮组
        if (OrderConstants.order_state_waitBusinessDeliver == item.order_status) {
            // Both branches set tvCancel's visibility, so a reused row never keeps a stale cancel
            // button.
            holder.setVisible(R.id.tvCancel, true)
        } else {
            holder.setGone(R.id.tvCancel, true)
        }
        holder.setText(
            R.id.tvSure,
            when (item.order_status) {
                OrderConstants.order_state_waitingPay -> "立即付款"
                OrderConstants.order_state_huinongHasReceived -> "确认收货"
                else -> "查看订单"
            }
        )
    }

   /**
    * Implemented by the list screen to open an order from a goods tap.
    */
   interface OnClickGoodItemListener{

       fun onItem(position: Int)
   }
}
