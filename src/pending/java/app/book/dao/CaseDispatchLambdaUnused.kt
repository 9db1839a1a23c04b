package app.book.dao

import analytics.EventProperties
import backstack.BackStackEntry
import app.chapter.ResultCallback
import composition.RestartableLambda
import contracts.ResultContract
import androidx.window.core.Bounds
import app.chapter.Position
import listitems.ItemContentTypes
import pickervalues.PickedValues
import reorder.ItemMoveListener
import results.ResultRegistry
import textinput.TextInputHandler
import android.content.Context
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.foundation.gestures.IIlllll_2
import androidx.compose.foundation.gestures.IIlllllllll
import androidx.compose.foundation.gestures.Ooooooo_2
import androidx.compose.foundation.text.Illlllllllllllll_2
import androidx.compose.foundation.text.Illllllllllllllllllllllllllll
import androidx.compose.foundation.text.input.internal.Wwwwwwwwwwwwwwwww_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Illlllllllllllllllllllllllll_2
import androidx.compose.ui.node.Kkkkkkkkkk_2
import androidx.compose.ui.platform.QQOOO_2
import androidx.compose.ui.platform.Zzzzzzzz_2
import androidx.compose.ui.text.input.Wwwwwww_2
import androidx.compose.ui.text.input.Wwwwwwwwwwwwww_2
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.loper7.date_time_picker.DateTimePicker
import com.lorrovik.App
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.data.repository.ChapterWriteMode
import com.lorrovik.solnoro.mvp.presenter.backup.AddWebDavServerTask
import com.lorrovik.solnoro.mvp.presenter.backup.WebDavBackupPresenter
import com.lorrovik.solnoro.mvp.presenter.backup.WebDavServerPresenter
import com.lorrovik.solnoro.mvp.presenter.note.TagSaveCoroutine
import com.lorrovik.solnoro.ui.backup.activity.WebDavServerManagerActivity
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.BottomSheetActionLambda
import com.lorrovik.solnoro.ui.compose.components.ComposeSwitchLambda
import com.lorrovik.solnoro.ui.compose.temporal.ClockTimeValue
import com.lorrovik.solnoro.ui.compose.temporal.DateTimeValue
import com.lorrovik.solnoro.ui.compose.temporal.DateValue
import com.lorrovik.solnoro.ui.compose.temporal.DurationUnit
import com.lorrovik.solnoro.ui.compose.temporal.DurationValue
import com.lorrovik.solnoro.ui.compose.temporal.PickerChangeGuard
import com.lorrovik.solnoro.ui.compose.temporal.TemporalPickerConfig
import com.lorrovik.solnoro.ui.compose.temporal.TemporalKind as TemporalPickerMode
import com.lorrovik.solnoro.ui.compose.temporal.TemporalValue
import com.lorrovik.solnoro.ui.compose.temporal.YearMonthValue
import com.lorrovik.solnoro.ui.data.common.Exceeds100Char
import com.lorrovik.solnoro.ui.data.common.MissingName
import com.lorrovik.solnoro.ui.data.common.NotionTokenDialogHelper
import com.lorrovik.solnoro.ui.data.common.ValidName
import com.lorrovik.solnoro.ui.data.fragment.import_note.ImportBookListFragment
import com.lorrovik.solnoro.ui.design.mosaic.MosaicLambda
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.MosaicComponentLambda
import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity
import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivityCallback
import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivityLambda
import com.lorrovik.solnoro.ui.main.activity.book.ListItemGetter
import com.lorrovik.solnoro.ui.main.activity.note.TagNoteListActivity
import com.lorrovik.solnoro.ui.main.activity.statistics.StatisticsListItem
import com.lorrovik.solnoro.ui.main.fragment.book.BookListActionHandler2
import com.lorrovik.solnoro.ui.main.fragment.book.DefaultBookListFragment
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BookSheetCondition
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSheetLambda
import com.lorrovik.solnoro.ui.search.compose.SearchComposeLambda
import com.umeng.analytics.MobclickAgent
import java.time.Instant
import java.time.YearMonth
import java.time.ZoneId
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Wwwwwwwwwww_2
import kotlin.math.floor
import kotlin.math.round
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sh.calvin.reorderable.Kkkkkkkkkkk_2

// Members of CaseDispatchLambda that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object CaseDispatchLambdaUnused {
    constructor(
        gestureScope: IIlllll_2,
        objectRef: Ref.ObjectRef<*>,
        numberRef: Wwwwwwwwwww_2,
        gestureState: Ooooooo_2,
        booleanRef: Ref.BooleanRef
    ) {
        // The values are stored in argument order, without the rotation used by the generic
        // constructor. Case 2 reads them back in that same order.
        caseIndex = 2
        capture0 = gestureScope
        capture1 = objectRef
        capture2 = numberRef
        capture3 = gestureState
        capture4 = booleanRef
    }
    constructor(
        list: ArrayList<*>,
        reorderState: Kkkkkkkkkkk_2,
        moveListener: ItemMoveListener,
        onClick: Function0<*>,
        state: MutableState<*>
    ) {
        // The list is stored in capture0 and the reorder state in capture4, the reverse of case
        // 11. Case 12 reads the slots in this order, so the two cases are not interchangeable.
        caseIndex = 12
        capture0 = list
        capture4 = reorderState
        capture1 = moveListener
        capture2 = onClick
        capture3 = state
    }
            0 -> {
                val navigated = capture4 as Ref.BooleanRef
                val list = capture0 as ArrayList<*>
                val lastIndex = capture1 as Ref.IntRef
                val host = capture2 as BackStackHost
                val bundle = capture3 as Bundle?
                val entry = arg as BackStackEntry
                // The flag is set even when the entry is not in the list.
                navigated.element = true
                val indexOf = list.indexOf(entry)
                val list1: List<*>
                if (indexOf != -1) {
                    // Hands over the slice from the last consumed position up to and including the
                    // entry, then moves the mark past it. With five entries, a mark of 0 and the
                    // entry at index 2, it passes items 0..2 and sets the mark to 3. Entries must
                    // arrive in list order: an index before the mark makes start exceed end, and
                    // subList throws.
                    val start = lastIndex.element
                    val end = indexOf + 1
                    list1 = list.subList(start, end)
                    lastIndex.element = end
                } else {
                    // An unknown entry passes an empty slice and leaves the mark unchanged.
                    list1 = emptyList<Any?>()
                }
                host.addEntry(entry.destination, bundle, entry, list1)
                return Unit
            }
            1 -> {
                val launcher = capture4 as androidx.activity.compose.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val registry = capture0 as ResultRegistry
                val key = capture1 as String
                val contract = capture2 as ResultContract
                val onResult = capture3 as MutableState<*>
                // Registering under the same key replaces whatever the launcher held before.
                launcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww =
                    registry.register(key, contract, ResultCallback(20, onResult))
                return androidx.activity.compose.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(0, launcher)
            }
            2 -> return IIlllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwww(
                capture0 as IIlllll_2, capture1 as Ref.ObjectRef<*>, capture2 as Wwwwwwwwwww_2,
                capture3 as Ooooooo_2, capture4 as Ref.BooleanRef, arg as Float
            )
            3 -> {
                // 绘制光标
                val cursorState = capture4 as androidx.compose.foundation.text.input.internal.Wwwwwwwwwwwwwwwwwwwwwwwww_2
                val offsetMapping = capture0 as Wwwwwwwwwwwwww_2
                val value = capture1 as Wwwwwww_2
                val state = capture2 as Illllllllllllllllllllllllllll
                val brush = capture3 as Illlllllllllllllllllllllllll_2
                val scope = arg as Kkkkkkkkkk_2
                scope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                val alpha = cursorState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.floatValue
                // A fully transparent cursor draws nothing, which skips the layout and geometry
                // work.
                if (alpha != 0f) {
                    val selection = value.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    // The upper 32 bits of the packed selection are mapped through the offset
                    // mapping before the layout lookup.
                    val offset = offsetMapping.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((selection shr 32).toInt())
                    val layoutResult = state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()?.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    val cursorRect = if (layoutResult != null) {
                        layoutResult.cursorBounds(offset)
                    } else {
                        // Without a layout result the cursor falls back to a zero rectangle at the
                        // origin.
                        Bounds(0f, 0f, 0f, 0f)
                    }
                    var thickness = floor(androidx.compose.foundation.text.Illllllllllllllllllllllllllll(Illlllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww))
                    // Thickness is floored to whole pixels with a minimum of 1, so a value of 0.4
                    // still draws 1 px.
                    if (thickness < 1f) {
                        thickness = 1f
                    }
                    val half = thickness / 2
                    var x = cursorRect.left + half
                    // The upper 32 bits of the packed size hold the width as float bits. The
                    // cursor centre is kept at least half a stroke inside the right edge.
                    val maxX = Float.fromBits((scope.Illlllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwww() shr 32).toInt()) - half
                    if (x > maxX) {
                        x = maxX
                    }
                    // The left clamp comes after the right clamp, so it wins when the width is
                    // smaller than the thickness.
                    val clampedX = if (x < half) half else x
                    // Odd widths are centred on a pixel centre and even widths on a pixel
                    // boundary, so the stroke covers whole pixels. Thickness 1 at x 10.8 gives
                    // 10.5. Thickness 2 at x 11.3 gives 11.
                    val centerX = if (thickness.toInt() % 2 == 1) floor(clampedX) + 0.5f else round(clampedX)
                    val top = cursorRect.top
                    // Packs x into the high 32 bits and y into the low 32 bits as raw float bits.
                    // The mask stops a negative y from sign-extending over x.
                    val start = (centerX.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                    val bottom = cursorRect.bottom
                    val end = (centerX.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
                    androidx.compose.ui.graphics.drawscope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll(
                        scope, brush, start, end, thickness, null, alpha, 432
                    )
                }
                return Unit
            }
            4 -> {
                val value = capture4 as Wwwwwww_2
                val modifierNode = capture0 as androidx.compose.foundation.text.input.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val imeOptions = capture1 as androidx.compose.ui.text.input.Wwwwwwwwwwwwwwwwwwwwwww
                val inputHandler = capture2 as TextInputHandler
                val onEditCommand = capture3 as (Any?) -> Any?
                val request = arg as androidx.compose.foundation.text.input.internal.Wwwwwwwwwww_2
                val node = modifierNode.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                request.Wwwwwwwwwwwwwwwwwwwwwwwwwww = value
                request.Wwwwwwwwwwwwwwwwwwwwwwwwww = imeOptions
                request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = inputHandler
                request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = onEditCommand
                // A null node leaves all three node-derived fields null instead of keeping earlier
                // values.
                request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww =
                    if (node != null) (node as Wwwwwwwwwwwwwwwww_2).IIlllll else null
                request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww =
                    if (node != null) (node as Wwwwwwwwwwwwwwwww_2).IIllll else null
                request.Wwwwwwwwwwwwwwwwwwwwwwwwwwww = if (node != null) {
                    androidx.compose.ui.node.Wwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        node as Wwwwwwwwwwwwwwwww_2,
                        QQOOO_2.Wwwwwwwwwwwwwww
                    ) as Zzzzzzzz_2
                } else {
                    null
                }
                return Unit
            }
            5 -> {
                val guard = capture4 as PickerChangeGuard
                val config = capture0 as TemporalPickerConfig
                val zone = capture1 as ZoneId
                val view: View = capture2 as DateTimePicker
                val stateObj = capture3 as MutableState<*>
                val millis = arg as Long
                // Changes that arrive while the guard reports a state-driven update are ignored
                // entirely: they are not recorded, not forwarded and give no haptic tick.
                if (!guard.isUpdatingFromState) {
                    // The raw millis are recorded before conversion, so they keep the full
                    // precision even in modes that truncate the value.
                    guard.lastPickedMillis = millis
                    @Suppress("UNCHECKED_CAST")
                    val value = stateObj.value as (Any?) -> Any?
                    val time = Instant.ofEpochMilli(millis).atZone(zone).toLocalDateTime()
                    val pending: TemporalValue = when (config.mode) {
                        TemporalPickerMode.YearMonth -> PickedValues.wrap(YearMonthValue(YearMonth.from(time)))
                        TemporalPickerMode.Date -> PickedValues.wrap(DateValue(time.toLocalDate()))
                        TemporalPickerMode.DateTimeMinute -> PickedValues.wrap(
                            DateTimeValue(time.withSecond(0).withNano(0), DurationUnit.Minute)
                        )
                        TemporalPickerMode.DateTimeSecond -> PickedValues.wrap(
                            DateTimeValue(time.withNano(0), DurationUnit.Second)
                        )
                        // Only hour and minute are kept, and seconds are always 0.
                        TemporalPickerMode.ClockTime -> PickedValues.wrap(ClockTimeValue(time.hour, time.minute, 0))
                        TemporalPickerMode.DurationMinute -> {
                            // The picked clock time is read as a length of time, so 01:30 gives
                            // 5400 seconds. The date part is ignored.
                            val hourSeconds = time.hour * 3600L
                            val seconds = time.minute * 60L + hourSeconds
                            PickedValues.wrap(DurationValue(seconds))
                        }
                    }
                    value.invoke(pending)
                    view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                }
                return Unit
            }
            6 -> {
                val text: AppCompatEditText = capture4 as TextInputEditText
                val layout = capture0 as TextInputLayout
                val holder = capture1 as NotionTokenDialogHelper
                val context: Context = holder.context
                val s1 = capture2 as String
                val s2 = capture3 as String
                val dialog = arg as MaterialDialog
                // A null editable is treated as empty text, which then fails the empty-name check.
                val s = text.text?.toString() ?: ""
                val name = s.trim()
                val error: Any? = when {
                    name.isEmpty() -> MissingName // 空的
                    // The limit applies to the trimmed name. Exactly 100 characters is still
                    // accepted.
                    name.length > 100 -> Exceeds100Char // 最大100字符数限制
                    else -> ValidName(name)
                }
                when (error) {
                    MissingName -> layout.error = context.getString(2131886603)
                    Exceeds100Char -> layout.error = context.getString(2131887983, 100)
                    is ValidName -> {
                        // 暂存待提交的 Notion 数据库名称与连接信息
                        holder.preferences.sp
                            .edit()
                            .putString("notionLibraryPendingDatabaseName", error.name)
                            .putString("notionLibraryPendingConnectionKey", s1)
                            .putString("notionLibraryPendingDataInstanceId", s2)
                            .apply()
                        // apply() writes to memory at once, so the refresh reads the pending
                        // values even before they reach disk.
                        holder.refresh()
                        holder.onDatabaseSaved.invoke()
                        Toast.makeText(
                            context,
                            context.getString(2131886605, error.name),
                            Toast.LENGTH_SHORT
                        ).show()
                        // The dialog is closed only on success. On an error it stays open with the
                        // field error shown.
                        dialog.dismiss()
                    }
                }
                return Unit
            }
            7 -> {
                val s1 = capture4 as String
                val list = capture0 as List<*>
                val activity = capture1 as GroupBooksActivity
                val writeMode = capture2 as ChapterWriteMode
                val callback = capture3 as Function2<*, *, *>
                val dialog = arg as ItemSelectorDialog
                dialog.apply {
                    setTipRes(2131887651)
                    setSearchHintRes(2131888900)
                    setSearchEmptyTipRes(2131889192)
                    setEmptyTipRes(2131889187)
                    setKeyword(s1, GroupBooksActivityLambda(activity, 6))
                    addItems(list)
                    cancelCallback = GroupBooksActivityCallback(activity, 0)
                    val createAction = BottomSheetActionLambda(17, activity, writeMode)
                    cancelTextRes = 2131887406
                    onCancelListener = createAction
                    ItemSelectorDialog.setTitleConfig(this, MosaicLambda(21))
                    ItemSelectorDialog.setMessageConfig(this, GroupBooksActivityLambda(activity, 7))
                    onShowCallback = GroupBooksActivityLambda(activity, 8)
                    onDismissCallback = BottomSheetActionLambda(18, activity, callback)
                }
                return Unit
            }
            8 -> {
                val text = capture4 as EditText
                val layout = capture0 as TextInputLayout
                val activity = capture1 as TagNoteListActivity
                val callback = capture2 as ((Any?) -> Any?)?
                val tag = capture3 as Tag
                val dialog = arg as MaterialDialog
                val name = text.text.toString().trim()
                // A blank name closes the dialog without saving or showing an error, unlike the
                // length check below.
                if (name.isBlank()) {
                    dialog.dismiss()
                    return Unit
                }
                // Too long keeps the dialog open so the name can be edited.
                if (name.length > layout.counterMaxLength) {
                    layout.error = activity.getString(2131887983, layout.counterMaxLength)
                    return Unit
                }
                if (callback == null) {
                    val presenter = activity.presenter
                    // Without a callback the tag is saved through the presenter with its type set
                    // to 1. With a callback the tag is passed on as it is.
                    tag.type = 1
                    presenter.owner.lifecycleScope.launch(
                        block = TagSaveCoroutine(presenter, tag, null) as (suspend CoroutineScope.() -> Unit)
                    )
                } else {
                    callback.invoke(tag)
                }
                dialog.dismiss()
                return Unit
            }
            9 -> {
                val s1 = capture4 as String
                val list = capture0 as List<*>
                val fragment = capture1 as DefaultBookListFragment
                val writeMode = capture2 as ChapterWriteMode
                val callback = capture3 as Function2<*, *, *>
                val dialog = arg as ItemSelectorDialog
                dialog.apply {
                    setTipRes(2131887651)
                    setSearchHintRes(2131888900)
                    setSearchEmptyTipRes(2131889192)
                    setEmptyTipRes(2131889187)
                    setKeyword(s1, BookListActionHandler2(fragment, 0))
                    addItems(list)
                    cancelCallback = androidx.compose.foundation.text.input.internal.MultiplexFunction3(28, fragment)
                    val createAction = BottomSheetActionLambda(22, fragment, writeMode)
                    cancelTextRes = 2131887406
                    onCancelListener = createAction
                    ItemSelectorDialog.setTitleConfig(this, MosaicLambda(28))
                    ItemSelectorDialog.setMessageConfig(this, BookListActionHandler2(fragment, 1))
                    onShowCallback = BookListActionHandler2(fragment, 2)
                    onDismissCallback = BottomSheetActionLambda(23, fragment, callback)
                }
                return Unit
            }
            10 -> {
                val text = capture4 as Ref.ObjectRef<*>
                val layout = capture0 as TextInputLayout
                val context = capture1 as Context
                val toggle = capture2 as BookSheetCondition
                val onConfirm = capture3 as ComposeSwitchLambda
                val dialog = arg as MaterialDialog
                // The checks run in order, and only the first failing one takes effect.
                when {
                    (text.element as CharSequence).isBlank() ->
                        layout.error = context.getString(2131887816)

                    (text.element as String).length > layout.counterMaxLength ->
                        layout.error = context.getString(2131887983, layout.counterMaxLength)

                    // When the condition is true nothing happens: no error is set and the dialog
                    // stays open.
                    toggle.invoke() as Boolean -> Unit
                    else -> {
                        onConfirm.invoke(text.element)
                        dialog.dismiss()
                    }
                }
                return Unit
            }
            11 -> {
                val list = capture4 as List<*>
                val reorderState = capture0 as Kkkkkkkkkkk_2
                val moveListener = capture1 as ItemMoveListener
                val onClick = capture2 as Function0<*>
                val state = capture3 as MutableState<*>
                val scope = arg as androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwww_2
                val keyFactory = SearchComposeLambda(2)
                // The size is read when the scope is built. Later changes to the list need a new
                // invocation.
                val size = list.size
                val key = BookSheetLambda(18, keyFactory, list)
                val contentType = ListItemGetter(list, 22)
                val itemContent = StatisticsListItem(list, reorderState, list, moveListener, onClick, state, 1)
                // Cases 11 and 12 differ only in slot layout, in the factory indices and in the
                // content-type getter.
                scope.Wwwwwwwwwwwwwwwww(size, key, contentType, RestartableLambda(itemContent, true, 2039820996))
                return Unit
            }
            12 -> {
                val list = capture0 as ArrayList<*>
                val reorderState = capture4 as Kkkkkkkkkkk_2
                val moveListener = capture1 as ItemMoveListener
                val onClick = capture2 as Function0<*>
                val state = capture3 as MutableState<*>
                val scope = arg as androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwww_2
                val keyFactory = SearchComposeLambda(26)
                val size = list.size
                val key = BookSheetLambda(20, keyFactory, list)
                val contentType = ItemContentTypes(list, 9)
                val itemContent = StatisticsListItem(list, reorderState, list, moveListener, onClick, state, 2)
                scope.Wwwwwwwwwwwwwwwww(size, key, contentType, RestartableLambda(itemContent, true, 2039820996))
                return Unit
            }
            15 -> {
                val scope = capture4 as CoroutineScope
                val onDrag = capture0 as (Any?) -> Any?
                val scrollState = capture1 as sh.calvin.reorderable.Wwwwwwwwwwwww_2
                val from = capture2 as MutableState<*>
                val to = capture3 as MutableState<*>
                val payload = arg as Position
                // The launch does not wait for its work, so onDrag runs before the scroll
                // coroutine has done anything.
                scope.launch(
                    block = sh.calvin.reorderable.Wwwwwwwwwwwwwwwww_2(scrollState, from, to, null)
                        as (suspend CoroutineScope.() -> Unit)
                )
                onDrag.invoke(payload)
                return Unit
            }
            else -> {
                val activity = capture4 as WebDavServerManagerActivity
                val layout = capture0 as TextInputLayout
                val layout1 = capture1 as TextInputLayout
                val layout2 = capture2 as TextInputLayout
                val layout3 = capture3 as TextInputLayout
                // Checks run in field order, and only the first failing field gets an error.
                // Errors set by an earlier call are not cleared here.
                when {
                    // 标题
                    activity.viewModel.server.title.isBlank() -> {
                        layout.error = activity.getString(2131886971)
                    }
                    // 服务器地址
                    activity.viewModel.server.serverAddress.isBlank() -> {
                        layout1.error = activity.getString(2131886968)
                    }
                    // 是否符合协议头
                    !Pattern.compile("^([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://).*+\$", 0)
                        .matcher(activity.viewModel.server.serverAddress)
                        .find() -> {
                        layout1.error = activity.getString(2131888346)
                    }
                    // 账号
                    activity.viewModel.server.account.isBlank() -> {
                        layout2.error = activity.getString(2131886967)
                    }
                    // 密码
                    activity.viewModel.server.password.isBlank() -> {
                        layout3.error = activity.getString(2131886970)
                    }
                    else -> {
                        // A non-zero id is treated as an existing server to update, and 0 as a new
                        // one.
                        if (activity.viewModel.server.id != 0L) {
                            // 更新
                            val presenter = activity.presenter as WebDavServerPresenter
                            val server = activity.viewModel.server
                            presenter.owner.lifecycleScope.launch(
                                block = WebDavBackupPresenter(presenter, server, null)
                                    as (suspend CoroutineScope.() -> Unit)
                            )
                        } else {
                            // 添加
                            val presenter = activity.presenter as WebDavServerPresenter
                            val server = activity.viewModel.server
                            presenter.owner.lifecycleScope.launch(
                                block = AddWebDavServerTask(presenter, server, null)
                                    as (suspend CoroutineScope.() -> Unit)
                            )
                            // The analytics event is sent only when a server is added, not when
                            // one is updated.
                            MobclickAgent.onEventObject(App.context, "add_webdav", EventProperties.empty())
                        }
                    }
                }
                return Unit
            }
}
