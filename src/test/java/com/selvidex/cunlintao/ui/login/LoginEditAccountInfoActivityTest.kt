/*
 * Shared helpers here drive the profile screen that follows a first login, and the tests check
 * what that screen sends to the Backend. firstLogin logs in 13900000005 with invite code HN0001,
 * waits for LoginActivity to start the next screen, and builds LoginEditAccountInfoActivity from
 * that intent. pickImage answers the screen's content request with a small PNG written to the
 * cache dir. chooseArea walks the chain of ChooseCityActivity screens, taking one level per
 * position. One test fills in every field and checks the stored user; the other leaves fields out
 * in turn and checks each toast and that nothing was posted.
 */
package com.selvidex.cunlintao.ui.login

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lormetor.lib_common.data.UserModel
import com.lormetor.lib_common.utils.lastClickTime
import com.lormetor.view_bussiness.CommonEditLayout
import com.lormetor.view_bussiness.CommonSelectLayout
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.row
import com.selvidex.cunlintao.ui.MainActivity
import com.selvidex.cunlintao.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.Backend
import java.io.File

/** Clicks a view again at once: its singleClick otherwise ignores clicks within 1.5 s. */
internal fun clickAgain(view: View) {
    // Resetting the stored time makes the previous click look long past, so this click is not
    // ignored.
    view.lastClickTime = 0
    view.performClick()
}

/** Clicks the button that opens the picker, then hands back a PNG as the system picker does: its file Uri. */
internal fun pickImage(activity: Activity, button: View) {
    button.performClick()
    // Popping the request lets the result below be matched to the same intent that the screen
    // sent.
    val request = shadowOf(activity).nextStartedActivityForResult
    assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
    val file = File(activity.cacheDir, "picked.png")
    // A 4 by 4 bitmap compressed to PNG gives a real image file that can be decoded; PNG is
    // lossless, so the quality value is ignored.
    file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    // The result carries the file's Uri as its data, and receiveResult delivers it to the screen's
    // result handling.
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
}

/** Goes through the area chooser that the screen opened, taking the item at each level's position. */
internal fun chooseArea(from: Activity, vararg positions: Int) {
    // The screen's own click started the first level; each later level is started by the row
    // clicked on the level before it.
    var intent = shadowOf(from).nextStartedActivity
    for (position in positions) {
        val level = Robolectric.buildActivity(ChooseCityActivity::class.java, intent).setup().get()
        // LoadSir's loading view stands in the list's place until the areas come
        waitUntil("the areas") { (level.findViewById<RecyclerView?>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > position }
        val list = level.findViewById<RecyclerView>(R.id.recyclerView)
        // row lays the list out at 480 by 800 first, so only positions among the first visible
        // rows can be chosen.
        list.row(position, 480, 800).performClick()
        // After the last position, the value read here is not used.
        intent = shadowOf(level).nextStartedActivity
    }
}

/**
 * J4 and J5: a new user logs in, then completes the profile (avatar, name, community, house number) before being logged in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginEditAccountInfoActivityTest {

    private lateinit var backend: Backend
    private lateinit var edit: LoginEditAccountInfoActivity

    @Before
    fun firstLogin() {
        backend = Backend.startOnce()
        backend.reset()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etAccount).setText("13900000005")
        login.findViewById<View>(R.id.tvGetNumber).performClick()
        // Any log line for this number will do, since only one code is requested.
        waitUntil("the SMS code") { backend.log().any { it.startsWith("SMS code for 13900000005") } }
        // This matches a code line for any number; the line for 13900000005 that was waited for
        // above is the latest.
        val code = backend.log().last { it.startsWith("SMS code for") }.substringAfterLast(": ")
        login.findViewById<View>(R.id.llChooseAgreement).performClick()
        login.findViewById<EditText>(R.id.etVertifyCode).setText(code)
        // The invite code row is waited for before it is filled in, because it becomes visible
        // only after the code request has been answered.
        waitUntil("the invite code field") { login.findViewById<View>(R.id.llInvitationCode).visibility == View.VISIBLE }
        login.findViewById<EditText>(R.id.etInvitationCode).setText("HN0001")
        login.findViewById<View>(R.id.btnLogin).performClick()
        waitUntil("the profile screen") { shadowOf(login).peekNextStartedActivity() != null }
        edit = Robolectric.buildActivity(LoginEditAccountInfoActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
    }

    private fun field(id: Int) = edit.findViewById<CommonEditLayout>(id).etContent

    @Test
    fun theCompletedProfileIsKeptAndTheUserLoggedIn() {
        // The invite code typed at login is what links the new user to inviter 1.
        assertEquals("1", backend.record("users", "mobile", "13900000005")!!.get("inviter_id").asString)
        pickImage(edit, edit.findViewById(R.id.llAvatar))
        // The screen keeps the full URL that the Backend returned for the upload.
        waitUntil("the avatar upload") { edit.mAvatar == "http://127.0.0.1:8686/uploads/upload1.png" }
        field(R.id.elRealName).setText("王五")
        edit.findViewById<View>(R.id.slCommunity).performClick()
        // Five zeros take the first item at each of the five levels, from province down to
        // community.
        chooseArea(edit, 0, 0, 0, 0, 0)
        // The community field joins the five chosen names with dashes.
        waitUntil("the community") { edit.findViewById<CommonSelectLayout>(R.id.slCommunity).tvContent.text == "北京市-北京市辖区-朝阳区-幸福镇-幸福村" }
        field(R.id.elHouseNumber).setText("12号")
        edit.findViewById<View>(R.id.btnSure).performClick()

        waitUntil("the login") { UserModel.getInstance().checkLogin() }
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast())
        assertEquals("王五", UserModel.getInstance().userName)
        assertEquals(MainActivity::class.java.name, shadowOf(edit).nextStartedActivity.component!!.className)
        assertTrue(edit.isFinishing)
        val user = backend.record("users", "mobile", "13900000005")!!
        assertEquals("王五", user.get("realname").asString)
        assertEquals("12号", user.get("house_num").asString)
        // The stored avatar holds only the path part of the upload URL.
        assertEquals("/uploads/upload1.png", user.get("avatar").asString)
        // vid holds the community code chosen at the last level.
        assertEquals("110105001001", user.get("vid").asString)
        assertEquals("张三", user.get("manager_name").asString)
    }

    @Test
    fun eachFieldIsAskedForInTurn() {
        val sure = edit.findViewById<TextView>(R.id.btnSure)
        // A plain click works here because no click has been made on this button yet.
        sure.performClick()
        assertEquals("请上传头像！", ShadowToast.getTextOfLatestToast())
        pickImage(edit, edit.findViewById(R.id.llAvatar))
        waitUntil("the avatar upload") { !edit.mAvatar.isNullOrEmpty() }
        // Each later click falls within the click window of the one before, so without clickAgain
        // it would be ignored and the toast would stay the same.
        clickAgain(sure)
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast())
        field(R.id.elRealName).setText("王五")
        clickAgain(sure)
        assertEquals("请选择社区！", ShadowToast.getTextOfLatestToast())
        edit.findViewById<View>(R.id.slCommunity).performClick()
        // Position 1 at the last level picks the second community, so only the end of the field is
        // checked.
        chooseArea(edit, 0, 0, 0, 0, 1)
        waitUntil("the community") { edit.findViewById<CommonSelectLayout>(R.id.slCommunity).tvContent.text.endsWith("东湖村") }
        clickAgain(sure)
        assertEquals("请输入门牌号", ShadowToast.getTextOfLatestToast())
        // None of the refused submits reached the Backend: its log holds no POST to
        // user/first_edit_info.
        assertFalse(backend.log().any { it.startsWith("POST user/first_edit_info") })
        assertFalse(UserModel.getInstance().checkLogin())
    }
}
