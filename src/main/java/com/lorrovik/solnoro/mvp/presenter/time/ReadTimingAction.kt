/*
 * Routes the results of the reading-timer screen's asynchronous steps through one callback whose
 * branch is chosen by the integer actionId fixed at construction. Success branches write results
 * into the presenter's viewModel and then drive the fragment reached through presenter.listener.
 * Error branches show a Throwable's message on that fragment. The listener is null-checked before
 * each use, so a result that arrives with no listener only updates the viewModel or is dropped.
 * Branch 0 returns a Maybe of menu items; every other branch returns Unit.
 */
package com.lorrovik.solnoro.mvp.presenter.time

import androidx.room.util.performBlocking
import com.lorrovik.App as AppContext
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Category
import com.lorrovik.common.model.vo.WhiteNoise
import com.lorrovik.common.utils.extensions.htmlToPlainText
import com.lorrovik.common.widget.SheetMenuLauncher as SheetMenuDialog
import com.lorrovik.data.dao.BookCollectionDao
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment
import app.ui.presenter.ReadTimingHelper
import kotlin.Pair as ValuePair
import kotlin.jvm.functions.Function1 as Invokable
import hooks.NoteHooks as NoteEditHooks
import app.cache2.MenuItem2
import notes.model.EditAction as NoteEditAction
import io.reactivex.Maybe
import toast.SafeToast
import validation.TimingRecordParamValidatorException

// 按 actionId 分发阅读计时页面的各个回调
class ReadTimingAction(@JvmField val presenter: ReadTimingPresenter, @JvmField val actionId: Int) :
    Invokable<Any?, Any?> {
    /**
     * The type of result depends on actionId and each branch casts it unchecked, so a wrong type
     * for an id throws ClassCastException. Any id other than 0 to 7 reaches the last branch, which
     * treats result as a Book exactly as id 8 does.
     */
    override fun invoke(result: Any?): Any? {
        return when (actionId) {
            0 -> {
                val originRecords = result as List<Category>
                // Refills the existing pendingRecords list in place instead of assigning a new
                // one, so holders of that list see the new categories; this happens before any
                // count query runs.
                presenter.viewModel.pendingRecords.apply {
                    clear()
                    addAll(originRecords)
                }
                val dataList = originRecords.map {
                    // Runs one blocking query per category on the calling thread, so the menu list
                    // is complete only after every count returns. Each query uses the presenter's
                    // book id and the category id.
                    val count = (performBlocking(
                        presenter.timeRecordRepository.readTimeRecordDao.database,
                        true,
                        false,
                        BookCollectionDao(16, presenter.viewModel.getBookId(), it.id)
                    ) as Number).toInt()
                    // A category titled Reading with 3 records becomes Reading（3）, while a count
                    // of 0 leaves the title bare; the full-width parentheses are part of the
                    // label.
                    MenuItem2(it.id, it.title + if (count == 0) "" else "（$count）")
                }
                // Wraps the finished list so the caller can continue its reactive chain with it.
                Maybe.just(dataList)
            }

            1 -> {
                // A Throwable with a null message is ignored; otherwise HTML is stripped before
                // the message is shown.
                val message = (result as Throwable).message
                if (message != null) {
                    val readTimingHelper = presenter.listener as ReadTimingHelper?
                    if (readTimingHelper != null) {
                        (readTimingHelper as BaseFragment<*>).showMessage(message.htmlToPlainText())
                    }
                }
                Unit
            }

            2 -> {
                // The saved record id must be non-null here, since !! throws on null.
                val id = (result as Long?)!!
                val noteEditAction = NoteEditAction.CREATE
                // 通知相关记录已变更
                NoteEditHooks.onNoteChanged?.invoke()
                // Subscribers to action_relevant_changed receive a pair of CREATE and the new id,
                // posted after the note-change hook, if set, has run.
                LiveEventBus.get<Any>("action_relevant_changed").post(ValuePair(noteEditAction, id))
                val readTimingHelper = presenter.listener as ReadTimingHelper?
                if (readTimingHelper != null) {
                    val fragment = readTimingHelper as ReadTimingFragment
                    val string = fragment.getString(R.string.save_successful)
                    val context = fragment.context
                    // Uses the application context when the fragment's context is null, so the
                    // toast still gets a context after the fragment is detached.
                    SafeToast.makeText(context ?: AppContext.get(), string, 0).show()
                }
                Unit
            }

            3 -> {
                val error = result as Throwable
                when (error) {
                    is TimingRecordParamValidatorException -> {
                        // Validation messages are shown exactly as given, while every other error
                        // below has HTML stripped first.
                        val message = error.message
                        if (message != null) {
                            val readTimingHelper = presenter.listener as ReadTimingHelper?
                            if (readTimingHelper != null) {
                                (readTimingHelper as BaseFragment<*>).showMessage(message)
                            }
                        }
                    }

                    else -> {
                        val message = error.message
                        if (message != null) {
                            val readTimingHelper = presenter.listener as ReadTimingHelper?
                            if (readTimingHelper != null) {
                                (readTimingHelper as BaseFragment<*>).showMessage(message.htmlToPlainText())
                            }
                        }
                    }
                }
                Unit
            }

            4 -> {
                val records = result as List<WhiteNoise>?
                presenter.viewModel.whiteNoiseList = records
                // 找到已经选取的白噪音
                val whiteNoiseId = presenter.timingService.preferences.getInt("whiteNoiseId", 1)
                // Falls back to the first noise when the saved id matches none, and to none when
                // the list is empty. The list must be non-null here, since !! throws on null.
                presenter.viewModel.whiteNoise =
                    records!!.find { note -> note.id.toInt() == whiteNoiseId } ?: records.firstOrNull()

                // 跟随白噪音背景就在这里做处理
                if (presenter.timingService.timingBgIsFollowWhiteNoise) {
                    // When the background follows the white noise, the chosen noise's cover is
                    // passed to showTip; if the list was empty and no noise was chosen, nothing is
                    // shown.
                    val value = presenter.viewModel.whiteNoise
                    if (value != null) {
                        val readTimingHelper = presenter.listener as ReadTimingHelper?
                        if (readTimingHelper != null) {
                            ReadTimingHelper.showTip(readTimingHelper, value.cover)
                        }
                    }
                } else {
                    val readTimingHelper = presenter.listener as ReadTimingHelper?
                    if (readTimingHelper != null) {
                        // Otherwise the saved background image is loaded, with the given default
                        // used when the key is absent.
                        val string = presenter.timingService.preferences.getString(
                            "timingBackgroundImage",
                            "https://cdn.example/default-background.jpeg"
                        )!!
                        (readTimingHelper as ReadTimingFragment).loadBackgroundImage(string, false)
                    }
                }

                // The player is set up in both background cases, and only after
                // viewModel.whiteNoise has been assigned above.
                val readTimingHelper = presenter.listener as ReadTimingHelper?
                if (readTimingHelper != null) {
                    (readTimingHelper as ReadTimingFragment).initWhiteNoisePlayer()
                }
                Unit
            }

            5 -> {
                // Same handling as branch 1: a null message is ignored and others are shown as
                // plain text.
                val message = (result as Throwable).message
                if (message != null) {
                    val readTimingHelper = presenter.listener as ReadTimingHelper?
                    if (readTimingHelper != null) {
                        (readTimingHelper as BaseFragment<*>).showMessage(message.htmlToPlainText())
                    }
                }
                Unit
            }

            6 -> {
                val dataList = result as List<*>?
                presenter.viewModel.selectedRecords = dataList

                val readTimingHelper = presenter.listener as ReadTimingHelper?
                if (readTimingHelper != null) {
                    // !! throws when the list is null, but only when a fragment is present to show
                    // the sheet.
                    val items = dataList!!
                    val fragment = readTimingHelper as ReadTimingFragment
                    val dialog = SheetMenuDialog()
                    val string = fragment.getString(2131887197)
                    dialog.title = string
                    dialog.maxVisibleItems = 8
                    // Only MenuItem2 elements reach the sheet; elements of any other type are
                    // dropped without notice.
                    dialog.setMenuItems(items.filterIsInstance<MenuItem2>())
                    dialog.checkable = true
                    dialog.show(fragment.parentFragmentManager)
                }
                Unit
            }

            7 -> {
                // Same handling as branches 1 and 5 for a failure in this step.
                val message = (result as Throwable).message
                if (message != null) {
                    val readTimingHelper = presenter.listener as ReadTimingHelper?
                    if (readTimingHelper != null) {
                        (readTimingHelper as BaseFragment<*>).showMessage(message.htmlToPlainText())
                    }
                }
                Unit
            }

            8 -> {
                val book = result as Book
                // A Book with id 0 or below is neither stored nor shown; the presenter saves the
                // timing record instead.
                if (book.id <= 0L) {
                    presenter.saveTimingRecord()
                } else {
                    presenter.viewModel.book = book
                    val readTimingHelper = presenter.listener as ReadTimingHelper?
                    if (readTimingHelper != null) {
                        (readTimingHelper as ReadTimingFragment).showBook(book)
                    }
                }
                Unit
            }

            else -> {
                // Any unlisted actionId ends here with the same Book handling as branch 8.
                val book = result as Book
                if (book.id <= 0L) {
                    presenter.saveTimingRecord()
                } else {
                    presenter.viewModel.book = book
                    val readTimingHelper = presenter.listener as ReadTimingHelper?
                    if (readTimingHelper != null) {
                        (readTimingHelper as ReadTimingFragment).showBook(book)
                    }
                }
                Unit
            }
        }
    }
}
