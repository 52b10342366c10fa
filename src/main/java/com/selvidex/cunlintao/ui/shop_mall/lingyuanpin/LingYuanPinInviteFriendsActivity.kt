/*
 * Runs the invite-friends screen for one zero-price group deal, whose id arrives in the intent as
 * goodId. initData wires the views and attaches the observers, then requests the deal detail. Two
 * LiveData streams feed the screen: the first-load and retry path switches LoadSir page states,
 * while pull-to-refresh only stops the spinner and toasts server failures. Both streams pass
 * successful results to handleData, which stores linkUrl, fills the progress text and button
 * label, and refills dataList. The share click depends on that state, because it reads linkUrl and
 * the button label to decide whether a WeChat web-page message is sent.
 */
package com.selvidex.cunlintao.ui.shop_mall.lingyuanpin

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.DataState
import com.lormetor.lib_common.base.BaseMyActivity
import com.lormetor.lib_common.utils.lastClickTime
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.constants.ReportUMEventModel
import com.selvidex.cunlintao.databinding.ActivityLingYuanPinInviteFriendsBinding
import com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.adapter.LingYuanPinInviteUserListAdapter
import com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.bean.LingYuanPinDetailBean
import com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.bean.LingYuanPinFriendBean
import com.selvidex.cunlintao.viewmodel.MyActivitysModel
import com.belronor.common.loadsir.EmptyCallback
import com.belronor.common.loadsir.ErrorCallback
import com.belronor.common.loadsir.LoadingCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.math.RoundingMode

class LingYuanPinInviteFriendsActivity : BaseMyActivity<ActivityLingYuanPinInviteFriendsBinding>() {
    /**
     * The observers in registerData and every request below go through this single instance.
     */
    private val mViewModel = ViewModelProvider.NewInstanceFactory().create(MyActivitysModel::class.java)
    /**
     * Wraps refreshLayout to show loading, empty, error or content pages; it is null until
     * initData registers it.
     */
    private var mLoadService: LoadService<Any>? = null

    var mAdapter: LingYuanPinInviteUserListAdapter? = null
    /**
     * The adapter holds this same list, so handleData clears and refills it in place instead of
     * replacing it.
     */
    var dataList: MutableList<LingYuanPinFriendBean> = mutableListOf()

    /**
     * Holds the share link from the latest successful detail, and is null when pin_record is
     * missing; while it is empty, share clicks do nothing.
     */
    var linkUrl: String? = ""
    private var goodId: String? = null
    override fun getLayoutId() = R.layout.activity_ling_yuan_pin_invite_friends

    override fun initData(savedInstanceState: Bundle?) {
        goodId = intent.getStringExtra("lingyuanpin_good_id")

        // The retry callback shows loading and repeats the lazy request, so its result arrives
        // through lingyuanpinDetailLzayLiveData.
        mLoadService = LoadSir.getDefault().register(mBinding!!.refreshLayout) {
            mLoadService?.showCallback(LoadingCallback::class.java)
            mViewModel.zero_detail_lazy(goodId)
        }

        mBinding!!.myTitleBar.llBack.setOnClickListener { finish() }

        // Pull-to-refresh uses the non-lazy request, whose observer ends the refresh animation.
        mBinding!!.refreshLayout.setOnRefreshListener {
            mViewModel.zero_detail(goodId)
        }

        val recyclerView = mBinding!!.recyclerView
        val linearLayoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = linearLayoutManager
        mAdapter = LingYuanPinInviteUserListAdapter(this.dataList)
        recyclerView.adapter = mAdapter

        val btnShare : View = mBinding!!.btnShare
        btnShare.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val currentClickTime = System.currentTimeMillis()
                //防止重复点击
                if (currentClickTime - btnShare.lastClickTime > 1500 || btnShare is Checkable) {
                    btnShare.lastClickTime = currentClickTime

                    // This is the label handleData sets when issuccess is 1, so a completed group
                    // shares nothing.
                    if ("拼团成功" == mBinding!!.btnShare.text.toString()) {
                        return
                    }
                    if (TextUtils.isEmpty(linkUrl)) {
                        return
                    }

                    val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(this@LingYuanPinInviteFriendsActivity, "YOUR_WECHAT_APP_ID", true)

                    val webpage = WXWebpageObject()
                    webpage.webpageUrl = linkUrl
                    val msg = WXMediaMessage(webpage)
                    msg.title = "快来帮我拼团吧"
                    msg.description = "我正在参加存邻淘的零元拼活动，快来和我一起吧~"

                    // The launcher icon is scaled to 150x150 for the thumbnail, and the original
                    // is recycled once the copy exists. bmpToByteArray recycles the scaled copy
                    // after encoding it.
                    val thumb = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                    val thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true)
                    thumb.recycle()
                    msg.thumbData = bmpToByteArray(thumbBmp, true)

                    val req = SendMessageToWX.Req()
                    req.transaction = buildTransaction("webpage")
                    req.message = msg
                    // The session scene sends the link to a single chat.
                    req.scene = SendMessageToWX.Req.WXSceneSession
                    iwxapi.sendReq(req)
                    // The event is reported right after sendReq, whether or not the user finishes
                    // sharing.
                    ReportUMEventModel.getInstance().reportLingyuanpinInvitefriends()
                }
            }
        })

        // Observers are attached before the first request that follows.
        registerData()

        mViewModel.zero_detail_lazy(goodId)

    }

    fun registerData() {
        // On success the content page is shown. On empty or server failure the empty page is
        // shown, and a server failure also toasts its message. Any other state shows the error
        // page.
        mViewModel.lingyuanpinDetailLzayLiveData.observe(this) { baseResp: BaseResp<LingYuanPinDetailBean> ->
            when (baseResp.dataState) {
                DataState.state_success -> {
                    //加载成功，显示加载结果并隐藏其他状态
                    mLoadService?.showSuccess()
                    handleData(baseResp)
                }
                DataState.state_empty, DataState.state_server_failed -> {
                    if (DataState.state_server_failed == baseResp.dataState) {
                        showToast(baseResp.msg)
                    }
                    mLoadService?.showCallback(EmptyCallback::class.java)
                }
                else -> {
                    mLoadService?.showCallback(ErrorCallback::class.java)
                }
            }
            // This runs after every result, and addEmptyView installs the empty layout only once.
            addEmptyView()
        }
        mViewModel.lingyuanpinDetailLiveData.observe(this) { baseResp: BaseResp<LingYuanPinDetailBean> ->
            mBinding!!.refreshLayout.finishRefresh()
            when (baseResp.dataState) {
                DataState.state_success -> handleData(baseResp)
                DataState.state_empty, DataState.state_server_failed -> if (DataState.state_server_failed == baseResp.dataState) showToast(baseResp.msg)
                else -> {}
            }
            addEmptyView()
        }
    }

    private fun handleData(baseResp: BaseResp<LingYuanPinDetailBean>) {
        // A success result is assumed to carry non-null data.
        val bean = baseResp.data!!

        linkUrl = bean.pin_record?.link

        val binding = mBinding

        // Without pin_record, the counts and button label keep their earlier values, but the list
        // is still replaced.
        if (null != bean.pin_record) {
            val needNumber = bean.pin_record!!.peoplenum
            val currentNumber = bean.pin_record!!.invitednum
            // For example, invitednum 2 and peoplenum 3 show "2/3" and "67%".
            binding!!.tvSharePersons.text = "$currentNumber/$needNumber"
            binding.tvShareProgerss.text = ""+ calculateProgress(needNumber,currentNumber) + "%"

            if (1==bean.pin_record!!.issuccess) {
                binding.btnShare.text = "拼团成功"
            }else{
                binding.btnShare.text = "立即分享"
            }
        }
        dataList.clear()
        dataList.addAll(bean.record)
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Installs the no-invited-friends layout on the adapter at most once; later calls stop at the
     * hasEmptyView check.
     */
    fun addEmptyView() {
        if (null == mAdapter) {
            return
        }
        if (mAdapter!!.hasEmptyView()) {
            return
        }

        val emptyView = LayoutInflater.from(this@LingYuanPinInviteFriendsActivity).inflate(R.layout.empty_hasnot_invite_friends, null, false)
        mAdapter!!.setEmptyView(emptyView)
    }

    /**
     * Returns 0 when need is zero or less, and 100 when current reaches need. Otherwise it returns
     * current×100/need rounded half-up, so 1 of 3 gives 33 and 1 of 8 (12.5) gives 13.
     */
    private fun calculateProgress(needNumber: Int, currentNumber: Int): Int {
        var progress = 0
        if (needNumber <= 0) {
            return 0
        }
        if(currentNumber >= needNumber){
            return 100
        }
        try {
            val  needNumber_bg = BigDecimal(needNumber.toString())
            val  currentNumber_bg = BigDecimal(currentNumber.toString())

            // A scale of 0 keeps a whole percent, so the rounding mode decides the .5 cases.
            progress = currentNumber_bg.multiply(BigDecimal("100")).divide(needNumber_bg,0,RoundingMode.HALF_UP).toInt()

        } catch (e: Exception) {

        }

        return progress
    }


    fun buildTransaction(type: String?): String {
        // Builds a tag such as "webpage" followed by the current milliseconds, or only the
        // milliseconds when type is null.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * Encodes the bitmap as PNG, where the quality value has no effect on lossless output. With
     * needRecycle set, the caller must not use bmp afterwards.
     */
    fun bmpToByteArray( bmp: Bitmap ,  needRecycle:Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if ( needRecycle) {
            bmp.recycle()
        }
        // The bytes are copied before closing, and closing a ByteArrayOutputStream has no effect
        // on them.
        val result=output.toByteArray()
        try {
            output.close()
        } catch (e:Exception) {
            e.printStackTrace()
        }
        return result
    }

}
