package com.selvidex.cunlintao.ui.pc_huinong.productm

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.lormetor.lib_common.data.UserModel
import com.lormetor.lib_common.utils.singleClick
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.databinding.ActivityExpressDeliveryBinding
import com.selvidex.cunlintao.ui.order.event.OrderOperation
import com.selvidex.cunlintao.ui.order.event.OrderOperationEvent
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.HuiNongModel
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Screen for shipping an order: it shows the shipper from the current user and the consignee from
 * intent extras, takes a courier company and tracking number, and submits them through
 * HuiNongModel.
 */
class ExpressDeliveryActivity : BaseMyActivity<ActivityExpressDeliveryBinding>() {

    /**
     * Created directly by NewInstanceFactory, so each activity instance gets its own HuiNongModel,
     * whose sendOrderLiveData registerData observes.
     */
    private val mViewModel =
        ViewModelProvider.NewInstanceFactory().create(HuiNongModel::class.java)

    /**
     * Read from intent extras in initData and passed unchanged to sendOrder and to the success
     * event; it becomes null if the extra is absent.
     */
    private var orderId: String? = ""
    private var userName: String? = ""
    private var userPhone: String? = ""

    /**
     * Set only when the company picker returns a result. The confirm check tests the displayed
     * company name, not this id.
     */
    private var expressId: String? = ""

    override fun getLayoutId(): Int = R.layout.activity_express_delivery

    override fun initData(savedInstanceState: Bundle?) {
        orderId = intent.getStringExtra("order_id")
        userName = intent.getStringExtra("order_username")
        userPhone = intent.getStringExtra("order_userphone")

        mBinding.myTitleBar.llBack.setOnClickListener { finish() }

        mBinding.tvConsignorName.text = UserModel.getInstance().userName
        mBinding.tvConsignorPhone.text = UserModel.getInstance().userMobile

        mBinding.tvConsigneeName.text = userName
        mBinding.tvConsigneePhone.text = userPhone

        // The picker's answer arrives in onActivityResult under request_code_express_select.
        mBinding.llServicesCompany.singleClick(1500) {
            NavigationUtils.goExpressCompany(this@ExpressDeliveryActivity)
        }

        // Checks the company first, then the tracking number. On the first empty field it shows
        // that field's hint as a toast and returns before loading starts.
        mBinding.tvSure.singleClick(1500) {
            if (TextUtils.isEmpty(mBinding.tvServicesCompany.text.toString())) {
                showToast(mBinding.tvServicesCompany.hint.toString())
                return@singleClick
            }

            if (TextUtils.isEmpty(mBinding.etCourierNumber.text.toString())) {
                showToast(mBinding.etCourierNumber.hint.toString())
                return@singleClick
            }

            // Dismissed by the observer in registerData for every result state.
            showLoading()
            mViewModel.sendOrder(
                orderId,
                expressId,
                mBinding.tvServicesCompany.text.toString(),
                mBinding.etCourierNumber.text.toString()
            )
        }

        registerData()
    }

    fun registerData() {
        mViewModel.sendOrderLiveData.observe(this) {
            disLoading()
            when (it.dataState) {
                DataState.state_success -> {
                    showToast("发货成功！")

                    // Posts ORDER_DELIVER with this order id on the "op_order" channel so other
                    // observers of that channel learn of the delivery, then closes the screen.
                    val event = OrderOperationEvent(OrderOperation.ORDER_DELIVER, orderId)
                    LiveEventBus.get<Any>("op_order").post(event)

                    finish()
                }

                // These two states pass the server message along with the fixed failure text;
                // every other state shows only the fixed text.
                DataState.state_server_failed, DataState.state_empty -> {
                    showToast(it.msg, "提交发货失败！")
                }

                else -> {
                    showToast("提交发货失败！")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Returns when the picker finishes without data, so the !! calls below never see null
        // extras.
        if (data == null || data.extras == null) return

        // Only result code 200 from the company picker updates the selection; any other result
        // keeps the previous one.
        if (requestCode == NavigationUtils.request_code_express_select && resultCode == 200) {
            expressId = data.extras!!.getString("express_id")
            mBinding.tvServicesCompany.text = data.extras!!.getString("express_name")
        }
    }
}
