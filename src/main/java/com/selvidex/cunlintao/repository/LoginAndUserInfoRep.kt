/*
 * Wraps user and account network calls (sending a verification code, logging in, profile and area
 * data, image uploads, bank cards, points, complaints, order counts, device id) as suspend
 * functions. Each function passes its arguments and its StateLiveData to BaseRepository's
 * executeResp and returns nothing. Some functions build a named request object from their
 * arguments. Others pass a lambda that calls the matching RequestApi method obtained through
 * RetrofitManager. The functions share no state, so they can be called in any order.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseRepository
import com.lormetor.common.net.RetrofitManager
import com.lormetor.common.net.StateLiveData
import com.selvidex.cunlintao.common.bean.UploadImageBean
import com.selvidex.cunlintao.common.bean.UploadManyImageBean
import com.selvidex.cunlintao.push.SaveDeviceIdBean
import com.selvidex.cunlintao.ui.login.bean.AreaBean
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
import okhttp3.RequestBody

/**

发送验证码及登录相关的仓库
 */
class LoginAndUserInfoRep:BaseRepository() {
    suspend fun send_sms( //发送验证码
        code: String,
        event: String,
        state: StateLiveData<SendSmsBean>
    ) {
        // The code and event are passed to SendSmsRequest in that order, and the caller's state
        // goes to executeResp unchanged.
        executeResp(SendSmsRequest(code,event),state)
    }
    //登录
    suspend fun mobilelogin(
        mobile: String,
        captcha: String,
        isfirst: Int,
        invite_code: String,
        code: String,
        ismobile: Int,
        state: StateLiveData<UserDetailInfoBean>
    ) {
        // The six values are passed by position, so they must stay in the order the
        // MobileloginRequest constructor declares; isfirst and ismobile are the only Int values
        // among them.
        executeResp(MobileloginRequest(mobile,captcha,isfirst,invite_code,code,ismobile),state)
    }
    //上传图片
    suspend fun upload_image(
        body: RequestBody,
        state: StateLiveData<UploadImageBean>
    ) {
        executeResp(UploadImageRequest(body),state)
    }

    //获取地区
    suspend fun get_area(
        area_code: String,
        state: StateLiveData<MutableList<AreaBean>>
    ) {
        // area_code is passed through without being checked, so an empty string reaches
        // GetAreaRequest as it is.
        executeResp(
            GetAreaRequest(area_code),state
        )
    }

    //首次登录或家庭成员 编辑用户信息
    suspend fun first_edit_info(
        user_id: String,
        user_type: Int,
        subject_id: String,
        avatar: String,
        realname: String,
        house_num: String,
        pid: String,
        cid: String,
        coid: String,
        tid: String,
        vid: String,
        province: String,
        city: String,
        county: String,
        town: String,
        village: String,
        state: StateLiveData<UserDetailInfoBean>
    ) {
        // All sixteen arguments are passed by position, and all except user_type are Strings.
        // Swapping two of them, such as pid and province, would still compile but send the wrong
        // field.
        executeResp(
            FirstEditInfoRequest(user_id,user_type,subject_id,avatar,realname,house_num,pid,cid,coid,tid,vid,province,city,county,town,village),
            state
        )
    }

    //获取用户信息
    suspend fun get_user_info(
        user_id: String,
        state: StateLiveData<UserInfoEntity>
    ) {
        executeResp(
            GetUserInfoRequest(user_id),state
        )
    }

    /**提交用户信息 头像、姓名、电话、地区*/
    suspend fun submit_user_info(
        user_id: String,
        user_type: Int,
        avatar: String,
        realname: String,
        mobile: String,
        pid: String,
        cid: String,
        coid: String,
        tid: String,
        vid: String,
        state:StateLiveData<UserChangeInfoBean>
    ){
        // Ten positional arguments, all Strings apart from user_type. Their order must match
        // SubmitUserInfoRequest, because the compiler cannot catch two swapped String fields.
        executeResp(
            SubmitUserInfoRequest(user_id,user_type,avatar,realname,mobile,pid,cid,coid,tid,vid),
            state
        )
    }

    /**开户银行列表*/
    suspend fun bank_list(
        user_id: String,
        state: StateLiveData<MutableList<OpenBankBean>>
    ){
        // Unlike the request-object calls, this passes a lambda, so the Retrofit call is built
        // only when executeResp runs the block.
        executeResp({
            // The service is fetched from RetrofitManager.getInstance() inside the lambda, so it
            // is looked up each time the block runs rather than being stored in this repository.
            RetrofitManager.getInstance().getService(RequestApi::class.java)
                .bank_list(user_id)
        }, state)
    }

    /**获取银行卡列表*/
    suspend fun card_list(
        user_id: String,
        state: StateLiveData<MutableList<BankCardBean>>
    ){
        executeResp({
            RetrofitManager.getInstance().getService(RequestApi::class.java)
                .card_list(user_id)
        }, state)
    }

    /**添加银行卡*/
    suspend fun add_card(
        user_id: String,
        name: String,
        card_num: String,
        bank_id: String,
        state: StateLiveData<AddBankBean>
    ){
        // The name, card number and bank id go straight to RequestApi.add_card in that order.
        // Nothing here checks them for format or emptiness.
        executeResp({
            RetrofitManager.getInstance().getService(RequestApi::class.java)
                .add_card(user_id,name,card_num,bank_id)
        }, state)
    }
    /**积分明细*/
    suspend fun integral_detail(
        user_id: String,
        state: StateLiveData<MyPointsBean>
    ){
        // user_id is the only input; the points details arrive through the MyPointsBean state.
        executeResp(IntegralDetailRequest(user_id), state)
    }

    /**获取投诉类型*/
    suspend fun get_reason(
        user_id: String,
        state: StateLiveData<MutableList<ComplaintReasonBean>>
    ){
        executeResp(GetReasonRequest(user_id), state)
    }

    /**上传多张图片*/
    suspend fun upload_more_img(
        body: RequestBody,
        state: StateLiveData<UploadManyImageBean>
    ){
        // The caller must build the multi-image RequestBody, and this function passes it on
        // unchanged, like upload_image does with a single image.
        executeResp(UploadMoreImgRequest(body), state)
    }

    /**添加投诉*/
    suspend fun add_complaint(
        user_id: String,
        reason_id: String,
        content: String,
        images: String,
        state: StateLiveData<AddComplaintBean>
    ){
        executeResp({
            // images is a single String, so the caller must join several uploaded image references
            // into one value before calling.
            RetrofitManager.getInstance().getService(RequestApi::class.java).add_complaint(user_id,reason_id,content,images)
        }, state)
    }

    /**投诉列表*/
    suspend fun complaint_list(
        user_id: String,
        page: Int,
        page_size: Int,
        state: StateLiveData<MutableList<ComplaintBean>>
    ){
        // page and page_size are forwarded without checks, so a zero or negative value is sent as
        // given.
        executeResp(ComplaintListRequest(user_id,page,page_size), state)
    }

    /**投诉详情*/
    suspend fun complaint_detail(
        user_id: String,
        id: String,
        state: StateLiveData<ComplaintDetailBean>
    ){
        executeResp({
            // Both user_id and the complaint id are sent, so the detail is requested for that
            // user's complaint.
            RetrofitManager.getInstance().getService(RequestApi::class.java).complaint_detail(user_id,id)
        }, state)
    }

    /**订单数量*/
    suspend fun order_num(
        user_id: String,
        state: StateLiveData<OrderNumBean>
    ){
        executeResp(OrderNumRequest(user_id), state)
    }

    /**保存设备id*/
    suspend fun getMobileInfo(
        user_id: String,
        deviceIds: String,
        mobileInfo: String,
        state: StateLiveData<SaveDeviceIdBean>
    ){
        // The device ids and mobile info are plain Strings passed by position into
        // GetMobileInfoRequest.
        executeResp(GetMobileInfoRequest(user_id,deviceIds,mobileInfo), state)
    }

}
