/*
 * Runs a highlight around a ring of eight prize cells. The start button only forwards throttled
 * clicks to the listener; a spin begins with startLuckPan(index). That call starts a worker thread
 * that sleeps for a step delay and posts each step to the UI thread, moving focus one cell along.
 * After a random delay, a posted task sets the target index and the steps slow back to the default
 * delay. The spin ends on the target cell with onAnimationEnd. reset, also run on detach, stops
 * the steps and clears every highlight.
 */
package com.selvidex.cunlintao.widget.luckdraw

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout

import com.lormetor.lib_common.utils.lastClickTime
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.shop_mall.luckdraw.bean.LuckdrawAwardBean

import kotlin.random.Random

class LuckPanView @JvmOverloads constructor(
    context: Context?,
    attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet) {
    /**
     * Index of the focused cell; it wraps from 7 back to 0.
     */
    private var currentIndex: Int = 0

    /**
     * The ids luckItemView1 to luckItemView8 fix the ring order.
     */
    private val itemViewArr = arrayOfNulls<LuckDrawItemView>(8)

    @Volatile
    private var isPanRunning = false

    @Volatile
    private var isTryToStop = false

    // the worker thread of the running spin, and its delayed stop: a reset leaves neither to the next spin
    @Volatile
    private var panThread: Thread? = null
    private var stopTask: Runnable? = null

    var listener: LuckPanListener? = null

    private var itemDataList = mutableListOf<LuckdrawAwardBean>()

    /**
     * Drawn once per view from 2000 to 4999 ms, so every spin of this instance waits the same time
     * before its stop is requested.
     */
    private val delay = Random.nextLong(2000L, 5000L)

    /**
     * Speeds are the sleep, in milliseconds, between two steps.
     */
    private val DEFAULT_SPEED = 300
    private val MIN_SPEED = 80
    private var currentSpeed = DEFAULT_SPEED

    private var stayIndex = -1

    init {
        inflate(context, R.layout.widget_luck_draw_pan, this)
        itemViewArr[0] = findViewById(R.id.luckItemView1)
        itemViewArr[1] = findViewById(R.id.luckItemView2)
        itemViewArr[2] = findViewById(R.id.luckItemView3)
        itemViewArr[3] = findViewById(R.id.luckItemView4)
        itemViewArr[4] = findViewById(R.id.luckItemView5)
        itemViewArr[5] = findViewById(R.id.luckItemView6)
        itemViewArr[6] = findViewById(R.id.luckItemView7)
        itemViewArr[7] = findViewById(R.id.luckItemView8)
        val ivStartPan = findViewById<ImageView>(R.id.ivStartPan)
        ivStartPan.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val current = System.currentTimeMillis()
                // A click within 1500 ms of the last accepted one is ignored.
                if (current - ivStartPan.lastClickTime > 1500 || ivStartPan is Checkable) {
                    ivStartPan.lastClickTime = current
                    if (listener != null) {
                        listener!!.startPan()
                    }
                }
            }
        })
    }

    /**
     * Cells are filled in list order. A ninth award is past the array and throws, while a shorter
     * list leaves the remaining cells as they were.
     */
    fun setLuckPanData(list: MutableList<LuckdrawAwardBean>) {
        itemDataList = list
        var index = 0
        list.forEach {
            itemViewArr.get(index++)?.initView(it.type, it.text, it.image)
        }
    }

    /**
     * The spin only stops if index is 0 to 7, because only those values can match currentIndex.
     */
    fun startLuckPan(index: Int) {
        startLuckPan()
        stopTask = Runnable {
            tryToStop(index)
        }
        postDelayed(stopTask, delay)
    }

    private fun startLuckPan() {
        isPanRunning = true
        isTryToStop = false
        currentSpeed = DEFAULT_SPEED
        // Assigning a new thread makes any earlier worker leave its loop, since each worker checks
        // that it is still the current one.
        panThread = Thread {
            while (isPanRunning && panThread === Thread.currentThread()) {
                try {
                    Thread.sleep(getInterruptTime())
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                // Captured here because the posted block runs on the UI thread, where
                // currentThread is no longer the worker.
                val worker = Thread.currentThread()
                post {
                    // Drops steps posted before a reset or by a replaced worker.
                    if (!isPanRunning || panThread !== worker) {
                        return@post
                    }
                    val lastIndex = currentIndex++

                    if (currentIndex >= itemViewArr.size) {
                        currentIndex = 0
                    }
                    itemViewArr[lastIndex]!!.setFocus(false)
                    itemViewArr[currentIndex]!!.setFocus(true)
                    // A stop needs the delay back at DEFAULT_SPEED, so the highlight slows first.
                    // From 80 ms it takes 11 steps of +20 to reach 300, and it then keeps moving
                    // until it lands on stayIndex.
                    if (isTryToStop
                        && currentSpeed == DEFAULT_SPEED
                        && stayIndex == currentIndex
                    ) {
                        isPanRunning = false
                        if (listener != null) {
                            listener!!.onAnimationEnd()
                        }
                    }
                }
            }
        }
        panThread!!.start()
    }

    fun isPanRunning(): Boolean {
        return isPanRunning
    }

    private fun tryToStop(index: Int) {
        stayIndex = index
        isTryToStop = true
    }

    // Step delay: shrinks towards MIN_SPEED while spinning, grows back to DEFAULT_SPEED once a stop is requested
    private fun getInterruptTime(): Long {
        // Starting at 300, successive delays run 200, 100, then 80, because 100-100=0 is clamped
        // to 80. Once a stop is requested they run 100, 120 and so on, up to 300.
        if (isTryToStop) {
            currentSpeed += 20
            if (currentSpeed > DEFAULT_SPEED) {
                currentSpeed = DEFAULT_SPEED
            }
        } else {
            if (currentSpeed > MIN_SPEED) {
                currentSpeed -= 100
            }
            if (currentSpeed <= MIN_SPEED) {
                currentSpeed = MIN_SPEED
            }
        }
        return currentSpeed.toLong()
    }

    fun reset() {
        // Cancels a stop that has not fired yet. Clearing isPanRunning ends the worker loop after
        // its current sleep and makes already posted steps return early.
        removeCallbacks(stopTask)
        isPanRunning = false
        isTryToStop = false
        currentIndex = 0
        stayIndex = 0
        currentSpeed = DEFAULT_SPEED
        for (v in itemViewArr) {
            if (v != null) {
                v.setFocus(false)
            }
        }
    }

    // a pan that leaves its window mid-spin runs no more steps: its worker would loop on forever
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        reset()
    }

    /**
     * startPan is called for each accepted start click. onAnimationEnd is called on the UI thread
     * when the highlight stops on the target, but not when a spin is reset.
     */
    interface LuckPanListener {
        fun onAnimationEnd()

        fun startPan()

    }
}
