/*
 * Forwards screen requests for lottery, circle posts, likes, comments, knowledge articles, draws,
 * N元购, 满元拼 and messages to MyActivitysRep, each from its own coroutine in viewModelScope. Results
 * are not returned; each call hands the repository a StateLiveData that the screen observes. Most
 * calls read the user id from the UserModel singleton inside the coroutine, and paged calls always
 * ask for 10 items. Publishing a post takes one of two routes: with no new local images it posts
 * at once, otherwise it only uploads the images, and the caller must follow up with add_post.
 * likePosition and commentPosition are set before their requests are launched, so observers can
 * tell which list row a reply belongs to.
 */
package com.selvidex.cunlintao.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.lormetor.common.net.StateLiveData
import com.lormetor.lib_common.base.BaseViewModel
import com.lormetor.lib_common.data.UserModel
import com.selvidex.cunlintao.common.bean.UploadManyImageBean
import com.selvidex.cunlintao.repository.MyActivitysRep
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
import com.selvidex.cunlintao.widget.image.ImageRecyclerView
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class MyActivitysModel : BaseViewModel() {

    /**
     * One repository instance per ViewModel, used by every method below.
     */
    private val repo: MyActivitysRep = MyActivitysRep()

    /***抽奖*/
    var lotteryLiveData: StateLiveData<LuckdrawBean> = StateLiveData()

    /**
     * 发布动态-图片上传
     */
    var circleImageLiveData: StateLiveData<UploadManyImageBean> = StateLiveData()

    /**
     * 发布动态-发布动态
     */
    var addCircleLiveData: StateLiveData<AddCircleBean> = StateLiveData()

    /**
     * 动态圈-动态列表
     */
    var circleListLiveData: StateLiveData<List<UserCircleBean>> = StateLiveData()

    /**
     * 动态圈-点赞
     */
    var giveLikeLiveData: StateLiveData<CircleGiveLikeBean> = StateLiveData()

    /**
     * 动态圈-评论
     */
    var giveCommentLiveData: StateLiveData<UserCircleCommentBean> = StateLiveData()

    /***知识库-标题分类*/
    var knowledgeTitleLiveData: StateLiveData<List<KnowledgeTitleBean>> = StateLiveData()

    /***知识库-文章列表*/
    var knowledgeArticleListLiveData: StateLiveData<List<KnowledgeArticleBean>> = StateLiveData()

    /***知识库-文章详情*/
    var knowledgeDetailLiveData: StateLiveData<KnowledgeArticleBean> = StateLiveData()

    /***知识库-文章搜索列表*/
    var knowledgeSearchListLiveData: StateLiveData<List<KnowledgeArticleBean>> = StateLiveData()

    /***幸运大抽奖 抽奖结果*/
    var luckDrawResultLiveData: StateLiveData<LuckDrawResultBean> = StateLiveData()

    /*** 幸运大抽奖-中奖记录* */
    var luckDrawRecordLiveData: StateLiveData<List<LuckDrawRecordBean>> = StateLiveData()

    /*** N元购* */
    var nyuangouListLiveData: StateLiveData<NYuanGouBean> = StateLiveData()

    /*** N元购* */
    var nyuangouListLazyLiveData: StateLiveData<NYuanGouBean> = StateLiveData()

    /*** 满元拼-拼团列表* */
    var lingyuanpinListLiveData: StateLiveData<List<LingYuanPinBean>> = StateLiveData()

    /**
     * Receives the create_pin result.
     */
    var lingYuanPinCreateLiveData: StateLiveData<LingYuanPinCreateBean> = StateLiveData()

    /*** 满元拼-拼团详情*/
    var lingyuanpinDetailLzayLiveData: StateLiveData<LingYuanPinDetailBean> = StateLiveData()

    /*** 满元拼-拼团详情*/
    var lingyuanpinDetailLiveData: StateLiveData<LingYuanPinDetailBean> = StateLiveData()

    /*** 满元拼-参与记录* */
    var lingyuanpinRecordlLiveData: StateLiveData<List<LingYuanPinRecordBean>> = StateLiveData()

    /*** N元购-参与记录* */
    var nyuangouRecordlLiveData: StateLiveData<List<NyuangouRecordBean>> = StateLiveData()

    /*** 消息列表* */
    var messageListLiveData: StateLiveData<List<MessageListBean>> = StateLiveData()

    /*** 点赞的位置前端用来刷新列表*/
    var likePosition = -1

    /*** 评论的位置前端用来刷新列表*/
    var commentPosition = -1


    /**
     * 抽奖
     */
    fun lottery() {
        viewModelScope.launch {
            // Launched in viewModelScope, so the request is cancelled when the ViewModel is
            // cleared; the outcome reaches observers only through lotteryLiveData.
            repo.lottery(UserModel.getInstance().userId, lotteryLiveData)
        }
    }

    /**
     * 发布动态-图片上传
     */
    fun upload_circle_img(list: MutableList<ImageRecyclerView.ImageModelBean>, content: String?) {


        // Counts the images that need uploading, before deciding between a direct post and a
        // multipart upload.
        var size = 0
        list.forEach {

            // Items whose modelType is 1 are never counted or uploaded, whatever their localPath.
            if (1 != it.modelType) {

                // Example: items [type 1 with a path, type 0 with an empty path, type 0 with
                // "/a.jpg"] give size 1.
                if (!TextUtils.isEmpty(it.localPath)) size++
            }
        }

        if (size == 0) {

            // With nothing to upload, the text is posted with an empty image string and
            // circleImageLiveData is not touched.
            add_post(content, "")
        } else {

            // A FORM multipart body; it holds one part per counted image.
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)

            // Uses the same filter as the counting pass, so the number of parts equals size.
            list.forEach {

                if (1 != it.modelType) {

                    val localPath = it.localPath

                    if (!TextUtils.isEmpty(localPath)) {

                        // Every file goes under the repeated field name "file[]", with the file's
                        // own name as filename. The file contents are read when the request body
                        // is written, not while the body is built.
                        builder.addFormDataPart(
                            "file[]",
                            File(localPath).name,
                            RequestBody.create(
                                "image/*; charset=utf-8".toMediaTypeOrNull(),
                                File(localPath)
                            )
                        )
                    }
                }
            }

            viewModelScope.launch {

                // The upload result arrives in circleImageLiveData; nothing here calls add_post
                // afterwards, so the observer has to pass the returned image data on.
                repo.upload_more_img(builder.build(), circleImageLiveData)
            }
        }

    }


    /**
     * 用户动态生成
     */
    fun add_post(content: String?, postimages: String?) {
        viewModelScope.launch {
            // Null content or images become empty strings, so the repository always receives
            // non-null values.
            repo.add_post(UserModel.getInstance().userId, content ?: "", postimages ?: "", addCircleLiveData)
        }
    }


    /**
     * 动态圈-动态列表
     */
    fun circle_list(page : Int) {
        viewModelScope.launch {
            // Page size is fixed at 10; the page number is passed through unchanged.
            repo.circle_list(UserModel.getInstance().userId, page,10,circleListLiveData)
        }
    }

    /**
     * 动态圈-点赞
     */
    fun post_like(position : Int,post_id : String ,iscancel : Int) {

        // Only one position is kept, so a later like overwrites it even if the earlier reply has
        // not arrived yet.
        likePosition = position
        viewModelScope.launch {
            // iscancel is forwarded as given; this method does not check it.
            repo.post_like(UserModel.getInstance().userId, post_id,iscancel,giveLikeLiveData)
        }
    }


    /**
     * 动态圈-评论
     */
    fun post_comment(position : Int,post_id : String ,com_user_id : String? ,content : String?) {

        // Stored before launching, like likePosition, for the observer of giveCommentLiveData.
        commentPosition = position

        viewModelScope.launch {
            // A null com_user_id is sent as an empty string.
            repo.post_comment(UserModel.getInstance().userId, post_id,com_user_id ?: "",content ?: "",giveCommentLiveData)
        }
    }


    /***知识库-标题分类*/
    fun Knowledge_type() {

        viewModelScope.launch {
            repo.Knowledge_type(UserModel.getInstance().userId,knowledgeTitleLiveData)
        }
    }

    /***知识库-文章列表*/
    fun Knowledge_index(type_id : String?,page : Int) {

        viewModelScope.launch {
            // A null type_id is sent as an empty string; 10 items per page.
            repo.Knowledge_index(type_id ?: "",page,10,knowledgeArticleListLiveData)
        }
    }

    /***知识库-文章详情*/
    fun Knowledge_detail(id : String?) {

        viewModelScope.launch {
            // A null id becomes an empty string rather than skipping the request.
            repo.Knowledge_detail(id ?: "",knowledgeDetailLiveData)
        }
    }


    /***知识库-文章搜索列表*/
    fun Knowledge_search(title : String?, page : Int) {

        viewModelScope.launch {
            // A null title becomes an empty search string.
            repo.Knowledge_search(title ?: "",page,10,knowledgeSearchListLiveData)
        }
    }




    //幸运大抽奖 抽奖
    fun doDraw(type : Int) {
        viewModelScope.launch {

            // type is passed through unchanged to the draw request.
            repo.doDraw(UserModel.getInstance().userId,type,luckDrawResultLiveData)
        }
    }



    /*** 中奖记录* */
    fun lottery_record(page : Int) {
        viewModelScope.launch {

            // Winning records for the current user, 10 per page.
            repo.lottery_record(UserModel.getInstance().userId,page, 10, luckDrawRecordLiveData)
        }
    }

    /*** N元购* */
    fun zero_buy(page : Int) {
        viewModelScope.launch {

            // Paged results go to nyuangouListLiveData, kept apart from the first-page-only
            // variant below.
            repo.zero_buy(UserModel.getInstance().userId,page, 10, nyuangouListLiveData)
        }
    }

    /*** N元购* */
    fun zero_buy_lazy() {
        viewModelScope.launch {

            // Always requests page 1 into a separate LiveData, so its observers never see results
            // from paged zero_buy calls.
            repo.zero_buy(UserModel.getInstance().userId,1, 10, nyuangouListLazyLiveData)
        }
    }



    /*** 满元拼-拼团列表* */
    fun zero_index(page: Int) {
        viewModelScope.launch {

            // The page number is forwarded; no bounds are checked here.
            repo.zero_index(UserModel.getInstance().userId,page, 10, lingyuanpinListLiveData)
        }
    }

    /**
     * Sends the user id with zero_pin_id, a null id becoming an empty string.
     */
    fun create_pin(zero_pin_id: String?) {
        viewModelScope.launch {

            repo.create_pin(UserModel.getInstance().userId,zero_pin_id ?: "", lingYuanPinCreateLiveData)
        }
    }


    /*** 满元拼-拼团详情* */
    fun zero_detail_lazy(zero_pin_id: String?) {
        viewModelScope.launch {

            // Same request as zero_detail, but the result goes to lingyuanpinDetailLzayLiveData,
            // so the two observers are fed independently.
            repo.zero_detail(UserModel.getInstance().userId,zero_pin_id ?: "", lingyuanpinDetailLzayLiveData)
        }
    }


    /*** 满元拼-拼团详情* */
    fun zero_detail(zero_pin_id: String?) {
        viewModelScope.launch {

            // Result goes to lingyuanpinDetailLiveData only.
            repo.zero_detail(UserModel.getInstance().userId,zero_pin_id ?: "", lingyuanpinDetailLiveData)
        }
    }


    /*** 满元拼-参与记录* */
    fun pin_record(page: Int) {
        viewModelScope.launch {

            // 满元拼 participation records, 10 per page.
            repo.pin_record(UserModel.getInstance().userId,page, 10, lingyuanpinRecordlLiveData)
        }
    }


    /*** N元购-参与记录* */
    fun buy_record(page: Int) {
        viewModelScope.launch {

            // N元购 participation records, 10 per page.
            repo.buy_record(UserModel.getInstance().userId,page, 10, nyuangouRecordlLiveData)
        }
    }

    /*** 消息列表* */
    fun message_list(page: Int) {
        viewModelScope.launch {

            // The message list uses the same fixed page size of 10.
            repo.message_list(UserModel.getInstance().userId,page, 10, messageListLiveData)
        }
    }




}
