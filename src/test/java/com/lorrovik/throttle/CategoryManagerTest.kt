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
import org.robolectric.android.controller.ActivityController

/** The category manager, whose hidden throttle reads 0 and holds nothing back, on a new install (unpaid). */
@RunWith(RobolectricTestRunner::class)
class CategoryManagerTest {
    private val screens = mutableListOf<ActivityController<*>>()

    /** Starts the screen to RESUMED; it is destroyed after the test, as leaving it would, so no app-wide event reaches it later. */
    private fun <T : android.app.Activity> screen(controller: ActivityController<T>): T = controller.setup().also { screens.add(it) }.get()

    @After
    fun closeDatabase() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        NewInstall.close()
    }

    /** It lists the built-in categories; a built-in one hidden with its button is stored hidden. */
    @Test
    fun builtInCategoryHiddenWithItsButtonIsStoredHidden() {
        NewInstall.temporaryUser()
        val manager = screen(Robolectric.buildActivity(CategoryManagerActivity::class.java))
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
