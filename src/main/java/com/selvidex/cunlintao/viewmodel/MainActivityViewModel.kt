/*
 * Checks a remote endpoint for a newer app version, downloads the APK and hands it to the system
 * installer, and also passes device details to a repository. getUpdate runs on a plain thread:
 * getJsonStr posts the app id and current versionCode, and if the parsed reply offers a higher,
 * non-ignored version, an UpdateInfoEvent goes out on the "show_update_dialog" bus channel.
 * downloadApkFile streams the APK through OkHttp into a freshly recreated file and reports
 * progress, success and failure as UpdateStateEvent on "download_apk". saveFile stores the
 * finished file in mApkFile, which installApk needs to be set first. installApk deletes the file
 * and reports an error unless its signers match the installed app's.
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
import androidx.lifecycle.viewModelScope

import com.lormetor.common.net.RetrofitManager
import com.lormetor.common.net.StateLiveData
import com.lormetor.lib_common.base.BaseViewModel
import com.lormetor.lib_common.data.UserModel
import com.selvidex.cunlintao.common.bean.UpdateBean
import com.selvidex.cunlintao.push.SaveDeviceIdBean
import com.selvidex.cunlintao.repository.LoginAndUserInfoRep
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
import java.io.PrintWriter
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

class MainActivityViewModel : BaseViewModel() {

    private val repo = LoginAndUserInfoRep()

    /**
     * The three download_ codes are the state values carried by UpdateStateEvent: progress carries
     * a percent, success carries 100, and error carries 0.
     */
    companion object {
        const val download_progress = 200
        const val download_success = 100
        const val download_error = 404
        const val update_version_url = RetrofitManager.UPDATE_URL
        // An updateType equal to this value suppresses the update dialog.
        const val update_version_ignore = "ignoreUpdate"
        const val update_version_apk_name = "cunlintao.apk"
    }

    /**
     * Set only by saveFile after a complete write, which runs on OkHttp's callback thread, then
     * read and cleared by installApk.
     */
    private var mApkFile: File? = null
    private var updateUrl: String? = null
    private var updateDesc: String? = null

    var saveDeviceIdLiveData: StateLiveData<SaveDeviceIdBean> = StateLiveData()

    /**
     * Returns at once, and all work happens on a new thread. Any exception, including the
     * NullPointerException from a null context or a null reply from getJsonStr, is caught and
     * printed, so nothing is posted.
     */
    fun getUpdate(context: Context?) {
        Thread {
            try {
                val jsonStr: String = getJsonStr(
                    update_version_url,
                    "YOUR_APP_ID", context!!
                )!!
                Log.e("版本更新：", jsonStr)
                val updateBean = Gson().fromJson(jsonStr, UpdateBean::class.java)
                // For example, with an installed versionCode of 12, a reply versionNo of 13
                // continues, while 12 or lower does nothing.
                if (updateBean.isSuccess
                    && updateBean.result != null
                    && updateBean.result.appInfo != null
                    && updateBean.result.appInfo.versionNo > getVersion(context)
                ) {
                    val updateType = updateBean.result.appInfo.updateType
                    // A null or empty updateType also shows nothing; only a non-empty value other
                    // than update_version_ignore goes on.
                    if (!TextUtils.isEmpty(updateType)) {
                        if (updateType != update_version_ignore) {
                            updateUrl = updateBean.result.appInfo.downloadUrl
                            updateDesc = updateBean.result.appInfo.updDesc
                            // The dialog is posted only with a non-empty download URL, and
                            // updateDesc may be null.
                            if (!TextUtils.isEmpty(updateUrl)) {
                                LiveEventBus
                                    .get("show_update_dialog", UpdateInfoEvent::class.java)
                                    .post(UpdateInfoEvent(updateUrl!!, updateDesc))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }

    /**
     * Returns the response body as text, or null when the status is not 200 or an IOException
     * occurs.
     */
    private fun getJsonStr(path: String, appId: String, context: Context): String? {
        var jsonStr: String? = null
        val paramsMap: MutableMap<String, Any> = HashMap()
        paramsMap["appId"] = appId
        paramsMap["versionNo"] = getVersion(context)
        val params = StringBuffer()
        // Builds a form-style body such as "appId=X&versionNo=12&", with a trailing ampersand.
        // HashMap does not fix the order of the pairs.
        for (entry in paramsMap) {
            params.append(entry.key)
            params.append("=")
            params.append(entry.value)
            params.append("&")
        }
        var con: HttpURLConnection? = null
        try {
            // trim with this predicate strips leading and trailing spaces and control characters
            // (code ≤ ' ').
            val url = URL(path.trim { it <= ' ' })
            con = url.openConnection() as HttpURLConnection
            con.requestMethod = "POST"
            con.connectTimeout = 5 * 1000
            con.doInput = true
            con.doOutput = true
            con.useCaches = false
            val pw = PrintWriter(con.outputStream)
            pw.write(params.toString())
            pw.flush()
            pw.close()
            // Reading responseCode completes the request, so the body must already be written and
            // closed above.
            if (HttpURLConnection.HTTP_OK == con.responseCode) {
                val input = con.inputStream
                val bo = ByteArrayOutputStream()
                val buffer = ByteArray(1024)
                var length: Int
                // Copies in 1024-byte chunks until read returns -1 at end of stream.
                while (-1 != input.read(buffer).also { length = it }) {
                    bo.write(buffer, 0, length)
                    bo.flush()
                }
                jsonStr = bo.toString("utf-8")
                bo.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Runs after both success and a caught IOException. Other exception types skip it and
        // propagate to getUpdate.
        con?.disconnect()
        return jsonStr
    }

    /**
     * Uses the Int versionCode. If the lookup fails, packageInfo stays null and the !! throws,
     * which getUpdate's catch absorbs.
     */
    private fun getVersion(context: Context): Int {
        var packageInfo: PackageInfo? = null
        val manager = context.packageManager
        try {
            packageInfo = manager.getPackageInfo(context.packageName, 0)
        } catch (exception: PackageManager.NameNotFoundException) {
            exception.printStackTrace()
        }
        return packageInfo!!.versionCode
    }

    /**
     * Asynchronous: the call is enqueued and the method returns at once. The outcome arrives only
     * as events on "download_apk".
     */
    fun downloadApkFile(context: Context, downUrl: String) {
        val logging = HttpLoggingInterceptor { message ->
            Log.d(
                "HttpLogInfo",
                message
            )
        }
        logging.level = HttpLoggingInterceptor.Level.BODY
        val builder = OkHttpClient().newBuilder()
        builder
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(logging)
            .addInterceptor(ProgressInterceptor(object : ProgressResponseBody.ProgressListener {
                // Computes a whole percent. For example, 1,500,000 of 3,000,000 bytes gives 50. An
                // unknown length (≤ 0) reports 0. The done flag is not used here, because
                // completion is signalled by saveFile.
                override fun update(
                    url: String,
                    bytesRead: Long,
                    contentLength: Long,
                    done: Boolean
                ) {
                    LiveEventBus
                        .get("download_apk", UpdateStateEvent::class.java)
                        .post(
                            UpdateStateEvent(
                                download_progress,
                                if (contentLength > 0) (bytesRead * 1.0f / contentLength * 100).toInt() else 0
                            )
                        )
                }
            }))
        val request: Request = Request.Builder()
            .url(downUrl)
            .build()
        builder
            .build()
            .newCall(request)
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LiveEventBus
                        .get("download_apk", UpdateStateEvent::class.java)
                        .post(UpdateStateEvent(download_error, 0))
                }

                // Runs on OkHttp's worker thread. createDownFile first deletes any earlier APK, so
                // a failed download leaves no old file behind.
                override fun onResponse(call: Call, response: Response) {
                    val apkFile: File? = createDownFile(context, update_version_apk_name)
                    if (apkFile != null) {
                        // Writes only when the empty file was created and the HTTP status is 2xx.
                        // Otherwise the response is closed to release the connection and an error
                        // is posted.
                        if (apkFile.exists() && response.isSuccessful) {
                            saveFile(response.body, apkFile)
                        } else {
                            response.close()
                            LiveEventBus
                                .get("download_apk", UpdateStateEvent::class.java)
                                .post(UpdateStateEvent(download_error, 0))
                        }
                    } else {
                        response.close()
                        LiveEventBus
                            .get("download_apk", UpdateStateEvent::class.java)
                            .post(UpdateStateEvent(download_error, 0))
                    }
                }
            })
    }

    /**
     * True only when external storage is in the MEDIA_MOUNTED state.
     */
    fun isExternalStorageWritable(): Boolean {
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

    /**
     * Produces <app external Downloads>/cunlintao/apk/<fileName>. A failed createNewFile is only
     * printed, so the returned file may not exist; onResponse's exists() check handles that.
     */
    private fun createDownFile(context: Context, fileName: String): File {
        val downFileDir = createApkDownloadPath(context)
        val apkdir = File(downFileDir.absolutePath + "/apk/")
        if (!apkdir.exists()) {
            // mkdir suffices here because createApkDownloadPath has already created the parent.
            apkdir.mkdir()
        }
        val apkFile = File(apkdir.absolutePath + "/" + fileName)
        if (apkFile.exists()) {
            deleteSingleFile(apkFile.absolutePath)
        }
        try {
            apkFile.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return apkFile
    }

    private fun createApkDownloadPath(context: Context): File {
        val path: String
        path =
            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + File.separator + "cunlintao"
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * Returns false for directories and missing paths, deleting only regular files.
     */
    private fun deleteSingleFile(filePathName: String): Boolean {
        val file = File(filePathName)
        return if (file.exists() && file.isFile) {
            file.delete()
        } else false
    }

    /**
     * Copies in 2048-byte chunks. Only after the full copy does it set mApkFile and post success,
     * so installApk never sees a partial file from this path. Any exception during the copy posts
     * an error instead.
     */
    fun saveFile(body: ResponseBody?, apkFile: File) {
        val input = body!!.byteStream()
        val buffer = ByteArray(2048)
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(apkFile)
            var count: Int
            while (input.read(buffer).also { count = it } != -1) {
                fos.write(buffer, 0, count)
            }
            fos.flush()
            mApkFile = apkFile
            LiveEventBus
                .get("download_apk", UpdateStateEvent::class.java)
                .post(UpdateStateEvent(download_success, 100))
        } catch (e: Exception) {
            LiveEventBus
                .get("download_apk", UpdateStateEvent::class.java)
                .post(UpdateStateEvent(download_error, 0))
        } finally {
            // Closes both streams; close failures are swallowed so they cannot replace the result
            // already posted.
            try {
                input?.close()
                fos?.close()
            } catch (e: IOException) {
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun isSignedAsInstalledApp(context: Context, apkFile: File): Boolean {
        val pm = context.packageManager
        val archiveInfo = pm.getPackageArchiveInfo(apkFile.absolutePath, PackageManager.GET_SIGNATURES)
            ?: return false
        if (archiveInfo.packageName != context.packageName) return false
        val installedInfo = try {
            pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
        val archiveSigs = archiveInfo.signatures?.toSet() ?: return false
        val installedSigs = installedInfo.signatures?.toSet() ?: return false
        // Comparing sets ignores the order of signatures.
        return archiveSigs.isNotEmpty() && archiveSigs == installedSigs
    }

    /**
     * Requires a successful saveFile first. On rejection the file is deleted and mApkFile cleared,
     * so a new download is needed before trying again.
     */
    fun installApk(context: Context) {
        val apkFile = mApkFile
        if (apkFile == null || !isSignedAsInstalledApp(context, apkFile)) {
            if (apkFile != null) {
                deleteSingleFile(apkFile.absolutePath)
            }
            mApkFile = null
            LiveEventBus
                .get("download_apk", UpdateStateEvent::class.java)
                .post(UpdateStateEvent(download_error, 0))
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判读版本是否在7.0以上
            // getUriForFile throws IllegalArgumentException if no FileProvider with this authority
            // covers the APK's directory.
            val providerName = context.packageName + ".fileprovider"
            val uriForFile = FileProvider.getUriForFile(context, providerName, mApkFile!!)
            // Lets the installer read the content URI, which it has no other permission to open.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(
                Uri.fromFile(mApkFile),
                "application/vnd.android.package-archive"
            )
        }
        // Needed because the context may not be an Activity, and starting an activity from a
        // non-Activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Runs in viewModelScope, so the call is cancelled when the ViewModel is cleared. Results
     * reach observers through saveDeviceIdLiveData, which is handed to the repository.
     */
    fun saveDeviceId() {
        viewModelScope.launch {
            repo.getMobileInfo(
                UserModel.getInstance().userId,
                UserModel.getInstance().deviceId,
                UserModel.getInstance().equipmentInfo,
                saveDeviceIdLiveData
            )
        }
    }
}
