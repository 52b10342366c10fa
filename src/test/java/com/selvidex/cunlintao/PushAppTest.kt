/*
 * Follows the push device id from app start to the Backend. Launching WelcomeActivity with the
 * launcher intent stores a device id in UserModel that equals the push service's own id. Each
 * start of MainActivity then uploads that id together with the device info. The test checks the
 * upload first with no user logged in, then logs in through the shared logIn helper and starts a
 * second main screen. Each time it polls the Backend until the stored info for the device id and
 * user id matches.
 */
package com.selvidex.cunlintao

import android.os.Looper
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.lormetor.lib_common.data.UserModel
import com.selvidex.cunlintao.ui.MainActivity
import com.selvidex.cunlintao.ui.login.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.Backend
import java.time.Duration

/**
 * J71: the app registers for push as it starts, and the main screen uploads the device id,
 * also when no one is logged in.
 */
@RunWith(RobolectricTestRunner::class)
class PushAppTest {

    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.startOnce()
        backend.reset()
    }

    @Test
    fun theDeviceIdRegisteredAtStartIsUploadedByTheMainScreen() {
        // Consent is stored in advance so that no agreement dialog holds up the start.
        UserModel.getInstance().agreeXieyi = 1
        val app = RuntimeEnvironment.getApplication()
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // Idling 1.1 s of looper time lets the welcome screen's delayed work run; after it, the
        // device id has been stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        val deviceId = UserModel.getInstance().deviceId
        assertTrue(deviceId.isNotEmpty())
        assertEquals(PushServiceFactory.getCloudPushService().deviceId, deviceId)

        Robolectric.buildActivity(MainActivity::class.java, shadowOf(welcome).nextStartedActivity).setup()
        val info = UserModel.getInstance().equipmentInfo
        // The upload can only be seen through the Backend, so the test polls until the info stored
        // there equals what UserModel reports.
        waitUntil("the logged-out upload") { backend.system.mobileInfo(deviceId, "") == info }

        logIn(backend, "13800000002")
        // No intent is passed: this main screen uploads again, now with the id of the user who is
        // logged in.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil("the upload for the user") { backend.system.mobileInfo(deviceId, UserModel.getInstance().userId) == info }
    }
}
