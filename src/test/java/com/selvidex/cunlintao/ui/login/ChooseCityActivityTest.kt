/*
 * Drives ChooseCityActivity directly with the three extras it reads: the level, the parent area
 * code and the partly filled AreaChooseResult. open builds the screen, waits for the areas to load
 * from the Backend and lays the list out so that its rows exist; choose clicks one row. The test
 * checks the first level and what it passes on to the second. It then jumps to the last level with
 * a result filled in by hand and listens on the choose_area LiveEventBus channel for the completed
 * path.
 */
package com.selvidex.cunlintao.ui.login

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lormetor.view_bussiness.MyTitleBarLayout
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.login.bean.AreaChooseResult
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.waitUntil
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

/**
 * J6: the area chooser goes down from province to community and hands back the whole path.
 */
@RunWith(RobolectricTestRunner::class)
class ChooseCityActivityTest {

    @Before
    fun startBackend() {
        Backend.startOnce().reset()
    }

    private fun open(level: Int, parent: String, chosen: AreaChooseResult): ChooseCityActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChooseCityActivity::class.java)
            .putExtra(NavigationUtils.extra_area_position, level)
            .putExtra(NavigationUtils.extra_area_perid, parent)
            .putExtra(NavigationUtils.extra_area_data, chosen)
        val activity = Robolectric.buildActivity(ChooseCityActivity::class.java, intent).setup().get()
        // LoadSir's loading view stands in the list's place until the areas come
        waitUntil("the areas") { (activity.findViewById<RecyclerView?>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // A RecyclerView creates no view holders until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition gives null and the !! in choose fails.
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        return activity
    }

    private fun choose(activity: ChooseCityActivity, position: Int) {
        // Only rows that fit in the 480 by 800 layout have holders, so the position must be among
        // the first visible rows.
        activity.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun eachLevelOpensTheNextAndTheLastHandsBackThePath() {
        val province = open(1, "", AreaChooseResult())
        assertEquals("选择省", province.findViewById<MyTitleBarLayout>(R.id.myTitleBar).tvTitle.text)
        // The first level lists the same two provinces that BaseRepositoryTest gets for an empty
        // parent code.
        assertEquals(2, province.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        choose(province, 0)
        val next = shadowOf(province).nextStartedActivity
        assertEquals(2, next.getIntExtra(NavigationUtils.extra_area_position, 0))
        // The chosen province's code becomes the parent code for level 2.
        assertEquals("110000", next.getStringExtra(NavigationUtils.extra_area_perid))

        val chosen = next.getSerializableExtra(NavigationUtils.extra_area_data) as AreaChooseResult
        // Levels 2 to 4 are skipped, so their names are set here by hand; level 5 then adds its
        // own name and code.
        chosen.areaName2 = "北京市辖区"; chosen.areaName3 = "朝阳区"; chosen.areaName4 = "幸福镇"
        val community = open(5, "110105001", chosen)
        assertEquals("选择社区", community.findViewById<MyTitleBarLayout>(R.id.myTitleBar).tvTitle.text)
        var result: AreaChooseResult? = null
        // The observer is registered before the click so that the result posted by the click is
        // caught; observeForever needs no lifecycle owner.
        LiveEventBus.get("choose_area", AreaChooseResult::class.java).observeForever { result = it }
        choose(community, 0)
        waitUntil("the chosen area") { result != null }
        assertEquals("北京市", result!!.areaName1)
        assertEquals("幸福村", result!!.areaName5)
        assertEquals("110105001001", result!!.areaCode5)
        // After handing back the result, the last level finishes itself.
        assertTrue(community.isFinishing)
    }
}
