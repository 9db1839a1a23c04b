/*
 * Turns a click on a read-plan entry's menu into one action, chosen only by the type code fixed at
 * construction; the clicked MenuItem itself is never read. Types 0 and 1 open the book's reading
 * detail or the plan editor, and 2 and 3 finish or delete the plan through the presenter. Any
 * other type opens the book's notes. Screens are started from activity.context, and presenter
 * actions cast activity.lifecycleObserver to ReadPlanPresenter, so that cast throws if the
 * activity holds a different observer.
 */
package com.lorrovik.solnoro.ui.reminder

import android.content.Intent
import android.view.MenuItem
import app.model.ReadReminder
import com.lorrovik.solnoro.mvp.presenter.reminder.ReadPlanPresenter
import com.lorrovik.solnoro.ui.book.activity.reading_detail.BookReadingDetailActivity
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity

/**
 * 阅读计划点击菜单处理
 */
class ReadPlanMenuHandler(private val readPlanItem: ReadReminder, private val activity: ReadPlanActivity, private val type: Int) : (MenuItem) -> Unit {

    /**
     * Takes the activity first and passes the same three values to the primary constructor in its
     * order.
     */
    constructor(activity: ReadPlanActivity, readPlanItem: ReadReminder, type: Int) : this(readPlanItem, activity, type)

    override fun invoke(item: MenuItem) {
        when (type) {
            0 -> {
                // With no book on the reminder, this branch does nothing.
                readPlanItem.book?.let {
                    val context = activity.context
                    context.startActivity(Intent(context, BookReadingDetailActivity::class.java).apply {
                        putExtra("key_book_id", it.id)
                    })
                }
            }
            1 -> {
                val context = activity.context
                context.startActivity(Intent(context, ReadPlanEditActivity::class.java).apply {
                    putExtra("reminderId", readPlanItem.id)
                })
            }
            2 -> {
                (activity.lifecycleObserver as ReadPlanPresenter).finishReadPlan(readPlanItem)
            }
            3 -> {
                (activity.lifecycleObserver as ReadPlanPresenter).deleteReadPlan(readPlanItem)
            }
            else -> {
                // Any code outside 0 to 3 lands here, for example 4 or -1.
                readPlanItem.book?.let {
                    val context = activity.context
                    context.startActivity(Intent(context, NoteManagerActivity::class.java).apply {
                        putExtra("bookId", it.id)
                        putExtra("fromTiming", false)
                    })
                }
            }
        }
    }

}
