/*
 * Sends goods, cart, coupon, order and after-sale requests to the backend through
 * BaseRepository.executeResp, with one suspend method per endpoint. Each method takes that
 * endpoint's parameters plus a StateLiveData typed to the expected bean, and hands both to
 * executeResp. Most methods pack their parameters into a matching request object. banner_list,
 * add_cart and after_sale instead pass a lambda that gets the RequestApi service from the
 * RetrofitManager singleton and calls it directly. The class keeps no state between calls, so the
 * methods can run in any order, but each one must be called from a coroutine.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseRepository
import com.lormetor.common.net.RetrofitManager
import com.lormetor.common.net.StateLiveData
import com.selvidex.cunlintao.common.bean.BannerBean
import com.selvidex.cunlintao.common.bean.GoodCategoryBean
import com.selvidex.cunlintao.common.bean.GoodDetailBean
import com.selvidex.cunlintao.common.bean.GoodItemBean
import com.selvidex.cunlintao.common.bean.LimtedPromotionBean
import com.selvidex.cunlintao.ui.main_fragments.shopcart.bean.ChangeCartNumsBean
import com.selvidex.cunlintao.ui.main_fragments.shopcart.bean.ShopCartBean
import com.selvidex.cunlintao.ui.main_fragments.shopcart.bean.ShopCartBean2
import com.selvidex.cunlintao.ui.order.bean.CreateOrderBean
import com.selvidex.cunlintao.ui.order.bean.CreateOrderBean2
import com.selvidex.cunlintao.ui.order.bean.OrderCancelBean
import com.selvidex.cunlintao.ui.order.bean.OrderCreateBean
import com.selvidex.cunlintao.ui.order.bean.OrderDetailBean
import com.selvidex.cunlintao.ui.order.bean.OrderDetailExpressInfoBean
import com.selvidex.cunlintao.ui.order.bean.OrderGoodsGroupBean
import com.selvidex.cunlintao.ui.order.bean.OrderListBean
import com.selvidex.cunlintao.ui.order.bean.OrderPayBean
import com.selvidex.cunlintao.ui.order.bean.OrderReceiveBean
import com.selvidex.cunlintao.ui.order.bean.SpecBean
import com.selvidex.cunlintao.ui.pc_huinong.areaorder.baen.OrderRefundBean
import com.selvidex.cunlintao.ui.pc_userfun.coupon.bean.ChoseCouponBean
import com.selvidex.cunlintao.ui.pc_userfun.coupon.bean.CouponBean

/**
 * Has no fields. Each method passes along the caller's StateLiveData, so the result goes wherever
 * that object is observed.
 */
class GoodAndOrderRep : BaseRepository() {

    /**
     * Uses the lambda form of executeResp, so the service lookup and request happen only when
     * executeResp invokes the block.
     */
    suspend fun banner_list(state: StateLiveData<List<BannerBean>>) =
        executeResp({
            // The single argument to RequestApi.banner_list is fixed here, so callers cannot
            // change it.
            RetrofitManager.getInstance().getService(RequestApi::class.java).banner_list("")
        }, state)

    /**
     * Arguments go into GoodsListRequest by position. If the parameters are reordered here or in
     * the request class, values of the same type swap without a compile error, for example page
     * and page_size (both Int) or type_id and goods_name (both String).
     */
    suspend fun goods_list(
        is_home: Int, type_id: String, goods_name: String, page: Int,
        page_size: Int, user_id: String, state: StateLiveData<List<GoodItemBean>>
    ) = executeResp(GoodsListRequest(is_home, type_id, goods_name, page, page_size, user_id), state)

    suspend fun goods_detail(
        goods_id: String,
        user_id: String,
        state: StateLiveData<GoodDetailBean>
    ) = executeResp(GoodsDetailRequest(goods_id, user_id), state)

    suspend fun goods_showlist(state: StateLiveData<GoodCategoryBean>) =
        executeResp(GoodsShowlistRequest(), state)

    suspend fun promotion(
        page: Int, page_size: Int,
        state: StateLiveData<LimtedPromotionBean>
    ) = executeResp(PromotionRequest(page, page_size), state)

    /**
     * Takes the same inputs as goods_detail but fills a SpecBean instead of a GoodDetailBean.
     */
    suspend fun chose_spec(
        goods_id: String, user_id: String,
        state: StateLiveData<SpecBean>
    ) = executeResp(ChoseSpecRequest(goods_id, user_id), state)

    suspend fun cart_list(
        user_id: String, page: Int,
        page_size: Int, state: StateLiveData<List<ShopCartBean>>
    ) = executeResp(CartListRequest(user_id, page, page_size), state)

    /**
     * Has the same parameters as cart_list. Only the request class and the result bean differ
     * (ShopCartBean2 instead of ShopCartBean).
     */
    suspend fun cart_list_v2(
        user_id: String, page: Int,
        page_size: Int, state: StateLiveData<List<ShopCartBean2>>
    ) = executeResp(CartListV2Request(user_id, page, page_size), state)

    /**
     * Unlike the methods around it, this one has a block body, so it returns Unit rather than
     * executeResp's result. Callers see the outcome only through state.
     */
    suspend fun add_cart(
        goods_id: String,
        goods_spec_id: String,
        nums: String,
        goods_sku_id: String,
        user_id: String,
        state: StateLiveData<String>
    ) {
        executeResp({
            // The order here must match RequestApi.add_cart. nums sits between goods_spec_id and
            // goods_sku_id, while buy_now passes nums after user_id.
            RetrofitManager.getInstance().getService(RequestApi::class.java)
                .add_cart(goods_id, goods_spec_id, nums, goods_sku_id, user_id)
        }, state)
    }

    /**
     * nums is an Int here, while add_cart and buy_now take nums as a String. It is forwarded
     * unchanged.
     */
    suspend fun change_cart_nums(
        cart_id: String, nums: Int,
        state: StateLiveData<ChangeCartNumsBean>
    ) = executeResp(ChangeCartNumsRequest(cart_id, nums), state)

    suspend fun del_cart(
        cart_ids: String, user_id: String,
        state: StateLiveData<String>
    ) = executeResp(DelCartRequest(cart_ids, user_id), state)

    suspend fun buy_now(
        goods_id: String, goods_spec_id: String,
        goods_sku_id: String, user_id: String,
        nums: String, type: Int,
        state: StateLiveData<CreateOrderBean>
    ) = executeResp(
        BuyNowRequest(goods_id, goods_spec_id, goods_sku_id, user_id, nums, type), state
    )

    /**
     * Same inputs and order as buy_now. It differs only in the request class and in filling a
     * CreateOrderBean2.
     */
    suspend fun buy_now_v2(
        goods_id: String, goods_spec_id: String,
        goods_sku_id: String, user_id: String,
        nums: String, type: Int,
        state: StateLiveData<CreateOrderBean2>
    ) = executeResp(
        BuyNowV2Request(goods_id, goods_spec_id, goods_sku_id, user_id, nums, type), state
    )

    suspend fun cart_buy(
        cart_ids: String, user_id: String,
        state: StateLiveData<CreateOrderBean>
    ) = executeResp(CartBuyRequest(cart_ids, user_id), state)

    /**
     * The v2 counterpart of cart_buy, filling a CreateOrderBean2 from the same cart_ids and
     * user_id.
     */
    suspend fun cart_buy_v2(
        cart_ids: String, user_id: String,
        state: StateLiveData<CreateOrderBean2>
    ) = executeResp(CartBuyV2Request(cart_ids, user_id), state)

    /**
     * goods_total_price is forwarded as a String, so this code does no number parsing or
     * formatting.
     */
    suspend fun chose_coupon(
        user_id: String, coupon_id: String, goods_total_price: String,
        state: StateLiveData<ChoseCouponBean>
    ) = executeResp(ChoseCouponRequest(user_id, coupon_id, goods_total_price), state)

    /**
     * Ten values go to BuyNowPayRequest in this exact order. pay_type and type are the only Ints,
     * and used_integral, outletsid and integral are neighbouring Strings, so a misordered edit
     * still compiles.
     */
    suspend fun buy_now_pay(
        user_id: String, goods_id: String, goods_num: String,
        goods_sku_id: String, pay_type: Int, coupon_id: String,
        used_integral: String, outletsid: String,
        integral: String, type: Int,
        state: StateLiveData<OrderCreateBean>
    ) = executeResp(
        BuyNowPayRequest(
            user_id, goods_id, goods_num, goods_sku_id,
            pay_type, coupon_id, used_integral, outletsid, integral, type
        ), state
    )

    /**
     * Identifies the purchase by cart_id instead of goods_id, goods_num and goods_sku_id, and has
     * no type argument. It produces the same OrderCreateBean as buy_now_pay.
     */
    suspend fun cart_pay_v2(
        user_id: String, cart_id: String,
        pay_type: Int, coupon_id: String, used_integral: String, outletsid: String,
        integral: String,
        state: StateLiveData<OrderCreateBean>
    ) = executeResp(
        CartPayV2Request(user_id, cart_id, pay_type, coupon_id, used_integral, outletsid, integral),
        state
    )

    suspend fun my_order(
        user_id: String, order_status: String,
        page: Int, page_size: Int, goods_name: String,
        state: StateLiveData<List<OrderListBean>>
    ) = executeResp(MyOrderRequest(user_id, order_status, page, page_size, goods_name), state)

    /**
     * Takes exactly the same parameters as my_order but fills a list of OrderGoodsGroupBean
     * instead of OrderListBean.
     */
    suspend fun order_list(
        user_id: String, order_status: String,
        page: Int, page_size: Int, goods_name: String,
        state: StateLiveData<List<OrderGoodsGroupBean>>
    ) = executeResp(OrderListRequest(user_id, order_status, page, page_size, goods_name), state)

    suspend fun coupon_list(
        user_id: String, type: Int,
        page: Int, page_size: Int,
        state: StateLiveData<List<CouponBean>>
    ) = executeResp(CouponListRequest(user_id, type, page, page_size), state)

    /**
     * order_son_id and type are passed together with order_id. Both this method and
     * order_detail_v2 fill an OrderDetailBean.
     */
    suspend fun order_detail(
        user_id: String, order_id: String,order_son_id: String,type:Int,
        state: StateLiveData<OrderDetailBean>,
    ) = executeResp(OrderDetailRequest(user_id, order_id,order_son_id,type), state)

    /**
     * Leaves out order_son_id and sends only user_id, order_id and type.
     */
    suspend fun order_detail_v2(
        user_id: String, order_id: String,type:Int,
        state: StateLiveData<OrderDetailBean>,
    ) = executeResp(OrderDetailV2Request(user_id, order_id,type), state)

    suspend fun payOrder(
        user_id: String, order_id: String,
        pay_type: Int, state: StateLiveData<OrderPayBean>
    ) = executeResp(PayOrderRequest(user_id, order_id, pay_type), state)

    suspend fun del_order(
        user_id: String, order_id: String,
        state: StateLiveData<OrderCancelBean>
    ) = executeResp(DelOrderRequest(user_id, order_id), state)

    /**
     * Needs only order_id, with no user_id, unlike del_order and payOrder.
     */
    suspend fun receive_v2(
        order_id: String,
        state: StateLiveData<OrderReceiveBean>
    ) = executeResp(ReceiveV2Request(order_id), state)

    /**
     * Fills the same LimtedPromotionBean as promotion, but is keyed by user_id instead of paging
     * values.
     */
    suspend fun promotion_main(
        user_id: String,
        state: StateLiveData<LimtedPromotionBean>
    ) = executeResp(PromotionMainRequest(user_id), state)

    suspend fun dfh_refund(
        order_id: String,
        state: StateLiveData<OrderRefundBean>
    ) = executeResp(DfhRefundRequest(order_id), state)

    suspend fun getExpressList(
        order_id: String,
        state: StateLiveData<OrderDetailExpressInfoBean>
    ) = executeResp(GetExpressListRequest(order_id), state)

    /**
     * Uses the lambda form, like banner_list and add_cart. It fills the same
     * List<OrderGoodsGroupBean> type as order_list.
     */
    suspend fun after_sale(
        user_id: String, name: String, type: String,
        page: Int,
        page_size: Int,
        state: StateLiveData<List<OrderGoodsGroupBean>>
    ) = executeResp({
        // The arguments must stay in RequestApi.after_sale's order: user_id, name, type, page,
        // page_size.
        RetrofitManager.getInstance().getService(RequestApi::class.java)
            .after_sale(user_id, name, type, page, page_size)
    }, state)

}
