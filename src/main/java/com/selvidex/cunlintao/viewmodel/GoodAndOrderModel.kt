/*
 * A shop view model that holds one StateLiveData per request result, covering banners, goods
 * lists, categories, promotions, spec choice, cart, checkout, coupons, orders, refunds and express
 * tracking. Each request method launches a coroutine in viewModelScope and passes its arguments,
 * together with the matching live data, to GoodAndOrderRep, which fills it. The view model never
 * reads those results back. Nullable ids are turned into empty strings first, a constant 10 is
 * sent beside the page number wherever one is passed, and many calls read the user id from
 * UserModel at call time. Two live data instances, orderDetailLiveData and expressListLiveData
 * aside, are shared by more than one method, so their observers see whichever request finishes
 * last.
 */
package com.selvidex.cunlintao.viewmodel

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan

import androidx.lifecycle.viewModelScope

import com.lormetor.common.net.StateLiveData
import com.lormetor.lib_common.base.BaseViewModel
import com.lormetor.lib_common.data.UserModel
import com.selvidex.cunlintao.common.bean.BannerBean
import com.selvidex.cunlintao.common.bean.GoodCategoryBean
import com.selvidex.cunlintao.common.bean.GoodDetailBean
import com.selvidex.cunlintao.common.bean.GoodItemBean
import com.selvidex.cunlintao.common.bean.LimtedPromotionBean
import com.selvidex.cunlintao.repository.GoodAndOrderRep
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

import java.math.BigDecimal

import kotlinx.coroutines.launch

class GoodAndOrderModel : BaseViewModel() {
    /**
     * A single repository per view model; every request below goes through it and writes its
     * result into the live data it is handed.
     */
    private val repo = GoodAndOrderRep()

 var bannerListLiveData: StateLiveData<List<BannerBean>> = StateLiveData()

 var goodListLiveData: StateLiveData<List<GoodItemBean>> = StateLiveData()

 var goodDetailLiveData: StateLiveData<GoodDetailBean> = StateLiveData()

 /**
  * The lazy and non-lazy variants here and below get the same repository data but live in separate
  * instances, so a result is delivered only to observers of the instance the request targeted.
  */
 var goodCategoryLazyLiveData: StateLiveData<GoodCategoryBean> = StateLiveData()

 var goodCategoryLiveData: StateLiveData<GoodCategoryBean> = StateLiveData()

 var goodCategoryLzListLiveData: StateLiveData<List<GoodItemBean>> = StateLiveData()

 var goodCategoryListLiveData: StateLiveData<List<GoodItemBean>> = StateLiveData()

 /**
  * Three promotion targets: the Lz and plain ones are filled by the paged repo.promotion call, the
  * Main one by repo.promotion_main with the user id instead of a page.
  */
 var limtedPromotionLzLiveData: StateLiveData<LimtedPromotionBean> = StateLiveData()
 var limtedPromotionLiveData: StateLiveData<LimtedPromotionBean> = StateLiveData()
 var limtedPromotionMainLiveData: StateLiveData<LimtedPromotionBean> = StateLiveData()

 /**
  * Both receive repo.chose_spec results for the same goods; which one is filled depends only on
  * whether chose_spec_addcart or chose_spec_createorder was called.
  */
 var goodSpecLiveData_addcart: StateLiveData<SpecBean> = StateLiveData()
 var goodSpecLiveData_createOrder: StateLiveData<SpecBean> = StateLiveData()

 var addCartLiveData: StateLiveData<String> = StateLiveData()

 var shopCartLiveData: StateLiveData<List<ShopCartBean>> = StateLiveData()
 var shopCartLiveData2: StateLiveData<List<ShopCartBean2>> = StateLiveData()

 var changeCartNumsLiveData: StateLiveData<ChangeCartNumsBean> = StateLiveData()
 var delCarLiveData: StateLiveData<String> = StateLiveData()

 /**
  * Each checkout step has a first and a v2 target because the v2 repository calls return different
  * bean types (CreateOrderBean2, ShopCartBean2).
  */
 var buyNowLiveData: StateLiveData<CreateOrderBean> = StateLiveData()
 var buyNowLiveData2: StateLiveData<CreateOrderBean2> = StateLiveData()

 var cartBuyNowLiveData: StateLiveData<CreateOrderBean> = StateLiveData()
 var cartBuyNowLiveData2: StateLiveData<CreateOrderBean2> = StateLiveData()

 var choseCouponLiveData: StateLiveData<ChoseCouponBean> = StateLiveData()

 /**
  * Payment results are split by origin: buy_now_pay fills the single-item one, cart_pay_v2 the
  * cart one.
  */
 var orderPayOneLiveData: StateLiveData<OrderCreateBean> = StateLiveData()
 var orderPayCartLiveData: StateLiveData<OrderCreateBean> = StateLiveData()

 var orderListLiveData: StateLiveData<List<OrderListBean>> = StateLiveData()
 var orderListLiveData2: StateLiveData<List<OrderGoodsGroupBean>> = StateLiveData()

 var couponListLiveData: StateLiveData<List<CouponBean>> = StateLiveData()

 /**
  * Filled by both order_detail and order_detail_v2. The Loading instance is filled only by
  * order_detail_v2_loading, so one screen can refresh without its observer of the main detail
  * firing.
  */
 var orderDetailLiveData: StateLiveData<OrderDetailBean> = StateLiveData()
 var orderDetailLoadingLiveData: StateLiveData<OrderDetailBean> = StateLiveData()

 var orderPayLiveData: StateLiveData<OrderPayBean> = StateLiveData()

 var orderCancleLiveData: StateLiveData<OrderCancelBean> = StateLiveData()

 var orderReceiveLiveData: StateLiveData<OrderReceiveBean> = StateLiveData()

 var orderDfhRefundLiveData: StateLiveData<OrderRefundBean> = StateLiveData()

 var expressListLiveData: StateLiveData<OrderDetailExpressInfoBean> = StateLiveData()

 var areaOrderListLiveDataAfterSale: StateLiveData<List<OrderGoodsGroupBean>> = StateLiveData()

    fun banner_list() {
        viewModelScope.launch {
            repo.banner_list(bannerListLiveData)
        }
    }

    /**
     * Home goods list: passes 1 as the first flag with empty type id and goods name, whereas the
     * category lists pass 0. For example, page 2 becomes repo.goods_list(1, "", "", 2, 10, userId,
     * goodListLiveData).
     */
    fun goods_list_main(page: Int) {
        viewModelScope.launch {
            repo.goods_list(
                1, "", "", page, 10,
                UserModel.getInstance().userId, goodListLiveData
            )
        }
    }

    /**
     * A null goods_id is sent as an empty string rather than skipping the request.
     */
    fun goods_detail(goods_id: String?) {

        viewModelScope.launch {
            repo.goods_detail(
                goods_id ?: "",
                UserModel.getInstance().userId,
                goodDetailLiveData
            )
        }

    }

    /**
     * Prefixes the price with a fullwidth yen sign drawn at half size. The span covers only index
     * 0 to 1, so the price digits keep full size. A null price yields the sign alone, and the
     * builder is always returned non-null.
     */
    fun buildPrice(price: String?): SpannableStringBuilder? {
        val builder = SpannableStringBuilder()
        val yen = "\uffe5"
        val yenSpanned = SpannableString(yen)
        yenSpanned.setSpan(
            RelativeSizeSpan(0.50f),
            0,
            1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        ) // set size
        builder.append(yenSpanned)
        builder.append(price ?: "")
        return builder
    }

    //删除线
    fun buildScribingPrice(price: String?): SpannableStringBuilder? {
        val builder = SpannableStringBuilder()
        val scribString = SpannableString("正常价:$price")
        // The strikethrough covers the whole string, label included, not just the number.
        scribString.setSpan(
            StrikethroughSpan(),
            0,
            scribString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.append(scribString)
        return builder
    }
    //删除线
    fun buildScribingPrice2(price: String?): SpannableStringBuilder? {
        val builder = SpannableStringBuilder()
        // Same as buildScribingPrice but with a fullwidth yen sign and colon as the prefix instead
        // of the label.
        val scribString = SpannableString("￥:$price")
        scribString.setSpan(
            StrikethroughSpan(),
            0,
            scribString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.append(scribString)
        return builder
    }

    /**
     * Same repository call as goods_showlist; only the target live data differs.
     */
    fun goods_showlist_lazy() {
        viewModelScope.launch {
            repo.goods_showlist(goodCategoryLazyLiveData)
        }
    }

    fun goods_showlist() {
        viewModelScope.launch {
            repo.goods_showlist(goodCategoryLiveData)
        }
    }

    /**
     * Always loads the first page with no goods name filter, so it serves only the initial lazy
     * load of a category.
     */
    fun goods_list_category_lazy(type_id: String?) {
        viewModelScope.launch {
            repo.goods_list(
                0,
                type_id ?: "",
                "",
                1,
                10,
                UserModel.getInstance().userId,
                goodCategoryLzListLiveData
            )
        }
    }

    /**
     * Unlike type_id, goods_name is non-null and passed unchanged; an empty string means no name
     * filter is sent.
     */
    fun goods_list_category(page: Int, type_id: String?,goods_name:String) {
        viewModelScope.launch {
            repo.goods_list(
                0, type_id ?: "", goods_name, page, 10,
                UserModel.getInstance().userId, goodCategoryListLiveData
            )
        }
    }

    fun promotion_lazy(page: Int) {
        viewModelScope.launch {
            repo.promotion(page, 10, limtedPromotionLzLiveData)
        }
    }

    fun promotion(page: Int) {
        viewModelScope.launch {
            repo.promotion(page, 10, limtedPromotionLiveData)
        }
    }

    /**
     * Uses the current user id from UserModel, not a caller-supplied one.
     */
    fun chose_spec_addcart(goods_id: String) {
        viewModelScope.launch {
            repo.chose_spec(goods_id, UserModel.getInstance().userId, goodSpecLiveData_addcart)
        }
    }

    fun chose_spec_createorder(goods_id: String) {
        viewModelScope.launch {
            repo.chose_spec(goods_id, UserModel.getInstance().userId, goodSpecLiveData_createOrder)
        }
    }

    /**
     * Only goods_id is null-guarded; spec id, quantity and sku id must already be non-null
     * strings, and nums is sent as text.
     */
    fun add_cart(goods_id: String?, goods_spec_id: String, nums: String,goods_sku_id :String) {
        viewModelScope.launch {
            repo.add_cart(
                goods_id ?: "", goods_spec_id, nums,goods_sku_id, UserModel.getInstance().userId,
                addCartLiveData
            )
        }
    }

    fun cart_list(page: Int) {
        viewModelScope.launch {
            repo.cart_list(UserModel.getInstance().userId, page, 10, shopCartLiveData)
        }
    }

    /**
     * Same paging as cart_list, but results go to shopCartLiveData2 as ShopCartBean2 items.
     */
    fun cart_list_v2(page: Int) {
        viewModelScope.launch {
            repo.cart_list_v2(UserModel.getInstance().userId, page, 10, shopCartLiveData2)
        }
    }

    /**
     * Sends no user id, only the cart id and the new quantity as an Int.
     */
    fun change_cart_nums(cart_id: String?, nums: Int) {
        viewModelScope.launch {
            repo.change_cart_nums(cart_id ?: "", nums, changeCartNumsLiveData)
        }
    }

    /**
     * cart_ids is one string sent as is; how several ids are joined is up to the caller.
     */
    fun del_cart(cart_ids: String) {
        viewModelScope.launch {
            repo.del_cart(cart_ids, UserModel.getInstance().userId, delCarLiveData)
        }
    }

    /**
     * Here the user id comes from the caller rather than UserModel; a null one is sent as an empty
     * string. type is passed through untouched.
     */
    fun buy_now(
        goods_id: String?,
        goods_spec_id: String?,
        goods_sku_id: String?,
        user_id: String?,
        nums: String,
        type: Int
    ) {
        viewModelScope.launch {
            repo.buy_now(
                goods_id ?: "",
                goods_spec_id ?: "",
                goods_sku_id ?: "",
                user_id ?: "",
                nums,
                type,
                buyNowLiveData
            )
        }
    }

    /**
     * Same arguments as buy_now, but it calls repo.buy_now_v2 and fills buyNowLiveData2.
     */
    fun buy_now_v2(
        goods_id: String?,
        goods_spec_id: String?,
        goods_sku_id: String?,
        user_id: String?,
        nums: String,
        type: Int
    ) {
        viewModelScope.launch {
            repo.buy_now_v2(
                goods_id ?: "",
                goods_spec_id ?: "",
                goods_sku_id ?: "",
                user_id ?: "",
                nums,
                type,
                buyNowLiveData2
            )
        }
    }

    /**
     * Checkout for selected cart rows; the v1 and v2 versions differ only in repository call and
     * target.
     */
    fun cart_buy(cart_ids: String, user_id: String?) {
        viewModelScope.launch {
            repo.cart_buy(cart_ids, user_id ?: "", cartBuyNowLiveData)
        }
    }

    fun cart_buy_v2(cart_ids: String, user_id: String?) {
        viewModelScope.launch {
            repo.cart_buy_v2(cart_ids, user_id ?: "", cartBuyNowLiveData2)
        }
    }

    /**
     * goods_total_price is required and sent as text, so the caller formats the amount.
     */
    fun chose_coupon(user_id: String?, coupon_id: String?, goods_total_price: String) {
        viewModelScope.launch {
            repo.chose_coupon(user_id ?: "", coupon_id ?: "", goods_total_price, choseCouponLiveData)
        }
    }

    /**
     * Every nullable id and the integral value become empty strings. used_integral and outletsid
     * are required as given.
     */
    fun buy_now_pay(
        user_id: String?,
        goods_id: String?,
        goods_num: String,
        goods_sku_id: String?,
        pay_type: Int,
        coupon_id: String?,
        used_integral: String,
        outletsid: String,
        integral: String?,
        type: Int
    ) {
        viewModelScope.launch {
            repo.buy_now_pay(
                user_id ?: "",
                goods_id ?: "",
                goods_num,
                goods_sku_id ?: "",
                pay_type,
                coupon_id ?: "",
                used_integral,
                outletsid,
                integral ?: "",
                type,
                orderPayOneLiveData
            )
        }
    }

    /**
     * Cart payment counterpart of buy_now_pay, with no goods or type arguments.
     */
    fun cart_pay_v2(
        user_id: String?,
        cart_id: String?,
        pay_type: Int,
        coupon_id: String?,
        used_integral: String,
        outletsid: String,
        integral: String?
    ) {
        viewModelScope.launch {
            repo.cart_pay_v2(
                user_id ?: "",
                cart_id ?: "",
                pay_type,
                coupon_id ?: "",
                used_integral,
                outletsid,
                integral ?: "",
                orderPayCartLiveData
            )
        }
    }

    /**
     * my_order and order_list take identical arguments but fill orderListLiveData and
     * orderListLiveData2 with different bean types.
     */
    fun my_order(user_id: String?, order_status: String?, page: Int, goods_name: String?) {
        viewModelScope.launch {
            repo.my_order(user_id ?: "", order_status ?: "", page, 10, goods_name ?: "", orderListLiveData)
        }
    }

    fun order_list(user_id: String?, order_status: String?, page: Int, goods_name: String?) {
        viewModelScope.launch {
            repo.order_list(user_id ?: "", order_status ?: "", page, 10, goods_name ?: "", orderListLiveData2)
        }
    }

    /**
     * Adds the points discount and the coupon discount. Any value that is null or not a valid
     * decimal counts as zero, because its parse failure is caught and the 0.00 default is kept.
     * For example, "3.5" and "1.20" give "4.70", and null with "abc" gives "0.00".
     */
    fun calcutateYouhui(integral_price: String?, coupon_pre: String?): String {
        var integral = BigDecimal("0.00")
        var coupon = BigDecimal("0.00")
        try {
            integral = BigDecimal(integral_price)
        } catch (e: Exception) {
        }
        try {
            coupon = BigDecimal(coupon_pre)
        } catch (e: Exception) {
        }
        // BigDecimal.add keeps the larger scale of the two operands, so "3" plus the default 0.00
        // returns "3.00", not "3".
        return integral.add(coupon).toString()
    }

    /**
     * type is forwarded with the current user id; its meaning is decided by the repository.
     */
    fun coupon_list(type: Int, page: Int) {
        viewModelScope.launch {
            repo.coupon_list(UserModel.getInstance().userId, type, page, 10, couponListLiveData)
        }
    }

    /**
     * Also takes order_son_id; both ids fall back to empty strings.
     */
    fun order_detail(order_id: String?,order_son_id:String?,type:Int) {
        viewModelScope.launch {
            repo.order_detail(
                UserModel.getInstance().userId,
                order_id ?: "",order_son_id ?: "",type,
                orderDetailLiveData
            )
        }
    }
    /**
     * Writes to the same live data as order_detail, so the two must not be in flight together on
     * one screen.
     */
    fun order_detail_v2(order_id: String?,type:Int) {
        viewModelScope.launch {
            repo.order_detail_v2(
                UserModel.getInstance().userId,
                order_id ?: "",type,
                orderDetailLiveData
            )
        }
    }
    /**
     * Same request as order_detail_v2, but the result goes only to orderDetailLoadingLiveData.
     */
    fun order_detail_v2_loading(order_id: String?,type:Int) {
        viewModelScope.launch {
            repo.order_detail_v2(
                UserModel.getInstance().userId,
                order_id ?: "",type,
                orderDetailLoadingLiveData
            )
        }
    }

    /**
     * Pays an existing order again by id with the chosen pay type.
     */
    fun payOrder(order_id: String?, pay_type: Int) {
        viewModelScope.launch {
            repo.payOrder(UserModel.getInstance().userId, order_id ?: "", pay_type, orderPayLiveData)
        }
    }

    /**
     * Deleting an order reports into orderCancleLiveData as an OrderCancelBean.
     */
    fun del_order(order_id: String?) {
        viewModelScope.launch {
            repo.del_order(UserModel.getInstance().userId, order_id ?: "", orderCancleLiveData)
        }
    }

    /**
     * Confirms receipt by order id alone, without the user id.
     */
    fun receive_v2(order_id: String?) {
        viewModelScope.launch {
            repo.receive_v2(order_id ?: "", orderReceiveLiveData)
        }
    }

    fun promotion_main() {
        viewModelScope.launch {
            repo.promotion_main(UserModel.getInstance().userId, limtedPromotionMainLiveData)
        }
    }

    // 待发货退款
    fun dfh_refund(order_id:String?){
        // The result is an OrderRefundBean in orderDfhRefundLiveData.
        viewModelScope.launch {
            repo.dfh_refund(order_id ?: "",orderDfhRefundLiveData)
        }
    }

    /**
     * Fetches the express tracking info for one order into expressListLiveData.
     */
    fun getExpressList(order_id:String?){
        viewModelScope.launch {
            repo.getExpressList(order_id ?: "",expressListLiveData)
        }
    }

    /**
     * name is null-guarded but type must be non-null; results are paged by 10 with the current
     * user id.
     */
    fun after_sale(name:String?,type:String,page:Int){
        viewModelScope.launch {
            repo.after_sale(UserModel.getInstance().userId,name ?: "",type,page, 10,areaOrderListLiveDataAfterSale)
        }
    }
}
