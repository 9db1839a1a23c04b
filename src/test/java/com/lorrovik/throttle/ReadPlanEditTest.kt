package com.lorrovik.throttle

import android.content.Intent
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.repository.ReadReminderRepository
import com.lorrovik.solnoro.ui.compose.temporal.DateValue
import com.lorrovik.solnoro.ui.compose.temporal.TimeOfDay
import com.lorrovik.solnoro.ui.read_calendar.ReadCalendarLambda
import app.model.ReadReminder
import com.lorrovik.solnoro.ui.reminder.ReadPlanActivity
import com.lorrovik.solnoro.ui.reminder.ReadPlanEditActivity
import com.lorrovik.solnoro.ui.reminder.ReminderEventActivity
import com.lorrovik.solnoro.ui.reminder.ReadPlanEditExitCoroutine
import com.lorrovik.solnoro.ui.reminder.ReminderEventItemChildListener
import com.lorrovik.solnoro.mvp.presenter.reminder.ReadPlanPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrovik.start.StartScreen
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import java.time.LocalDate
import java.time.ZoneId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * The reading plan editor on a new install: a plan saved for a book is listed on the reading plan page, with the reminder
 * events its save wrote on its events page, and opened again by its id it reads back as edited.
 */
@RunWith(RobolectricTestRunner::class)
class ReadPlanEditTest {
    private val screens = mutableListOf<ActivityController<*>>()

    /** Starts the screen to RESUMED; it is destroyed after the test, as leaving it would, so no app-wide event reaches it later. */
    private fun <T : android.app.Activity> screen(controller: ActivityController<T>): T = controller.setup().also { screens.add(it) }.get()

    @After
    fun closeDatabase() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        NewInstall.close()
    }

    private fun open(extra: String, id: Long): ReadPlanEditActivity =
        screen(Robolectric.buildActivity(ReadPlanEditActivity::class.java,
            Intent(App.instance, ReadPlanEditActivity::class.java).putExtra(extra, id)))

    @Test
    fun editedPlanIsStored() {
        val app = App.instance
        NewInstall.temporaryUser()
        // a save with no book gets the screen's own message
        val empty = open("bookId", 0L)
        empty.binding.saveButton.performClick()
        assertEquals("请先选择一本需要制定计划的书籍", ShadowToast.getTextOfLatestToast())

        val dune = NewInstall.offMain { app.bookRepository.addBookSync(Book().apply { name = "Dune"; totalPagination = 400; positionUnit = 2 }) }
        val create = open("bookId", dune)
        NewInstall.idleUntil("the plan's book") { create.viewModel.plan.book?.name == "Dune" }
        create.binding.dayReadInput.setText("20")
        // the start date and the reminder time, as their pickers hand them back
        ReadCalendarLambda(9, create, ZoneId.systemDefault())(DateValue(LocalDate.now()))
        ReadPlanEditExitCoroutine(create, 3)(TimeOfDay(7, 30, 0))
        create.binding.saveButton.performClick()
        NewInstall.idleUntil("the new plan's save") { create.isFinishing }
        val plans = screen(Robolectric.buildActivity(ReadPlanActivity::class.java))
        NewInstall.idleUntil("the listed plan") { plans.adapter.data.any { (it as ReadReminder).book?.name == "Dune" } }
        val events = screen(Robolectric.buildActivity(ReminderEventActivity::class.java,
            Intent(app, ReminderEventActivity::class.java).putExtra("reminderId", create.viewModel.plan.id)))
        NewInstall.idleUntil("the plan's events") { events.viewModel.reminderEventList.any { it.readEvent != null } }

        val edit = open("reminderId", create.viewModel.plan.id)
        NewInstall.idleUntil("the stored plan") { edit.viewModel.plan.book?.name == "Dune" }
        // a half-typed decimal on the way to a value
        edit.binding.dayReadInput.setText(".")
        edit.binding.dayReadInput.setText("50")
        edit.binding.saveButton.performClick()
        NewInstall.idleUntil("the edited plan's save") { edit.isFinishing }
        val stored = NewInstall.offMain { ReadReminderRepository(app).reminderDao.getById(create.viewModel.plan.id)!! }
        assertEquals(dune to 50.0, stored.bookId to stored.dayReadNumber)
    }

    /**
     * A plan's menu finishes it (its reminders still to come are dropped, so it ends now) and deletes it; an event's
     * long press turns it into a new plan for its book, on the plan edit screen.
     */
    @Test
    fun planIsFinishedAndDeletedAndAnEventBecomesAPlan() {
        val app = App.instance
        NewInstall.temporaryUser()
        val dune = NewInstall.offMain { app.bookRepository.addBookSync(Book().apply { name = "Dune"; totalPagination = 400; positionUnit = 2 }) }
        val create = open("bookId", dune)
        NewInstall.idleUntil("the plan's book") { create.viewModel.plan.book?.name == "Dune" }
        create.binding.dayReadInput.setText("20")
        ReadCalendarLambda(9, create, ZoneId.systemDefault())(DateValue(LocalDate.now()))
        ReadPlanEditExitCoroutine(create, 3)(TimeOfDay(7, 30, 0))
        create.binding.saveButton.performClick()
        NewInstall.idleUntil("the new plan's save") { create.isFinishing }
        val planId = create.viewModel.plan.id
        val repository = ReadReminderRepository(app)
        val comingEvents = { NewInstall.offMain { repository.progressDao.listRecords(planId) }.count { it.reminderDateTime > System.currentTimeMillis() } }

        val events = screen(Robolectric.buildActivity(ReminderEventActivity::class.java,
            Intent(app, ReminderEventActivity::class.java).putExtra("reminderId", planId)))
        NewInstall.idleUntil("the plan's events") { events.viewModel.reminderEventList.any { it.readEvent?.isMissingReminder == false } }
        val list = events.binding.recyclerView
        ReminderEventItemChildListener(events).onItemChildLongClick(list.adapter as BaseQuickAdapter<*, *>, list,
            events.viewModel.reminderEventList.indexOfFirst { it.readEvent?.isMissingReminder == false })
        assertTrue(StartScreen.click(shadowOf(app).latestPopupWindow.contentView, "Create read plan"))
        NewInstall.idleUntil("the new plan's screen") { shadowOf(events).peekNextStartedActivity() != null }
        val newPlan = shadowOf(events).nextStartedActivity
        assertEquals(ReadPlanEditActivity::class.java.name to dune, newPlan.component?.className to newPlan.getLongExtra("bookId", 0L))

        val plans = screen(Robolectric.buildActivity(ReadPlanActivity::class.java))
        NewInstall.idleUntil("the listed plan") { plans.adapter.data.isNotEmpty() }
        assertTrue(comingEvents() > 0)
        (plans.lifecycleObserver as ReadPlanPresenter).showLongClickPopupMenu(plans.adapter, plans.binding.recyclerView, 0)
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(2, 0)
        NewInstall.idleUntil("the finished plan") { comingEvents() == 0 }
        NewInstall.idleUntil("the finished plan's end") { (plans.adapter.data.single() as ReadReminder).readEndDate <= System.currentTimeMillis() }
        (plans.lifecycleObserver as ReadPlanPresenter).showLongClickPopupMenu(plans.adapter, plans.binding.recyclerView, 0)
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(3, 0)
        NewInstall.idleUntil("the deleted plan") { plans.adapter.data.isEmpty() }
        assertEquals(1, NewInstall.offMain { repository.reminderDao.getById(planId)!! }.isDeleted)
    }
}
