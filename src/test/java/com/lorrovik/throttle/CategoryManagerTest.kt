package com.lorrovik.throttle

import android.view.View
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Category
import com.lorrovik.data.repository.ReadingRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.note.activity.CategoryManagerActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The category manager, which its hidden throttle used to stop, on a new install (unpaid). */
@RunWith(RobolectricTestRunner::class)
class CategoryManagerTest {
    @After
    fun closeDatabase() = NewInstall.close()

    /** It lists the built-in categories; a built-in one hidden with its button is stored hidden. */
    @Test
    fun builtInCategoryHiddenWithItsButtonIsStoredHidden() {
        NewInstall.temporaryUser()
        val manager = Robolectric.buildActivity(CategoryManagerActivity::class.java).setup().get()
        NewInstall.idleUntil("the built-in categories") { manager.viewModel.sectionList.isNotEmpty() }
        val first = manager.viewModel.sectionList[0] as Category
        val row = manager.getBinding().recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.iv_category_visibility).performClick()
        val repository = ReadingRepository(App.appDatabase)
        NewInstall.idleUntil("the hidden category") {
            NewInstall.offMain { repository.getBookCategory(0L, true).blockingGet() }.single { it.id == first.id }.isHide() == 1
        }
    }
}
