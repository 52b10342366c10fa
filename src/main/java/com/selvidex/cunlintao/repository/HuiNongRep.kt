/*
 * Wraps the app's network endpoints as suspend functions for callers running in coroutines. Each
 * function takes its query values plus a StateLiveData, and hands that holder to the inherited
 * executeResp together with the call to make. Most methods build a dedicated request object from
 * their arguments. Four instead pass a lambda that fetches the RequestApi service from
 * RetrofitManager and calls the matching endpoint. The repository keeps no fields, so the methods
 * can be called in any order, and the StateLiveData type argument fixes each result type.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseRepository
import com.lormetor.common.net.RetrofitManager
import com.lormetor.common.net.StateLiveData
import com.selvidex.cunlintao.common.bean.UploadManyImageBean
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
import okhttp3.RequestBody

/**
 * Every method here is a single executeResp call with a Unit result, so outcomes reach callers
 * only through the state argument.
 */
class HuiNongRep : BaseRepository() {

    //人员列表
    suspend fun customer_list(
        user_id: String,
        name: String,
        page: Int,
        page_size: Int,
        state: StateLiveData<List<CustomerBean>>
    ) {
        // Arguments go to CustomerListRequest by position; user_id and name are both Strings, so
        // swapping them would still compile but send the wrong values.
        executeResp(CustomerListRequest(user_id, name, page, page_size), state)
    }

    //推荐申请
    suspend fun award_add(
        dep_id: String,
        realname: String,
        mobile: String,
        money: String,
        type: String,
        score: String,
        state: StateLiveData<ApplyRewardBean>
    ) {
        // All six values are Strings, including money and score, and their order must match
        // AwardAddRequest's parameters.
        executeResp(AwardAddRequest(dep_id, realname, mobile, money, type, score), state)
    }

    //我的推荐奖励列表
    suspend fun award_list(
        user_id: String,
        status: Int,
        page: Int,
        page_size: Int,
        state: StateLiveData<List<RewardListBean>>
    ) {
        // status, page and page_size are Ints and are forwarded unchanged to AwardListRequest.
        executeResp(AwardListRequest(user_id, status, page, page_size), state)
    }

    //多图上传
    suspend fun upload_more_img(
        body: RequestBody, state: StateLiveData<UploadManyImageBean>
    ) {
        // The caller builds the multipart RequestBody; this method passes it straight to
        // UploadMoreImgRequest and adds nothing to it.
        executeResp(UploadMoreImgRequest(body), state)
    }

    //售后订单详情
    suspend fun after_sale_detail(
        order_son_id: String, state: StateLiveData<OrderAfterSaleDetailBean>
    ) {
        // Unlike most methods here, this passes a lambda, so RetrofitManager and the RequestApi
        // service are resolved only when that lambda runs, not when after_sale_detail is called.
        executeResp({
            RetrofitManager.getInstance().getService(RequestApi::class.java)
                .after_sale_detail(order_son_id)
        }, state)
    }

    //售后订单列表
    suspend fun after_sale(
        user_id: String,
        name: String,
        type: String,
        page: Int,
        page_size: Int,
        state: StateLiveData<List<OrderGoodsGroupBean>>
    ) {
        // Same lambda form as after_sale_detail; the five arguments must keep the order of
        // RequestApi.after_sale's parameter list.
        executeResp({ RetrofitManager.getInstance().getService(RequestApi::class.java).after_sale(user_id, name, type, page, page_size) }, state)
    }

    //订单取件
    suspend fun order_pickup(id: String, state: StateLiveData<OrderTakeGoodsBean>) {
        // Only the id is sent; OrderPickupRequest builds the call from it.
        executeResp(OrderPickupRequest(id), state)
    }

    //提交退货信息
    suspend fun send_back_goods(
        user_id: String,
        order_son_id: String,
        express_company: String,
        express_no: String,
        ShouldQuantity: String,
        Carton_Number: String,
        state: StateLiveData<OrderSendBackBean>
    ) {
        // ShouldQuantity and Carton_Number are passed as Strings, and all six values reach
        // SendBackGoodsRequest by position, so a reordering would compile but mismatch fields.
        executeResp(SendBackGoodsRequest(user_id, order_son_id, express_company, express_no, ShouldQuantity, Carton_Number), state)
    }

    //获取寄送信息
    suspend fun get_send_info(
        user_id: String,
        order_son_id: String,
        state: StateLiveData<GetSendInfoBean>
    ) {
        // user_id comes first here, then order_son_id.
        executeResp(GetSendInfoRequest(user_id, order_son_id), state)
    }

    //商品审核列表
    suspend fun check_goods(
        user_id: String,
        checkstatus: String,
        page: Int,
        page_size: Int,
        state: StateLiveData<List<ReviewProductBean>>,
    ) {
        // checkstatus is a String filter passed through with no checks in this method.
        executeResp(CheckGoodsRequest(user_id, checkstatus, page, page_size), state)
    }

    //申请退款
    suspend fun refund(
        order_son_id: String, user_id: String, goods_id: String, intro: String, image: String,
        state: StateLiveData<OrderRefundBean>
    ) {
        // order_son_id comes before user_id here, the reverse of get_send_info and
        // send_back_goods, so callers must mind the order.
        executeResp(RefundRequest(order_son_id, user_id, goods_id, intro, image), state)
    }


    suspend fun manager_order(
        user_id: String,
        name: String,
        order_status: Int,
        page: Int,
        page_size: Int,
        state: StateLiveData<List<AreaOrderListBean>>
    ) {
        // order_status is an Int in this call but a String in area_order_v2, and the list elements
        // are AreaOrderListBean rather than OrderGoodsGroupBean.
        executeResp(ManagerOrderRequest(user_id, name, order_status, page, page_size), state)
    }

    suspend fun area_order_v2(
        user_id: String,
        name: String,
        order_status: String,
        page: Int,
        page_size: Int,
        state: StateLiveData<List<OrderGoodsGroupBean>>
    ) {
        // Lambda form like after_sale_detail; it yields OrderGoodsGroupBean lists, as after_sale
        // and pmFHOrderList do.
        executeResp({
            RetrofitManager.getInstance().getService(RequestApi::class.java)
                .area_order_v2(user_id, name, order_status, page, page_size)
        }, state)
    }

    //新增商品
    suspend fun add_goods(
        user_id: String, desc: String, goodimages: String, state: StateLiveData<AddProductBean>
    ) {
        // goodimages is a single String passed unchanged to RequestApi.add_goods inside the
        // lambda.
        executeResp({
            RetrofitManager.getInstance().getService(RequestApi::class.java)
                .add_goods(user_id, desc, goodimages)
        }, state)
    }

    //发货订单列表
    suspend fun pmFHOrderList(
        user_id: String,
        order_status: Int,
        page: Int,
        page_size: Int,
        state: StateLiveData<List<OrderGoodsGroupBean>>
    ) {
        // order_status and the paging values are Ints that go to PmFHOrderListRequest by position.
        executeResp(PmFHOrderListRequest(user_id, order_status, page, page_size), state)
    }

    //商品列表
    suspend fun product_manager(
        user_id: String,
        search: String,
        page: Int,
        page_size: Int,
        state: StateLiveData<List<ProductMBean>>
    ) {
        // search is a String passed through with no trimming or checks in this method.
        executeResp(ProductManagerRequest(user_id, search, page, page_size), state)
    }

    //物流公司列表
    suspend fun getCompany(
        user_id: String, state: StateLiveData<List<ExpressCompanyBean>>
    ) {
        // Only user_id is sent; the list of companies arrives through state.
        executeResp(GetCompanyRequest(user_id), state)
    }

    //发货
    suspend fun sendOrder(
        order_id: String,
        express_code: String,
        express_company: String,
        express_no: String,
        state: StateLiveData<SendOrderBean>
    ) {
        // All four identifiers are Strings passed by position to SendOrderRequest.
        executeResp(SendOrderRequest(order_id, express_code, express_company, express_no), state)
    }

    //片区主任---修改用户信息
    suspend fun manager_edit_user_info(
        user_id: String,
        username: String,
        mobile: String,
        state: StateLiveData<ManagerChangeCustomerBean>
    ) {
        // username and mobile are sent together, so both must be supplied even if only one
        // changes.
        executeResp(ManagerEditUserInfoRequest(user_id, username, mobile), state)
    }

    //片区主任---经营管理
    suspend fun manager_yewu(
        user_id: String, page: Int, page_size: Int, state: StateLiveData<MyBusinessBean>
    ) {
        // page and page_size are sent, yet the state holds one MyBusinessBean rather than a list.
        executeResp(ManagerYewuRequest(user_id, page, page_size), state)
    }

    //生成新邀请码
    suspend fun changeCode(user_id: String, state: StateLiveData<InviteCodeBean>) {
        // Only user_id is sent; the new code comes back as an InviteCodeBean through state.
        executeResp(ChangeCodeRequest(user_id), state)
    }

    //扫码记录
    suspend fun vist_list(
        user_id: String, code: String, state: StateLiveData<List<InviteRecordBean>>
    ) {
        // code is passed alongside user_id to VistListRequest, and the records arrive as a list of
        // InviteRecordBean.
        executeResp(VistListRequest(user_id, code), state)
    }

}
