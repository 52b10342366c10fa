/*
 * Checks a server for a newer app version, downloads the APK and hands it to the system installer,
 * reporting each stage through LiveEventBus. getUpdate runs on its own thread. It posts the local
 * version code to the update URL, parses the JSON reply with Gson and may post a
 * "show_update_dialog" event. downloadApkFile then streams the file with OkHttp into app-specific
 * external storage and emits progress, success or error events on "download_apk". installApk
 * should run only after a success event, because it reads mApkFile, which saveFile sets only when
 * a write completes.
 */
package com.selvidex.cunlintao.viewmodel

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Log

import androidx.core.content.FileProvider

import com.lormetor.common.net.RetrofitManager
import com.lormetor.lib_common.base.BaseViewModel
import com.selvidex.cunlintao.common.bean.UpdateBean
import com.selvidex.cunlintao.ui.update.ProgressInterceptor
import com.selvidex.cunlintao.ui.update.ProgressResponseBody
import com.selvidex.cunlintao.ui.update.UpdateInfoEvent
import com.selvidex.cunlintao.ui.update.UpdateStateEvent
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.PrintWriter
import java.net.HttpURLConnection
import java.net.URL
import java.util.HashMap
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

class UpdateViewModel : BaseViewModel() {
    companion object {
        /**
         * url
         */
        const val update_version_url = RetrofitManager.UPDATE_URL

        /**
         * 忽略版本更新
         */
        const val update_version_ignore = "ignoreUpdate"

        /**
         * 下载状态
         */
        const val download_success = 100
        /**
         * Progress events carry a percentage from 0 to 100, success events carry 100 and error
         * events carry 0.
         */
        const val download_progress = 200
        const val download_error = 404

        /**
         * apk文件名
         */
        const val update_version_apk_name = "cunlintao.apk"
    }

    /**
     * Both fields are written by getUpdate on its worker thread from the server reply.
     */
    private var updateUrl: String? = null
    private var updateDesc: String? = null


    /**
     * Set by saveFile only after a complete write and cleared by installApk when the signature
     * check fails; installApk dereferences it with !!.
     */
    private var mApkFile: File? = null

    fun getUpdate(context: Context?) {
        // Any failure inside the thread, including a null context, a null response or a parse
        // error, is caught and printed, so no event is posted.
        Thread(Runnable {
            try {
                val json = getJsonStr(
                    update_version_url,
                    "YOUR_APP_ID", context!!
                )!!
                Log.e("版本更新：", json)
                val updateBean = Gson().fromJson(json, UpdateBean::class.java)
                // A reply without result or appInfo ends the check quietly.
                val appInfo = updateBean.result?.appInfo ?: return@Runnable

                //Should update
                if (updateBean.isSuccess && appInfo.versionNo > getVersion(context)) {
                    // Example: a server versionNo of 12 against a local 10 with any non-empty
                    // updateType other than "ignoreUpdate" posts the dialog event; an empty type
                    // or "ignoreUpdate" posts nothing.
                    val updateType = appInfo.updateType
                    if (!TextUtils.isEmpty(updateType) && update_version_ignore != updateType) {
                        updateUrl = appInfo.downloadUrl
                        updateDesc = appInfo.updDesc
                        if (!TextUtils.isEmpty(updateUrl)) {
                            LiveEventBus.get("show_update_dialog", UpdateInfoEvent::class.java)
                                .post(UpdateInfoEvent(updateUrl!!, updateDesc))
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }).start()
    }

    /**
     * Builds a form body such as "appId=...&versionNo=10&", with a trailing ampersand. Field order
     * follows HashMap iteration. Returns null on a non-200 status or an IOException.
     */
    private fun getJsonStr(path: String, appId: String, context: Context): String? {
        val param = HashMap<String, Any>()
        param["appId"] = appId
        param["versionNo"] = getVersion(context)
        val sb = StringBuffer()
        for (entry in param.entries) {
            sb.append(entry.key)
            sb.append("=")
            sb.append(entry.value)
            sb.append("&")
        }
        var conn: HttpURLConnection? = null
        var result: String? = null
        try {
            // The trim lambda strips spaces and control characters, anything at or below ' ', from
            // both ends.
            val url = URL(path.trim { it <= ' ' })
            conn = url.openConnection() as HttpURLConnection
            conn.requestMethod = "POST"
            conn.connectTimeout = 5000
            conn.doInput = true
            conn.doOutput = true
            conn.useCaches = false
            // The body must be written and closed before responseCode is read, because reading it
            // completes the request.
            val out = PrintWriter(conn.outputStream)
            out.write(sb.toString())
            out.flush()
            out.close()
            if (HttpURLConnection.HTTP_OK == conn.responseCode) {
                val input = conn.inputStream
                val byteArrayOutputStream = ByteArrayOutputStream()
                val buffer = ByteArray(1024)
                var len = 0
                while (-1 != input.read(buffer).also { len = it }) {
                    byteArrayOutputStream.write(buffer, 0, len)
                    byteArrayOutputStream.flush()
                }
                // The collected bytes are decoded as UTF-8 only after the whole stream has been
                // read.
                result = byteArrayOutputStream.toString("utf-8")
                byteArrayOutputStream.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Runs after a caught IOException as well, since the catch does not rethrow.
        if (conn != null) {
            conn.disconnect()
        }
        return result
    }

    /**
     * 获取本地版本号
     */
    fun getVersion(context: Context): Int {
        // Returns the deprecated integer versionCode of the running package. If the lookup throws,
        // info stays null and the !! throws.
        var info: PackageInfo? = null
        val manager = context.packageManager
        try {
            info = manager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return info!!.versionCode
    }

    /**
     * 从服务器下载最新apk文件
     *
     * @param downUrl  下载地址
     */
    fun downloadApkFile(
        context: Context,
        downUrl: String
    ) {
        val httpLoggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { msg ->
            Log.d("HttpLogInfo", msg)
        })
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // The logging interceptor is added before the progress interceptor, so it comes earlier in
        // the interceptor chain.
        val clientBuilder = OkHttpClient().newBuilder().apply {
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            addInterceptor(httpLoggingInterceptor)
        }
        clientBuilder.addInterceptor(ProgressInterceptor(object : ProgressResponseBody.ProgressListener {
            override fun update(url: String?, bytesRead: Long, contentLength: Long, done: Boolean) {
                // The float math avoids integer truncation: 3,000,000 of 12,000,000 bytes gives
                // 25. An unknown length such as -1 gives 0.
                val progress = if (contentLength > 0) (bytesRead * 1.0f / contentLength * 100).toInt() else 0
                LiveEventBus.get("download_apk", UpdateStateEvent::class.java)
                    .post(UpdateStateEvent(download_progress, progress))
            }
        }))
        val client = clientBuilder.build()
        val request = Request.Builder().url(downUrl).build()
        // enqueue runs these callbacks on an OkHttp worker thread, so saveFile and its event posts
        // run off the main thread.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LiveEventBus.get("download_apk", UpdateStateEvent::class.java)
                    .post(UpdateStateEvent(download_error, 0))
            }

            override fun onResponse(call: Call, response: Response) {
                // createDownFile deletes any earlier APK and creates an empty file before the
                // response status is checked, so a failed response still removes the old file.
                val apkFile = createDownFile(context, update_version_apk_name)
                if (apkFile != null && apkFile.exists() && response.isSuccessful) {
                    // saveFile closes the body's stream in its finally block.
                    saveFile(response.body, apkFile!!)
                } else {
                    response.close()
                    LiveEventBus.get("download_apk", UpdateStateEvent::class.java)
                        .post(UpdateStateEvent(download_error, 0))
                }
            }
        })
    }

    /**
     * 判断下载目录是否可用
     */
    fun isExternalStorageWritable(): Boolean {
        // True only when shared external storage reports MEDIA_MOUNTED. No method here calls it.
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

    /**
     * 创建下载文件
     */
    private fun createDownFile(context: Context, fileName: String): File? {
        var downFile: File? = null
        //apk下载路径   /Android/data/包名/files/Download/cunlintao/apk
        val path = createApkDownloadPath(context)
        // mkdir creates only this last level; its parent comes from createApkDownloadPath, which
        // uses mkdirs.
        val downDir = File(path.absolutePath + "/apk/")
        if (!downDir.exists()) {
            downDir.mkdir()
        }
        downFile = File(downDir.absolutePath + "/" + fileName)
        if (downFile.exists()) {
            //如果文件已经存在，则删除原有文件
            deleteSingleFile(downFile.absolutePath)
        }
        try {
            // A failed create is only printed. The returned File may then not exist, which
            // onResponse catches through exists().
            downFile.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return downFile
    }

    /**
     * 创建APK下载目录[/Android/data/包名/files/Download/cunlintao]
     */
    private fun createApkDownloadPath(context: Context): File {
        val path: String
        path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + File.separator + "cunlintao"
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    fun deleteSingleFile(filePathName: String): Boolean {
        val file = File(filePathName)
        // Returns false for a missing path or a directory, and true only when a regular file was
        // actually deleted.
        return file.exists() && file.isFile && file.delete()
    }

    // 写入到SD卡
    fun saveFile(body: ResponseBody?, apkFile: File) {
        // Copies the body in 2048-byte chunks. The success event is posted only after a full copy
        // and flush; an open or write failure posts an error instead.
        val inputStream: InputStream
        val bufferData = ByteArray(2048)
        var len = 0
        var fileOutputStream: FileOutputStream? = null
        inputStream = body!!.byteStream()
        try {
             fileOutputStream = try {
                FileOutputStream(apkFile)
            }catch (e: Exception){
                null
            }
            try {
                if (fileOutputStream == null){
                    LiveEventBus.get("download_apk", UpdateStateEvent::class.java)
                        .post(UpdateStateEvent(download_error, 0))
                    return
                }
                while (inputStream.read(bufferData).also { len = it } != -1) {
                    fileOutputStream!!.write(bufferData, 0, len)
                }
                fileOutputStream.flush()
                // mApkFile is set only after flush, so installApk never sees a partly written file
                // through this path.
                mApkFile = apkFile
                LiveEventBus.get("download_apk", UpdateStateEvent::class.java)
                    .post(UpdateStateEvent(download_success, 100))
            } catch (e: Exception) {
                LiveEventBus.get("download_apk", UpdateStateEvent::class.java)
                    .post(UpdateStateEvent(download_error, 0))
            }
        } finally {
            // Also runs on the early return when the output stream could not be opened, so the
            // input stream is closed either way.
            try {
                inputStream.close()
                fileOutputStream?.close()
            } catch (e: IOException) {
            }
        }
    }

    /**
     * 校验下载的apk与当前应用包名及签名一致
     */
    @Suppress("DEPRECATION")
    private fun isSignedLikeInstalledApp(context: Context, apkFile: File): Boolean {
        // Returns true only when the archive's package name matches the running app, it has at
        // least one signature, and its signature set equals the installed one. Comparing as sets
        // ignores order and duplicates. Any exception yields false.
        return try {
            val manager = context.packageManager
            val archive = manager.getPackageArchiveInfo(apkFile.absolutePath, PackageManager.GET_SIGNATURES)
                ?: return false
            val installed = manager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            val archiveSignatures = archive.signatures?.toSet() ?: return false
            val installedSignatures = installed.signatures?.toSet() ?: return false
            context.packageName == archive.packageName &&
                archiveSignatures.isNotEmpty() && archiveSignatures == installedSignatures
        } catch (e: Exception) {
            false
        }
    }

    fun installApk(context: Context){
        // A mismatch deletes the downloaded file, clears mApkFile and posts an error event instead
        // of launching the installer.
        if (!isSignedLikeInstalledApp(context, mApkFile!!)) {
            deleteSingleFile(mApkFile!!.absolutePath)
            mApkFile = null
            LiveEventBus.get("download_apk", UpdateStateEvent::class.java)
                .post(UpdateStateEvent(download_error, 0))
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
        val uri: Uri
        // From API 24 on, a content URI from the FileProvider authority packageName +
        // ".fileprovider" is used with a read grant for the installer. Older versions pass a plain
        // file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val authority = context.packageName + ".fileprovider"
            uri = FileProvider.getUriForFile(context, authority, mApkFile!!)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        } else {
            uri = Uri.fromFile(mApkFile)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        }
        // NEW_TASK is needed to start the activity from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
