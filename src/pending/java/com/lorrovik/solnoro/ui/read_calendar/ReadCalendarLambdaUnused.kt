package com.lorrovik.solnoro.ui.read_calendar

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Wwwwwwwwwwwwww_2
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.Kkkkkkkkkk_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import calendar.CalendarDayInfo
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.model.vo.DailyReadingBook
import com.lorrovik.common.model.vo.ReadingEntry
import com.lorrovik.common.model.vo.ReadingRecord
import com.lorrovik.solnoro.ui.book.author.ItemLambda
import com.lorrovik.solnoro.ui.book.author.AuthorListLambda
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.main.activity.book.BookActivityLambda
import com.lorrovik.solnoro.ui.main.activity.note.NoteActivityLambda
import com.lorrovik.solnoro.ui.main.fragment.book.BookListLambda
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BottomSheetLambda
import com.lorrovik.solnoro.ui.main.fragment.note.NoteListLambda
import com.lorrovik.solnoro.ui.read_calendar.compose.CalendarProgressInfo
import com.lorrovik.solnoro.ui.read_calendar.compose.CalendarState
import com.lorrovik.solnoro.ui.read_calendar.compose.calendarDate
import com.lorrovik.solnoro.ui.read_calendar.compose.calendarDayCount
import com.lorrovik.solnoro.ui.read_calendar.compose.calendarLabel
import com.lorrovik.solnoro.ui.read_calendar.compose.calendarMarked
import com.lorrovik.solnoro.ui.read_calendar.compose.calendarProgress
import com.lorrovik.solnoro.ui.read_calendar.compose.calendarProgressStart
import com.lorrovik.solnoro.ui.setting.activity.CustomApiSendStyleActivity
import com.lorrovik.solnoro.ui.setting.activity.DesktopClientActivity
import com.lorrovik.solnoro.ui.time.activity.ReadingTimeRecordHistoryActivity
import com.lorrovik.solnoro.ui.vip.VipUpgradeActivity
import dao.BookDao
import dao.LibraryDao
import dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwwwww
import dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwwwwwww_2
import app.compose.internal.DisposeAction
import app.model2.BookEntity
import entity.CheckInEntity
import app.model2.NoteEntity
import app.model2.ReadPlanEntity
import entity.ReadTimeEntity
import app.model2.TagEntity
import layer.BackgroundLayer
import pay.PayMethod
import repository.DesktopClientRepository
import androidx.sqlite.SQLiteConnection
import androidx.compose.material3.Zzzzzzz_2
import androidx.compose.ui.graphics.Kkkkkkkkkkkkkk_2
import androidx.compose.ui.layout.Illllllllllllllll_2
import androidx.compose.ui.layout.Illlllllllllllllll_2
import com.lorrovik.solnoro.ui.setting.activity.FloatingBallSettingActivity
import effect.LayerDrawNode
import entity.ReadRecordEntity
import layer.LayerPlacement
import render.drawGraphicsLayer

// Members of ReadCalendarLambda that nothing calls; they need library internals and stay out of the build.
internal object ReadCalendarLambdaUnused {
    fun case0(capturedArg: Any?, capturedTarget: Any?, p0: Any?): Any? {
                val activity = capturedArg as DailyReadingBookActivity
                val record = capturedTarget as ReadingRecord
                val dialog = p0 as MaterialDialog
                // The dialog is dismissed right after the delete call, regardless of what the
                // callback passed to the view model does.
                activity.viewModel.deleteRecord(record.id, DailyReadingBookLambda(activity, 8))
                dialog.dismiss()
                return Unit
    }

    fun case1(capturedArg: Any?, capturedTarget: Any?, p0: Any?): Any? {
                val activity = capturedArg as DailyReadingBookActivity
                val book = capturedTarget as DailyReadingBook
                val dialog = p0 as MaterialDialog
                activity.viewModel.deleteBook(book, NoteActivityLambda(17, book, activity))
                dialog.dismiss()
                return Unit
    }

    fun case2(capturedArg: Any?, capturedTarget: Any?, p0: Any?): Any? {
                val activity = capturedArg as DailyReadingBookActivity
                val entry = capturedTarget as ReadingEntry
                val dialog = p0 as MaterialDialog
                activity.viewModel.deleteEntry(entry, NoteActivityLambda(16, activity, entry))
                dialog.dismiss()
                return Unit
    }

    fun case3(capturedArg: Any?, capturedTarget: Any?, p0: Any?): Any? {
                val activity = capturedArg as DailyReadingBookActivity
                // The dialog reference and the showing flag are stored before onShown runs, so
                // onShown already sees them set. A null onShown is skipped.
                val onShown = capturedTarget as (() -> Any?)?
                val dialog = p0 as ItemSelectorDialog
                activity.itemSelectorDialog = dialog
                activity.viewModel.isItemSelectorShowing = true
                onShown?.invoke()
                return Unit
    }

    fun case4(capturedArg: Any?, capturedTarget: Any?, p0: Any?): Any? {
                val list = capturedArg as List<*>
                val itemContent = capturedTarget as ComposableLambda
                val scope = p0 as LazyListScope
                val keyOf = BookListLambda(23)
                // The item count and the key and content lambdas all read the same list, so
                // indices line up only while that list is unchanged.
                scope.items(
                    list.size,
                    BottomSheetLambda(9, keyOf, list),
                    BookActivityLambda(list, 19),
                    composableLambdaInstance(2039820996, true, AuthorListLambda(list, list, itemContent, 6))
                )
                return Unit
    }

    fun case5(capturedArg: Any?, capturedTarget: Any?, p0: Any?): Any? {
                val state = capturedArg as CalendarState
                val block = capturedTarget as Function1<*, *>
                // This case returns the DisposeAction instead of Unit, and the caller receives
                // that object.
                return DisposeAction(15, state, block)
    }

    fun case7(capturedArg: Any?, capturedTarget: Any?, p0: Any?): Any? {
                val label = capturedArg as String
                val day = capturedTarget as CalendarDayInfo
                val receiver = p0 as SemanticsPropertyReceiver
                // The label and the day's date and marked flag are exposed together as semantics
                // on the same node.
                receiver.calendarLabel = label
                receiver.calendarDate = day.date
                receiver.calendarMarked = day.marked
                return Unit
    }

    fun case8(capturedArg: Any?, capturedTarget: Any?, p0: Any?): Any? {
                val progressInfo = capturedArg as CalendarProgressInfo
                val progressState = capturedTarget as MutableState<*>
                val receiver = p0 as SemanticsPropertyReceiver
                // progressState.value must be a non-null Number, otherwise the cast throws. The
                // reported progress always starts at 0.0f.
                val floatValue = (progressState.value as Number).toFloat()
                receiver.calendarProgress = floatValue
                receiver.calendarDayCount = progressInfo.dayCount
                receiver.calendarProgressStart = 0.0f
                return Unit
    }

    fun case12(capturedArg: Any?, capturedTarget: Any?, p0: Any?): Any? {
                val list = capturedArg as List<*>
                val activity = capturedTarget as CustomApiSendStyleActivity
                val scope = p0 as LazyListScope
                // The count and both lambdas share one list, so they agree on indices only while
                // it stays the same size.
                scope.items(
                    list.size,
                    NoteListLambda(list, 3),
                    itemContent = composableLambdaInstance(282567027, true, ItemLambda(7, activity, list))
                )
                return Unit
    }

    fun case13(capturedArg: Any?, capturedTarget: Any?, p0: Any?): Any? {
                val activity = capturedArg as DesktopClientActivity
                val dialogVisible = capturedTarget as MutableState<Boolean>
                val input = p0 as String
                val viewModel = activity.viewModel
                val uiState = viewModel.uiState
                // Regex.matches requires the whole trimmed input to match, so a valid code with
                // extra text around it is rejected. Leading and trailing whitespace is stripped
                // first, so a pasted code with stray spaces is accepted.
                val code = input.trim().toString()
                val accessCodeRegex = DesktopClientRepository.ACCESS_CODE_REGEX
                if (!accessCodeRegex.matches(code)) {
                    // On invalid input only a message is shown and dialogVisible is left
                    // untouched, so the dialog stays open for another try.
                    uiState.showMessage(viewModel.getString(2131887550))
                } else {
                    val repository = viewModel.repository
                    if (!accessCodeRegex.matches(code)) {
                        throw IllegalArgumentException("\u8bbf\u95ee\u6388\u6743\u7801\u683c\u5f0f\u9519\u8bef")
                    }
                    val editor = repository.sp.edit()
                    editor.putString("desktop_web_access_auth_code", code)
                    // commit() writes synchronously, so the code is stored before the UI state
                    // below shows it as the current one.
                    editor.commit()
                    uiState.accessCode.value = code
                    uiState.showMessage(viewModel.getString(2131887551))
                    // The dialog closes only after a successful save.
                    dialogVisible.value = false
                }
                return Unit
    }

    fun case16(capturedArg: Any?, capturedTarget: Any?, p0: Any?): Any? {
                val activity = capturedArg as ReadingTimeRecordHistoryActivity
                val record = capturedTarget as ReadingRecord
                val checked = p0 as Boolean
                // Entries are keyed by record id, so toggling the same record again overwrites its
                // state instead of adding a second entry.
                activity.viewModel.selectionStates.put(record.id, checked)
                return Unit
    }

    fun case17(capturedArg: Any?, capturedTarget: Any?, p0: Any?): Any? {
                val activity = capturedArg as VipUpgradeActivity
                val productId = capturedTarget as String
                val payMethod = p0 as PayMethod
                // The pay state is cleared before the new order is created, so the new order's
                // results are not mixed with those of an earlier attempt.
                activity.viewModel.resetPayState()
                activity.viewModel.createOrder(productId, payMethod.name)
                return Unit
    }

    fun case18(capturedArg: Any?, capturedTarget: Any?, p0: Any?): Any? {
                val background = capturedArg as BackgroundLayer
                val node = capturedTarget as Kkkkkkkkkk_2
                val drawScope = p0 as DrawScope
                DrawScope.Kkkkkkkkkkkkkkkkkkkkkk(drawScope, background.config.fill.brush, 0L, 0L, 0.0f, null, 0, 126)
                node.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                return Unit
    }

    fun case20(capturedArg: Any?, capturedTarget: Any?, p0: Any?): Any? {
                val hazeSource = capturedArg as Wwwwwwwwwwwwwwwwwwwwww
                val content = capturedTarget as Wwwwwwwwwwwwww_2
                val drawScope = p0 as DrawScope
                val effect = hazeSource as Wwwwwwwwwwwwwwwwwwwwwwww_2
                DrawScope.Kkkkkkkkkkkkkkkkkkkkkk(
                    drawScope, effect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, 0L, 0L, 0.0f, null,
                    effect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, 62
                )
                DrawScope.Illlllllllllll(drawScope, content, 0L, 0L, 0.0f, null, 6, 62)
                return Unit
    }

    fun case23(capturedArg: Any?, capturedTarget: Any?, p0: Any?): Any? {
                val dao = capturedArg as LibraryDao
                val entity = capturedTarget as ReadPlanEntity
                val connection = p0 as SQLiteConnection
                return dao.readPlanInsertAdapter.insert(connection, entity)
    }

    fun case24(capturedArg: Any?, capturedTarget: Any?, p0: Any?): Any? {
                val dao = capturedArg as LibraryDao
                val entity = capturedTarget as ReadTimeEntity
                val connection = p0 as SQLiteConnection
                return dao.readTimeInsertAdapter.insert(connection, entity)
    }

    fun case25(capturedArg: Any?, capturedTarget: Any?, p0: Any?): Any? {
                val dao = capturedArg as LibraryDao
                val entity = capturedTarget as CheckInEntity
                val connection = p0 as SQLiteConnection
                return dao.checkInInsertAdapter.insert(connection, entity)
    }

    fun case26(capturedArg: Any?, capturedTarget: Any?, p0: Any?): Any? {
                val dao = capturedArg as LibraryDao
                val entity = capturedTarget as BookEntity
                val connection = p0 as SQLiteConnection
                return dao.bookInsertAdapter.insert(connection, entity)
    }

    fun case27(capturedArg: Any?, capturedTarget: Any?, p0: Any?): Any? {
                val dao = capturedArg as LibraryDao
                val entity = capturedTarget as NoteEntity
                val connection = p0 as SQLiteConnection
                return dao.noteInsertAdapter.insert(connection, entity)
    }

    fun case28(capturedArg: Any?, capturedTarget: Any?, p0: Any?): Any? {
                val dao = capturedArg as LibraryDao
                val entity = capturedTarget as TagEntity
                val connection = p0 as SQLiteConnection
                return dao.tagInsertAdapter.insert(connection, entity)
    }

    fun caseElse(capturedArg: Any?, capturedTarget: Any?, p0: Any?): Any? {
                val dao = capturedArg as BookDao
                val entity = capturedTarget as BookEntity
                val connection = p0 as SQLiteConnection
                return dao.bookInsertAdapter.insert(connection, entity)
    }

    fun case14(capturedArg: Any?, capturedTarget: Any?, p0: Any?): Any? {
                val state = capturedArg as Zzzzzzz_2
                val activity = capturedTarget as FloatingBallSettingActivity
                if (!state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                    activity.viewModel.setFloatingBallEnabled(false)
                }
                return Unit
    }

    fun case19(capturedArg: Any?, capturedTarget: Any?, p0: Any?): Any? {
                val placeable = capturedArg as Illllllllllllllll_2
                val placement = capturedTarget as LayerPlacement
                val scope = p0 as Illlllllllllllllll_2
                Illlllllllllllllll_2.Wwwwwwwwwwwwwwwwww(scope, placeable, 0L, placement.zIndex, 2)
                return Unit
    }

    fun case21(capturedArg: Any?, capturedTarget: Any?, p0: Any?): Any? {
                val source = capturedArg as Kkkkkkkkkkkkkk_2?
                val node = capturedTarget as LayerDrawNode
                val drawScope = p0 as DrawScope
                // Nothing is drawn unless source is non-null and the node currently holds a
                // graphics layer. Either missing value leaves this frame blank.
                if (source != null) {
                    val layer = node.graphicsLayer
                    if (layer != null) {
                        drawGraphicsLayer(drawScope, layer)
                    }
                }
                return Unit
            }
            // Cases 22 through 28 and the fallback return the adapter's insert result instead of
            // Unit. The caller supplies the DatabaseConnection as p0, so the insert runs on
            // whatever connection the caller opened.

    fun case22(capturedArg: Any?, capturedTarget: Any?, p0: Any?): Any? {
            // Cases 22 through 28 and the fallback return the adapter's insert result instead of
            // Unit. The caller supplies the DatabaseConnection as p0, so the insert runs on
            // whatever connection the caller opened.
                val dao = capturedArg as LibraryDao
                val entity = capturedTarget as ReadRecordEntity
                val connection = p0 as SQLiteConnection
                return dao.readRecordInsertAdapter.insert(connection, entity)
    }

}
