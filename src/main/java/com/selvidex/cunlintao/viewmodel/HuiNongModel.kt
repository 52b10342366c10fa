/*
 * Forwards screen requests to HuiNongRep inside viewModelScope coroutines, handing each request
 * its own StateLiveData so the repository publishes results there and screens observe them. Most
 * calls add the current user id from UserModel and a fixed page size of 10, and turn null text
 * arguments into empty strings. Two image flows scan an image list and either submit directly with
 * an empty image string, or first upload the selected local files as one multipart form whose
 * result lands in a separate StateLiveData. calcutateYouhui is a purely local sum with no network
 * call.
 */
package com.selvidex.cunlintao.viewmodel

import android.text.TextUtils

import androidx.lifecycle.viewModelScope

import com.lormetor.common.net.StateLiveData
import com.lormetor.lib_common.base.BaseViewModel
import com.lormetor.lib_common.data.UserModel
import com.selvidex.cunlintao.common.bean.UploadManyImageBean
import com.selvidex.cunlintao.repository.HuiNongRep
import com.selvidex.cunlintao.ui.order.bean.OrderAfterSaleDetailBean
import com.selvidex.cunlintao.ui.order.bean.OrderGoodsGroupBean
import com.selvidex.cunlintao.ui.order.bean.OrderTakeGoodsBean
import com.selvidex.cunlintao.ui.pc_huinong.areaorder.baen.AreaOrderListBean
import com.selvidex.cunlintao.ui.pc_huinong.areaorder.baen.GetSendInfoBean
import com.selvidex.cunlintao.ui.pc_huinong.areaorder.baen.OrderRefundBean
import com.selvidex.cunlintao.ui.pc_huinong.areaorder.baen.OrderSendBackBean
import com.selvidex.cunlintao.ui.pc_huinong.customerm.bean.ApplyRewardBean
import com.selvidex.cunlintao.ui.pc_huinong.customerm.bean.CustomerBean
import com.selvidex.cunlintao.ui.pc_huinong.customerm.bean.ManagerChangeCustomerBean
import com.selvidex.cunlintao.ui.pc_huinong.customerm.bean.RewardListBean
import com.selvidex.cunlintao.ui.pc_huinong.mybusiness.bean.MyBusinessBean
import com.selvidex.cunlintao.ui.pc_huinong.productm.bean.AddProductBean
import com.selvidex.cunlintao.ui.pc_huinong.productm.bean.ExpressCompanyBean
import com.selvidex.cunlintao.ui.pc_huinong.productm.bean.ProductMBean
import com.selvidex.cunlintao.ui.pc_huinong.productm.bean.ReviewProductBean
import com.selvidex.cunlintao.ui.pc_huinong.productm.bean.SendOrderBean
import com.selvidex.cunlintao.ui.pc_userfun.promotionreward.bean.InviteCodeBean
import com.selvidex.cunlintao.ui.pc_userfun.promotionreward.bean.InviteRecordBean
import com.selvidex.cunlintao.widget.image.ImageRecyclerView

import java.io.File
import java.math.BigDecimal

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class HuiNongModel : BaseViewModel() {

    /**
     * One repository instance serves every call; it never holds a result itself, because each call
     * passes the StateLiveData it must fill.
     */
    private val repo = HuiNongRep()

    //获取客户列表
    var customerListLiveData = StateLiveData<List<CustomerBean>>()

    /**
     * Fetches one page of 10 customers for the logged-in user; a null name is sent as an empty
     * string, and the page goes to customerListLiveData.
     */
    fun customer_list(name: String?, page: Int) {
        viewModelScope.launch {
            repo.customer_list(
                UserModel.getInstance().userId,
                name ?: "",
                page,
                10,
                customerListLiveData
            )
        }
    }

    //申请返点
    var applyRewardLiveData = StateLiveData<ApplyRewardBean>()

    /**
     * Unlike the list calls, no user id is added here; null dep_id, realname and mobile become
     * empty strings, while money, type and score are sent exactly as given.
     */
    fun award_add(dep_id: String?, realname: String?, mobile: String?, money: String, type: String,score:String) {
        viewModelScope.launch {
            repo.award_add(dep_id ?: "", realname ?: "", mobile ?: "", money, type,score, applyRewardLiveData)
        }
    }

    //返点申请列表
    var rewardListLiveData = StateLiveData<List<RewardListBean>>()

    /**
     * Pages rebate applications for the current user filtered by status, 10 per page, into
     * rewardListLiveData.
     */
    fun award_list(status: Int, page: Int) {
        viewModelScope.launch {
            repo.award_list(UserModel.getInstance().userId, status, page, 10, rewardListLiveData)
        }
    }

    //上传商品图片
    var manyImageLiveData = StateLiveData<UploadManyImageBean>()
    /**
     * Counts the entries that are not modelType 1 and have a non-empty localPath; for example, a
     * list of three where one is modelType 1 and one has an empty path gives hasPath 1, so one
     * file part is sent.
     */
    fun upload_more_img_addProduct(list: List<ImageRecyclerView.ImageModelBean>, content: String) {
        var hasPath = 0
        for (bean in list) {
            if (1 != bean!!.modelType && !TextUtils.isEmpty(bean!!.localPath)) {
                hasPath++
            }
        }

        // With nothing to upload, the product is submitted at once with an empty image string and
        // the upload step is skipped.
        if (hasPath == 0) {
            add_goods(content, "")
        } else {
            // The form is assembled on the calling thread; OkHttp reads each file only when the
            // request body is written.
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)

            for (bean in list) {
                if (1 != bean!!.modelType && !TextUtils.isEmpty(bean!!.localPath)) {
                    // Every part uses the same field name "file[]" with the file's own name as
                    // filename, so the files arrive as one array in list order.
                    builder.addFormDataPart(
                        "file[]", File(bean!!.localPath).name, RequestBody.create(
                            "image/*; charset=utf-8".toMediaTypeOrNull(), File(bean!!.localPath)
                        )
                    )
                }
            }

            viewModelScope.launch {

                // On this path the upload result only reaches manyImageLiveData; add_goods is not
                // called from here.
                return@launch repo.upload_more_img(builder.build(), manyImageLiveData)
            }

        }
    }

    //审核商品部分
    var reviewProductLiveData = StateLiveData<List<ReviewProductBean>>()
    /**
     * The review filter is passed as a string, not an Int like the order list filters; results go
     * to reviewProductLiveData.
     */
    fun check_goods(checkstatus: String, page: Int) {
        viewModelScope.launch {
            repo.check_goods(
                UserModel.getInstance().userId,
                checkstatus,
                page,
                10,
                reviewProductLiveData
            )
        }
    }

    var addProductLiveData = StateLiveData<AddProductBean>()
    /**
     * goodimages is the empty string when the image flow found no files to upload.
     */
    fun add_goods(desc: String, goodimages: String) {
        viewModelScope.launch {
            repo.add_goods(UserModel.getInstance().userId, desc, goodimages, addProductLiveData)
        }
    }

    //商品管理
    var productMListLiveData = StateLiveData<List<ProductMBean>>()
    /**
     * Pages the user's products with an optional search term, null sent as an empty string.
     */
    fun product_manager(search: String?, page: Int) {
        viewModelScope.launch {
            repo.product_manager(
                UserModel.getInstance().userId,
                search ?: "",
                page,
                10,
                productMListLiveData
            )
        }
    }

    //会员邀请码
    var inviteCodeLiveData = StateLiveData<InviteCodeBean>()
    /**
     * Requests the invite code for the current user into inviteCodeLiveData.
     */
    fun changeCode() {
        viewModelScope.launch {
            repo.changeCode(UserModel.getInstance().userId,inviteCodeLiveData)
        }
    }

    //邀请记录
    var inviteRecordLiveData = StateLiveData<List<InviteRecordBean>>()
    /**
     * Loads the invite records for the given code into inviteRecordLiveData.
     */
    fun vist_list(code:String) {
        viewModelScope.launch {
            repo.vist_list(UserModel.getInstance().userId, code,inviteRecordLiveData)
        }
    }

    //商品配送订单列表
    var pmOrderListLiveData = StateLiveData<List<OrderGoodsGroupBean>>()
    /**
     * Pages delivery orders by an Int order_status, 10 per page.
     */
    fun pmFHOrderList(order_status: Int, page: Int) {
        viewModelScope.launch {
            repo.pmFHOrderList(
                UserModel.getInstance().userId,
                order_status,
                page,
                10,
                pmOrderListLiveData
            )
        }
    }

    //获取快递公司
    var servicesCompanyListLiveData = StateLiveData<List<ExpressCompanyBean>>()
    /**
     * Loads express companies into servicesCompanyListLiveData.
     */
    fun getCompany() {
        viewModelScope.launch {
            repo.getCompany(UserModel.getInstance().userId,servicesCompanyListLiveData)
        }
    }

    //确认发货
    var sendOrderLiveData = StateLiveData<SendOrderBean>()
    /**
     * No user id is sent; null order_id and express_code become empty strings, while the company
     * name and tracking number go as given.
     */
    fun sendOrder(
        order_id: String?,
        express_code: String?,
        express_company: String,
        express_no: String
    ) {
       viewModelScope.launch {
           repo.sendOrder(order_id ?: "", express_code ?: "", express_company, express_no, sendOrderLiveData)
       }
    }

    //区域经理订单列表
    var areaOrderListLiveData = StateLiveData<List<AreaOrderListBean>>()
    /**
     * Takes order_status as Int and yields AreaOrderListBean items, whereas area_order_v2 takes a
     * String status and yields OrderGoodsGroupBean groups into a different live data.
     */
    fun manager_order(name: String?,
                      order_status: Int,
                      page: Int) {
        viewModelScope.launch {
            repo.manager_order(UserModel.getInstance().userId, name ?: "",order_status,page,10,areaOrderListLiveData)
        }
    }
    //区域订单列表
    var areaOrderListLiveData2 = StateLiveData<List<OrderGoodsGroupBean>>()
    /**
     * Results go to areaOrderListLiveData2, so observers of the first area list are not triggered.
     */
    fun area_order_v2(name: String?,
                      order_status: String,
                      page: Int) {
        viewModelScope.launch {
            repo.area_order_v2(UserModel.getInstance().userId, name ?: "",order_status,page,10,areaOrderListLiveData2)
        }
    }
    //售后区域订单列表
    var areaOrderListLiveDataAfterSale = StateLiveData<List<OrderGoodsGroupBean>>()
    /**
     * After-sale list filtered by a type string, kept in its own live data apart from both area
     * lists.
     */
    fun after_sale(name: String?,
                      type: String,
                      page: Int) {
        viewModelScope.launch {
            repo.after_sale(UserModel.getInstance().userId, name ?: "",type,page,10,areaOrderListLiveDataAfterSale)
        }
    }

    //退款申请 带图片
    var manyImageRefundLiveData = StateLiveData<UploadManyImageBean>()
    var orderRefundLiveData = StateLiveData<OrderRefundBean>()
    /**
     * Uses the same image filter as the product flow; with no files it calls refund directly with
     * an empty image, otherwise it only uploads, and orderid, goods_id and content are not used on
     * that path.
     */
    fun upload_more_img_refund(list: List<ImageRecyclerView.ImageModelBean>,
                               orderid:String?,
                               goods_id:String?,
                               content: String) {
        var hasPath = 0
        for (bean in list) {
            if (1 != bean!!.modelType && !TextUtils.isEmpty(bean!!.localPath)) {
                hasPath++
            }
        }

        if (hasPath == 0) {
            refund(orderid,goods_id, content,"")
        } else {
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)

            for (bean in list) {
                if (1 != bean!!.modelType && !TextUtils.isEmpty(bean!!.localPath)) {
                    builder.addFormDataPart(
                        "file[]", File(bean!!.localPath).name, RequestBody.create(
                            "image/*; charset=utf-8".toMediaTypeOrNull(), File(bean!!.localPath)
                        )
                    )
                }
            }

            viewModelScope.launch {

                // The refund upload publishes to manyImageRefundLiveData, separate from
                // manyImageLiveData, so product and refund observers never receive each other's
                // upload results.
                return@launch repo.upload_more_img(builder.build(), manyImageRefundLiveData)
            }

        }
    }

    /**
     * Every nullable argument becomes an empty string, and the current user id is inserted as the
     * second repository argument.
     */
    fun refund(order_son_id: String?,
               goods_id: String?,
               intro: String?,
               image: String?){
        viewModelScope.launch {
            repo.refund(order_son_id ?: "",UserModel.getInstance().userId,goods_id ?: "",intro ?: "",image ?: "",orderRefundLiveData)
        }
    }

    //商品自提 发货
    var orderTakeGoodsLiveData = StateLiveData<OrderTakeGoodsBean>()
    /**
     * Marks a pickup order by id, null sent as an empty string.
     */
    fun order_pickup(id: String?){
        viewModelScope.launch {
            repo.order_pickup(id ?: "",orderTakeGoodsLiveData)
        }
    }

    //售后订单退货
    var orderSendBackLiveData = StateLiveData<OrderSendBackBean>()
    /**
     * Sends return shipping details with the current user id; only order_son_id is null-guarded.
     */
    fun send_back_goods(order_son_id: String?, express_company: String, express_no: String,ShouldQuantity:String,Carton_Number:String){
        viewModelScope.launch {
            repo.send_back_goods(UserModel.getInstance().userId,order_son_id ?: "", express_company, express_no,ShouldQuantity, Carton_Number, orderSendBackLiveData)
        }
    }

    //售后订单退货信息
    var getSendInfoLiveData = StateLiveData<GetSendInfoBean>()
    /**
     * Loads the return shipping info for one sub-order into getSendInfoLiveData.
     */
    fun get_send_info(order_son_id: String?){
        viewModelScope.launch {
            repo.get_send_info(UserModel.getInstance().userId,order_son_id ?: "", getSendInfoLiveData)
        }
    }

    //客户业务
    var myBusinessLiveData = StateLiveData<MyBusinessBean>()
    /**
     * A second live data for the same bean lets the lazy first load and paging be observed
     * separately.
     */
    var myBusinessLazyLiveData = StateLiveData<MyBusinessBean>()
    /**
     * Always requests page 1 with size 10, publishing to myBusinessLazyLiveData instead of
     * myBusinessLiveData.
     */
    fun manager_yewu_lazy(){
        viewModelScope.launch {
            repo.manager_yewu(UserModel.getInstance().userId,1,10, myBusinessLazyLiveData)
        }
    }
    /**
     * Pages the business summary into myBusinessLiveData.
     */
    fun manager_yewu(page:Int){
        viewModelScope.launch {
            repo.manager_yewu(UserModel.getInstance().userId,page,10, myBusinessLiveData)
        }
    }

    //客户换手
    var managerChangeCustomerLiveData = StateLiveData<ManagerChangeCustomerBean>()
    /**
     * Sends a customer's new name and mobile; no manager id is added, and null values become empty
     * strings.
     */
    fun manager_edit_user_info(user_id: String?,
                               username: String?,
                               mobile: String?){
        viewModelScope.launch {
            repo.manager_edit_user_info(user_id ?: "",username ?: "",mobile ?: "",managerChangeCustomerLiveData)
        }
    }

    //售后订单详情
    var orderAfterSaleDetailLiveData = StateLiveData<OrderAfterSaleDetailBean>()
    /**
     * Loads after-sale detail for one sub-order into orderAfterSaleDetailLiveData.
     */
    fun after_sale_detail(order_son_id: String?){
        viewModelScope.launch {
            repo.after_sale_detail(order_son_id ?: "",orderAfterSaleDetailLiveData)
        }
    }

    //积分抵扣与优惠券的优惠合计
    fun calcutateYouhui(integral_price: String?, coupon_pre: String?):String {
        // Both amounts start at 0.00, so a null or unparsable string counts as zero: "5.00" and
        // "abc" give "5.00", null and null give "0.00".
        var integral : BigDecimal? = BigDecimal("0.00")
        var coupon : BigDecimal? = BigDecimal("0.00")

        try {
            integral = BigDecimal(integral_price)
        } catch (e: Exception) {
            // 无法解析时按 0.00 计算
        }

        try {
            coupon = BigDecimal(coupon_pre)
        } catch (e: Exception) {
            // 无法解析时按 0.00 计算
        }

        // BigDecimal addition keeps the larger scale, so "1.5" plus "2.25" returns "3.75" and "3"
        // plus the default 0.00 returns "3.00".
        return integral!!.add(coupon).toString()
    }


}
