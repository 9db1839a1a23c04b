/*
 * Drives the read plan edit screen: it loads the plan and book to edit, saves new or edited plans
 * in coroutines on the activity's lifecycle scope, and expands a plan into dated reminder events.
 * The plan being edited lives in a WidgetSettingViewModel shared with the activity. selectBook
 * updates that model first, then asks the attached screen to rebind. The stores are lazy, so none
 * is built until a load or save step first reads it. buildReminderList is static and reads only
 * its argument, so it can be called without a presenter instance.
 */
package com.lorrovik.solnoro.mvp.presenter.reminder

import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import app.model.ReadEvent
import app.model.ReadReminder
import app.paging.WidgetSettingViewModel
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.repository.BookRepository4
import com.lorrovik.solnoro.mvp.presenter.note.RepositoryProvider
import com.lorrovik.solnoro.ui.reminder.ReadPlanEditActivity
import fragment.ListeningFragmentPresenter
import remindercontract.ReadPlanPresenterContract
import kf.ReadingView
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.launch

class ReadPlanEditPresenter(val activity: ReadPlanEditActivity) : ListeningFragmentPresenter(), ReadPlanPresenterContract {
    val repository = kotlin.lazy(RepositoryProvider(12))
    val record = kotlin.lazy(RepositoryProvider(13))
    /**
     * Holds the plan state being edited; selectBook writes the chosen book into it, and the screen
     * binds from it.
     */
    val viewModel: WidgetSettingViewModel

    /** The plan store (plans and their reminder events), built by this presenter's factory. */
    val readPlanRepository = kotlin.lazy { ReadPlanEditPresenterFactory.INSTANCE.create() }

    /** The same plan store, under the name the save steps read. */
    val descriptionFactory get() = readPlanRepository

    /** The books, for the book a new plan is made for. */
    val bookRepository = kotlin.lazy { BookRepository4() }

    /** The attached plan screen (the listener that the activity sets), or null once detached. */
    val view: ReadPlanEditActivity?
        @JvmName("getPlanView") get() = listener as ReadPlanEditActivity?

    companion object {
        @JvmStatic
        fun buildReminderList(readPlan: ReadReminder): ArrayList<ReadEvent> {
            val readEvents = arrayListOf<ReadEvent>()
            // When remaining is zero or below, the loop never runs and an empty list is returned.
            var remaining = readPlan.getRemaining()
            // 提醒的时刻
            val readTime = Calendar.getInstance().apply { timeInMillis = readPlan.reminderTime }
            // Takes the start date's day but the reminder's hour and minute, with seconds cleared,
            // so each event falls at the reminder's clock time.
            val now = Calendar.getInstance().apply { timeInMillis = readPlan.readStartDate }.apply {
                set(Calendar.HOUR_OF_DAY, readTime.get(Calendar.HOUR_OF_DAY))
                set(Calendar.MINUTE, readTime.get(Calendar.MINUTE))
                set(Calendar.SECOND, 0)
            }
            while (remaining > 0) {
                when {
                    // 每周末生成
                    readPlan.readInterval == 3 -> {
                        // A skipped day only advances the calendar; continue re-tests the same
                        // remaining amount on the next day, so a Friday start reaches Saturday
                        // after one step.
                        if (now.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY && now.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                            now.add(Calendar.DAY_OF_MONTH, 1)
                            continue
                        }
                        val readEvent = ReadEvent()
                        // The full daily amount is used while enough is left. Otherwise the
                        // remainder closes the plan, and setting remaining to 0.0 ends the loop;
                        // the other two branches split the amount the same way.
                        if (remaining >= readPlan.dayReadNumber) {
                            readEvent.dayReadNumber = readPlan.dayReadNumber
                            remaining -= readPlan.dayReadNumber
                        } else {
                            readEvent.dayReadNumber = remaining
                            remaining = 0.0
                        }
                        readEvent.title = ReadEvent.describeProgress(readPlan.book!!.positionUnit, readPlan.book!!.name, readEvent.dayReadNumber)
                        readEvent.description = readPlan.description
                        // Read before the day is advanced, so the event carries the day it
                        // qualified on.
                        readEvent.reminderDatetime = now.timeInMillis
                        readEvents.add(readEvent)
                        now.add(Calendar.DAY_OF_MONTH, 1)
                    }
                    // 每周工作日生成
                    readPlan.readInterval == 2 -> {
                        // The reverse of the weekend test: Saturday and Sunday are stepped over,
                        // so a Saturday start first produces an event on Monday.
                        if (now.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || now.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                            now.add(Calendar.DAY_OF_MONTH, 1)
                            continue
                        }
                        val readEvent = ReadEvent()
                        if (remaining >= readPlan.dayReadNumber) {
                            readEvent.dayReadNumber = readPlan.dayReadNumber
                            remaining -= readPlan.dayReadNumber
                        } else {
                            readEvent.dayReadNumber = remaining
                            remaining = 0.0
                        }
                        readEvent.title = ReadEvent.describeProgress(readPlan.book!!.positionUnit, readPlan.book!!.name, readEvent.dayReadNumber)
                        readEvent.description = readPlan.description
                        readEvent.reminderDatetime = now.timeInMillis
                        readEvents.add(readEvent)
                        now.add(Calendar.DAY_OF_MONTH, 1)
                    }
                    // 每天生成
                    else -> {
                        // No day filter here: one event per consecutive day until remaining is
                        // used up.
                        val readEvent = ReadEvent()
                        if (remaining >= readPlan.dayReadNumber) {
                            readEvent.dayReadNumber = readPlan.dayReadNumber
                            remaining -= readPlan.dayReadNumber
                        } else {
                            readEvent.dayReadNumber = remaining
                            remaining = 0.0
                        }
                        readEvent.title = ReadEvent.describeProgress(readPlan.book!!.positionUnit, readPlan.book!!.name, readEvent.dayReadNumber)
                        readEvent.description = readPlan.description
                        readEvent.reminderDatetime = now.timeInMillis
                        readEvents.add(readEvent)
                        now.add(Calendar.DAY_OF_MONTH, 1)
                    }
                }
            }
            return readEvents
        }
    }

    init {
        // ViewModelProviders.of(activity) scopes the model to the activity, so this is the same
        // instance the activity gets for this class, and it outlives the activity's configuration
        // changes.
        viewModel = ViewModelProviders.of(activity).get(WidgetSettingViewModel::class.java)
    }

    /**
     * Loads what the screen edits ([SaveReadPlanCoroutine3]): the saved plan when a plan id is set,
     * else the current plan with the book of the book id, and binds it.
     */
    fun getBookList() {
        // Runs on the activity's lifecycleScope, so the load is cancelled if the activity is
        // destroyed before it finishes.
        activity.lifecycleScope.launch { SaveReadPlanCoroutine3(this@ReadPlanEditPresenter).save() }
    }

    /** Saves a new plan with its reminder events ([saveReadPlanCoroutine4]). */
    fun createReadPlan(plan: ReadReminder) {
        // Same scope as the load: a save still running when the activity is destroyed is cancelled
        // with it, as is the update below.
        activity.lifecycleScope.launch { saveReadPlanCoroutine4(this@ReadPlanEditPresenter, plan) }
    }

    /** Saves the edited plan and rebuilds its reminder events ([createReadPlanCoroutine]). */
    fun updateReadPlan(plan: ReadReminder) {
        activity.lifecycleScope.launch { createReadPlanCoroutine(this@ReadPlanEditPresenter, plan) }
    }

    /** The plan's reminder events, one a reading day ([buildReminderList]). */
    fun createReminders(plan: ReadReminder): ArrayList<ReadEvent> = buildReminderList(plan)

    /**
     * Records the chosen book's id and puts the book on the plan state, then asks the screen to
     * show that state. With no listener attached, the state is still updated and is ready for a
     * later bind.
     */
    fun selectBook(book: Book) {
        viewModel.bookId = book.id
        viewModel.state.setBookAndUpdatePage(book)
        val view = listener as ReadingView?
        if (view != null) {
            (view as ReadPlanEditActivity).bindPlan(viewModel.state)
        }
    }

}
