/*
 * Opens the PictureSelector gallery for images with one shared set of options and hands the chosen
 * LocalMedia to the caller's OnResultCallbackListener. Both select methods build the same window
 * animation and nearly the same builder chain, and send compressed output to the folder from
 * createCompressOutPath, which creates that folder under the app's external pictures directory
 * before returning it. The single-image path crops to a 1:1 circle and compresses at quality 30.
 * The multi-image path skips cropping, compresses at 60 and caps the count at the caller's
 * lastNum. getPicturePath then reduces one returned LocalMedia to the best available file path.
 */
package com.selvidex.cunlintao.utils

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Environment
import android.text.TextUtils
import com.lormetor.lib_common.utils.AppHelper
import com.selvidex.cunlintao.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import java.io.File

object PictureSelectUtils {

    /**
     * Lets the user pick or shoot one image (min and max both 1), crop it square under a circular
     * dimmed layer, and compress it; the result arrives later through onResultCallbackListener,
     * and nothing is returned here.
     */
    fun selectOnePicture(mContext:Activity?, onResultCallbackListener: OnResultCallbackListener<LocalMedia>?) {

        // The same up-in / down-out animation pair is used by both select methods.
        val mWindowAnimationStyle = PictureWindowAnimationStyle()
        mWindowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out)

        PictureSelector
                .create(mContext)
                .openGallery(PictureMimeType.ofImage())// 相册 媒体类型 PictureMimeType.ofAll()(图片和视频)|ofImage()(图片)|ofVideo()(视频)|ofAudio()(音频)
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(R.style.picture_QQ_style)// 主题样式设置
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .isPageStrategy(true)// 是否开启分页策略
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                .setRecyclerAnimationMode(1)// RecyclerView 动画效果
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                .isAndroidQTransform(false)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置相册Activity方向
                .isOriginalImageControl(false)// 是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图，压缩、裁剪功能将会失效
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isMultipleSkipCrop(true)//多选不进人裁切页
                .isOpenClickSound(false)// 是否开启点击声音
                .isPreviewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .isEnableCrop(true)// 是否裁剪
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .withAspectRatio(1, 1)// 裁剪比例
                .isCompress(true)// 是否压缩
                .compressQuality(30)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步true或异步false 压缩
                .compressSavePath(createCompressOutPath())//压缩图片保存地址
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .forResult(onResultCallbackListener)
    }

    /**
     * lastNum becomes maxSelectNum, so with lastNum 6 the list is masked once six images are
     * picked; at least one image is required.
     */
    fun selectManyPicture(mContext:Activity?,lastNum:Int, onResultCallbackListener: OnResultCallbackListener<LocalMedia>) {
        val mWindowAnimationStyle = PictureWindowAnimationStyle()
        mWindowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out)

        PictureSelector
                .create(mContext)
                .openGallery(PictureMimeType.ofImage())// 相册 媒体类型 PictureMimeType.ofAll()(图片和视频)|ofImage()(图片)|ofVideo()(视频)|ofAudio()(音频)
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(R.style.picture_QQ_style)// 主题样式设置
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .isPageStrategy(true)// 是否开启分页策略
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                .setRecyclerAnimationMode(1)// RecyclerView 动画效果
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .maxSelectNum(lastNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置相册Activity方向
                .isOriginalImageControl(false)// 是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图，压缩、裁剪功能将会失效
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isOpenClickSound(false)// 是否开启点击声音
                .isPreviewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .compressQuality(60)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步true或异步false 压缩
                .compressSavePath(createCompressOutPath())//压缩图片保存地址
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .forResult(onResultCallbackListener)
    }

    /**
     * 创建压缩图片保存的地址
     */
    private fun createCompressOutPath(): String? {
        // Resolved from the global AppHelper context, not from the Activity passed to the select
        // methods.
        val externalFilesDir: File? = AppHelper.mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // Builds a fixed subfolder path under the pictures directory.
        val customFile = File(externalFilesDir?.absolutePath + File.separator + "cunlintao")
        // Created on demand so each selection has a folder to write into.
        if (!customFile.exists()) {
            customFile.mkdirs()
        }
        // Returned with a trailing separator so the value ends as a directory path.
        return customFile.absolutePath + File.separator

    }

    /**
     * Prefers processed output: the crop path when cut but not compressed, otherwise the
     * compressed path when compressed; then it falls back in order to androidQToPath, realPath and
     * path, each taken only if the value so far is null or empty. Example: a cropped and
     * compressed image from selectOnePicture yields compressPath, while an item that is neither
     * cut nor compressed starts from "" and falls through to the later fields.
     */
    fun getPicturePath(localMedia:LocalMedia):String?{

        var picPth: String? = ""

        picPth = if(localMedia.isCut && !localMedia.isCompressed){
            localMedia.cutPath
        }else if(localMedia.isCompressed || (localMedia.isCut && localMedia.isCompressed)){
            localMedia.compressPath
        }else{
            ""
        }

        // TextUtils.isEmpty treats null and "" alike, so a missing cut or compress path also falls
        // through.
        if(TextUtils.isEmpty(picPth)){
            picPth = localMedia.androidQToPath
        }

        if(TextUtils.isEmpty(picPth)){
            picPth = localMedia.realPath
        }

        if(TextUtils.isEmpty(picPth)){
            // This is the last fallback, so the result can still be null or empty if every field
            // is.
            picPth = localMedia.path
        }
        return picPth
    }


}
