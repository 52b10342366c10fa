/*
 * Shows one product's details and lets the user add it to the cart or buy it. initData reads the
 * goods id and type from the intent, sets which buy buttons are visible, registers the LiveData
 * observers and then requests the detail. A successful detail response fills the banner, price,
 * name and embedded web page, and stores spec_type and specBean. The buy actions read spec_type
 * and specBean, so they show an error toast until the detail has loaded. The single-spec path
 * opens PlaceAnOrderDialog at once; the multi-spec path first fetches spec data, and an observer
 * opens the dialog when it arrives. The dialog's callbacks call add_cart or buy_now_v2, whose
 * observers show toasts or go to order submission.
 */
package com.selvidex.cunlintao.ui.shop_mall

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.lormetor.lib_common.data.UserModel
import com.lormetor.lib_common.utils.singleClick
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.common.adapter.ImageNetAdapter
import com.selvidex.cunlintao.common.bean.GoodDetailSpecBean
import com.selvidex.cunlintao.constants.GoodConstants
import com.selvidex.cunlintao.constants.ReportUMEventModel
import com.selvidex.cunlintao.databinding.ActivityCommonProductDetailsBinding
import com.selvidex.cunlintao.ui.order.bean.SpecBean
import com.selvidex.cunlintao.ui.order.dialog.PlaceAnOrderDialog
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.viewmodel.GoodAndOrderModel
import com.belronor.common.loadsir.EmptyCallback
import com.belronor.common.loadsir.ErrorCallback
import com.belronor.common.loadsir.LoadingCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.lxj.xpopup.XPopup
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import java.util.ArrayList

class CommonProductDetailsActivity : BaseMyActivity<ActivityCommonProductDetailsBinding>() {

    var goodId: String? = null//商品id
    /**
     * Stays null until the detail request succeeds, so any buy action before then falls into the
     * error-toast branch of showCreateOrderDialog.
     */
    var spec_type: String? = null//商品规格类型 10 单规格, 20 多规格

    /**
     * All requests go through this single instance, and registerData observes its LiveData fields.
     */
    val mViewModel: GoodAndOrderModel = ViewModelProvider.NewInstanceFactory().create(GoodAndOrderModel::class.java)
    /**
     * ImageNetAdapter holds this same list instance; each successful detail load clears and
     * refills it, and the page indicator reads its size.
     */
    var bannerList: MutableList<String> = ArrayList()
    /**
     * Set to the first spec entry on each detail load that has specs, and passed to every
     * PlaceAnOrderDialog.
     */
    var specBean: GoodDetailSpecBean? = null//如果商品规格类型为10时,所有的商品默认为同一个规格
    /**
     * Read from the intent, this value picks the visible buy buttons and the price field, and is
     * forwarded to buy_now_v2 and order submission.
     */
    var goodType = GoodConstants.good_type_normal//商品类型
    /**
     * Cleared just before the content URL loads and set only by a main-frame error, so
     * onPageFinished can tell whether to reveal the WebView.
     */
    var loadError: Boolean = false//加载网页错误

    /**
     * Wraps llContent and switches it between loading, empty, error and loaded states.
     */
    private var mLoadService: LoadService<Any>? = null
    override fun initData(savedInstanceState: Bundle?) {
        goodId = intent.getStringExtra("goods_id")
        goodType = intent.getIntExtra("goods_type", GoodConstants.good_type_normal)
        // A goods type that matches none of the three constants leaves all three buttons as the
        // layout defines them.
        when (goodType) {
            GoodConstants.good_type_normal -> {
                mBinding.tvCuxiaoBuy.visibility = View.GONE
                mBinding.tvNyuangouBuy.visibility = View.GONE
                mBinding.llNormalBuy.visibility = View.VISIBLE
            }
            GoodConstants.good_type_n_yuan_gou -> {
                mBinding.tvCuxiaoBuy.visibility = View.GONE
                mBinding.tvNyuangouBuy.visibility = View.VISIBLE
                mBinding.llNormalBuy.visibility = View.GONE
            }
            GoodConstants.good_type_limited_time_promotion -> {
                mBinding.tvCuxiaoBuy.visibility = View.VISIBLE
                mBinding.tvNyuangouBuy.visibility = View.GONE
                mBinding.llNormalBuy.visibility = View.GONE
            }
        }

        // Tapping the empty or error view shows the loading state and requests the detail again;
        // the goodDetailLiveData observer then replaces it.
        mLoadService = LoadSir.getDefault().register(mBinding.llContent, object : Callback.OnReloadListener {
            override fun onReload(v: View) {
                mLoadService?.showCallback(LoadingCallback::class.java)
                mViewModel.goods_detail(goodId)
            }
        })

        mBinding.myTitleBar.setOnClickListener { this@CommonProductDetailsActivity.finish() }

        // Configured before any detail arrives; this loads about:blank, which onPageFinished then
        // reveals because loadError is false.
        initWebSetting(mBinding.webView)

        //banner
        val adapter = ImageNetAdapter(bannerList)
        mBinding.banner
                .setAdapter(adapter)
                .addBannerLifecycleObserver(this)
                .addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    override fun onPageSelected(position: Int) {
                        // Positions are zero-based, so the first of five images shows "1/5".
                        mBinding.tvIndicator.text = "${position + 1}/${bannerList.size}"
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }

                })
                .setOnBannerListener(OnBannerListener<Any> { data: Any, position: Int -> run {} })
        //促销商品购买
        mBinding.tvCuxiaoBuy.singleClick(1500) {
            // Promotional goods skip the spec dialog and buy quantity "1" with null spec and SKU
            // ids; the result arrives in buyNowLiveData2.
            if (!UserModel.getInstance().checkLogin()) {
                //未登录
                NavigationUtils.goLogin(this@CommonProductDetailsActivity)
                return@singleClick
            }
            showLoading()
            mViewModel.buy_now_v2(goodId, null, null, UserModel.getInstance().userId, "1", goodType)
        }

        //N元购商品购买
        mBinding.tvNyuangouBuy.singleClick(1500) {
            // N-yuan goods use the same create-order flow (actionType 2) as the regular buy-now
            // button.
            if (null == goodId) return@singleClick
            if (UserModel.getInstance().checkLogin()) {
                showCreateOrderDialog(2)
            } else {
                NavigationUtils.goLogin(this)
            }
        }

        //加入购物车
        mBinding.tvAddCart.singleClick(1500) {
            // actionType 1 sends the dialog's result to add_cart instead of ordering.
            if (null == goodId) return@singleClick
            if (UserModel.getInstance().checkLogin()) {
                showCreateOrderDialog(1)
            } else {
                NavigationUtils.goLogin(this)
           }
        }
        //立即购买
        mBinding.tvBuyNow.singleClick(1500) {
            if (null == goodId) return@singleClick
            if (UserModel.getInstance().checkLogin()) {
                showCreateOrderDialog(2)
            } else {
                NavigationUtils.goLogin(this)
            }
        }
        // Observers are attached before the first detail request is issued.
        registerData()
        mViewModel.goods_detail(goodId)
        ReportUMEventModel.getInstance().reportEnterGoodsDetailPage(goodId, goodType)
    }

    /**
     * 弹出下单规格选择 弹框
     */
    internal fun showCreateOrderDialog(actionType: Int/* 1,add_cart, 2,createorder;*/) {
        // "10" opens the dialog with no multiSpecBean, relying on specBean from the detail. "20"
        // first requests spec data, and the dialog opens from the matching observer. Any other
        // value, including null before the detail loads, only shows a toast.
        if (spec_type == "10") {
            showSpecDialog(actionType, null)
        } else if (spec_type == "20") {
            //多规格
            if (!TextUtils.isEmpty(goodId)) {
                if (1 == actionType) {//add_cart
                    showLoading()
                    mViewModel.chose_spec_addcart(goodId!!)
                } else if (2 == actionType) {//createorder
                    showLoading()
                    mViewModel.chose_spec_createorder(goodId!!)
                }
            }
        } else {
            showToast("获取商品信息错误！")
        }
    }

    fun registerData() {
        // Only a success that carries a detail updates the screen. A success without a detail
        // still shows the success view but leaves the old fields unchanged.
        mViewModel.goodDetailLiveData.observe(this) { rsp ->
            rsp.dataState.let {
                when(it){
                    DataState.state_success -> {
                        mLoadService?.showSuccess()
                        val data = rsp.data
                        if (null != data && null != data.detail) {
                            bannerList.clear()
                            bannerList.addAll(data.detail!!.images)

                            mBinding.banner.setDatas(bannerList)
                            // Resets the indicator for the new image count; for example, four
                            // images give "1/4".
                            mBinding.tvIndicator.text = "1/${bannerList.size}"

                            // Price and shipping text are set only when at least one spec exists.
                            // N-yuan goods show goods_n_price, promotions show goods_sale_price,
                            // and all other types show the first spec's goods_price.
                            if (null != data.detail!!.spec && data.detail!!.spec.size > 0) {
                                when (goodType) {
                                    GoodConstants.good_type_n_yuan_gou ->
                                        mBinding.tvGoodPrice.text = mViewModel.buildPrice(data.detail!!.goods_n_price)
                                    GoodConstants.good_type_limited_time_promotion ->
                                        mBinding.tvGoodPrice.text = mViewModel.buildPrice(data.detail!!.goods_sale_price)
                                    else ->
                                        mBinding.tvGoodPrice.text = mViewModel.buildPrice(data.detail!!.spec[0].goods_price)
                                }

                                mBinding.tvScribingPrice.text = ""
                                // An isfreeship of 1 picks the free-shipping label and any other
                                // value the not-free label; the sales count always comes from the
                                // first spec.
                                mBinding.tvOtherInfo.text = "快递:" + (if ((1 == data.detail!!.isfreeship)) "包邮" else "不包邮") + " |已售" + data.detail!!.spec[0].goods_sales + "件 "
                            }
                            mBinding.tvGoodName.text = data.detail!!.goods_name
                            // Cleared before loading so that an earlier failed load does not keep
                            // the new page hidden.
                            loadError = false
                            mBinding.webView.loadUrl(data.detail!!.content_url)

                            spec_type = data.detail!!.spec_type//获取规格类型，多规格物流信息走接口。其余走详情。
                            // With no specs, specBean keeps whatever value it had before.
                            if (data.detail!!.spec.size > 0) {
                                specBean = data.detail!!.spec[0]
                            }
                        }
                    }
                    // The empty and error views both reload through the OnReloadListener
                    // registered in initData.
                    DataState.state_empty-> {
                        mLoadService?.showCallback(EmptyCallback::class.java)
                    }
                    else -> {
                        mLoadService?.showCallback(ErrorCallback::class.java)
                    }
                }
            }
        }

        // The loading indicator is dismissed for every state, but the dialog opens only on success
        // with a non-empty spec_value. Other states close the indicator without any message.
        mViewModel.goodSpecLiveData_addcart.observe(this, { rsp ->
            disLoading()
            rsp.dataState.let {
                if (it == DataState.state_success) {
                    if (rsp.data!!.spec_value != null && rsp.data!!.spec_value.size > 0) {
                        showSpecDialog(1, rsp.data!!)
                    } else {
                        showToast("获取商品信息错误！")
                    }
                }
            }
        })

        // Mirrors the add-cart spec observer, but opens the dialog in create-order mode
        // (actionType 2).
        mViewModel.goodSpecLiveData_createOrder.observe(this) { rsp ->
            disLoading()
            rsp.dataState.let {
                if(it == DataState.state_success){
                    if (rsp.data!!.spec_value != null && rsp.data!!.spec_value.size > 0) {
                        showSpecDialog(2, rsp.data)
                    } else {
                        showToast("获取商品信息错误！")
                    }
                }
            }

        }
        //加购返回
        mViewModel.addCartLiveData.observe(this) { baseResp ->
            disLoading()
            baseResp.dataState.let {
                when(it){
                    // An empty response counts as a successful add. The "refresh_cart" event lets
                    // other screens that subscribe to it reload the cart.
                    DataState.state_success,DataState.state_empty ->{
                        showToast("添加购物车成功！")
                        LiveEventBus.get<Any>("refresh_cart").post("")
                        ReportUMEventModel.getInstance().reportAddCart(goodId)
                    }
                    // A server failure shows the server's own message; every other state shows a
                    // generic failure toast.
                    DataState.state_server_failed ->{
                        showToast(baseResp.msg)
                    }
                    else -> {
                        showToast("加入购物车失败！")
                    }
                }
            }
        }

        //订单返回
        mViewModel.buyNowLiveData2.observe(this) { baseResp ->
            disLoading()
            baseResp.dataState.let {
                when(it){
                    DataState.state_success ->{
                        // The response data and goodType go to the order submission screen. Empty
                        // and server-failed results show the server message, with "下单失败！" as the
                        // fallback.
                        NavigationUtils.goOrderSubmit2(this,baseResp.data!!,goodType)
                    }
                    DataState.state_empty,DataState.state_server_failed ->{
                        showToast(baseResp.msg,"下单失败！")
                    }
                    else -> {
                        showToast("下单失败！")
                    }
                }
            }
        }

    }

    /**
     * 添加购物车
     * 下单按钮
     */
    fun showSpecDialog(actionType: Int, multiSpecBean: SpecBean?) {
        // Dragging and automatic keyboard handling are turned off. The dialog receives both
        // specBean (used for single spec) and multiSpecBean (null on the single-spec path).
        XPopup.Builder(this)
                .enableDrag(false)
                .autoOpenSoftInput(false)
                .moveUpToKeyboard(false)
                .autoFocusEditText(false)
                .asCustom(PlaceAnOrderDialog(this, actionType, spec_type, specBean, multiSpecBean, object : PlaceAnOrderDialog.OnSelectSpecListener {
                    override fun addCart(goods_spec_id: String, goods_sku_id: String, nums: String) {
                        // The addCartLiveData observer dismisses this loading indicator when the
                        // result arrives.
                        showLoading()
                        mViewModel.add_cart(goodId, goods_spec_id, nums, goods_sku_id)
                    }

                    override fun createOrder(goods_spec_id: String, goods_sku_id: String, nums: String) {
                        // The dialog's chosen spec, SKU and quantity replace the fixed values used
                        // by the promotional buy path; buyNowLiveData2 delivers the result.
                        showLoading()
                        mViewModel.buy_now_v2(goodId, goods_spec_id, goods_sku_id, UserModel.getInstance().userId, nums, goodType)
                    }
                }))
                .show()
    }

    fun initWebSetting(webView: WebView) {
        // Uses loadError to keep the error panel and the WebView mutually visible.
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // Errors for sub-resources such as images or scripts are ignored; only a failed
                // main document swaps in the error panel.
                if (request?.isForMainFrame != true) return
                view?.visibility = View.GONE
                mBinding.clWebError.visibility = View.VISIBLE
                loadError = true
            }

            // onPageFinished can also fire after a failed load, so the loadError check stops it
            // from hiding the error panel again.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (!loadError) {
                    mBinding.clWebError.visibility = View.GONE
                    view?.visibility = View.VISIBLE
                }
            }
        }
        val settings: WebSettings = webView.settings
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.useWideViewPort = true //设置此属性，可任意比例缩放。大视图模式
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN //把html中的内容放大webview等宽的一列中
        settings.displayZoomControls = false
        settings.javaScriptEnabled = true
        settings.allowFileAccess = false //不允许访问本地文件
        settings.builtInZoomControls = true //是否支持缩放
        settings.setSupportZoom(true) //支持缩放
        settings.loadWithOverviewMode = true //缩放至屏幕的大小
        // An HTTPS detail page will not load HTTP sub-resources.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        webView.loadUrl("about:blank")
    }

    /**
     * Supplies the layout for ActivityCommonProductDetailsBinding, which BaseMyActivity exposes as
     * mBinding.
     */
    override fun getLayoutId(): Int = R.layout.activity_common_product_details
}
