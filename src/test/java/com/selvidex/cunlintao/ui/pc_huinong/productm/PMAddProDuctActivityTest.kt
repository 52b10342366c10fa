/*
 * Tests submitting a new product for review. The screen is reached from the product tool, then the
 * review list's right-hand button. pickImage plays the system image picker for one image and is
 * also used by the refund test. After a submission, the test checks that the review list reloads
 * with the new product first, in waiting status, and that the backend stored the uploaded image
 * addresses.
 */
package com.selvidex.cunlintao.ui.pc_huinong.productm

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.row
import com.selvidex.cunlintao.ui.pc_huinong.customerm.openManagerTool
import com.selvidex.cunlintao.ui.pc_huinong.customerm.startNext
import com.selvidex.cunlintao.ui.pc_huinong.customerm.tap
import com.selvidex.cunlintao.ui.shop_mall.circle.UserCircleActivityTest.Companion.pickImages
import com.selvidex.cunlintao.waitUntil
import com.selvidex.cunlintao.widget.image.ImageRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.Backend
import java.io.ByteArrayInputStream

/** Picks one image in the system picker that the image grid of this screen opens. */
fun pickImage(screen: Activity, name: String) {
    // The resolver is given the file name's bytes as the image content, so the screen can read the
    // picked image.
    val uri = Uri.parse("content://media/external/images/$name")
    shadowOf(screen.contentResolver).registerInputStream(uri, ByteArrayInputStream(name.toByteArray()))
    // Cell 0 of the image grid opens the picker.
    screen.findViewById<ImageRecyclerView>(R.id.imageRecyclerView).row(0).performClick()
    val picker = shadowOf(screen).nextStartedActivityForResult
    assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
    // The picked image is delivered as if the user chose it. Robolectric does not return activity
    // results on its own.
    shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
}

/**
 * J61: the area manager submits a new product with its description and images for review.
 */
@RunWith(RobolectricTestRunner::class)
class PMAddProDuctActivityTest {

    /**
     * Kept so the test can check the list after the add screen has finished.
     */
    private lateinit var review: PMReviewProductListActivity
    private lateinit var screen: PMAddProDuctActivity

    @Before
    fun open() {
        Backend.startOnce().reset()
        val products = openManagerTool(R.id.llProductManagement)
        products.findViewById<View>(R.id.cvReviewList).performClick()
        review = startNext(products) as PMReviewProductListActivity
        review.findViewById<View>(R.id.tvRight).performClick()
        screen = startNext(review) as PMAddProDuctActivity
    }

    @Test
    fun aNewProductWithImagesWaitsForReview() {
        screen.findViewById<EditText>(R.id.etDesContent).setText("新磨玉米面 10斤")
        // The helper from UserCircleActivityTest adds two images to the grid.
        pickImages(screen, screen.findViewById(R.id.imageRecyclerView), 2)
        assertEquals(2, screen.findViewById<ImageRecyclerView>(R.id.imageRecyclerView).dataList.size)
        screen.findViewById<View>(R.id.tvSubmit).tap()
        waitUntil("the submission") { screen.isFinishing }
        assertEquals("成功", ShadowToast.getTextOfLatestToast())

        val all = review.findViewById<ViewPager>(R.id.veiwpager).getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView)
        // The seed data gives the "all" list two products, so three means the new one was added.
        waitUntil("the new product in the list") { all.adapter?.itemCount == 3 }
        // The new product is first in the fragment's list. A status of 0 means waiting for review.
        val added = review.supportFragmentManager.fragments.filterIsInstance<PMReviewProductListFragment>()[0].dataList[0]
        assertEquals("新磨玉米面 10斤", added.desc)
        assertEquals(0, added.checkstatus)
        // Both uploads are stored as one comma-separated string, numbered in upload order.
        assertEquals("http://127.0.0.1:8686/uploads/upload1.png,http://127.0.0.1:8686/uploads/upload2.png", Backend.startOnce().stored("product_reviews").last().asJsonObject["goodimages"].asString)
    }

    @Test
    fun theDescriptionIsRequired() {
        // Submitting with no description is refused locally, and the screen stays open.
        screen.findViewById<View>(R.id.tvSubmit).tap()
        assertEquals("请输入商品描述", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
    }
}
