/*
 * Finds the launcher activity through the package manager, runs it through setup(), and advances
 * the main looper so posted work can run. The activity's decor view, then those of dialogs still
 * showing, are walked for visible text and drawn in that order onto one white 480×800 bitmap, so
 * dialogs land over the activity.
 */
package com.selvidex.cunlintao

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stub.backend.Backend
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Starts the app as Android does: the stand-in backend, then the application (PushApp) and the
 * launcher activity under Robolectric. Prints what the screen shows and saves it as target/screen.png.
 * Run with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
class AppStart {

    @Test
    fun start() {
        Backend.startOnce()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        // Robolectric's paused looper runs only what falls due within these 500 ms of simulated
        // time; anything posted later has not run when the screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val windows = listOf(activity.window.decorView) +
                ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        println("application: ${app.javaClass.name}")
        println("screen: ${activity.javaClass.name}")
        windows.forEach { printTexts(it) }

        val bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        windows.forEach {
            // Every window is forced to exactly the bitmap's size at 0,0, so a dialog is laid out
            // full-screen rather than at its own window size.
            it.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            it.layout(0, 0, 480, 800)
            it.draw(canvas)
        }
        // Resolved against the working directory; FileOutputStream throws if the target folder
        // does not exist.
        val file = File("target/screen.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved: ${file.absolutePath}")
    }

    private fun printTexts(view: View) {
        // A view that is invisible or gone skips its whole subtree.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
