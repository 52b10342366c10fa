/*
 * Robolectric tests of the app update flow against the local backend, whose system.versionNo and
 * updateType decide what the update check answers. MainActivity checks on resume. updateDialog
 * digs the VersionUpdateDialog view out of whichever dialog is showing. That view's ProgressButton
 * drives the download and then the install, both through click, which waits out the dialog's
 * one-second guard. waitForChecks counts the update requests in the backend log, so a test that
 * expects no dialog knows the answer was handled. The tests cover installing a download signed
 * like the app, no offer, a download that fails with 404, a file that cannot be written, and a
 * signature that does not match the installed app.
 */
package com.selvidex.cunlintao.ui.update

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Environment
import android.os.Looper
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.MainActivity
import com.selvidex.cunlintao.waitUntil
import com.selvidex.cunlintao.widget.ProgressButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.backend.Backend
import java.io.File

/**
 * J70: on resume the main screen asks the update service for a newer version, offers it in
 * VersionUpdateDialog, downloads it showing its progress and opens its install.
 */
@RunWith(RobolectricTestRunner::class)
class VersionUpdateDialogTest {

    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.startOnce()
        backend.reset()
    }

    /**
     * Only a dialog that is still showing counts, so a dismissed update dialog gives null.
     * VersionUpdateDialog is a view inside the dialog's window, so the window's decor view is
     * searched.
     */
    private fun updateDialog(): VersionUpdateDialog? =
        (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView as? ViewGroup)?.let { find(it) }

    /**
     * Searches the child views depth-first, returning the first VersionUpdateDialog found, or null
     * when the tree holds none.
     */
    private fun find(group: ViewGroup): VersionUpdateDialog? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is VersionUpdateDialog) return child
            if (child is ViewGroup) find(child)?.let { return it }
        }
        return null
    }

    /** The dialog ignores a click within a second of the one before. */
    private fun click(view: View) {
        // The sleep comes before the click, so a click made right after the dialog appears, or
        // right after an earlier click, still passes the guard.
        Thread.sleep(1000)
        view.performClick()
    }

    /** Waits until the update service has answered this many checks, and the app has handled the last. */
    private fun waitForChecks(count: Int) {
        // Counts every POST app/getAppVersion line in the backend log and waits for exactly count,
        // for example 2 once the screen has resumed a second time.
        waitUntil("the update check") { backend.log().count { it.startsWith("POST app/getAppVersion") } == count }
        // The log shows that the request was answered, not that the app has handled the answer.
        // The sleep lets the response arrive, and idle then runs whatever it queued on the main
        // looper, so a dialog would already be showing when a test asserts there is none.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openMainWithVersion2Offered(): Pair<MainActivity, VersionUpdateDialog> {
        // Set before the activity is built, since setup() resumes it and the resume starts the
        // check.
        backend.system.versionNo = 2
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the update dialog") { updateDialog() != null }
        return main to updateDialog()!!
    }

    private fun download(dialog: VersionUpdateDialog): File {
        val button = dialog.findViewById<ProgressButton>(R.id.progressBt)
        click(button)
        // The button reads 立即安装 once the file is complete. The returned path is where the download
        // is expected, under the app's external Downloads folder.
        waitUntil("the download") { button.text.toString() == "立即安装" }
        return File(dialog.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "cunlintao/apk/cunlintao.apk")
    }

    @Test
    fun aNewerVersionIsDownloadedWithItsProgressAndOpenedForInstall() {
        val (main, dialog) = openMainWithVersion2Offered()
        assertEquals("村邻淘 1.0.1：修复已知问题，提升使用体验", dialog.findViewById<TextView>(R.id.versionContentTv).text.toString())
        val button = dialog.findViewById<ProgressButton>(R.id.progressBt)
        assertEquals("立即升级", button.text.toString())
        // Every text the button takes is recorded, so the progress steps can be checked after the
        // download ends.
        val shown = mutableListOf<String>()
        button.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                shown.add(s.toString())
            }
        })

        val apk = download(dialog)
        assertTrue(backend.log().contains("GET app/cunlintao-2.apk -> 200"))
        val progress = shown.filter { it.startsWith("下载中") }
        // More than one 下载中 text shows that progress was reported during the download, not only at
        // its end. If the check fails, its message lists the texts; the last one must be 100%.
        assertTrue(progress.toString(), progress.size > 1)
        assertEquals("下载中100%", progress.last())
        assertTrue(apk.length() > 0)

        // the file stands for this app's APK, signed as the installed app
        val pm = shadowOf(main.packageManager)
        val signature = Signature("30820122")
        pm.getInternalMutablePackageInfo(main.packageName).signatures = arrayOf(signature)
        pm.setPackageArchiveInfo(apk.absolutePath, PackageInfo().apply {
            packageName = main.packageName
            signatures = arrayOf(signature)
        })
        click(button)
        // The second click starts the install as an ACTION_VIEW intent on a content URI from the
        // app's FileProvider, not on a file path.
        val install = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("content://com.selvidex.cunlintao.fileprovider/download/cunlintao/apk/cunlintao.apk", install.dataString)
        assertEquals("application/vnd.android.package-archive", install.type)
        // Querying the URI's size proves it resolves to the downloaded file; use closes the
        // cursor.
        val size = main.contentResolver.query(install.data!!, null, null, null, null)!!.use {
            it.moveToFirst()
            it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE))
        }
        assertEquals(apk.length(), size)
    }

    @Test
    fun noUpdateIsOfferedWhenNotNewerOrIgnored() {
        // With the backend's reset version nothing newer is offered. waitForChecks(1) makes sure
        // the first answer was handled before the dialog is found missing.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitForChecks(1)
        assertNull(updateDialog())

        backend.system.versionNo = 2
        // A newer version whose updateType is ignoreUpdate gives no dialog either.
        // pause().resume() makes the main screen check again, and the second check is awaited
        // below.
        backend.system.updateType = "ignoreUpdate"
        main.pause().resume()
        waitForChecks(2)
        assertNull(updateDialog())
    }

    @Test
    fun aFailedDownloadShowsItsToastAndTheBrowserIsOffered() {
        val (main, dialog) = openMainWithVersion2Offered()
        // a newer version replaces the offered one, whose file is no longer served
        backend.system.versionNo = 3
        val button = dialog.findViewById<ProgressButton>(R.id.progressBt)
        click(button)
        waitUntil("the failed download") { button.text.toString() == "下载失败" }
        assertTrue(backend.log().contains("GET app/cunlintao-2.apk -> 404"))
        assertEquals("下载失败，可选择浏览器升级！", ShadowToast.getTextOfLatestToast())

        // After a failure, versionProblemsTv opens the browser on the backend URL of the same APK,
        // the one the app could not download.
        dialog.findViewById<View>(R.id.versionProblemsTv).performClick()
        val browser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("http://127.0.0.1:8686/api/app/cunlintao-2.apk", browser.dataString)
    }

    @Test
    fun aDownloadThatCannotBeWrittenFails() {
        val (_, dialog) = openMainWithVersion2Offered()
        // a folder stands where the file is to be written
        File(dialog.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "cunlintao/apk/cunlintao.apk").mkdirs()
        val button = dialog.findViewById<ProgressButton>(R.id.progressBt)
        click(button)
        waitUntil("the failed download") { button.text.toString() == "下载失败" }
        // The server answers 200, so the failure comes from writing the file. It ends the same way
        // as a failed request: 下载失败 and the same toast.
        assertTrue(backend.log().contains("GET app/cunlintao-2.apk -> 200"))
        assertEquals("下载失败，可选择浏览器升级！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFileNotSignedAsTheInstalledAppIsNotInstalled() {
        val (main, dialog) = openMainWithVersion2Offered()
        val apk = download(dialog)
        assertTrue(apk.exists())

        // No signatures are set up here, so the install click refuses the archive: nothing is
        // started, the file is deleted and the button goes back to 下载失败.
        click(dialog.findViewById(R.id.progressBt))
        // The refusal's work is queued on the main looper; idle runs it before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(main).nextStartedActivity)
        assertFalse(apk.exists())
        assertEquals("下载失败", dialog.findViewById<TextView>(R.id.progressBt).text.toString())
        assertEquals("下载失败，可选择浏览器升级！", ShadowToast.getTextOfLatestToast())
    }
}
