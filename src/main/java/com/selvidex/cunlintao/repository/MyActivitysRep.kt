/*
 * Wraps the app's activity-related server calls (luck draw, circle posts, knowledge articles,
 * zero-price group buys and messages) as suspend functions on a BaseRepository subclass. Each
 * function forwards its arguments either into a request object or into a lambda that fetches the
 * RequestApi service from RetrofitManager, and hands that, with the caller's StateLiveData, to the
 * inherited executeResp. Nothing is returned and no state is kept between calls, so callers read
 * the outcome only from the StateLiveData they pass in, typed to the bean they expect.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseRepository
import com.lormetor.common.net.RetrofitManager
import com.lormetor.common.net.StateLiveData
import com.selvidex.cunlintao.common.bean.UploadManyImageBean
import com.selvidex.cunlintao.ui.notification.bean.MessageListBean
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

/**
 * Every method is suspend, so it must be called from a coroutine; the class itself holds no
 * fields, so calls can be made in any order.
 */
class MyActivitysRep : BaseRepository() {

    //   ============================== 幸运抽奖 =========================================
    suspend fun lottery(user_id: String, state: StateLiveData<LuckdrawBean>) {
        // Only the user id is sent; the LuckdrawBean result reaches the caller through state.
        executeResp(LotteryRequest(user_id), state)
    }

    /**
     * 批量上传
     */
    suspend fun upload_more_img(body: RequestBody, state: StateLiveData<UploadManyImageBean>) {
        // The body is forwarded untouched, so the caller must build the full upload payload before
        // calling.
        executeResp(UploadMoreImgRequest(body), state)
    }

    /**
     * 发布帖子
     */
    suspend fun add_post(
        user_id: String, content: String, postimages: String, state: StateLiveData<AddCircleBean>
    ) {
        // The lambda body runs only when executeResp invokes it, so the service lookup and the
        // add_post call happen then rather than at this line.
        executeResp({
            RetrofitManager.getInstance().getService(RequestApi::class.java)
                .add_post(user_id, content, postimages)
        }, state)
    }

    /**
     * 发布帖子列表
     */
    suspend fun circle_list(
        user_id: String,
        page: Int,
        page_size: Int,
        state: StateLiveData<List<UserCircleBean>>
    ) {
        // page and page_size are forwarded unchanged with no range check here, so any paging rules
        // must be kept by the caller or the server.
        executeResp(CircleListRequest(user_id, page, page_size), state)
    }

    /**
     * 帖子点赞
     */
    suspend fun post_like(
        user_id: String, post_id: String, iscancel: Int,  state: StateLiveData<CircleGiveLikeBean>
    ) {
        // iscancel is passed through as the caller gives it; this method does not limit it to
        // particular values.
        executeResp(PostLikeRequest(user_id,post_id,iscancel), state)
    }

    /**
     * 帖子评论
     */
    suspend fun post_comment(
        user_id: String, post_id: String,com_user_id: String,content: String,  state: StateLiveData<UserCircleCommentBean>
    ) {
        // Both user_id and com_user_id are plain strings passed by position, so swapping them at
        // the call site would not be caught here.
        executeResp(PostCommentRequest(user_id,post_id,com_user_id,content), state)
    }


    /**
     * 知识库标题
     */
    suspend fun Knowledge_type(
        user_id: String,
        state: StateLiveData<List<KnowledgeTitleBean>>
    ) {
        // Unlike most calls in this class, the knowledge-base calls go through the lambda form
        // and, apart from this one, take no user_id.
        executeResp({
            RetrofitManager.getInstance().getService(RequestApi::class.java)
                .Knowledge_type(user_id)
        }, state)
    }

    /**
     * 知识库列表
     */
    suspend fun Knowledge_index(
        type_id: String,
        page: Int,
        page_size: Int,
        state: StateLiveData<List<KnowledgeArticleBean>>
    ) {
        // Paging is keyed by type_id rather than a user; results arrive as a list of
        // KnowledgeArticleBean.
        executeResp({
            RetrofitManager.getInstance().getService(RequestApi::class.java)
                .Knowledge_index(type_id,page,page_size)
        }, state)
    }

    /**
     * 知识库文章详情
     */
    suspend fun Knowledge_detail(
        id: String,
        state: StateLiveData<KnowledgeArticleBean>
    ) {
        // The same KnowledgeArticleBean type as the list calls is used here, but as a single
        // object rather than a list.
        executeResp({
            RetrofitManager.getInstance().getService(RequestApi::class.java)
                .Knowledge_detail(id)
        }, state)
    }

    /**
     * 知识库文章搜索
     */
    suspend fun Knowledge_search(
        title: String,
        page: Int,
        page_size: Int,
        state: StateLiveData<List<KnowledgeArticleBean>>
    ) {
        // title is sent as given, with no trimming or empty check in this method.
        executeResp({
            RetrofitManager.getInstance().getService(RequestApi::class.java)
                .Knowledge_search(title,page,page_size)
        }, state)
    }




    /**
     * 执行抽奖
     */
    suspend fun doDraw(
        user_id: String,
        type: Int,
        state: StateLiveData<LuckDrawResultBean>
    ) {
        // type is forwarded as an Int without checks; the draw outcome arrives as a
        // LuckDrawResultBean.
        executeResp(DoDrawRequest(user_id, type), state)
    }

    /**
     * 抽奖记录
     */
    suspend fun lottery_record(
        user_id: String,
        page: Int,
        page_size: Int,
        state: StateLiveData<List<LuckDrawRecordBean>>
    ) {
        // Paged like circle_list, with the same unchecked page and page_size.
        executeResp(LotteryRecordRequest(user_id, page, page_size), state)
    }





    //   ============================== 零元购拼拼乐 =========================================

    /**
     * 免费直购列表
     */
    suspend fun zero_buy(
        user_id: String,
        page: Int,
        page_size: Int,
        state: StateLiveData<NYuanGouBean>
    ) {
        // Unlike the other paged calls, the state here holds one NYuanGouBean rather than a list.
        executeResp(ZeroBuyRequest(user_id, page, page_size), state)
    }

    /**
     * 拼拼乐列表
     */
    suspend fun zero_index(
        user_id: String,
        page: Int,
        page_size: Int,
        state: StateLiveData<List<LingYuanPinBean>>
    ) {
        // Returns a list of LingYuanPinBean for the given page.
        executeResp(ZeroIndexRequest(user_id, page, page_size), state)
    }

    /**
     * 零元拼创建订单
     */
    suspend fun create_pin(
        user_id: String,
        zero_pin_id: String,
        state: StateLiveData<LingYuanPinCreateBean>
    ) {
        // Sends the user and the zero_pin_id together; the created-order result is a
        // LingYuanPinCreateBean.
        executeResp(CreatePinRequest(user_id, zero_pin_id), state)
    }

    /**
     * 零元拼详情
     */
    suspend fun zero_detail(
        user_id: String,
        zero_pin_id: String, state: StateLiveData<LingYuanPinDetailBean>
    ) {
        // Same two identifiers as create_pin, but reads details instead of creating an order.
        executeResp(ZeroDetailRequest(user_id, zero_pin_id), state)
    }

    /**
     * 拼拼乐记录
     */
    suspend fun pin_record(
        user_id: String,
        page: Int,
        page_size: Int,
        state: StateLiveData<List<LingYuanPinRecordBean>>
    ) {
        // Paged record list, with page and page_size forwarded unchecked.
        executeResp(PinRecordRequest(user_id, page, page_size), state)
    }


    /**
     * 直购拼拼乐记录
     */
    suspend fun buy_record(
        user_id: String,
        page: Int,
        page_size: Int,
        state: StateLiveData<List<NyuangouRecordBean>>
    ) {
        // Its records arrive as a list, while zero_buy above delivers a single bean.
        executeResp(BuyRecordRequest(user_id, page, page_size), state)
    }


    //   ============================== 消息 =========================================

    /**
     * 消息列表
     */
    suspend fun message_list(
        user_id: String,
        page: Int,
        page_size: Int,
        state: StateLiveData<List<MessageListBean>>
    ) {
        // Paged message fetch for one user, forwarded the same way as the other list calls.
        executeResp(MessageListRequest(user_id, page, page_size), state)
    }


}
