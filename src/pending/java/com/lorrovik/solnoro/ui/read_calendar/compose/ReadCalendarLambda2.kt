package com.lorrovik.solnoro.ui.read_calendar.compose

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.asComposeRenderEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.Kkkkkkkkkk_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.lorrovik.App
import com.lorrovik.common.model.config.QQGroup
import com.lorrovik.common.model.vo.SelectableBook
import com.lorrovik.common.utils.ScreenshotOcrUtils
import com.lorrovik.data.repository.AppCallback
import com.lorrovik.solnoro.helper.SkillsHelper
import com.lorrovik.solnoro.ui.checkin.CheckInHistoryActivity
import com.lorrovik.solnoro.ui.checkin.view.item.CheckInHistoryLayout
import com.lorrovik.solnoro.ui.compose.components.ErrorResult
import com.lorrovik.solnoro.ui.compose.temporal.DurationValue
import com.lorrovik.solnoro.ui.compose.temporal.TemporalValue
import com.lorrovik.solnoro.ui.data.fragment.import_note.ImportBookListFragment
import com.lorrovik.solnoro.ui.main.fragment.note.FragmentActionRunnable
import com.lorrovik.solnoro.ui.read_calendar.ReadCalendarLambda
import com.lorrovik.solnoro.ui.reminder.ReadPlanActivity
import com.lorrovik.solnoro.ui.reminder.ReadPlanEditConfirmAction
import com.lorrovik.solnoro.ui.reminder.ReminderEventActivity
import com.lorrovik.solnoro.ui.reminder.adapter.ReadEventListAdapter
import com.lorrovik.solnoro.ui.setting.activity.AboutActivity
import com.lorrovik.solnoro.ui.setting.activity.ApiIntegrationActivity
import com.lorrovik.solnoro.ui.setting.activity.CustomApiSendStyleActivity
import com.lorrovik.solnoro.ui.setting.activity.DataInputSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.OCRSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.ReadTimingSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.SkillsActivity
import com.lorrovik.solnoro.ui.time.activity.ReadingTimeRecordHistoryActivity
import com.lorrovik.solnoro.ui.vip.account.DeleteAccountActivity
import com.lorrovik.solnoro.viewmodel.data.ApiImportErrorCoroutine
import com.lorrovik.solnoro.viewmodel.data.ApiImportViewModel
import com.lorrovik.solnoro.viewmodel.main.note.NotePage
import com.lorrovik.solnoro.viewmodel.main.note.NoteReviewViewModel
import com.lorrovik.solnoro.viewmodel.main.personal.PersonalViewModel
import com.lorrovik.solnoro.viewmodel.note.BookNoteError
import app.viewmodel.BookNoteViewModel
import com.lorrovik.solnoro.viewmodel.note.NoteListViewModel
import com.lorrovik.solnoro.viewmodel.note.NoteLoadError
import com.lorrovik.solnoro.viewmodel.note.NoteViewModel
import com.squareup.contour.LayoutContainer
import dev.chrisbanes.haze.Illlllllllllllllllllllllll_2
import dev.chrisbanes.haze.Kkkkkkkkkkkkkkkkkkk_2
import dev.chrisbanes.haze.Kkkkkkkkkkkkkkkkkkkkkkkkk_2
import dev.chrisbanes.haze.blur.Wwwwwwwwwwwwww_2
import app.diff.ListDiffCallback
import drawing.DrawLambda
import graphics.LayerDrawing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.ItemType
import com.app.common.model.vo.TypedItem
import modifier.ClipShapeNode
import prefs.SharedPreferencesHelper
import shadow.BlurShadowEffect
import app.shadow.ShadowDrawBlock
import shadow.ShadowNode
import toast.SafeToast
import kotlin.math.ceil
import kotlin.math.min

/**
 * A single function object whose branch is chosen by tag. Each tag expects its own concrete types
 * for captured and arg, and a mismatched pair fails with a ClassCastException at the first cast.
 */
class ReadCalendarLambda2(
    @JvmField val tag: Int,
    @JvmField val captured: Any?,
) : (Any?) -> Any? {

    /**
     * Only drawScope is kept, as captured for tag 23. The layer argument is accepted but never
     * stored.
     */
    constructor(drawScope: Kkkkkkkkkk_2, layer: GraphicsLayer) : this(23, drawScope)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        val target = captured
        return when (tag) {
            0 -> {
                val metric = target as SummaryMetricUiModel
                val semantics = arg as SemanticsPropertyReceiver
                semantics[ReadCalendarSummaryMetricIconResKey] = metric.iconRes
                val subtitle = metric.subtitle
                // Without a subtitle, only the icon key is set; the role and numeric values keys
                // stay unset.
                if (subtitle != null) {
                    val role = when (metric.subtitleTrend) {
                        TrendDirection.UP -> "success"
                        TrendDirection.DOWN -> "warning"
                        TrendDirection.FLAT -> "neutral"
                    }
                    semantics[ReadCalendarSummaryDeltaRoleKey] = role
                    // Only NUMBER parts with non-null text take part, and they are concatenated
                    // with an empty separator.
                    val numericGhostValues: String = (subtitle.parts as Iterable<SummaryInlinePart>)
                        .filter { part ->
                            part.text != null && part.kind == ValuePartKind.NUMBER
                        }
                        .joinToString(
                            separator = "",
                            transform = ReadCalendarTextLambda(20) as (SummaryInlinePart) -> CharSequence,
                        )
                    semantics[ReadCalendarSummaryNumericValuesKey] = numericGhostValues
                }
                Unit
            }
            1 -> {
                val activity = target as ReadPlanActivity
                val list = arg as List<Nothing>?
                val planList = activity.planList
                // The diff is computed against the current planList, so it must run before clear
                // and addAll replace its contents. A null list throws here.
                DiffUtil.calculateDiff(ListDiffCallback(planList, list!!, 7), true)
                    .dispatchUpdatesTo(activity.adapter)
                activity.setEmptyView(activity.adapter, 2131231397, activity.getString(2131888681))
                // The list is refilled in place, so anything holding this list instance sees the
                // new items.
                planList.clear()
                planList.addAll(list)
                Unit
            }
            2 -> {
                val action = target as ReadPlanEditConfirmAction
                arg as MaterialDialog
                action.invoke()
                Unit
            }
            3 -> {
                val activity = target as ReminderEventActivity
                val list = arg as List<Nothing>?
                val eventList = activity.eventList
                // The diff must be taken before eventList is overwritten below.
                DiffUtil.calculateDiff(ListDiffCallback(eventList, list!!, 8), true)
                    .dispatchUpdatesTo(activity.adapterLazy.value as ReadEventListAdapter)
                eventList.clear()
                eventList.addAll(list)
                // Posting defers the scroll until after the recycler view has handled the
                // dispatched updates.
                if (activity.viewModel.needScrollToTop) {
                    activity.binding.recyclerView.post(FragmentActionRunnable(6, activity))
                }
                Unit
            }
            4 -> {
                val type = target as ItemType
                val item = arg as TypedItem
                // The key is the enum name and the id joined by an underscore. For example, BOOK
                // with id 42 gives "BOOK_42".
                type.name + "_" + item.id
            }
            5 -> {
                val context: Context = target as AboutActivity
                val group = arg as QQGroup
                val key = group.key
                val intent = Intent()
                // The key is appended without further encoding.
                intent.data = Uri.parse(
                    "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key
                )
                // startActivity throws when no installed app handles the scheme; a short toast is
                // shown instead of crashing.
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(
                        context,
                        "\u672a\u5b89\u88c5\u624bQ\u6216\u5b89\u88c5\u7684\u7248\u672c\u4e0d\u652f\u6301",
                        Toast.LENGTH_SHORT,
                    ).show()
                }
                Unit
            }
            6 -> {
                val activity = target as ApiIntegrationActivity
                val text = arg as String
                val viewModel = activity.viewModel
                // With no editing index the text is dropped, and indexes outside 0..2 are ignored.
                if (viewModel.editingIndex != null) {
                    val intValue: Int = viewModel.editingIndex!!
                    when (intValue) {
                        0 -> viewModel.firstInput.value = text
                        1 -> viewModel.secondInput.value = text
                        2 -> viewModel.thirdInput.value = text
                    }
                }
                Unit
            }
            7 -> {
                val activity = target as CustomApiSendStyleActivity
                val text = arg as String
                activity.viewModel.styleTemplate.value = text
                Unit
            }
            8 -> {
                val activity = target as DataInputSettingActivity
                val text = arg as String
                SafeToast.makeText(activity, text, 0).show()
                Unit
            }
            9 -> {
                val activity = target as OCRSettingActivity
                val enabled = arg as Boolean
                val viewModel = activity.viewModel
                val settings = viewModel.settings
                val editor = SharedPreferencesHelper.putBoolean(
                    settings.preferences, "sp", "screenShootOcr", enabled
                )
                (settings.screenShootOcrState.value as MutableLiveData<Boolean>).postValue(enabled)
                editor.apply()
                viewModel.screenShootOcrEnabled.value = enabled
                // This reads back the value just set, so it always equals enabled and decides
                // between enable and disable.
                val isEnabled = activity.viewModel.screenShootOcrEnabled.value as Boolean
                val app = App.getInstance()
                if (isEnabled) {
                    val message = activity.getString(2131888809)
                    ScreenshotOcrUtils.enable(activity, message, AppCallback(app, 3))
                } else {
                    ScreenshotOcrUtils.disable(app, 561)
                }
                Unit
            }
            10 -> {
                val activity = target as ReadTimingSettingActivity
                val result = arg as TemporalValue
                val viewModel = activity.viewModel
                // Any TemporalValue other than DurationValue throws here, and the amount is
                // truncated toward zero.
                val duration = (result as DurationValue).amount.toInt()
                // The duration is persisted first, then mirrored into both state values before the
                // picker is hidden.
                viewModel.settings.saveTimingDuration(duration)
                viewModel.timingDuration.value = duration
                viewModel.selectedDuration.value = duration
                activity.viewModel.showDurationPicker.value = false
                Unit
            }
            11 -> {
                val activity = target as SkillsActivity
                val checked = arg as Boolean
                // Checking turns the skill on only if checkAvailable passes; otherwise a message
                // is shown. Unchecking only shows a message and never changes enabled here.
                if (checked) {
                    val viewModel = activity.viewModel
                    val skillState = viewModel.skillState
                    if (!SkillsHelper.checkAvailable(activity, true)) {
                        val message = viewModel.getApplication<Application>().getString(2131889102)
                        skillState.showMessage(message)
                    } else {
                        skillState.enabled.value = true
                    }
                } else {
                    val viewModel = activity.viewModel
                    val skillState = viewModel.skillState
                    val message = viewModel.getApplication<Application>().getString(2131889094)
                    skillState.showMessage(message)
                }
                Unit
            }
            12 -> {
                val activity = target as ReadingTimeRecordHistoryActivity
                val position = arg as Int?
                val viewModel = activity.viewModel
                // Position 0 maps to index 0, and any other position is tripled; for example, 4
                // gives 12.
                val index = if (position == null || position != 0) position!! * 3 else 0
                viewModel.scrollIndex.intValue = index
                Unit
            }
            13 -> {
                val activity = target as DeleteAccountActivity
                val code = arg as String
                activity.viewModel.uiState.verificationCode.value = code
                Unit
            }
            14 -> {
                val focusManager = target as FocusManager
                arg as KeyboardActionScope
                // A keyboard action here only drops focus and does nothing else.
                focusManager.clearFocus()
                Unit
            }
            15 -> {
                val viewModel = target as ApiImportViewModel
                val error = arg as Exception
                // The handler runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch(
                    block = ApiImportErrorCoroutine(viewModel, error, null) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            16 -> {
                val viewModel = target as NoteReviewViewModel
                val page = arg as NotePage
                val list = page.items
                list.isEmpty()
                viewModel.submitList(list)
                Unit
            }
            17 -> {
                val viewModel = target as PersonalViewModel
                val checked = arg as Boolean
                viewModel.isChecked = checked
                Unit
            }
            18 -> {
                val viewModel = target as NoteViewModel
                val error = arg as Throwable
                val holder = viewModel.loadState.current()
                // A Throwable that is not an Exception is wrapped, with the original kept as its
                // cause, because ErrorResult takes an Exception.
                val exception = error as? Exception ?: Exception(error)
                holder.result.value = ErrorResult(exception)
                Unit
            }
            19 -> {
                val viewModel = target as NoteListViewModel
                val error = arg as Throwable
                val loadState = viewModel.loadState
                // A non-Exception Throwable is wrapped, with the original kept as its cause,
                // because NoteLoadError takes an Exception.
                val exception = error as? Exception ?: Exception(error)
                loadState.result.value = NoteLoadError(exception)
                Unit
            }
            20 -> {
                val viewModel = target as BookNoteViewModel
                val error = arg as Throwable
                val bookState = viewModel.bookState
                // A non-Exception Throwable is wrapped, with the original kept as its cause,
                // because BookNoteError takes an Exception.
                val exception = error as? Exception ?: Exception(error)
                bookState.result.value = BookNoteError(exception)
                Unit
            }
            21 -> {
                val node = target as ClipShapeNode
                val scope = arg as GraphicsLayerScope
                scope.clip = true
                scope.shape = node.style.shape
                // Offscreen compositing renders the content into its own buffer before it is
                // composited, so the shape clip applies to the whole layer at once.
                scope.compositingStrategy = CompositingStrategy.Offscreen
                Unit
            }
            22 -> {
                val node = target as Kkkkkkkkkkkkkkkkkkk_2
                val level = arg as Illlllllllllllllllllllllll_2
                node.OO000000000.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(node.OO0000000(), level)
                Unit
            }
            23 -> {
                val drawScope = target as Kkkkkkkkkk_2
                arg as DrawScope
                Kkkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(drawScope)
                Unit
            }
            24 -> {
                val blurNode = target as Wwwwwwwwwwwwww_2
                val drawScope = arg as DrawScope
                LayerDrawing.draw(drawScope, blurNode.Wwwwwwwwwwwwwwwwwwwwwwwww)
                Unit
            }
            25 -> {
                val node = target as ShadowNode
                val cacheScope = arg as CacheDrawScope
                val params = node.params
                // Without params, only the content is drawn and no shadow is made.
                if (params == null) {
                    cacheScope.onDrawWithContent(DrawLambda(3) as ContentDrawScope.() -> Unit)
                } else {
                    val radius = params.radius
                    val color = params.color
                    // Blur radius in px, at most half of the smaller side
                    val blurRadius = min(
                        if (radius == 0.dp) 1.0f else ceil(cacheScope.density * radius.value),
                        ceil(cacheScope.size.minDimension / 2.0f),
                    )
                    // With a blur of 10 and a size of 100x20, the outline is shifted by (5, 5) and
                    // shrunk to 90x10. The blurred edge then spreads back out to roughly the node
                    // bounds.
                    val halfRadius = blurRadius / 2
                    val offset = Offset(halfRadius, halfRadius)
                    val shadowSize = Size(
                        cacheScope.size.width - blurRadius,
                        cacheScope.size.height - blurRadius,
                    )
                    // A NaN radius or an unspecified color gives no outline, so nothing is
                    // recorded into the layer.
                    val outline = if (!radius.value.isNaN() && color != Color.Unspecified) {
                        node.shape.createOutline(shadowSize, cacheScope.layoutDirection, cacheScope)
                    } else {
                        null
                    }
                    if (outline != null) {
                        val layer = node.layer
                        // With no layer, nothing is recorded, but the draw-behind block below is
                        // still installed.
                        if (layer != null) {
                            val effect = (params.effect as BlurShadowEffect)
                                .createRenderEffect(blurRadius, cacheScope.size)
                            layer.renderEffect = effect?.asComposeRenderEffect()
                            layer.blendMode = params.blendMode
                            // The layer is recorded at the full node size, not at shadowSize, so
                            // that the blur spilling past the inset outline stays inside it.
                            layer.record(
                                cacheScope,
                                cacheScope.layoutDirection,
                                IntSize(cacheScope.size.width.toInt(), cacheScope.size.height.toInt()),
                                ShadowDrawBlock(cacheScope, offset, outline, color, blurRadius),
                            )
                        }
                    }
                    // This is installed whenever params is non-null, including when outline is
                    // null.
                    cacheScope.onDrawBehind(ReadCalendarLambda(21, outline, node) as DrawScope.() -> Unit)
                }
            }
            26 -> {
                val activity = target as CheckInHistoryActivity
                val list = arg as List<Nothing>?
                val recordList = activity.recordList
                // The diff is computed from recordList before it is replaced.
                val diffResult = DiffUtil.calculateDiff(ListDiffCallback(recordList, list!!, 1), true)
                diffResult.dispatchUpdatesTo(activity.adapter)
                recordList.clear()
                recordList.addAll(list)
                // Unlike the plan list, the empty view is only set here when the new list is
                // empty.
                if (list.isEmpty()) {
                    activity.setEmptyView(activity.adapter, 2131231157, activity.getString(2131886256))
                }
                Unit
            }
            27 -> {
                val fragment = target as ImportBookListFragment
                val list = arg as List<SelectableBook>
                fragment.adapter.queryKey = fragment.keyword
                fragment.adapter.notifyDataSetChanged()
                fragment.setEmptyView(fragment.adapter, 2131231333, fragment.getString(2131888894))
                // Auto-selection happens only when exactly one book comes back. isFirstLoad is
                // cleared afterwards, so later single-result loads don't reselect.
                if (list.size == 1) {
                    // Auto-select the only book on the first load
                    if (fragment.viewModel.isFirstLoad) {
                        // This marks the one received book as selected before the adapter is
                        // refreshed again.
                        list.first().setSelectedState(true)
                        fragment.adapter.notifyDataSetChanged()
                        val bookList = fragment.viewModel.bookList
                        val size = bookList.size
                        var selectedCount = 0
                        // The count is taken over viewModel.bookList, not over the list just
                        // received. If one of one book is checked, the posted pair is (1, 1).
                        for (book in bookList) {
                            book.updateBookSelectState()
                            if (book.isChecked) {
                                selectedCount++
                            }
                        }
                        val observable: Observable<Any> = LiveEventBus.get("action_current_item_selected_info")
                        observable.post(Pair(selectedCount, size))
                        fragment.viewModel.isFirstLoad = false
                    }
                }
                Unit
            }
            28 -> {
                val layout = target as CheckInHistoryLayout
                arg as LayoutContainer
                with(layout) { layout.anchorView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() }
            }
            else -> if (arg === target as AbstractCollection<*>) "(this Collection)" else arg.toString()
        }
    }
}
