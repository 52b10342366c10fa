/*
 * Binds a list of circle posts: each row shows the post's images, the avatar with a tap-to-zoom
 * viewer, name, text, time, like state and liked-by names, and a nested list of comments. Whether
 * a post shows one image or a grid depends on how many comma-separated URLs it has. Taps on a
 * comment go to onReplyListener with the post and comment positions. The nested
 * CircleCommentAdapter renders each comment as an author prefix followed by black content text.
 */
package com.selvidex.cunlintao.ui.shop_mall.circle.adapter

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lormetor.lib_common.data.UserModel
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.shop_mall.circle.bean.UserCircleBean
import com.selvidex.cunlintao.ui.shop_mall.circle.bean.UserCircleCommentBean
import com.selvidex.cunlintao.utils.DateUtils
import com.selvidex.cunlintao.utils.GlideUtils
import com.selvidex.cunlintao.widget.image.ImageLoader
import com.selvidex.cunlintao.widget.image.ImageRecyclerView
import com.lxj.xpopup.XPopup

class UserCircleAdapter(list: MutableList<UserCircleBean>, listener: onReplyListener?) : BaseQuickAdapter<UserCircleBean, BaseViewHolder>(R.layout.item_user_circle, list) {

    /**
     * When this is null, taps on comments are dropped because it is called through a safe call.
     */
    private var mListener: onReplyListener? = null


    init {
        // Taps on the like and comment areas are not handled here; they go to whatever child click
        // listener the owner registers.
        addChildClickViewIds(R.id.llGiveLike, R.id.llGiveComment)
        mListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: UserCircleBean) {
        // postimages holds comma-separated URLs, and an empty value hides the whole image frame.
        if (TextUtils.isEmpty(item.postimages)) {
            holder.setGone(R.id.flImages, true)
        } else {
            holder.setVisible(R.id.flImages, true)
            // Dropping one trailing comma stops split from adding an empty last URL, e.g.
            // "a.jpg,b.jpg," gives two entries and "a.jpg," gives one.
            val images: String = if (item.postimages.endsWith(",")) {
                item.postimages.substring(0, item.postimages.length - 1)
            } else {
                item.postimages
            }
            val imageList = images.split(",")
            // 如果是单独的一个就正常展示
            if (imageList.size == 1) {
                holder.setVisible(R.id.ivSingleImage, true)
                        .setGone(R.id.imageRecyclerView, true)
                val ivSingleImage = holder.getView<ImageView>(R.id.ivSingleImage)
                Glide.with(context)
                        .load(imageList[0])
                        .into(ivSingleImage)
                // The listener is set again on every bind, so a recycled view opens the image of
                // the row it shows now.
                ivSingleImage.setOnClickListener {
                    // 点击之后放大
                    XPopup.Builder(context)
                            .asImageViewer(ivSingleImage, imageList[0], ImageLoader())
                            .show()
                }

            } else if (imageList.size > 1) {
                holder.setGone(R.id.ivSingleImage, true)
                        .setVisible(R.id.imageRecyclerView, true)
                val imageRecyclerView = holder.getView<ImageRecyclerView>(R.id.imageRecyclerView)
                // Three images per row with no margin are set before initRecyclerView, and the
                // URLs are passed only after it.
                imageRecyclerView.setAddModel(false)
                imageRecyclerView.setRowNumber(3)
                imageRecyclerView.setRecyclerViewMargin(0)
                imageRecyclerView.initRecyclerView()
                //图片回显
                imageRecyclerView.setNetStrList(imageList)
            } else {
                holder.setGone(R.id.ivSingleImage, true)
                        .setGone(R.id.imageRecyclerView, true)
            }
        }

        val ivHeadPortrait = holder.getView<ImageView>(R.id.ivHeadPortrait)
        GlideUtils.loadCircleImage(context, item.avatar, ivHeadPortrait)
        ivHeadPortrait.setOnClickListener {

            // With no avatar the tap does nothing.
            if (TextUtils.isEmpty(item.avatar)) {
                return@setOnClickListener
            }
            // 可以放大图片
            XPopup.Builder(context)
                    .asImageViewer(ivHeadPortrait, item.avatar, ImageLoader())
                    .show()
        }

        // toLong throws NumberFormatException unless createtime is numeric text; iscancel 0
        // selects the like icon and primary dark colour, and any other value selects the other
        // pair.
        holder.setText(R.id.tvUserName, item.user_name)
                .setText(R.id.tvContent, item.content)
                .setText(R.id.tvSubDate, DateUtils.formatCircleTime(item.createtime.toLong()))
                .setImageResource(R.id.ivGiveLike,if (item.iscancel==0) R.drawable.user_circle_like else R.drawable.user_circle_dont_like )
                .setGone(R.id.llLikePersons, TextUtils.isEmpty(item.post_like))
                .setText(R.id.tvLikePersons,  item.post_like)
                .setTextColor(R.id.tvGiveLike, context.resources.getColor( if (item.iscancel==0) R.color.colorPrimaryDark else R.color.user_circle_aciton_textcolor))

        // Each bind builds a new layout manager and comment adapter over this post's comment list,
        // so nested rows match the bound post.
        val recyclerView = holder.getView<RecyclerView>(R.id.rvComment)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        val commentAdapter = CircleCommentAdapter(item.comment)
        // The post position is read at tap time, and the inner position picks the comment whose
        // author becomes the reply target.
        commentAdapter.setOnItemClickListener { adapter, view, position ->
            mListener?.onReply(holder.absoluteAdapterPosition, position, item.comment[position].user_id, item.comment[position].user_name)

        }
        recyclerView.adapter = commentAdapter

    }

    fun interface onReplyListener {
        fun onReply(circlePosition: Int, commentPosition: Int, user_id: String, user_name: String)
    }

    class CircleCommentAdapter(list: MutableList<UserCircleCommentBean>) : BaseQuickAdapter<UserCircleCommentBean, BaseViewHolder>(R.layout.item_user_circle_comment, list) {
        override fun convert(holder: BaseViewHolder, item: UserCircleCommentBean) {
            holder.setText(R.id.tvComment, buildCommentStr(item))
        }

        /**
         * The prefix is a self label when UserModel's userId equals user_id, otherwise user_name,
         * and a reply marker plus com_user_name is added when that is non-empty; e.g. "A", "B",
         * "hi" gives "A回复B：hi".
         */
        fun buildCommentStr(bean: UserCircleCommentBean): SpannableStringBuilder {
            val sb = SpannableStringBuilder()
            if (TextUtils.isEmpty(bean.com_user_name)) {
                //没有回复谁，仅仅是评论

                if (UserModel.getInstance().userId.equals(bean.user_id)) {
                    sb.append("我：")
                } else {
                    sb.append(bean.user_name + "：")
                }
            } else {
                //回复某人
                if (UserModel.getInstance().userId.equals(bean.user_id)) {
                    sb.append("我回复" + bean.com_user_name + "：")
                } else {
                    sb.append(bean.user_name + "回复" + bean.com_user_name + "：")
                }
            }

            // With no content, only the prefix is shown.
            if (TextUtils.isEmpty(bean.content)) {
                return sb
            }

            val fbStr = SpannableString(bean.content)
            // The black span covers only the content, so the prefix keeps the TextView's own
            // colour.
            val fbsp = ForegroundColorSpan(context.resources.getColor(R.color.black))
            fbStr.setSpan(fbsp, 0, bean.content!!.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            sb.append(fbStr)

            return sb
        }

    }
}
