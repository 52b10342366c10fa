/*
 * Declares the HTTP contract between the app and its backend as a single Retrofit interface whose
 * suspend methods each map to one POST endpoint, spanning login, products, cart, orders, merchant
 * tools, coupons, promotions, posts and articles. Retrofit builds the implementation at runtime. A
 * caller inside a coroutine passes arguments that become form fields, or a prepared body for the
 * two upload calls, and the reply is decoded into BaseResp wrapping the declared bean or list.
 * Nothing here keeps state or requires one method to run before another.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.selvidex.cunlintao.common.bean.BannerBean
import com.selvidex.cunlintao.common.bean.GoodCategoryBean
import com.selvidex.cunlintao.common.bean.GoodDetailBean
import com.selvidex.cunlintao.common.bean.GoodItemBean
import com.selvidex.cunlintao.common.bean.LimtedPromotionBean
import com.selvidex.cunlintao.common.bean.UploadImageBean
import com.selvidex.cunlintao.common.bean.UploadManyImageBean
import com.selvidex.cunlintao.push.SaveDeviceIdBean
import com.selvidex.cunlintao.ui.login.bean.AreaBean
import com.selvidex.cunlintao.ui.login.bean.SendSmsBean
import com.selvidex.cunlintao.ui.login.bean.UserChangeInfoBean
import com.selvidex.cunlintao.ui.login.bean.UserDetailInfoBean
import com.selvidex.cunlintao.ui.login.bean.UserInfoEntity
import com.selvidex.cunlintao.ui.main_fragments.personalcenter.bean.OrderNumBean
import com.selvidex.cunlintao.ui.main_fragments.shopcart.bean.ChangeCartNumsBean
import com.selvidex.cunlintao.ui.main_fragments.shopcart.bean.ShopCartBean
import com.selvidex.cunlintao.ui.main_fragments.shopcart.bean.ShopCartBean2
import com.selvidex.cunlintao.ui.notification.bean.MessageListBean
import com.selvidex.cunlintao.ui.order.bean.CreateOrderBean
import com.selvidex.cunlintao.ui.order.bean.CreateOrderBean2
import com.selvidex.cunlintao.ui.order.bean.OrderAfterSaleDetailBean
import com.selvidex.cunlintao.ui.order.bean.OrderCancelBean
import com.selvidex.cunlintao.ui.order.bean.OrderCreateBean
import com.selvidex.cunlintao.ui.order.bean.OrderDetailBean
import com.selvidex.cunlintao.ui.order.bean.OrderDetailExpressInfoBean
import com.selvidex.cunlintao.ui.order.bean.OrderGoodsGroupBean
import com.selvidex.cunlintao.ui.order.bean.OrderListBean
import com.selvidex.cunlintao.ui.order.bean.OrderPayBean
import com.selvidex.cunlintao.ui.order.bean.OrderReceiveBean
import com.selvidex.cunlintao.ui.order.bean.OrderTakeGoodsBean
import com.selvidex.cunlintao.ui.order.bean.SpecBean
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
import com.selvidex.cunlintao.ui.pc_userfun.coupon.bean.ChoseCouponBean
import com.selvidex.cunlintao.ui.pc_userfun.coupon.bean.CouponBean
import com.selvidex.cunlintao.ui.pc_userfun.mycomplaint.bean.AddComplaintBean
import com.selvidex.cunlintao.ui.pc_userfun.mycomplaint.bean.ComplaintBean
import com.selvidex.cunlintao.ui.pc_userfun.mycomplaint.bean.ComplaintDetailBean
import com.selvidex.cunlintao.ui.pc_userfun.mycomplaint.bean.ComplaintReasonBean
import com.selvidex.cunlintao.ui.pc_userfun.mypoints.bean.MyPointsBean
import com.selvidex.cunlintao.ui.pc_userfun.promotionreward.bean.InviteCodeBean
import com.selvidex.cunlintao.ui.pc_userfun.promotionreward.bean.InviteRecordBean
import com.selvidex.cunlintao.ui.shop_mall.bankcard.bean.AddBankBean
import com.selvidex.cunlintao.ui.shop_mall.bankcard.bean.BankCardBean
import com.selvidex.cunlintao.ui.shop_mall.bankcard.bean.OpenBankBean
import com.selvidex.cunlintao.ui.shop_mall.circle.bean.AddCircleBean
import com.selvidex.cunlintao.ui.shop_mall.circle.bean.CircleGiveLikeBean
import com.selvidex.cunlintao.ui.shop_mall.circle.bean.UserCircleBean
import com.selvidex.cunlintao.ui.shop_mall.circle.bean.UserCircleCommentBean
import com.selvidex.cunlintao.ui.shop_mall.knowledge.bean.KnowledgeArticleBean
import com.selvidex.cunlintao.ui.shop_mall.knowledge.bean.KnowledgeTitleBean
import com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.bean.LingYuanPinBean
import com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.bean.LingYuanPinCreateBean
import com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.bean.LingYuanPinDetailBean
import com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.bean.LingYuanPinRecordBean
import com.selvidex.cunlintao.ui.shop_mall.luckdraw.bean.LuckDrawRecordBean
import com.selvidex.cunlintao.ui.shop_mall.luckdraw.bean.LuckDrawResultBean
import com.selvidex.cunlintao.ui.shop_mall.luckdraw.bean.LuckdrawBean
import com.selvidex.cunlintao.ui.shop_mall.nyuangou.bean.NYuanGouBean
import com.selvidex.cunlintao.ui.shop_mall.nyuangou.bean.NyuangouRecordBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RequestApi {

    //banner_list  轮播图列表
    @FormUrlEncoded
    @POST("index/banner_list")
    suspend fun banner_list(
        @Field("user_id") user_id: String
    ): BaseResp<List<BannerBean>>

    //验证码
    @FormUrlEncoded
    @POST("sms/send")
    suspend fun send_sms(
        @Field("code") code: String,
        @Field("event") event: String
    ): BaseResp<SendSmsBean>

    //登录
    @FormUrlEncoded
    @POST("user/mobilelogin")
    suspend fun mobilelogin(
        @Field("mobile") mobile: String,
        @Field("captcha") captcha: String,
        @Field("isfirst") isfirst: Int,
        @Field("invite_code") invite_code: String,
        @Field("code") code: String,
        @Field("ismobile") ismobile: Int,
    ): BaseResp<UserDetailInfoBean>

    //上传图片
    @POST("common/upload")
    suspend fun upload_image(@Body body: RequestBody): BaseResp<UploadImageBean>

    //上传多张图片
    @POST("common/upload_more_img")
    suspend fun upload_more_img(@Body body: RequestBody): BaseResp<UploadManyImageBean>

    //获取地址信息
    @FormUrlEncoded
    @POST("common/get_area")
    suspend fun get_area(
        @Field("area_code") area_code: String,
    ): BaseResp<List<AreaBean>>

    //首次完善资料
    @FormUrlEncoded
    @POST("user/first_edit_info")
    suspend fun first_edit_info(
        @Field("user_id") user_id: String,
        @Field("user_type") user_type: Int,
        @Field("subject_id") subject_id: String,
        @Field("avatar") avatar: String,
        @Field("realname") realname: String,
        @Field("house_num") house_num: String,
        @Field("pid") pid: String,
        @Field("cid") cid: String,
        @Field("coid") coid: String,
        @Field("tid") tid: String,
        @Field("vid") vid: String,
        @Field("province") province: String,
        @Field("city") city: String,
        @Field("county") county: String,
        @Field("town") town: String,
        @Field("village") village: String,
    ): BaseResp<UserDetailInfoBean>

    //获取用户信息
    @FormUrlEncoded
    @POST("user/get_user_info")
    suspend fun get_user_info(
        @Field("user_id") user_id: String,
    ): BaseResp<UserInfoEntity>

    //获取商品分类
    @FormUrlEncoded
    @POST("category/showlist")
    suspend fun goods_showlist(
        @Field("user_id") user_id: String,
    ): BaseResp<GoodCategoryBean>

    //获取商品列表
    @FormUrlEncoded
    @POST("goods/goods_list")
    suspend fun goods_list(
        @Field("is_home") is_home: Int,
        @Field("type_id") type_id: String,
        @Field("goods_name") goods_name: String,
        @Field("page") page: Int,
        @Field("page_size") page_size: Int,
        @Field("user_id") user_id: String,
    ): BaseResp<List<GoodItemBean>>

    //商品详情
    @FormUrlEncoded
    @POST("goods/detail")
    suspend fun goods_detail(
        @Field("goods_id") goods_id: String,
        @Field("user_id") user_id: String,
    ): BaseResp<GoodDetailBean>

    //加入购物车
    @FormUrlEncoded
    @POST("cart/add_cart")
    suspend fun add_cart(
        @Field("goods_id") goods_id: String,
        @Field("goods_spec_id") goods_spec_id: String,
        @Field("nums") nums: String,
        @Field("goods_sku_id") goods_sku_id: String,
        @Field("user_id") user_id: String,
    ): BaseResp<String>

    //购物车列表
    @FormUrlEncoded
    @POST("cart/cart_list")
    suspend fun cart_list(
        @Field("user_id") user_id: String,
        @Field("page") page: Int,
        @Field("page_size") page_size: Int,
    ): BaseResp<List<ShopCartBean>>

    /**
     * Fetches a page of the shopping cart from cart/cart_list_v2. It takes exactly the same three
     * fields as cart_list above, so the two can be swapped at a call site without changing the
     * arguments. Each entry, however, is decoded into ShopCartBean2 rather than ShopCartBean, so
     * code that reads the result has to match the bean to the endpoint it called. page and
     * page_size are Ints sent as decimal strings. For example, page 2 with page_size 10 is written
     * as page=2 and page_size=10 in the form body.
     */
    @FormUrlEncoded
    @POST("cart/cart_list_v2")
    suspend fun cart_list_v2(
        @Field("user_id") user_id: String,
        @Field("page") page: Int,
        @Field("page_size") page_size: Int,
    ): BaseResp<List<ShopCartBean2>>

    /**
     * Sets the quantity of one cart entry, identified by cart_id alone; unlike add_cart, it sends
     * no user_id. nums is declared as Int here but as String in add_cart and buy_now. Both are
     * written to the form body as text, so a quantity of 3 goes out as nums=3 in either case. This
     * declaration puts no lower or upper bound on nums, so any range check, such as refusing zero
     * or negative counts, lies outside it.
     */
    @FormUrlEncoded
    @POST("cart/change_cart_nums")
    suspend fun change_cart_nums(
        @Field("cart_id") cart_id: String,
        @Field("nums") nums: Int,
    ): BaseResp<ChangeCartNumsBean>

    /**
     * Removes cart entries for a user. cart_ids is a single String field, so several entries go
     * out as one value that the caller has already joined; Retrofit neither splits nor joins it.
     * cart_buy and cart_buy_v2 use the same field name and type, so one joined value fits removal
     * and checkout alike. The reply is BaseResp<String>, so the payload is a plain string rather
     * than a bean.
     */
    @FormUrlEncoded
    @POST("cart/del_cart")
    suspend fun del_cart(
        @Field("cart_ids") cart_ids: String,
        @Field("user_id") user_id: String,
    ): BaseResp<String>

    //点击购买
    @FormUrlEncoded
    @POST("order/buy_now")
    suspend fun buy_now(
        @Field("goods_id") goods_id: String,
        @Field("goods_spec_id") goods_spec_id: String,
        @Field("goods_sku_id") goods_sku_id: String,
        @Field("user_id") user_id: String,
        @Field("nums") nums: String,
        @Field("type") type: Int,
    ): BaseResp<CreateOrderBean>

    /**
     * Makes an immediate purchase of one product on order/buy_now_v2. Its six fields match buy_now
     * exactly in name, order and type, including nums as String and type as Int. Switching between
     * the two therefore changes only the path and the result type: CreateOrderBean2 here versus
     * CreateOrderBean there. cart_buy_v2 returns the same CreateOrderBean2, so code that reads
     * that bean can handle both the single-product route and the cart route.
     */
    @FormUrlEncoded
    @POST("order/buy_now_v2")
    suspend fun buy_now_v2(
        @Field("goods_id") goods_id: String,
        @Field("goods_spec_id") goods_spec_id: String,
        @Field("goods_sku_id") goods_sku_id: String,
        @Field("user_id") user_id: String,
        @Field("nums") nums: String,
        @Field("type") type: Int,
    ): BaseResp<CreateOrderBean2>

    //选择规格
    @FormUrlEncoded
    @POST("goods/chose_spec")
    suspend fun chose_spec(
        @Field("goods_id") goods_id: String,
        @Field("user_id") user_id: String,
    ): BaseResp<SpecBean>

    //购物车结算
    @FormUrlEncoded
    @POST("order/cart_buy")
    suspend fun cart_buy(
        @Field("cart_ids") cart_ids: String,
        @Field("user_id") user_id: String,
    ): BaseResp<CreateOrderBean>

    /**
     * Checks out the cart on order/cart_buy_v2, sending the same cart_ids and user_id fields as
     * cart_buy. The two differ only in the path and the decoded type. CreateOrderBean2 here is
     * also what buy_now_v2 returns, while the v1 pair, cart_buy and buy_now, likewise share
     * CreateOrderBean. Pairing a v1 call with code that expects the v2 bean, or the reverse,
     * decodes the reply into the wrong class, so keep the pairs matched when editing checkout
     * code.
     */
    @FormUrlEncoded
    @POST("order/cart_buy_v2")
    suspend fun cart_buy_v2(
        @Field("cart_ids") cart_ids: String,
        @Field("user_id") user_id: String,
    ): BaseResp<CreateOrderBean2>

    //取消订单
    @FormUrlEncoded
    @POST("order/del_order")
    suspend fun del_order(
        @Field("user_id") user_id: String,
        @Field("id") id: String,
    ): BaseResp<OrderCancelBean>

    //我的订单列表
    @FormUrlEncoded
    @POST("user/my_order")
    suspend fun my_order(
        @Field("user_id") user_id: String,
        @Field("order_status") order_status: String,
        @Field("page") page: Int,
        @Field("page_size") page_size: Int,
        @Field("goods_name") goods_name: String,
    ): BaseResp<List<OrderListBean>>

    //支付订单
    @FormUrlEncoded
    @POST("order/pay_order_v2")
    suspend fun payOrder(
        @Field("user_id") user_id: String,
        @Field("id") id: String,
        @Field("pay_type") pay_type: Int,
    ): BaseResp<OrderPayBean>

    //我的订单详情
    @FormUrlEncoded
    @POST("user/order_detail")
    suspend fun order_detail(
        @Field("user_id") user_id: String,
        @Field("order_id") order_id: String,
        @Field("order_son_id") order_son_id: String,
        @Field("type") type: Int,
    ): BaseResp<OrderDetailBean>

    /**
     * Fetches order detail from order/order_detail, a different path from order_detail above,
     * which posts to user/order_detail. The Kotlin name ends in v2, but the path does not. This
     * variant sends only user_id, order_id and type, leaving out order_son_id, yet it decodes into
     * the same OrderDetailBean. Code written against OrderDetailBean can therefore consume either
     * reply, whichever endpoint produced it.
     */
    @FormUrlEncoded
    @POST("order/order_detail")
    suspend fun order_detail_v2(
        @Field("user_id") user_id: String,
        @Field("order_id") order_id: String,
        @Field("type") type: Int,
    ): BaseResp<OrderDetailBean>

    /**
     * Looks up logistics for one order, keyed only by order_id with no user_id. Despite the List
     * in its Kotlin name, the reply decodes into a single OrderDetailExpressInfoBean, not a List.
     * Any sequence of tracking entries would therefore be a field of that bean. It shares the
     * order/ prefix with receive_v2 and order_pickup, which are also keyed by order_id alone.
     */
    @FormUrlEncoded
    @POST("order/express")
    suspend fun getExpressList(
        @Field("order_id") order_id: String,
    ): BaseResp<OrderDetailExpressInfoBean>

    //申请退款
    @FormUrlEncoded
    @POST("order/apply_refund")
    suspend fun apply_refund(
        @Field("order_son_id") id: String,
        @Field("user_id") user_id: String,
        @Field("goods_id") goods_id: String,
        @Field("reason") reason: String,
        @Field("applyimages") applyimages: String,
    ): BaseResp<OrderRefundBean>

    //商品审核
    @FormUrlEncoded
    @POST("Product/check_goods")
    suspend fun check_goods(
        @Field("user_id") id: String,
        @Field("checkstatus") checkstatus: String,
        @Field("page") page: Int,
        @Field("page_size") page_size: Int,
    ): BaseResp<List<ReviewProductBean>>

    //商品管理
    @FormUrlEncoded
    @POST("Product/index")
    suspend fun product_manager(
        @Field("user_id") id: String,
        @Field("search") search: String,
        @Field("page") page: Int,
        @Field("page_size") page_size: Int,
    ): BaseResp<List<ProductMBean>>

    //添加商品
    @FormUrlEncoded
    @POST("Product/add_goods")
    suspend fun add_goods(
        @Field("user_id") id: String,
        @Field("desc") desc: String,
        @Field("goodimages") goodimages: String,
    ): BaseResp<AddProductBean>

    //APP消息通知
    @FormUrlEncoded
    @POST("Notice/index")
    suspend fun message_list(
        @Field("user_id") user_id: String,
        @Field("page") page: Int,
        @Field("page_size") page_size: Int,
    ): BaseResp<List<MessageListBean>>

    //积分明细
    @FormUrlEncoded
    @POST("user/integral_detail")
    suspend fun integral_detail(
        @Field("user_id") user_id: String,
    ): BaseResp<MyPointsBean>

    //推广有奖邀请码
    @FormUrlEncoded
    @POST("Index/changeCode")
    suspend fun changeCode(
        @Field("user_id") id: String,
    ): BaseResp<InviteCodeBean>

    /**
     * Fetches a list of InviteRecordBean under the same Index/ prefix as changeCode just above.
     * The Kotlin parameter is named id, but it is sent as user_id. code is a separate String field
     * passed through unchanged. This interface does not derive code from changeCode's reply, so
     * the caller supplies that value directly. The reply is a List, and each element is decoded
     * into InviteRecordBean.
     */
    @FormUrlEncoded
    @POST("Index/vist_list")
    suspend fun vist_list(
        @Field("user_id") id: String,
        @Field("code") code: String,
    ): BaseResp<List<InviteRecordBean>>

    //卡片列表
    @FormUrlEncoded
    @POST("bankcard/card_list")
    suspend fun card_list(
        @Field("user_id") user_id: String,
    ): BaseResp<List<BankCardBean>>

    //添加卡片
    @FormUrlEncoded
    @POST("bankcard/add_card")
    suspend fun add_card(
        @Field("user_id") user_id: String,
        @Field("name") name: String,
        @Field("card_num") card_num: String,
        @Field("bank_id") bank_id: String,
    ): BaseResp<AddBankBean>

    //开户行列表
    @FormUrlEncoded
    @POST("bankcard/bank_list")
    suspend fun bank_list(
        @Field("user_id") user_id: String,
    ): BaseResp<List<OpenBankBean>>

    //区域订单
    @FormUrlEncoded
    @POST("product/area_order_v2")
    suspend fun area_order_v2(
        @Field("user_id") user_id: String,
        @Field("name") name: String,
        @Field("order_status") order_status: String,
        @Field("page") page: Int,
        @Field("page_size") page_size: Int,
    ): BaseResp<List<OrderGoodsGroupBean>>

    //发货
    @FormUrlEncoded
    @POST("Product/send_v2")
    suspend fun sendOrder(
        @Field("order_id") order_id: String,
        @Field("express_code") express_code: String,
        @Field("express_company") express_company: String,
        @Field("express_no") express_no: String,
    ): BaseResp<SendOrderBean>

    //物流公司
    @FormUrlEncoded
    @POST("Product/getCompany")
    suspend fun getCompany(
        @Field("user_id") user_id: String,
    ): BaseResp<List<ExpressCompanyBean>>

    //签收
    @FormUrlEncoded
    @POST("order/receive_v2")
    suspend fun receive_v2(
        @Field("order_id") order_id: String,
    ): BaseResp<OrderReceiveBean>

    //提货
    @FormUrlEncoded
    @POST("order/pickup")
    suspend fun order_pickup(
        @Field("order_id") order_id: String,
    ): BaseResp<OrderTakeGoodsBean>

    //投诉原因列表
    @FormUrlEncoded
    @POST("complaint/get_reason")
    suspend fun get_reason(
        @Field("user_id") user_id: String,
    ): BaseResp<List<ComplaintReasonBean>>

    //添加投诉
    @FormUrlEncoded
    @POST("complaint/add")
    suspend fun add_complaint(
        @Field("user_id") user_id: String,
        @Field("reason_id") reason_id: String,
        @Field("content") content: String,
        @Field("images") images: String,
    ): BaseResp<AddComplaintBean>

    //我的投诉
    @FormUrlEncoded
    @POST("complaint/complaint_list")
    suspend fun complaint_list(
        @Field("user_id") user_id: String,
        @Field("page") page: Int,
        @Field("page_size") page_size: Int,
    ): BaseResp<List<ComplaintBean>>

    //我的投诉详情
    @FormUrlEncoded
    @POST("complaint/detail")
    suspend fun complaint_detail(
        @Field("user_id") user_id: String,
        @Field("id") id: String,
    ): BaseResp<ComplaintDetailBean>

    //申请奖励
    @FormUrlEncoded
    @POST("user/award_add")
    suspend fun award_add(
        @Field("dep_id") dep_id: String,
        @Field("realname") realname: String,
        @Field("mobile") mobile: String,
        @Field("money") money: String,
        @Field("type") type: String,
        @Field("score") score: String,
    ): BaseResp<ApplyRewardBean>

    //奖励列表
    @FormUrlEncoded
    @POST("user/check_award")
    suspend fun award_list(
        @Field("user_id") id: String,
        @Field("status") status: Int,
        @Field("page") page: Int,
        @Field("page_size") page_size: Int,
    ): BaseResp<List<RewardListBean>>

    //待发货取消订单退款
    @FormUrlEncoded
    @POST("order/cancel_order_v2")
    suspend fun dfh_refund(
        @Field("order_id") order_id: String,
    ): BaseResp<OrderRefundBean>


    //退货寄回
    @FormUrlEncoded
    @POST("order/send_back_goods")
    suspend fun send_back_goods(
        @Field("user_id") user_id: String,
        @Field("order_son_id") order_son_id: String,
        @Field("express_company") express_company: String,
        @Field("express_no") express_no: String,
        @Field("ShouldQuantity") ShouldQuantity: String,
        @Field("Carton_Number") Carton_Number: String,
    ): BaseResp<OrderSendBackBean>

    //获取寄回信息
    @FormUrlEncoded
    @POST("order/get_send_info")
    suspend fun get_send_info(
        @Field("user_id") user_id: String,
        @Field("order_son_id") order_son_id: String,
    ): BaseResp<GetSendInfoBean>

    //订单列表
    @FormUrlEncoded
    @POST("order/order_list")
    suspend fun order_list(
        @Field("user_id") user_id: String,
        @Field("order_status") order_status: String,
        @Field("page") page: Int,
        @Field("page_size") page_size: Int,
        @Field("goods_name") goods_name: String,
    ): BaseResp<List<OrderGoodsGroupBean>>

    //领券中心领券列表
    @FormUrlEncoded
    @POST("coupon/coupon_list")
    suspend fun coupon_list(
        @Field("user_id") user_id: String,
        @Field("type") type: Int,
        @Field("page") page: Int,
        @Field("page_size") page_size: Int,
    ): BaseResp<List<CouponBean>>

    //个人中心订单数量汇总
    @FormUrlEncoded
    @POST("user/status")
    suspend fun order_num(
        @Field("user_id") user_id: String,
    ): BaseResp<OrderNumBean>

    //下单选择优惠券
    @FormUrlEncoded
    @POST("order/chose_coupon")
    suspend fun chose_coupon(
        @Field("user_id") user_id: String,
        @Field("coupon_id") coupon_id: String,
        @Field("goods_total_price") goods_total_price: String,
    ): BaseResp<ChoseCouponBean>

    //下单购物车
    @FormUrlEncoded
    @POST("order/cart_pay_v2")
    suspend fun cart_pay_v2(
        @Field("user_id") user_id: String,
        @Field("cart_id") cart_id: String,
        @Field("pay_type") pay_type: Int,
        @Field("coupon_id") coupon_id: String,
        @Field("used_integral") used_integral: String,
        @Field("outletsid") outletsid: String,
        @Field("integral") integral: String,
    ): BaseResp<OrderCreateBean>

    //下单商品
    @FormUrlEncoded
    @POST("order/buy_now_pay")
    suspend fun buy_now_pay(
        @Field("user_id") user_id: String,
        @Field("goods_id") goods_id: String,
        @Field("goods_num") goods_num: String,
        @Field("goods_sku_id") goods_sku_id: String,
        @Field("pay_type") pay_type: Int,
        @Field("coupon_id") coupon_id: String,
        @Field("used_integral") used_integral: String,
        @Field("outletsid") outletsid: String,
        @Field("integral") integral: String,
        @Field("type") type: Int,
    ): BaseResp<OrderCreateBean>


    //提交用户信息
    @FormUrlEncoded
    @POST("user/submit_user_info")
    suspend fun submit_user_info(
        @Field("user_id") user_id: String,
        @Field("user_type") user_type: Int,
        @Field("avatar") avatar: String,
        @Field("realname") realname: String,
        @Field("mobile") mobile: String,
        @Field("pid") pid: String,
        @Field("cid") cid: String,
        @Field("coid") coid: String,
        @Field("tid") tid: String,
        @Field("vid") vid: String,
    ): BaseResp<UserChangeInfoBean>

    //管理业务
    @FormUrlEncoded
    @POST("user/manager_yewu")
    suspend fun manager_yewu(
        @Field("user_id") user_id: String,
        @Field("page") page: Int,
        @Field("page_size") page_size: Int,
    ): BaseResp<MyBusinessBean>

    //修改客户信息
    @FormUrlEncoded
    @POST("user/manager_edit_user_info")
    suspend fun manager_edit_user_info(
        @Field("user_id") user_id: String,
        @Field("username") username: String,
        @Field("mobile") mobile: String,
    ): BaseResp<ManagerChangeCustomerBean>

    //商户查询客人信息
    @FormUrlEncoded
    @POST("user/customer_list")
    suspend fun customer_list(
        @Field("user_id") user_id: String,
        @Field("name") name: String,
        @Field("page") page: Int,
        @Field("page_size") page_size: Int,
    ): BaseResp<List<CustomerBean>>

    //限时促销
    @FormUrlEncoded
    @POST("Goodspromotion/promotion")
    suspend fun promotion(
        @Field("page") page: Int,
        @Field("page_size") page_size: Int,
    ): BaseResp<LimtedPromotionBean>

    //首页秒杀显示
    @FormUrlEncoded
    @POST("Goodspromotion/promotion_index")
    suspend fun promotion_main(
        @Field("user_id") user_id: String,
    ): BaseResp<LimtedPromotionBean>

    //零元拼列表
    @FormUrlEncoded
    @POST("Zero/index")
    suspend fun zero_index(
        @Field("user_id") user_id: String,
        @Field("page") page: Int,
        @Field("page_size") page_size: Int,
    ): BaseResp<List<LingYuanPinBean>>

    //零元拼详情
    @FormUrlEncoded
    @POST("Zero/detail")
    suspend fun zero_detail(
        @Field("user_id") user_id: String,
        @Field("zero_pin_id") zero_pin_id: String,
    ): BaseResp<LingYuanPinDetailBean>

    //创建零元拼
    @FormUrlEncoded
    @POST("zero/create_pin")
    suspend fun create_pin(
        @Field("user_id") user_id: String,
        @Field("zero_pin_id") zero_pin_id: String,
    ): BaseResp<LingYuanPinCreateBean>

    //零元拼记录
    @FormUrlEncoded
    @POST("Zero/pin_record")
    suspend fun pin_record(
        @Field("user_id") user_id: String,
        @Field("page") page: Int,
        @Field("page_size") page_size: Int,
    ): BaseResp<List<LingYuanPinRecordBean>>

    //N元购
    @FormUrlEncoded
    @POST("Zero/buy")
    suspend fun zero_buy(
        @Field("user_id") user_id: String,
        @Field("page") page: Int,
        @Field("page_size") page_size: Int,
    ): BaseResp<NYuanGouBean>

    //N元购购买记录
    @FormUrlEncoded
    @POST("Zero/buy_record")
    suspend fun buy_record(
        @Field("user_id") user_id: String,
        @Field("page") page: Int,
        @Field("page_size") page_size: Int,
    ): BaseResp<List<NyuangouRecordBean>>

    //抽奖记录
    @FormUrlEncoded
    @POST("Lottery/lottery_record")
    suspend fun lottery_record(
        @Field("user_id") user_id: String,
        @Field("page") page: Int,
        @Field("page_size") page_size: Int,
    ): BaseResp<List<LuckDrawRecordBean>>

    //查询商品订单
    @FormUrlEncoded
    @POST("Product/manager_order")
    suspend fun manager_order(
        @Field("user_id") user_id: String,
        @Field("name") name: String,
        @Field("order_status") order_status: Int,
        @Field("page") page: Int,
        @Field("page_size") page_size: Int,
    ): BaseResp<List<AreaOrderListBean>>

    //抽奖
    @FormUrlEncoded
    @POST("lottery/lottery")
    suspend fun lottery(
        @Field("user_id") user_id: String,
    ): BaseResp<LuckdrawBean>

    //draw
    @FormUrlEncoded
    @POST("Lottery/doDraw")
    suspend fun doDraw(
        @Field("user_id") user_id: String,
        @Field("type") type: Int,
    ): BaseResp<LuckDrawResultBean>


    //商户订单
    @FormUrlEncoded
    @POST("Product/order_v2")
    suspend fun pmFHOrderList(
        @Field("user_id") user_id: String,
        @Field("order_status") order_status: Int,
        @Field("page") page: Int,
        @Field("page_size") page_size: Int,
    ): BaseResp<List<OrderGoodsGroupBean>>

    //推送
    @FormUrlEncoded
    @POST("index/getMobileInfo")
    suspend fun getMobileInfo(
        @Field("user_id") user_id: String,
        @Field("deviceIds") deviceIds: String,
        @Field("mobileInfo") mobileInfo: String,
    ): BaseResp<SaveDeviceIdBean>

    //商户售后
    @FormUrlEncoded
    @POST("order/after_sale")
    suspend fun after_sale(
        @Field("user_id") user_id: String,
        @Field("name") name: String,
        @Field("type") type: String,
        @Field("page") page: Int,
        @Field("page_size") page_size: Int,
    ): BaseResp<List<OrderGoodsGroupBean>>

    //商户售后详情
    @FormUrlEncoded
    @POST("order/after_sale_detail")
    suspend fun after_sale_detail(
        @Field("order_son_id") order_son_id: String,
    ): BaseResp<OrderAfterSaleDetailBean>

    /**
     * Fetches a paged list of community posts from post/index, with each element decoded as a
     * UserCircleBean. post_like, post_comment and add_post below share the post/ prefix; the first
     * two address a post through a post_id field. page and page_size are plain Ints with no
     * default, so every call must name both. Nothing in this declaration stops a zero or negative
     * page from being sent.
     */
    @FormUrlEncoded
    @POST("post/index")
    suspend fun circle_list(
        @Field("user_id") user_id: String,
        @Field("page") page: Int,
        @Field("page_size") page_size: Int,
    ): BaseResp<List<UserCircleBean>>


    /**
     * Sends user_id, post_id and an iscancel flag to post/post_like. iscancel is an Int written as
     * decimal text, so a value of 1 becomes iscancel=1. This interface fixes no set of allowed
     * values or range for it. The reply decodes into CircleGiveLikeBean whatever flag is sent.
     * post_comment uses the same post_id field name, so both calls address a post with the same
     * key.
     */
    @FormUrlEncoded
    @POST("post/post_like")
    suspend fun post_like(
        @Field("user_id") user_id: String,
        @Field("post_id") post_id: String,
        @Field("iscancel") iscancel: Int,
    ): BaseResp<CircleGiveLikeBean>

    //评论
    @FormUrlEncoded
    @POST("post/post_comment")
    suspend fun post_comment(
        @Field("user_id") user_id: String,
        @Field("post_id") post_id: String,
        @Field("com_user_id") com_user_id: String,
        @Field("content") content: String,
    ): BaseResp<UserCircleCommentBean>

    //发布圈子
    @FormUrlEncoded
    @POST("post/add_post")
    suspend fun add_post(
        @Field("user_id") user_id: String,
        @Field("content") content: String,
        @Field("postimages") postimages: String,
    ): BaseResp<AddCircleBean>

    /**
     * Fetches the list of KnowledgeTitleBean entries from Knowledge/type, sending only user_id.
     * The other three Knowledge_ calls below send no user_id at all, so this is the only knowledge
     * request tied to a user. The capital K in the path is kept as written. Retrofit sends the
     * path text unchanged, so altering its case alters the request URL.
     */
    @FormUrlEncoded
    @POST("Knowledge/type")
    suspend fun Knowledge_type(
        @Field("user_id") user_id: String,
    ): BaseResp<List<KnowledgeTitleBean>>

    /**
     * Fetches a paged article list for one type_id from Knowledge/index, decoding each element as
     * a KnowledgeArticleBean. type_id is a String field, and no user_id is sent alongside it. The
     * same type comes back from Knowledge_search as list elements and from Knowledge_detail as a
     * single object, so one mapping from KnowledgeArticleBean serves list, search and detail.
     * goods_list also sends a field named type_id, but on a different path.
     */
    @FormUrlEncoded
    @POST("Knowledge/index")
    suspend fun Knowledge_index(
        @Field("type_id") type_id: String,
        @Field("page") page: Int,
        @Field("page_size") page_size: Int,
    ): BaseResp<List<KnowledgeArticleBean>>

    /**
     * Looks up a single article and returns one KnowledgeArticleBean instead of a list. Its only
     * field is id, a String, so the request carries no user_id and no paging. The value must be
     * written under exactly the key id. complaint_detail and del_order also send a field called
     * id, each on its own path.
     */
    @FormUrlEncoded
    @POST("Knowledge/detail")
    suspend fun Knowledge_detail(
        @Field("id") id: String,
    ): BaseResp<KnowledgeArticleBean>

    /**
     * Searches articles by text. title is sent as a form field, which Retrofit form-encodes, so
     * spaces and non-ASCII characters, such as those in a Chinese title, reach the server encoded
     * rather than raw. Results are paged with page and page_size and decode into the same
     * KnowledgeArticleBean elements as Knowledge_index, so the same list handling serves both. No
     * user_id is sent.
     */
    @FormUrlEncoded
    @POST("Knowledge/search")
    suspend fun Knowledge_search(
        @Field("title") title: String,
        @Field("page") page: Int,
        @Field("page_size") page_size: Int,
    ): BaseResp<List<KnowledgeArticleBean>>


}
