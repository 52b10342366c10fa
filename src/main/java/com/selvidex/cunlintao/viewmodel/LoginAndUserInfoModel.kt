/*
 * Connects login, profile, area picking, bank card, points, complaint and order-badge screens to
 * LoginAndUserInfoRep. Each request method launches a coroutine in viewModelScope and hands the
 * repository one of the StateLiveData fields below, which the repository fills with that call's
 * result; the method itself returns nothing. Nullable arguments are mostly turned into "" before
 * reaching the repository. The UserModel singleton is shared state: saveUserData writes the
 * signed-in user into it, and several requests read the user id, type or subject id back from it
 * when they run.
 */
package com.selvidex.cunlintao.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.lormetor.common.net.StateLiveData
import com.lormetor.lib_common.base.BaseViewModel
import com.lormetor.lib_common.data.UserModel
import com.selvidex.cunlintao.common.bean.UploadImageBean
import com.selvidex.cunlintao.common.bean.UploadManyImageBean
import com.selvidex.cunlintao.repository.LoginAndUserInfoRep
import com.selvidex.cunlintao.ui.login.bean.AreaBean
import com.selvidex.cunlintao.ui.login.bean.AreaChooseResult
import com.selvidex.cunlintao.ui.login.bean.SendSmsBean
import com.selvidex.cunlintao.ui.login.bean.UserChangeInfoBean
import com.selvidex.cunlintao.ui.login.bean.UserDetailInfoBean
import com.selvidex.cunlintao.ui.login.bean.UserInfoEntity
import com.selvidex.cunlintao.ui.main_fragments.personalcenter.bean.OrderNumBean
import com.selvidex.cunlintao.ui.pc_userfun.mycomplaint.bean.AddComplaintBean
import com.selvidex.cunlintao.ui.pc_userfun.mycomplaint.bean.ComplaintBean
import com.selvidex.cunlintao.ui.pc_userfun.mycomplaint.bean.ComplaintDetailBean
import com.selvidex.cunlintao.ui.pc_userfun.mycomplaint.bean.ComplaintReasonBean
import com.selvidex.cunlintao.ui.pc_userfun.mypoints.bean.MyPointsBean
import com.selvidex.cunlintao.ui.shop_mall.bankcard.bean.AddBankBean
import com.selvidex.cunlintao.ui.shop_mall.bankcard.bean.BankCardBean
import com.selvidex.cunlintao.ui.shop_mall.bankcard.bean.OpenBankBean
import com.selvidex.cunlintao.widget.image.ImageRecyclerView
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class LoginAndUserInfoModel : BaseViewModel() {
    /**
     * Created when the model is constructed, so it exists before any request method can run.
     */
    private val repo = LoginAndUserInfoRep()

    var loginLiveData = StateLiveData<UserDetailInfoBean>()

    /**
     * The reply goes to sendSmsLiveData; that field is declared further down, but every property
     * is initialised during construction, so it is ready before this method can be called.
     */
    fun send_sms(code: String, event: String) {
        viewModelScope.launch {
            repo.send_sms(code, event, sendSmsLiveData)
        }
    }

    fun mobilelogin(
        mobile: String, captcha: String, isfirst: Int,
        invite_code: String, code: String, ismobile: Int
    ) {
        viewModelScope.launch {
            repo.mobilelogin(
                mobile, captcha, isfirst,
                invite_code, code, ismobile, loginLiveData
            )
        }
    }

    var sendSmsLiveData = StateLiveData<SendSmsBean>()

    /**
     * The id and subject id are kept from before when the new values are empty. Mobile, avatar and
     * type are always overwritten, even with empty values. For the name, realname is used when
     * non-empty; otherwise username is used, e.g. realname "" and username "u1" stores "u1".
     */
    fun saveUserData(entity: UserInfoEntity) {
        entity.run {
            if (!TextUtils.isEmpty(id)) {
                UserModel.getInstance().setUserId(id)
            }
            if (!TextUtils.isEmpty(subject_id)) {
                UserModel.getInstance().setUserSubjectId(subject_id)
            }
            UserModel.getInstance().setUserName(if (!TextUtils.isEmpty(realname)) realname else username)
            UserModel.getInstance().setUserMobile(mobile)
            UserModel.getInstance().setUserAvatar(avatar)
            UserModel.getInstance().setUserType(user_type)
        }
    }

    var imageLiveData = StateLiveData<UploadImageBean>()

    //上传图片
    fun upload_image(localPath: String?) {
        // The multipart body is built right away on the calling thread; only the network call runs
        // in the coroutine.
        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val file = File(localPath)
        // Sent as a single form part named "file" with the file's own name and an image media
        // type.
        builder.addFormDataPart(
            "file",
            file.name,
            RequestBody.create("image/*; charset=utf-8".toMediaTypeOrNull(), file)
        )
        viewModelScope.launch {
            repo.upload_image(builder.build(), imageLiveData)
        }
    }

    var manyImageLiveData = StateLiveData<UploadManyImageBean>()


    /**
     * One LiveData per area level, so the lists for province, city, district and lower levels can
     * be observed and shown separately. Each get_areaN method fills only its own level.
     */
    var area1LiveData = StateLiveData<MutableList<AreaBean>>()
    var area2LiveData = StateLiveData<MutableList<AreaBean>>()
    var area3LiveData = StateLiveData<MutableList<AreaBean>>()
    var area4LiveData = StateLiveData<MutableList<AreaBean>>()
    var area5LiveData = StateLiveData<MutableList<AreaBean>>()

    /**
     * A null code is sent as "". Each of the five get_area methods differs only in which LiveData
     * it fills.
     */
    fun get_area1(area_code: String?) {
        viewModelScope.launch {
            repo.get_area(area_code ?: "", area1LiveData)
        }
    }

    fun get_area2(area_code: String?) {
        viewModelScope.launch {
            repo.get_area(area_code ?: "", area2LiveData)
        }
    }

    fun get_area3(area_code: String?) {
        viewModelScope.launch {
            repo.get_area(area_code ?: "", area3LiveData)
        }
    }

    fun get_area4(area_code: String?) {
        viewModelScope.launch {
            repo.get_area(area_code ?: "", area4LiveData)
        }
    }

    fun get_area5(area_code: String?) {
        viewModelScope.launch {
            repo.get_area(area_code ?: "", area5LiveData)
        }
    }

    /**
     * Returns the picker title for levels 1 to 5. A null position, or any number outside 1 to 5,
     * gets the generic title.
     */
    fun getAreaName(position: Int?): String {
        return when (position) {
            1 -> "选择省"
            2 -> "选择市"
            3 -> "选择区"
            4 -> "选择乡镇"
            5 -> "选择社区"
            else -> "选择"
        }
    }

    var accountInfoLiveData = StateLiveData<UserDetailInfoBean>()
    fun first_edit_info(
        avatar: String, realname: String, house_num: String,
        mAreaBean: AreaChooseResult
    ) {
        // The user id, type and subject id are read from UserModel when the coroutine runs, so
        // they come from whatever was stored there before, for example by saveUserData.
        viewModelScope.launch {
            val id = UserModel.getInstance().realUserId
            val user_type = UserModel.getInstance().userType
            val subject_id = UserModel.getInstance().userSubjectId
            // Sends both the code and the name for all five area levels; any missing value is sent
            // as "".
            repo.first_edit_info(
                id, user_type, subject_id, avatar, realname, house_num,
                mAreaBean.areaCode1 ?: "", mAreaBean.areaCode2 ?: "",
                mAreaBean.areaCode3 ?: "", mAreaBean.areaCode4 ?: "",
                mAreaBean.areaCode5 ?: "", mAreaBean.areaName1 ?: "",
                mAreaBean.areaName2 ?: "", mAreaBean.areaName3 ?: "",
                mAreaBean.areaName4 ?: "", mAreaBean.areaName5 ?: "",
                accountInfoLiveData
            )
        }
    }

    var myUserInfoLiveData = StateLiveData<UserInfoEntity>()

    //获取用户信息
    fun get_user_info() {
        viewModelScope.launch {
            // Uses userId, not the realUserId that first_edit_info reads.
            repo.get_user_info(UserModel.getInstance().userId, myUserInfoLiveData)
        }
    }

    var editUserInfoLiveData = StateLiveData<UserChangeInfoBean>()

    //编辑用户个人基本信息
    fun submit_user_info(
        user_id: String?, user_type: Int, avatar: String?, realname: String?,
        mobile: String?, mAreaBean: AreaChooseResult?
    ) {
        viewModelScope.launch {
            // A null mAreaBean sends all five area codes as "". Unlike first_edit_info, no area
            // names are sent.
            repo.submit_user_info(
                user_id ?: "", user_type, avatar ?: "", realname ?: "", mobile ?: "",
                mAreaBean?.areaCode1 ?: "", mAreaBean?.areaCode2 ?: "", mAreaBean?.areaCode3 ?: "",
                mAreaBean?.areaCode4 ?: "", mAreaBean?.areaCode5 ?: "", editUserInfoLiveData
            )
        }
    }

    //获取所有的银行
    var openBankListLiveData = StateLiveData<MutableList<OpenBankBean>>()

    fun bank_list(user_id: String?) {
        viewModelScope.launch {
            repo.bank_list(user_id ?: "", openBankListLiveData)
        }
    }

    //获取银行卡列表
    var bankCardListLiveData = StateLiveData<MutableList<BankCardBean>>()

    fun card_list(user_id: String?) {
        viewModelScope.launch {
            repo.card_list(user_id ?: "", bankCardListLiveData)
        }
    }

    var addBankCardLiveData = StateLiveData<AddBankBean>()

    //添加银行卡
    fun add_card(
        user_id: String?, name: String, card_num: String, bank_id: String
    ) {
        viewModelScope.launch {
            repo.add_card(
                user_id ?: "", name, card_num, bank_id, addBankCardLiveData
            )
        }
    }

    var myPointsLiveData = StateLiveData<MyPointsBean>()

    //获取积分详情
    fun integral_detail(user_id: String?) {
        viewModelScope.launch {
            repo.integral_detail(user_id ?: "", myPointsLiveData)
        }
    }

    var complaintReasonLiveData = StateLiveData<MutableList<ComplaintReasonBean>>()

    //获取投诉原因
    fun get_reason(user_id: String?) {
        viewModelScope.launch {
            repo.get_reason(user_id ?: "", complaintReasonLiveData)
        }
    }

    //投诉提交
    fun upload_more_img_complaint(
        list: MutableList<ImageRecyclerView.ImageModelBean>,
        reason_id: String, content: String?
    ) {
        //统计要上传的图片的数量
        var count = 0
        // The first pass counts the images to upload. An item counts only if its modelType is not
        // 1 and its localPath is non-empty.
        list.forEach {
            if (1 != it.modelType && !TextUtils.isEmpty(it.localPath)) {
                count++
            }
        }
        // With nothing to upload, the complaint is submitted at once with images "" and the
        // current UserModel userId.
        if (count == 0) {
            add_complaint(
                UserModel.getInstance().userId, reason_id, content, ""
            )
        } else {
            val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            // The second pass uses the same filter as the count. For example, a list of [modelType
            // 1, empty path, a real file] gives count 1 and exactly one "file[]" part.
            list.forEach {
                if (1 != it.modelType && !TextUtils.isEmpty(it.localPath)) {
                    val file = File(it.localPath)
                    builder.addFormDataPart(
                        "file[]",
                        file.name,
                        RequestBody.create("image/*; charset=utf-8".toMediaTypeOrNull(), file)
                    )
                }
            }
            // In this branch only the images are sent, and the result goes to manyImageLiveData.
            // reason_id and content are not used here; add_complaint is called directly only in
            // the zero-image branch.
            viewModelScope.launch {
                repo.upload_more_img(builder.build(), manyImageLiveData)
            }
        }
    }

    var addComplaintLiveData = StateLiveData<AddComplaintBean>()

    fun add_complaint(user_id: String?, reason_id: String, content: String?, images: String?) {
        viewModelScope.launch {
            // Null user id, content and images are all sent as "".
            repo.add_complaint(user_id ?: "", reason_id, content ?: "", images ?: "", addComplaintLiveData)
        }
    }

    var myComplaintListLiveData = StateLiveData<MutableList<ComplaintBean>>()

    //我的投诉列表
    fun complaint_list(user_id: String?, page: Int) {
        viewModelScope.launch {
            // The page size is fixed at 10, and the page number is passed through unchanged.
            repo.complaint_list(user_id ?: "", page, 10, myComplaintListLiveData)
        }
    }

    //投诉详情
    var complaintDetailLiveData = StateLiveData<ComplaintDetailBean>()

    fun complaint_detail(user_id: String?, id: String) {
        viewModelScope.launch {
            repo.complaint_detail(user_id ?: "", id, complaintDetailLiveData)
        }
    }

    //订单角标
    var orderNumLiveData = StateLiveData<OrderNumBean>()

    fun order_num() {
        viewModelScope.launch {
            // The order badge counts are requested for the current UserModel userId.
            repo.order_num(UserModel.getInstance().userId, orderNumLiveData)
        }
    }
}
