/*
 * Dispatches on an integer to one of 29 numbered two-argument bodies, or to a fallback, and each
 * body casts the captured receiver and both arguments to the types it expects. Many branches
 * forward a Composer into a composable's content function, and branch 24 builds the book edit
 * screen's bottom sheets from view-model state. Other branches test or order rectangles, keep
 * per-key maxima, notify observers and channels under a lock, and push presenter results into
 * their views. If methodId and the receiver's type do not match, the branch throws
 * ClassCastException at its first cast.
 */
package app.book.edit

import android.app.RemoteAction
import android.content.Context
import android.graphics.RectF
import android.os.Bundle
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.text.IIllll_2
import androidx.compose.foundation.text.Illlllllllllllllll_2
import androidx.compose.foundation.text.selection.Illlllll_2
import androidx.compose.foundation.text.selection.Illlllllll_2
import androidx.compose.foundation.text.selection.Illlllllllllll_2
import androidx.compose.foundation.text.selection.O00000000_2
import androidx.compose.material3.QQOOOO_2
import androidx.compose.runtime.Illlllllllllllllllllllll
import androidx.compose.runtime.Illllllllllllllllllllllll_2
import androidx.compose.ui.platform.ComposeView
import book.ReadingPreferenceSheetState
import bookshelf.BookSourcePickerSheetState
import com.lorrovik.solnoro.helper.book.edit.BookGroupRef
import com.lorrovik.solnoro.mvp.presenter.data.ChartPresenter
import com.lorrovik.solnoro.mvp.presenter.data.ChartPresenters
import com.lorrovik.solnoro.mvp.presenter.data.ImageViewPresenter
import com.lorrovik.solnoro.mvp.presenter.note.NoteReviewPresenter
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsPresenter
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsSnapshot
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsSnapshotHandler
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsUpdate
import com.lorrovik.solnoro.service.ServiceCallback
import com.lorrovik.solnoro.ui.AppDialogModel
import com.lorrovik.solnoro.ui.AppScreens
import com.lorrovik.solnoro.ui.AppSheetModel
import com.lorrovik.solnoro.ui.ComposePlaygroundActivity
import com.lorrovik.solnoro.ui.OnBoardingActivity
import com.lorrovik.solnoro.ui.book.activity.BookEditAction
import com.lorrovik.solnoro.ui.book.activity.BookEditSelection
import com.lorrovik.solnoro.ui.book.activity.BookInfoActivity
import com.lorrovik.solnoro.ui.book.activity.BookSheetCallback
import com.lorrovik.solnoro.ui.book.activity.BookSourceActivity
import com.lorrovik.solnoro.ui.book.activity.DismissDatePickerReference
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSheetModel
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSheets
import com.lorrovik.solnoro.ui.chapter.activity.ChapterManagerActivity
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheets
import com.lorrovik.solnoro.ui.compose.components.ComponentState
import com.lorrovik.solnoro.ui.compose.components.ComposeComponents
import com.lorrovik.solnoro.ui.compose.components.DragHandlers
import com.lorrovik.solnoro.ui.compose.model.SheetModel
import com.lorrovik.solnoro.ui.compose.temporal.DateTimeValue
import com.lorrovik.solnoro.ui.compose.temporal.DateValue
import com.lorrovik.solnoro.ui.compose.temporal.TemporalPickerConfig
import com.lorrovik.solnoro.ui.compose.temporal.TemporalKind as TemporalPickerMode
import com.lorrovik.solnoro.ui.compose.temporal.TemporalPickers
import com.lorrovik.solnoro.ui.compose.temporal.TimePrecision
import com.lorrovik.solnoro.ui.compose.temporal.YearMonthValue
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity
import com.lorrovik.solnoro.ui.data.fragment.components.HeatChartFragment
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.GroupSheets
import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.StatisticsFragment
import com.lorrovik.solnoro.viewmodel.book.BookDatePickerTarget
import com.lorrovik.solnoro.viewmodel.book.PubDateTarget
import com.lorrovik.solnoro.viewmodel.book.PurchaseDateTarget
import com.lorrovik.solnoro.viewmodel.book.ReadStatusDateTarget
import geometry.PackedOffset
import label.LabelItem
import menu.MenuScope
import option.SheetOption
import options.OptionSelectedCallback
import picker.DatePickedCallback
import sheet.SheetActionCallback
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneId
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlin.math.min

/**
 * Shared two-argument callback; [methodId] selects the body that runs against [capturedReceiver].
 */
class BookEditLambda : (Any?, Any?) -> Any? {

    /**
     * Chooses the branch that invoke runs. Values 0 through 28 have their own bodies, and any
     * other value falls to the else branch, which renders ComponentContent.
     */
    @JvmField
    val methodId: Int

    /**
     * Each branch casts this to its own type, so its runtime type has to match what the branch for
     * methodId expects.
     */
    @JvmField
    val capturedReceiver: Any?

    constructor(methodId: Int, capturedReceiver: Any?) {
        // Both values are stored as given, so this constructor can build any branch.
        this.methodId = methodId
        this.capturedReceiver = capturedReceiver
    }

    /**
     * Sets methodId to 24 with the activity as receiver, so invoke always routes this instance to
     * bookEditSheets.
     */
    constructor(activity: EditOrAddBookActivity, view: ComposeView) {
        methodId = 24
        capturedReceiver = activity
    }

    /**
     * Takes the receiver first and the id last, the reverse of the primary constructor. Only those
     * two values are stored.
     */
    constructor(capturedReceiver: Any?, arity: Int, methodId: Int) {
        this.methodId = methodId
        this.capturedReceiver = capturedReceiver
    }

    @Suppress("UNCHECKED_CAST")
    private fun bookEditSheets(p1: Any?, p2: Any?): Any? {
        val activity = capturedReceiver as EditOrAddBookActivity
        val composer = p1 as androidx.compose.runtime.Composer
        val changed = p2 as Int
        val composerImpl = composer as androidx.compose.runtime.Composer
        // The first argument is true unless the low two bits of changed equal 2. For example,
        // changed = 2 gives false with bit 0 clear, while changed = 3 gives true. When the
        // composer reports it may skip, only skipToGroupEnd runs.
        if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Four separate state objects are made with the same arguments, one per sheet, so each
            // sheet below gets its own state instead of sharing one.
            val bookSheetState = QQOOOO_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(6, 2, composer, null)
            val datePickerSheetState = QQOOOO_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(6, 2, composer, null)
            val groupSheetState = QQOOOO_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(6, 2, composer, null)
            val optionsSheetState = QQOOOO_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(6, 2, composer, null)
            // Composer.Empty is the value rememberedValue returns for a slot that has never been
            // filled. Every remember block below compares against it to detect first composition.
            val empty = androidx.compose.runtime.Composer.Empty
            // The scope is created on first composition only and stored in the slot, so later
            // recompositions reuse the same scope. Every sheet callback that launches work
            // captures this scope.
            var rememberedScope: Any? = composerImpl.rememberedValue()
            if (rememberedScope === empty) {
                rememberedScope = androidx.compose.runtime.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwww(EmptyCoroutineContext, composer)
                composerImpl.updateRememberedValue(rememberedScope)
            }
            val scope = rememberedScope as kotlinx.coroutines.CoroutineScope

            // Each sheet sits inside a replace group with its own key. The else branch opens and
            // closes an empty group with a different key, so the slot layout stays consistent
            // whether or not the sheet is shown.
            if (activity.viewModel.bookSourcePickerSheetState.value is BookSourcePickerSheetState.Show) {
                composerImpl.startReplaceGroup(746418441)
                val sourceState = activity.viewModel.bookSourcePickerSheetState.value as BookSourcePickerSheetState.Show
                val selectedSourceId = sourceState.selectedSourceId
                // A bookId of -1L is passed to the sheet as the new-book case.
                val isNewBook = activity.viewModel.bookId == -1L
                // The checks are combined with a non-short-circuit or, so every changed call runs
                // and uses its slot on every recomposition. Short-circuiting would shift the slots
                // that the following rememberedValue calls read.
                val pickedChanged = composerImpl.changedInstance(activity) or
                    composerImpl.changedInstance(scope) or
                    composerImpl.changed(bookSheetState)
                var onSourcePicked: Any? = composerImpl.rememberedValue()
                // The callback is rebuilt only on first composition or when one of its captured
                // inputs changed. Otherwise the instance stored in the slot is reused.
                if (pickedChanged || onSourcePicked === empty) {
                    onSourcePicked = BookSheetCallback(activity, scope, bookSheetState)
                    composerImpl.updateRememberedValue(onSourcePicked)
                }
                // The dismiss action captures only the activity, so the activity is its only key.
                val dismissChanged = composerImpl.changedInstance(activity)
                var onSourceSheetDismiss: Any? = composerImpl.rememberedValue()
                if (dismissChanged || onSourceSheetDismiss === empty) {
                    onSourceSheetDismiss = BookEditAction(activity, 2)
                    composerImpl.updateRememberedValue(onSourceSheetDismiss)
                }
                BottomSheets.BookSourcePickerSheet(
                    bookSheetState, selectedSourceId, isNewBook,
                    onSourcePicked as (Any?) -> Unit, onSourceSheetDismiss as () -> Unit,
                    composer, 0, 0
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(747905108)
                composerImpl.endReplaceGroup()
            }

            // Read twice, once for the type test and once for the cast. Both reads must see the
            // same value for the cast to succeed.
            if (activity.viewModel.readingPreferenceSheetState.value is ReadingPreferenceSheetState.Show) {
                composerImpl.startReplaceGroup(748039958)
                val preference = activity.viewModel.readingPreferenceSheetState.value as ReadingPreferenceSheetState.Show
                val status = preference.status
                val bookId = preference.bookId
                val title = preference.title
                val mode = preference.mode
                val unit = preference.unit
                // Same keys as the source picker's callback: activity, scope and the shared
                // bookSheetState.
                val confirmChanged = composerImpl.changedInstance(activity) or
                    composerImpl.changedInstance(scope) or
                    composerImpl.changed(bookSheetState)
                var onPreferenceConfirm: Any? = composerImpl.rememberedValue()
                if (confirmChanged || onPreferenceConfirm === empty) {
                    // The reading preference sheet is given the same bookSheetState as the source
                    // picker, not a state of its own.
                    onPreferenceConfirm = SheetActionCallback(activity, scope, bookSheetState, 7)
                    composerImpl.updateRememberedValue(onPreferenceConfirm)
                }
                val dismissChanged = composerImpl.changedInstance(activity)
                var onPreferenceDismiss: Any? = composerImpl.rememberedValue()
                if (dismissChanged || onPreferenceDismiss === empty) {
                    onPreferenceDismiss = BookEditAction(activity, 3)
                    composerImpl.updateRememberedValue(onPreferenceDismiss)
                }
                BottomSheets.ReadingPreferenceSheet(
                    bookSheetState, status, bookId, title, mode, unit,
                    onPreferenceConfirm as () -> Unit, onPreferenceDismiss as () -> Unit,
                    composer, 0
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(749237364)
                composerImpl.endReplaceGroup()
            }

            // A null target means no date picker is open. A non-null target selects which book
            // field the picker edits.
            val target = activity.viewModel.datePickerTarget.value as BookDatePickerTarget?
            if (target != null) {
                composerImpl.startReplaceGroup(749468066)
                // The zone is read on each composition. It converts stored epoch millis into local
                // values and is also captured by, and a key for, the picked callback.
                val zoneId = ZoneId.systemDefault()
                val config = when (target) {
                    PubDateTarget -> {
                        val title = activity.getString(2131889046)
                        // Only the first seven characters are parsed as an ISO year-month. For
                        // example, "2021-03-15" becomes "2021-03", which is March 2021. A value
                        // that fails to parse, such as "2021", falls back to the current month.
                        val month = runCatching {
                            YearMonth.parse(activity.viewModel.currentBook().pubDate.take(7))
                        }.getOrElse { YearMonth.now() }
                        TemporalPickerConfig(
                            mode = TemporalPickerMode.YearMonth,
                            title = title,
                            value = YearMonthValue(month)
                        )
                    }
                    PurchaseDateTarget -> {
                        val purchaseDate = activity.viewModel.currentBook().purchaseDate
                        // The purchase date is epoch milliseconds. A value of 0 or below counts as
                        // unset, and the picker then opens on today's date in the system zone.
                        val date = purchaseDate.takeIf { it > 0L }
                            ?.let { Instant.ofEpochMilli(it).atZone(zoneId).toLocalDate() }
                            ?: LocalDate.now(zoneId)
                        val title = activity.getString(2131889047)
                        TemporalPickerConfig(
                            mode = TemporalPickerMode.Date,
                            title = title,
                            value = DateValue(date),
                            maxValue = null
                        )
                    }
                    ReadStatusDateTarget -> {
                        val readStatusChangedDate = activity.viewModel.currentBook().readStatusChangedDate
                        // The same rule applies here: 0 or below means now. The value is cut to
                        // whole minutes to match minute precision, so 10:15:42.5 becomes 10:15:00.
                        val time = readStatusChangedDate.takeIf { it > 0L }
                            ?.let { Instant.ofEpochMilli(it).atZone(zoneId).toLocalDateTime() }
                            ?: LocalDateTime.now(zoneId)
                        val title = activity.getString(2131887131)
                        TemporalPickerConfig(
                            mode = TemporalPickerMode.DateTimeMinute,
                            title = title,
                            value = DateTimeValue(time.withSecond(0).withNano(0), TimePrecision.Minute),
                            maxValue = null
                        )
                    }
                }
                val viewModel = activity.viewModel
                // The dismiss reference captures only the view model, so the view model is its
                // only key.
                val dismissChanged = composerImpl.changedInstance(viewModel)
                var onDatePickerDismiss: Any? = composerImpl.rememberedValue()
                if (dismissChanged || onDatePickerDismiss === empty) {
                    onDatePickerDismiss = DismissDatePickerReference(viewModel)
                    composerImpl.updateRememberedValue(onDatePickerDismiss)
                }
                // The picked callback is rebuilt whenever the target changes. A callback made for
                // one field is therefore never reused for another.
                val pickedChanged = composerImpl.changedInstance(target) or
                    composerImpl.changedInstance(activity) or
                    composerImpl.changedInstance(zoneId)
                var onDatePicked: Any? = composerImpl.rememberedValue()
                if (pickedChanged || onDatePicked === empty) {
                    onDatePicked = DatePickedCallback(target, activity, zoneId, 17)
                    composerImpl.updateRememberedValue(onDatePicked)
                }
                TemporalPickers.TemporalPickerSheet(
                    config, datePickerSheetState, null,
                    onDatePickerDismiss as () -> Unit, onDatePicked as (Any?) -> Unit, null,
                    composer, 0, 36
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(753052596)
                composerImpl.endReplaceGroup()
            }

            // The cast requires a non-null Boolean. A null value throws here instead of hiding the
            // sheet.
            if (activity.viewModel.groupSheetVisible.value as Boolean) {
                composerImpl.startReplaceGroup(753147673)
                val title = activity.getString(2131886823)
                val groupRef: BookGroupRef = activity.viewModel.groupRef
                val dismissChanged = composerImpl.changedInstance(activity)
                var onGroupSheetDismiss: Any? = composerImpl.rememberedValue()
                if (dismissChanged || onGroupSheetDismiss === empty) {
                    onGroupSheetDismiss = BookEditAction(activity, 4)
                    composerImpl.updateRememberedValue(onGroupSheetDismiss)
                }
                // This slot has no keys, because ServiceCallback(12) captures nothing that could
                // change. It is created once and then kept.
                var onGroupSheetAction: Any? = composerImpl.rememberedValue()
                if (onGroupSheetAction === empty) {
                    onGroupSheetAction = ServiceCallback(12)
                    composerImpl.updateRememberedValue(onGroupSheetAction)
                }
                // The keys match what BookSheetCallback captures here: scope, groupSheetState and
                // activity, given in a different order from the source picker's callback.
                val pickedChanged = composerImpl.changedInstance(scope) or
                    composerImpl.changed(groupSheetState) or
                    composerImpl.changedInstance(activity)
                var onGroupPicked: Any? = composerImpl.rememberedValue()
                if (pickedChanged || onGroupPicked === empty) {
                    onGroupPicked = BookSheetCallback(scope, groupSheetState, activity)
                    composerImpl.updateRememberedValue(onGroupPicked)
                }
                // Selection and add actions each capture only the activity, so each is rebuilt
                // only when the activity instance changes.
                val selectionChanged = composerImpl.changedInstance(activity)
                var onGroupSelection: Any? = composerImpl.rememberedValue()
                if (selectionChanged || onGroupSelection === empty) {
                    onGroupSelection = BookEditSelection(activity, 4)
                    composerImpl.updateRememberedValue(onGroupSelection)
                }
                val addChanged = composerImpl.changedInstance(activity)
                var onGroupAdd: Any? = composerImpl.rememberedValue()
                if (addChanged || onGroupAdd === empty) {
                    onGroupAdd = BookEditAction(activity, 6)
                    composerImpl.updateRememberedValue(onGroupAdd)
                }
                GroupSheets.BookGroupSheet(
                    title, groupRef, groupSheetState,
                    onGroupSheetDismiss as () -> Unit, onGroupSheetAction as () -> Unit,
                    onGroupPicked as (Any?) -> Unit, onGroupSelection as (Any?) -> Unit,
                    onGroupAdd as () -> Unit, composer, 24576
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(754342196)
                composerImpl.endReplaceGroup()
            }

            if (activity.viewModel.optionsSheetVisible.value as Boolean) {
                composerImpl.startReplaceGroup(754428283)
                val title = activity.getString(2131888956)
                // The three options are rebuilt with fresh strings on every composition in which
                // the sheet is visible. They are not remembered.
                val options = listOf(
                    SheetOption(2131231056, activity.resources.getString(2131887041)),
                    SheetOption(2131231190, activity.resources.getString(2131887039)),
                    SheetOption(2131231165, activity.resources.getString(2131886837))
                )
                val dismissChanged = composerImpl.changedInstance(activity)
                var onOptionsDismiss: Any? = composerImpl.rememberedValue()
                if (dismissChanged || onOptionsDismiss === empty) {
                    onOptionsDismiss = BookEditAction(activity, 1)
                    composerImpl.updateRememberedValue(onOptionsDismiss)
                }
                // The selection callback takes two arguments and captures scope, optionsSheetState
                // and activity, so all three are its keys.
                val selectedChanged = composerImpl.changedInstance(scope) or
                    composerImpl.changed(optionsSheetState) or
                    composerImpl.changedInstance(activity)
                var onOptionSelected: Any? = composerImpl.rememberedValue()
                if (selectedChanged || onOptionSelected === empty) {
                    onOptionSelected = OptionSelectedCallback(scope, optionsSheetState, activity, 10)
                    composerImpl.updateRememberedValue(onOptionSelected)
                }
                BottomSheets.OptionsSheet(
                    title, options, optionsSheetState,
                    onOptionsDismiss as () -> Unit, onOptionSelected as (Any?, Any?) -> Unit,
                    composer, 0
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(755344116)
                composerImpl.endReplaceGroup()
            }
        } else {
            // When nothing changed and skipping is allowed, the whole group is skipped, and none
            // of the sheet states or callbacks are touched.
            composerImpl.skipToGroupEnd()
        }
        // The composable path always returns Unit. That keeps it usable as the (Any?, Any?) ->
        // Any? result of invoke.
        return Unit
    }

    /**
     * Each branch reads only the arguments it needs, and branches that ignore p1 or p2 accept any
     * value there. The result is Unit for side-effect branches and a computed value for the
     * others.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (methodId) {
            // Both RectF values are converted before the test, and the nested RectPredicate's own
            // methodId selects it. Id 0 returns whether the rectangles overlap, and any other id
            // returns whether the second contains the first one's centre. The result is a Boolean.
            0 -> {
                val predicate = capturedReceiver as RectPredicate
                val first = androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwww(p1 as RectF)
                val second = androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwww(p2 as RectF)
                when (predicate.methodId) {
                    0 -> first.overlaps(second)
                    else -> second.contains(first.center())
                }
            }
            // p1 is ignored. The Long position is returned unchanged when the check on the
            // receiver passes, and null otherwise.
            1 -> {
                val receiver = capturedReceiver as Illlllllll_2
                val position = p2 as Long
                if (Illlllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(receiver, position)) position else null
            }
            // Restart branch: the receiver is recomposed with the Composer from p1. Like every
            // such branch, it passes updateChangedFlags(1) and ignores the incoming p2.
            2 -> {
                androidx.compose.foundation.text.Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(
                    capturedReceiver as O00000000_2,
                    p1 as androidx.compose.runtime.Composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
                Unit
            }
            // p1 is ignored. The receiver gets the raw packed Long from p2, not a PackedOffset.
            3 -> {
                val receiver = capturedReceiver as Illlllllllllllllll_2
                receiver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((p2 as PackedOffset).packedValue)
                Unit
            }
            4 -> {
                (capturedReceiver as IIllll_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    p1 as androidx.compose.runtime.Composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
                Unit
            }
            // Branches 5, 6 and 7 each read one piece of text inside a keyed replace group and
            // return it as the branch's value, ignoring p2.
            5 -> {
                val item = capturedReceiver as LabelItem
                val composerImpl = p1 as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(666084174)
                val label = item.label
                composerImpl.endReplaceGroup()
                label
            }
            6 -> {
                val classification = capturedReceiver as TextClassification
                val composerImpl = p1 as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(950061013)
                // The label is converted with the nullable toString, so a null label yields the
                // text "null" and never throws.
                val label = (classification.label as CharSequence?).toString()
                composerImpl.endReplaceGroup()
                label
            }
            7 -> {
                val action = capturedReceiver as RemoteAction
                val composerImpl = p1 as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(-1376593684)
                val title = action.title.toString()
                composerImpl.endReplaceGroup()
                title
            }
            // Forwards the captured receiver, a pointer value from p1 and the offset from p2
            // unchanged, and returns that call's result.
            8 -> androidx.compose.foundation.text.selection.Kkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(
                capturedReceiver as kotlin.jvm.internal.Wwwwwwwww_2,
                p1 as androidx.compose.ui.input.pointer.Wwwwwwww_2,
                p2 as PackedOffset
            )
            // Builds a menu from the selection state. If the classification pair is null, both the
            // classification and its action are passed as null. The false argument and the
            // EntityInsertBlock(3, ...) are fixed for this branch.
            9 -> {
                val selectionState = capturedReceiver as Illlllllllllll_2
                val menuScope = p1 as MenuScope
                val context = p2 as Context
                val classificationPair = selectionState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                val classification = classificationPair?.first as SelectionClassification?
                val classificationAction = classificationPair?.second as SelectionClassificationAction?
                androidx.compose.foundation.text.selection.Wwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    menuScope, context, false, classification, classificationAction,
                    selectionState.Wwwwwwwwwwww,
                    androidx.compose.foundation.text.selection.EntityInsertBlock(3, selectionState, context)
                )
                Unit
            }
            // Comparator over two selectable items in one shared coordinate space. It returns a
            // negative, zero or positive Int, ordering items of the same line left to right and
            // other items top to bottom.
            10 -> {
                val coordinates = capturedReceiver as androidx.compose.ui.layout.Wwwwwwwww_2
                val first = p1 as androidx.compose.foundation.text.selection.Wwwwwwwwwwwwww_2
                val second = p2 as androidx.compose.foundation.text.selection.Wwwwwwwwwwwwww_2
                val firstCoordinates = first.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                val secondCoordinates = second.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                // Positions are packed as (x shl 32) or y.
                val firstBottomRight: Long
                val firstTopLeft: Long
                // An item without coordinates is treated as an empty box at the origin, with both
                // corners 0L, so it sorts by a left and top of 0.
                if (firstCoordinates != null) {
                    firstTopLeft = coordinates.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(firstCoordinates, 0L)
                    // Right equals left plus the integer width held in the high 32 bits of the
                    // size. For example, left 10.0 with width 100 gives 110.0. The bottom edge
                    // adds the height from the low 32 bits to the top in the same way.
                    val right = Float.fromBits((firstTopLeft shr 32).toInt()) +
                        (firstCoordinates.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() shr 32).toInt()
                    val bottom = Float.fromBits((firstTopLeft and 0xffffffffL).toInt()) +
                        (firstCoordinates.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() and 0xffffffffL).toInt()
                    // The two float edges are packed back into one Long, using the layout
                    // described above, so both corners of a box can be read with the same shifts.
                    firstBottomRight = (right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
                } else {
                    firstBottomRight = 0L
                    firstTopLeft = 0L
                }
                var secondTopLeft = 0L
                val secondBottomRight: Long
                if (secondCoordinates != null) {
                    // The second box follows the same steps. secondTopLeft stays 0L when it has no
                    // coordinates.
                    secondTopLeft = coordinates.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(secondCoordinates, 0L)
                    val right = Float.fromBits((secondTopLeft shr 32).toInt()) +
                        (secondCoordinates.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() shr 32).toInt()
                    val bottom = Float.fromBits((secondTopLeft and 0xffffffffL).toInt()) +
                        (secondCoordinates.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() and 0xffffffffL).toInt()
                    // Same packing as the first box with the operands swapped. Bitwise or gives
                    // the same Long either way.
                    secondBottomRight = (bottom.toRawBits().toLong() and 0xffffffffL) or (right.toRawBits().toLong() shl 32)
                } else {
                    secondBottomRight = 0L
                }
                // Every edge is read back from its packed corner, and each height and width is the
                // difference of opposite edges.
                val firstBottom = Float.fromBits((firstBottomRight and 0xffffffffL).toInt())
                val firstTop = Float.fromBits((firstTopLeft and 0xffffffffL).toInt())
                val firstHeight = firstBottom - firstTop
                val firstRight = Float.fromBits((firstBottomRight shr 32).toInt())
                val firstLeft = Float.fromBits((firstTopLeft shr 32).toInt())
                val firstWidth = firstRight - firstLeft
                val secondBottom = Float.fromBits((secondBottomRight and 0xffffffffL).toInt())
                val secondTop = Float.fromBits((secondTopLeft and 0xffffffffL).toInt())
                val secondHeight = secondBottom - secondTop
                val secondRight = Float.fromBits((secondBottomRight shr 32).toInt())
                val secondLeft = Float.fromBits((secondTopLeft shr 32).toInt())
                val secondWidth = secondRight - secondLeft
                // Each overlap is the length of the shared interval, clamped at 0 when the boxes
                // are apart on that axis.
                val verticalOverlap = max(0.0f, min(firstBottom, secondBottom) - max(firstTop, secondTop))
                val horizontalOverlap = max(0.0f, min(firstRight, secondRight) - max(firstLeft, secondLeft))
                // Boxes sharing a line (enough vertical but little horizontal overlap) are ordered by x, others by y.
                if ((verticalOverlap >= firstHeight * 0.5f || verticalOverlap >= secondHeight * 0.5f) &&
                    horizontalOverlap < firstWidth * 0.5f && horizontalOverlap < secondWidth * 0.5f
                ) {
                    // Worked case: box A at (0,0) sized 100x20 and box B at (150,2) sized 80x20.
                    // Vertical overlap is 18, which is at least 10, and horizontal overlap is 0,
                    // below 50 and 40, so the result compares left edges 0 and 150 and gives a
                    // negative value.
                    compareValues(firstLeft, secondLeft)
                } else {
                    // If B sat at (0,30) instead, vertical overlap would be 0, and the result
                    // would compare tops 0 and 30, putting A first.
                    compareValues(firstTop, secondTop)
                }
            }
            // p1 is the changed set. Both walks and the final call run while holding the lock on
            // registry.Illlllllllll, so code synchronizing on the same object cannot interleave
            // with them.
            11 -> {
                val registry = capturedReceiver as Illllllllllllllllllllllll_2
                val changedSet = p1 as Set<*>
                synchronized(registry.Illlllllllll) {
                    val observedSet = registry.Illllllllll
                    // This block is built once per call and receives every element found in the
                    // observed set, together with the changed set and the registry.
                    val observer = androidx.compose.foundation.text.selection.EntityInsertBlock(5, changedSet, registry)
                    val elements = observedSet.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    val metadata = observedSet.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    // Walks the occupied slots recorded in the set's metadata words.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var slot = metadata[index]
                            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                // This gives 8 for every word before lastIndex and 7 at lastIndex.
                                // For index 0 with lastIndex 3, the difference is -3 and its
                                // inverse is 2, so the shift gives 0 and the count is 8. At index
                                // 3, inv(0) = -1 shifted gives 1, so the count is 7.
                                val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
                                for (offset in 0 until slotCount) {
                                    // A byte below 128, with its high bit clear, marks an entry,
                                    // and its element index is word index times 8 plus the byte
                                    // position. Shifting right by 8 brings the next byte into the
                                    // low position.
                                    if ((slot and 0xffL) < 128L) {
                                        observer.invoke(elements[(index shl 3) + offset])
                                    }
                                    slot = slot shr 8
                                }
                                // A partial count happens only on the word at lastIndex, so the
                                // loop ends after that word.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                    // The channel set is walked with the same word and byte rules. Each element
                    // found is cast to the channel type and called with Unit.
                    val channels = registry.Illllllll
                    val channelElements = channels.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    val channelMetadata = channels.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    val channelLastIndex = channelMetadata.size - 2
                    if (channelLastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var slot = channelMetadata[index]
                            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                val slotCount = 8 - ((index - channelLastIndex).inv() ushr 31)
                                for (offset in 0 until slotCount) {
                                    if ((slot and 0xffL) < 128L) {
                                        (channelElements[(index shl 3) + offset] as kotlinx.coroutines.channels.Wwwwwwwwwwwwww_2)
                                            .Wwwwwwwwwwwwwwwwwwwwwwwwww(Unit)
                                    }
                                    slot = slot shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (index == channelLastIndex) {
                                break
                            }
                            index++
                        }
                    }
                    // This runs after both walks and still inside the lock.
                    registry.Illllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                }
                Unit
            }
            // Keeps the largest value seen for each key. A missing key counts as 0, so the map
            // stores only positive values. For example, with {5→10}, the pair (5,7) changes
            // nothing, (5,12) stores 12, and (9,-3) stores nothing.
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val maxByKey = capturedReceiver as HashMap<Long, Long>
                val key = p1 as Long
                val value = p2 as Long
                if (value > (maxByKey[key] ?: 0L)) {
                    maxByKey[key] = value
                }
                Unit
            }
            // Updates the image viewer's model: the view must be attached, because view!! throws
            // otherwise. The current index is set first, and then the existing list is refilled in
            // place.
            13 -> {
                val presenter = capturedReceiver as ImageViewPresenter
                val index = p1 as Int
                val images = p2 as List<*>
                val viewModel = (presenter.view!! as ImageViewActivity).viewModel
                viewModel.currentIndex = index
                val currentImages = viewModel.images
                currentImages.clear()
                @Suppress("UNCHECKED_CAST")
                currentImages.addAll(images as Collection<Nothing>)
                // The same list instance is assigned again, so observers are notified even though
                // the reference does not change.
                viewModel.imagesLiveData.value = currentImages
                Unit
            }
            // Forwards both Int arguments to the chart presenter and returns its result directly.
            14 -> ChartPresenters.onRangeChanged(capturedReceiver as ChartPresenter, p1 as Int, p2 as Int)
            // p1 is ignored. A refresh happens only when the flag is true, the view is attached
            // and the review is visible. It goes through the fragment's own presenter, not the
            // captured one.
            15 -> {
                val presenter = capturedReceiver as NoteReviewPresenter
                val isChanged = p2 as Boolean
                val fragment = presenter.view as NoteReviewFragment?
                if (fragment != null) {
                    if (isChanged && fragment.isReviewVisible()) {
                        (fragment.presenter as NoteReviewPresenter).refresh()
                    }
                }
                Unit
            }
            // Applies a statistics snapshot to an attached fragment. Charts are reset first, and
            // isUpdating stays true while every section is filled.
            16 -> {
                val presenter = capturedReceiver as StatisticsPresenter
                val snapshot = p1 as StatisticsSnapshot
                val overviewItems = snapshot.overviewItems
                val summary = snapshot.summary
                val fragment = presenter.view as StatisticsFragment?
                if (fragment != null) {
                    fragment.resetCharts()
                    fragment.isUpdating = true
                    // The finally block clears isUpdating even if a show call or a cast throws
                    // partway through.
                    try {
                        fragment.viewModel.summary = Triple(summary.bookCount, summary.noteCount, summary.readingDays)
                        // An empty overview list skips showOverview, and the overview keeps
                        // whatever resetCharts left.
                        if (overviewItems.isNotEmpty()) {
                            fragment.showOverview(overviewItems)
                        }
                        // Reading records are replaced in place: the list is cleared, then filled
                        // from the snapshot.
                        fragment.viewModel.readingRecords.clear()
                        fragment.viewModel.readingRecords.addAll(snapshot.readingRecords)
                        val trend = snapshot.trend
                        // Each optional section follows the same pattern. A null section is
                        // skipped, and a present one gets its data, then its title, then the
                        // shared range text.
                        if (trend != null) {
                            fragment.showTrend(trend.points, trend.labels)
                            fragment.binding.trendTitle.text = fragment.resources.getString(2131888748)
                            fragment.binding.trendRange.text = fragment.viewModel.rangeText()
                        }
                        val ranking = snapshot.ranking
                        if (ranking != null) {
                            val title = ranking.title
                            val count = ranking.count
                            fragment.showRanking(title, ranking.entries, count)
                            fragment.binding.rankingTitle.text = fragment.resources.getString(2131888178)
                            fragment.binding.rankingRange.text = fragment.viewModel.rangeText()
                        }
                        val categories = snapshot.categories
                        if (categories != null) {
                            fragment.showCategories(categories)
                            fragment.binding.categoryTitle.text = fragment.getString(2131887359)
                            fragment.binding.categoryRange.text = fragment.viewModel.rangeText()
                        }
                        val progress = snapshot.progress
                        if (progress != null) {
                            fragment.showProgress(progress.current, progress.total)
                            fragment.binding.progressTitle.text = fragment.resources.getString(2131888669)
                            fragment.binding.progressRange.text = fragment.viewModel.rangeText()
                        }
                        val distribution = snapshot.distribution
                        if (distribution != null) {
                            fragment.showDistribution(distribution.values, distribution.labels, distribution.max)
                            fragment.binding.distributionTitle.text = fragment.resources.getString(2131888727)
                            fragment.binding.distributionRange.text = fragment.viewModel.rangeText()
                        }
                        val tags = snapshot.tags
                        if (tags != null) {
                            fragment.showTags(tags)
                            fragment.binding.tagTitle.text = fragment.getString(2131887130)
                            fragment.binding.tagRange.text = fragment.viewModel.rangeText()
                        }
                        val sources = snapshot.sources
                        if (sources != null) {
                            fragment.showSources(sources)
                            fragment.binding.sourceTitle.text = fragment.getString(2131887358)
                            fragment.binding.sourceRange.text = fragment.viewModel.rangeText()
                        }
                        val duration = snapshot.duration
                        if (duration != null) {
                            // Duration items are replaced in place before showDuration, which
                            // receives only the total and the average.
                            fragment.viewModel.durationItems.clear()
                            fragment.viewModel.durationItems.addAll(duration.items)
                            fragment.showDuration(duration.total, duration.average)
                            fragment.binding.durationTitle.text = fragment.getString(2131887357)
                            fragment.binding.durationRange.text = fragment.viewModel.rangeText()
                        }
                        val notes = snapshot.notes
                        if (notes != null) {
                            fragment.showNotes(notes)
                            fragment.binding.noteTitle.text = fragment.getString(2131887361)
                            fragment.binding.noteRange.text = fragment.viewModel.rangeText()
                        }
                        val heatmap = snapshot.heatmap
                        if (heatmap != null) {
                            // A null canonical name becomes an empty tag. The tag is the same for
                            // the lookup, the add and the second lookup, so it must stay identical
                            // in all three.
                            val canonicalName = StatisticsFragment::class.java.canonicalName ?: ""
                            // The safe cast gives null both when no fragment carries the tag and
                            // when the one found is a different type. Either case leads to
                            // creating a new chart.
                            var heatChart = fragment.childFragmentManager.Www(canonicalName) as? HeatChartFragment
                            if (heatChart == null) {
                                val childFragmentManager = fragment.childFragmentManager
                                val transaction = androidx.fragment.app.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(childFragmentManager)
                                val newHeatChart = HeatChartFragment()
                                val bundle = Bundle()
                                // The new chart receives parent_managed = true in its arguments
                                // before it is added.
                                bundle.putBoolean("parent_managed", true)
                                newHeatChart.arguments = bundle
                                transaction.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(2131297906, newHeatChart, canonicalName)
                                transaction.Wwwwwwwwwwwwwwwwwwwwwwwwwwww()
                                // Two further calls run on the child manager before the chart is
                                // looked up again by the same tag.
                                val fragmentManager = fragment.childFragmentManager
                                fragmentManager.Wwwwwwww(true)
                                fragmentManager.Kkkkkkkkkkkkkkkkkkkkkkkkkk()
                                heatChart = fragment.childFragmentManager.Www(canonicalName) as? HeatChartFragment
                            }
                            // If the second lookup still finds nothing, heatChart stays null and
                            // the safe call skips setHeatData.
                            heatChart?.setHeatData(heatmap.days, heatmap.start, heatmap.end, heatmap.max, heatmap.levels)
                        }
                        // Runs once, after every section has been applied, and still while
                        // isUpdating is true.
                        fragment.adapter.notifyDataSetChanged()
                    } finally {
                        fragment.isUpdating = false
                    }
                }
                Unit
            }
            // Passes p1 as a StatisticsUpdate to the handler and ignores p2.
            17 -> {
                (capturedReceiver as StatisticsSnapshotHandler).invoke(p1 as StatisticsUpdate)
                Unit
            }
            // Branches 18 to 27, except 24, recompose one screen or sheet from its receiver. Each
            // passes the Composer from p1 and updateChangedFlags(1).
            18 -> {
                (capturedReceiver as ComposePlaygroundActivity).Content(
                    p1 as androidx.compose.runtime.Composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
                Unit
            }
            19 -> {
                (capturedReceiver as OnBoardingActivity).Content(
                    p1 as androidx.compose.runtime.Composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
                Unit
            }
            20 -> {
                AppScreens.AppDialog(
                    capturedReceiver as AppDialogModel,
                    p1 as androidx.compose.runtime.Composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
                Unit
            }
            21 -> {
                AppScreens.AppSheet(
                    capturedReceiver as AppSheetModel,
                    p1 as androidx.compose.runtime.Composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
                Unit
            }
            22 -> {
                (capturedReceiver as BookInfoActivity).Content(
                    p1 as androidx.compose.runtime.Composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
                Unit
            }
            23 -> {
                (capturedReceiver as BookSourceActivity).Content(
                    p1 as androidx.compose.runtime.Composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
                Unit
            }
            // Unlike the restart branches, this one hands p2 through as the changed flags that
            // bookEditSheets tests.
            24 -> bookEditSheets(p1, p2)
            25 -> {
                BookSheets.BookSheet(
                    capturedReceiver as BookSheetModel,
                    p1 as androidx.compose.runtime.Composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
                Unit
            }
            26 -> {
                (capturedReceiver as ChapterManagerActivity).Content(
                    p1 as androidx.compose.runtime.Composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
                Unit
            }
            27 -> {
                BottomSheets.ModelSheet(
                    capturedReceiver as SheetModel,
                    p1 as androidx.compose.runtime.Composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
                Unit
            }
            // Passes both Float arguments to the drag handler and returns its result directly.
            28 -> DragHandlers.onDrag(capturedReceiver as Illlllllllllllllllllllll, p1 as Float, p2 as Float)
            else -> {
                // Any id not listed above reaches this branch, so the receiver must be a
                // ComponentState.
                ComposeComponents.ComponentContent(
                    capturedReceiver as ComponentState,
                    p1 as androidx.compose.runtime.Composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
                Unit
            }
        }
    }
}
