/*
 * Routes the app between screens: each method builds an explicit Intent for one Activity, attaches
 * its arguments under the string keys declared as constants in this object, and starts that
 * Activity from the given Context. These constants are the only link between caller and target, so
 * each target screen has to read every extra under the same key and with the same type written
 * here. Several keys are shared by more than one screen, such as the order id, sub-order id, goods
 * id, goods type and the apply_reward keys. goCouponSelect and goExpressCompany start their
 * screens for a result with request codes 100 and 200. goMain with a position posts to an event
 * bus before it starts MainActivity.
 */
package com.selvidex.cunlintao.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.lormetor.lib_common.base.WebViewActivity
import com.selvidex.cunlintao.ui.MainActivity
import com.selvidex.cunlintao.ui.login.ChooseCityActivity
import com.selvidex.cunlintao.ui.login.LoginActivity
import com.selvidex.cunlintao.ui.login.LoginEditAccountInfoActivity
import com.selvidex.cunlintao.ui.login.bean.AreaChooseResult
import com.selvidex.cunlintao.ui.main_fragments.category.CategoryGoodListActivity
import com.selvidex.cunlintao.ui.notification.MessageListActivity
import com.selvidex.cunlintao.ui.order.OrderDetailActivity
import com.selvidex.cunlintao.ui.order.OrderListActivity
import com.selvidex.cunlintao.ui.order.OrderPaySuccessActivity
import com.selvidex.cunlintao.ui.order.OrderSubmitActivity
import com.selvidex.cunlintao.ui.order.bean.CreateOrderBean
import com.selvidex.cunlintao.ui.order.bean.CreateOrderBean2
import com.selvidex.cunlintao.ui.pc_huinong.areaorder.AreaOrderManagementActivity
import com.selvidex.cunlintao.ui.pc_huinong.areaorder.RefundDeliverActivity
import com.selvidex.cunlintao.ui.pc_huinong.areaorder.RefundDetailActivity
import com.selvidex.cunlintao.ui.pc_huinong.areaorder.RequestRefundActivity
import com.selvidex.cunlintao.ui.pc_huinong.customerm.CMApplyRewardActivity
import com.selvidex.cunlintao.ui.pc_huinong.customerm.CMRewardReviewListActivity
import com.selvidex.cunlintao.ui.pc_huinong.customerm.ChangeCustomerInfoActivity
import com.selvidex.cunlintao.ui.pc_huinong.customerm.CustomerManagementActivity
import com.selvidex.cunlintao.ui.pc_huinong.mybusiness.MyBusinessActivity
import com.selvidex.cunlintao.ui.pc_huinong.productm.ExpressCompanyActivity
import com.selvidex.cunlintao.ui.pc_huinong.productm.ExpressDeliveryActivity
import com.selvidex.cunlintao.ui.pc_huinong.productm.PMAddProDuctActivity
import com.selvidex.cunlintao.ui.pc_huinong.productm.PMDetailProductActivity
import com.selvidex.cunlintao.ui.pc_huinong.productm.PMOrderFHListActivity
import com.selvidex.cunlintao.ui.pc_huinong.productm.PMReviewProductListActivity
import com.selvidex.cunlintao.ui.pc_huinong.productm.ProductManagementActivity
import com.selvidex.cunlintao.ui.pc_userfun.coupon.CouponListActivity
import com.selvidex.cunlintao.ui.pc_userfun.coupon.CouponSelectActivity
import com.selvidex.cunlintao.ui.pc_userfun.myactivities.MyActivitiesActivity
import com.selvidex.cunlintao.ui.pc_userfun.mycomplaint.MyComplaintActivity
import com.selvidex.cunlintao.ui.pc_userfun.mycomplaint.MyComplaintAddActivity
import com.selvidex.cunlintao.ui.pc_userfun.mycomplaint.MyComplaintDetailActivity
import com.selvidex.cunlintao.ui.pc_userfun.mypoints.MyPointsActivity
import com.selvidex.cunlintao.ui.pc_userfun.promotionreward.PromotionRewardActivity
import com.selvidex.cunlintao.ui.shop_mall.CommonProductDetailsActivity
import com.selvidex.cunlintao.ui.shop_mall.bankcard.BankCardAddActivity
import com.selvidex.cunlintao.ui.shop_mall.bankcard.BankCardListActivity
import com.selvidex.cunlintao.ui.shop_mall.bankcard.bean.BankCardBean
import com.selvidex.cunlintao.ui.shop_mall.knowledge.KnowledageDetailActivity
import com.selvidex.cunlintao.ui.shop_mall.knowledge.KnowledgeSearchActivity
import com.selvidex.cunlintao.ui.shop_mall.knowledge.bean.KnowledgeArticleBean
import com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.LingYuanPinDetailActivity
import com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.LingYuanPinInviteFriendsActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.JvmStatic

/**
 * 所有跳转写在这里
 */
object NavigationUtils {

    /**
     * web pages
     */
    const val extra_web_url = "web_url"
    /**
     * Key pair for the web page; the url is always a non-null String, while the title may be null,
     * so the web screen has to cope without a title.
     */
    const val extra_web_title = "web_title"

    /**
     * Opens any url in the common web screen; the title extra is written even when the caller
     * passes null.
     */
    fun goWebViewActivity(context: Context, url: String, title: String?) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra(extra_web_url, url)
        intent.putExtra(extra_web_title, title)
        context.startActivity(intent)
    }

    /**
     * pages of login module
     */
    /*登陆页*/
    fun goLogin(context: Context) {
        val intent = Intent(context, LoginActivity::class.java)
        context.startActivity(intent)
    }
    /*跳入登录页并关闭当前页*/
    fun goLoginAndFinish(activity: Activity) {
        // Login is started before the caller finishes, so the current page leaves the back stack
        // and Back from login does not return to it.
        val intent = Intent(activity, LoginActivity::class.java)
        activity.startActivity(intent)
        activity.finish()
    }
    /*配置用户信息*/
    fun goLoginEditAccountInfo(context: Context) {
        val intent = Intent(context, LoginEditAccountInfoActivity::class.java)
        context.startActivity(intent)
    }


    const val extra_area_position = "area_position" //存储待修改区域点数值
    const val extra_area_perid = "area_perid" //区域id
    const val extra_area_data = "area_data" //区域选择实体对象

    /**
     * Position, perId and bean travel together to the city picker; AreaChooseResult has to be
     * Serializable or Parcelable for this putExtra overload to compile.
     */
    fun goChooseCity(
        context: Context, position: Int, perId: String?,
        bean: AreaChooseResult
    ) {
        val intent = Intent(context, ChooseCityActivity::class.java)
        intent.putExtra(extra_area_position, position)
        intent.putExtra(extra_area_perid, perId)
        intent.putExtra(extra_area_data, bean)
        context.startActivity(intent)
    }

    /**
     *  main page of app
     */
    /*首页*/
    fun goMain(context: Context) {
        // Starts MainActivity with an empty Intent and no event post; the two-argument overload is
        // the one that carries a tab position.
        val intent = Intent(context, MainActivity::class.java)
        context.startActivity(intent)
    }

    /*首页*/
    fun goMain(context: Context, position: Int) {
        // The tab index goes out on the "change_mainpage" channel before the Activity starts,
        // because the Intent itself carries no position. For example, goMain(ctx, 2) posts 2 and
        // then starts MainActivity, so the tab switch depends on an observer of that channel.
        LiveEventBus
            .get<Any>("change_mainpage")
            .post(position)
        val intent = Intent(context, MainActivity::class.java)
        context.startActivity(intent)
    }

    //登陆完成后跳转到主界面并退出当前登陆页
    /*登陆页导向首页*/
    fun goMainAndFinish(activity: Activity) {
        // MainActivity is started before the calling page finishes, so Back from the main page
        // does not lead back to the finished page.
        val intent = Intent(activity, MainActivity::class.java)
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * pages of shop mall module
     */
    const val extra_goods_id = "goods_id"
    /**
     * goods_type is written both by goProductDetails and by the two order-submit methods, so the
     * same int code carries the goods kind into both screens.
     */
    const val extra_goods_type = "goods_type"

    /*商品详情*/
    fun goProductDetails(context: Context, goods_id: String, type: Int) {
        // Only the goods id and its int type are passed; the details screen gets no product
        // object.
        val intent = Intent(
            context,
            CommonProductDetailsActivity::class.java
        )
        intent.putExtra(extra_goods_id, goods_id)
        intent.putExtra(extra_goods_type, type)
        context.startActivity(intent)
    }

    const val extra_goods_type_id = "goods_type_id"

    /*类目下的商品列表*/
    fun goCategoryGoodList(context: Context, goods_type_id: String) {
        val intent = Intent(
            context,
            CategoryGoodListActivity::class.java
        )
        // The category id is the only extra, under goods_type_id, which is a different key from
        // goods_type.
        intent.putExtra(extra_goods_type_id, goods_type_id)
        context.startActivity(intent)
    }


    /**
     * order
     */
    const val extra_create_order_data = "create_order_data"

    /*订单提交页*/
    fun goOrderSubmit(
        context: Context,
        bean: CreateOrderBean,
        type: Int
    ) {
        // CreateOrderBean and CreateOrderBean2 both go under create_order_data, so
        // OrderSubmitActivity has to check which of the two types it received; the int type rides
        // along under goods_type.
        val intent = Intent(context, OrderSubmitActivity::class.java)
        intent.putExtra(extra_create_order_data, bean)
        intent.putExtra(extra_goods_type, type)
        context.startActivity(intent)
    }

    /*订单提交页*/
    fun goOrderSubmit2(
        context: Context,
        bean: CreateOrderBean2,
        type: Int
    ) {
        // Same key and target screen as goOrderSubmit; only the bean type differs.
        val intent = Intent(context, OrderSubmitActivity::class.java)
        intent.putExtra(extra_create_order_data, bean)
        intent.putExtra(extra_goods_type, type)
        context.startActivity(intent)
    }

    const val extra_select_coupon = "select_coupon"
    const val extra_select_coupon_orderprice = "select_coupon_orderprice"
    /**
     * The calling Activity's result handler has to compare its request code with this value, 100,
     * and with request_code_express_select, 200, to tell the two selection results apart.
     */
    const val request_code_coupon_select = 100

    /*选择优惠券页*/
    fun goCouponSelect(
        activity: AppCompatActivity,
        orderTotalPrice: String?
    ) {
        val intent = Intent(activity, CouponSelectActivity::class.java)
        intent.putExtra(extra_select_coupon_orderprice, orderTotalPrice)
        // Takes an AppCompatActivity instead of a Context because only an Activity can start
        // another for a result. The selection comes back to that activity's onActivityResult with
        // request code 100, and only the nullable order price is sent.
        activity.startActivityForResult(intent, request_code_coupon_select)
    }

    /*订单支付成功页*/
    @JvmStatic
    fun goOrderPaySuccess(context: Context) {
        // The @JvmStatic above lets Java callers write NavigationUtils.goOrderPaySuccess(context)
        // directly; every other method here has to be reached through INSTANCE from Java.
        val intent = Intent(
            context,
            OrderPaySuccessActivity::class.java
        )
        context.startActivity(intent)
    }

    const val extra_order_list_type = "order_list_type"

    /*订单列表*/
    fun goOrderList(context: Context, listType: Int) {
        val intent = Intent(context, OrderListActivity::class.java)
        // listType is passed through unchanged; what each int selects is decided by
        // OrderListActivity.
        intent.putExtra(extra_order_list_type, listType)
        context.startActivity(intent)
    }

    /**
     * 银行卡相关
     */

    const val extra_bankcard_info = "bankcard_info"

    /*银行卡列表*/
    fun goBankCardList(context: Context) {
        val intent = Intent(
            context,
            BankCardListActivity::class.java
        )
        context.startActivity(intent)
    }

    /*银行卡添加页*/
    fun goBankCardAdd(context: Context, bean: BankCardBean?) {
        // bean is nullable, so the add screen has to handle the case where no card is passed under
        // bankcard_info.
        val intent = Intent(context, BankCardAddActivity::class.java)
        intent.putExtra(extra_bankcard_info, bean)
        context.startActivity(intent)
    }

    /**
     * 我的奖励相关
     */
    /*提成奖励审核*/
    fun goCMRewardReviewList(context: Context) {
        val intent = Intent(context, CMRewardReviewListActivity::class.java)
        context.startActivity(intent)
    }

    //消费者id
    const val extra_apply_reward_userid = "apply_reward_userid"

    //代理商id
    const val extra_apply_reward_depid = "apply_reward_depid"

    //被推荐人姓名
    const val extra_apply_reward_username = "apply_reward_username"

    //被推荐人手机号
    const val extra_apply_reward_userphone = "apply_reward_userphone"

    /*申请提成奖励*/
    fun goCMApplyReward(
        context: Context, userid: String?,
        depid: String?, name: String?, phoneNumber: String?
    ) {
        // The four nullable strings each go under their own apply_reward key, so the order of
        // these calls does not matter; goChangeCustomerInfo writes three of the same keys.
        val intent = Intent(context, CMApplyRewardActivity::class.java)
        intent.putExtra(extra_apply_reward_username, name)
        intent.putExtra(extra_apply_reward_userid, userid)
        intent.putExtra(extra_apply_reward_depid, depid)
        intent.putExtra(extra_apply_reward_userphone, phoneNumber)
        context.startActivity(intent)
    }


    /**
     * 个人模块
     */
    fun personCenterFun(context: Context, tag: String) {
        // The tag is compared as an exact, case-sensitive string. Five of the listed tags open a
        // screen, and a tag that matches no branch starts nothing and raises no error.
        when (tag) {
            "wdhd" -> {
                val intent = Intent(context, MyActivitiesActivity::class.java)
                context.startActivity(intent)
            }
            "wdjf" -> {
                val intent = Intent(context, MyPointsActivity::class.java)
                context.startActivity(intent)
            }
            "yhq" -> {
                val intent = Intent(context, CouponListActivity::class.java)
                context.startActivity(intent)
            }
            "tgjl" -> {
                val intent = Intent(context, PromotionRewardActivity::class.java)
                context.startActivity(intent)
            }
            "kfzx" -> {
            }
            "wdts" -> {
                val intent = Intent(context, MyComplaintActivity::class.java)
                context.startActivity(intent)
            }
            "shjf" -> {
            }
        }
    }

    /**
     * 投诉建议
     */
    /*添加投诉*/
    fun goMyComplaintAdd(context: Context) {
        val intent = Intent(context, MyComplaintAddActivity::class.java)
        context.startActivity(intent)
    }

    //投诉id
    const val extra_complaint_id = "complaint_id"

    /*投诉详情*/
    fun goMyComplaintDetail(context: Context, id: String) {
        // The complaint id is non-null here and is the only extra the detail screen receives.
        val intent = Intent(context, MyComplaintDetailActivity::class.java)
        intent.putExtra(extra_complaint_id, id)
        context.startActivity(intent)
    }

    /**
     * 知识库
     */
    const val extra_konwledage_data = "konwledage_data"

    /*知识库详情*/
    fun goKnowledageDetail(
        context: Context,
        bean: KnowledgeArticleBean
    ) {
        // Passes the whole article bean rather than an id, so KnowledgeArticleBean has to be
        // Serializable or Parcelable.
        val intent = Intent(context, KnowledageDetailActivity::class.java)
        intent.putExtra(extra_konwledage_data, bean)
        context.startActivity(intent)
    }

    const val extra_konwledage_search_text = "konwledage_search_text"

    /*知识库搜索*/
    fun goKnowledgeSearch(context: Context, search: String) {
        val intent = Intent(
            context,
            KnowledgeSearchActivity::class.java
        )
        // The query text goes under its own key; an empty string is passed through as is.
        intent.putExtra(extra_konwledage_search_text, search)
        context.startActivity(intent)
    }

    /**
     * 临元拼
     */

    const val extra_lingyuanpin_good_id = "lingyuanpin_good_id"

    /*临元拼详情*/
    fun goLingYuanPinDetail(context: Context, id: String?) {
        val intent = Intent(
            context,
            LingYuanPinDetailActivity::class.java
        )
        // The detail and invite screens both read the nullable goods id from lingyuanpin_good_id.
        intent.putExtra(extra_lingyuanpin_good_id, id)
        context.startActivity(intent)
    }

    /*临元拼邀请好友*/
    fun goLingYuanPinInviteFriends(context: Context, id: String?) {
        val intent = Intent(
            context,
            LingYuanPinInviteFriendsActivity::class.java
        )
        // Same key as goLingYuanPinDetail, so one id value can open either screen.
        intent.putExtra(extra_lingyuanpin_good_id, id)
        context.startActivity(intent)
    }

    /**
     * These three keys carry the product fields for PMDetailProductActivity; the images arrive as
     * one nullable String, not as a list.
     */
    const val extra_pm_product_goodimage = "pm_product_goodimage"
    const val extra_pm_product_desc = "pm_product_desc"
    const val extra_pm_product_checkstatus = "pm_product_checkstatus"

    /**
     * 商品审核
     */
    /*商品审核列表*/
    fun goPMReviewProductList(context: Context) {
        val intent = Intent(context, PMReviewProductListActivity::class.java)
        context.startActivity(intent)
    }

    /*添加商品*/
    fun goPMAddProDuct(context: Context) {
        val intent = Intent(context, PMAddProDuctActivity::class.java)
        context.startActivity(intent)
    }

    /*商品详情*/
    fun goPMDetailProduct(context: Context, goodimages: String?, desc: String?, checkstatus: Int) {
        // Unlike goProductDetails, this passes the product's images, description and check status
        // directly instead of a goods id.
        val intent = Intent(context, PMDetailProductActivity::class.java)
        intent.putExtra(extra_pm_product_goodimage, goodimages)
        intent.putExtra(extra_pm_product_desc, desc)
        intent.putExtra(extra_pm_product_checkstatus, checkstatus)
        context.startActivity(intent)
    }

    /*订单详情*/
    const val extra_order_id = "order_id"
    /**
     * order_son_id travels next to order_id into order detail, refund request, refund delivery and
     * refund detail.
     */
    const val extra_order_son_id = "order_son_id"
    //订单所属
    const val extra_order_ascription = "order_ascription"
    /**
     * order_username is also written by goExpressDelivery, while order_userAvatar is written only
     * by goOrderDetail.
     */
    const val extra_order_username = "order_username"
    const val extra_order_userAvatar = "order_userAvatar"
    fun goOrderDetail(
        context: Context,
        orderId: String?,
        order_son_id: String?,
        orderAscription: Int,
        userName: String?,
        avatar: String?
    ) {
        // Five values go to the detail screen; orderAscription is an Int under the same key that
        // goRefundDetail writes, so both screens have to agree on its codes.
        val intent = Intent(
            context, OrderDetailActivity::class.java
        )
        intent.putExtra(extra_order_id, orderId)
        intent.putExtra(extra_order_son_id, order_son_id)
        intent.putExtra(extra_order_ascription, orderAscription)
        intent.putExtra(extra_order_username, userName)
        intent.putExtra(extra_order_userAvatar, avatar)
        context.startActivity(intent)
    }

    /*商品订单发货列表*/
    fun goPMOrderFHList(context: Context) {
        val intent = Intent(context, PMOrderFHListActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * Written only by goExpressDelivery, which pairs it with order_id and order_username.
     */
    const val extra_order_userphone = "order_userphone"

    /*去发货*/
    fun goExpressDelivery(
        context: Context,
        orderId: String,
        userName: String?,
        userPhone: String?
    ) {
        // orderId is non-null here, while every other method that takes an order id accepts null.
        val intent = Intent(
            context, ExpressDeliveryActivity::class.java
        )
        intent.putExtra(extra_order_id, orderId)
        intent.putExtra(extra_order_username, userName)
        intent.putExtra(extra_order_userphone, userPhone)
        context.startActivity(intent)
    }

    /**
     * order_name carries the goods name into the two refund screens.
     */
    const val extra_order_name = "order_name"

    /*退款（无需退货）*/
    fun goRequestRefund(
        context: Context,
        orderid: String?,
        orderSonId: String?,
        goods_id: String?,
        goodName: String?
    ) {
        // Uses goods_id, the same key that goProductDetails writes, together with both order ids
        // and the goods name.
        val intent = Intent(context, RequestRefundActivity::class.java)
        intent.putExtra(extra_order_id, orderid)
        intent.putExtra(extra_order_son_id, orderSonId)
        intent.putExtra(extra_goods_id, goods_id)
        intent.putExtra(extra_order_name, goodName)
        context.startActivity(intent)
    }

    /*退货退款发货*/
    fun goRefundDeliver(
        context: Context,
        orderid: String?,
        orderSonId: String?,
        goodName: String?
    ) {
        // Same extras as goRequestRefund except goods_id, which this screen does not receive.
        val intent = Intent(context, RefundDeliverActivity::class.java)
        intent.putExtra(extra_order_id, orderid)
        intent.putExtra(extra_order_son_id, orderSonId)
        intent.putExtra(extra_order_name, goodName)
        context.startActivity(intent)
    }

    /*消息列表*/
    fun goMessageList(context: Context) {
        val intent = Intent(context, MessageListActivity::class.java)
        context.startActivity(intent)
    }

    const val extra_express_id = "express_id"
    const val extra_express_name = "express_name"
    const val extra_pay_tag = "pay_tag"
    /**
     * Request code for picking a courier; it is kept distinct from request_code_coupon_select
     * (100), so one onActivityResult can handle both.
     */
    const val request_code_express_select = 200

    /*选择物流公司*/
    fun goExpressCompany(context: Activity) {
        // The parameter is typed Activity even though it is named context, because
        // startActivityForResult is an Activity method; the result returns with request code 200.
        val intent = Intent(context, ExpressCompanyActivity::class.java)
        context.startActivityForResult(intent, request_code_express_select)
    }

    /*客户管理*/
    fun goCustomerManagement(context: Context) {
        val intent = Intent(context, CustomerManagementActivity::class.java)
        context.startActivity(intent)
    }
    /*客户修改*/
    fun goChangeCustomerInfo(context: Context,
                             id: String?,
                             name: String?,
                             phoneNumber: String?) {
        // Reuses the apply_reward keys for name, id and phone, without depid, so
        // ChangeCustomerInfoActivity has to read those same keys.
        val intent = Intent(context, ChangeCustomerInfoActivity::class.java)
        intent.putExtra(extra_apply_reward_username, name)
        intent.putExtra(extra_apply_reward_userid, id)
        intent.putExtra(extra_apply_reward_userphone, phoneNumber)
        context.startActivity(intent)
    }

    /*商品管理*/
    fun goProductManagement(context: Context) {
        val intent = Intent(context, ProductManagementActivity::class.java)
        context.startActivity(intent)
    }

    /*我的业务-首页*/
    fun goMyBusiness(context: Context) {
        val intent = Intent(context, MyBusinessActivity::class.java)
        context.startActivity(intent)
    }

    /*地区订单管理*/
    fun goAreaOrderManagement(context: Context) {
        val intent = Intent(context, AreaOrderManagementActivity::class.java)
        context.startActivity(intent)
    }

    /*退款详情*/
    fun goRefundDetail(
        context: Context, orderId: String?,
        orderSonId: String?, order_ascription: Int
    ) {
        // Takes the ascription as an Int under order_ascription, so the value passed to
        // goOrderDetail for the same order can be forwarded unchanged.
        val intent = Intent(context, RefundDetailActivity::class.java)
        intent.putExtra(extra_order_id, orderId)
        intent.putExtra(extra_order_son_id, orderSonId)
        intent.putExtra(extra_order_ascription, order_ascription)
        context.startActivity(intent)
    }
}
