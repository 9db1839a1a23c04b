package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asComposeRenderEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.Kkkkkkkkkk_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.lorrovik.common.model.vo.SelectableBook
import com.lorrovik.solnoro.ui.checkin.CheckInHistoryActivity
import com.lorrovik.solnoro.ui.compose.temporal.DurationValue
import com.lorrovik.solnoro.ui.compose.temporal.TemporalValue
import com.lorrovik.solnoro.ui.data.fragment.import_note.ImportBookListFragment
import com.lorrovik.solnoro.ui.main.fragment.note.FragmentActionRunnable
import com.lorrovik.solnoro.ui.read_calendar.ReadCalendarLambda
import com.lorrovik.solnoro.ui.reminder.ReadPlanActivity
import com.lorrovik.solnoro.ui.reminder.ReminderEventActivity
import com.lorrovik.solnoro.ui.reminder.adapter.ReadEventListAdapter
import com.lorrovik.solnoro.ui.setting.activity.ReadTimingSettingActivity
import com.lorrovik.solnoro.ui.time.activity.ReadingTimeRecordHistoryActivity
import com.lorrovik.solnoro.viewmodel.data.ApiImportErrorCoroutine
import com.lorrovik.solnoro.viewmodel.data.ApiImportViewModel
import com.lorrovik.solnoro.viewmodel.main.personal.PersonalViewModel
import dev.chrisbanes.haze.Illlllllllllllllllllllllll_2
import dev.chrisbanes.haze.Kkkkkkkkkkkkkkkkkkk_2
import dev.chrisbanes.haze.Kkkkkkkkkkkkkkkkkkkkkkkkk_2
import app.diff.ListDiffCallback
import drawing.DrawLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.ItemType
import com.app.common.model.vo.TypedItem
import shadow.BlurShadowEffect
import app.shadow.ShadowDrawBlock
import shadow.ShadowNode
import kotlin.math.ceil
import kotlin.math.min

// Members of ReadCalendarLambda2 that nothing calls; they need library internals and stay out of the build.
internal object ReadCalendarLambda2Unused {
    fun case0(captured: Any?, target: Any?, arg: Any?): Any? = run {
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

    fun case1(captured: Any?, target: Any?, arg: Any?): Any? = run {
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

    fun case3(captured: Any?, target: Any?, arg: Any?): Any? = run {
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

    fun case4(captured: Any?, target: Any?, arg: Any?): Any? = run {
                val type = target as ItemType
                val item = arg as TypedItem
                // The key is the enum name and the id joined by an underscore. For example, BOOK
                // with id 42 gives "BOOK_42".
                type.name + "_" + item.id
    }

    fun case10(captured: Any?, target: Any?, arg: Any?): Any? = run {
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

    fun case12(captured: Any?, target: Any?, arg: Any?): Any? = run {
                val activity = target as ReadingTimeRecordHistoryActivity
                val position = arg as Int?
                val viewModel = activity.viewModel
                // Position 0 maps to index 0, and any other position is tripled; for example, 4
                // gives 12.
                val index = if (position == null || position != 0) position!! * 3 else 0
                viewModel.scrollIndex.intValue = index
                Unit
    }

    fun case15(captured: Any?, target: Any?, arg: Any?): Any? = run {
                val viewModel = target as ApiImportViewModel
                val error = arg as Exception
                // The handler runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch(
                    block = ApiImportErrorCoroutine(viewModel, error, null) as suspend CoroutineScope.() -> Unit
                )
                Unit
    }

    fun case17(captured: Any?, target: Any?, arg: Any?): Any? = run {
                val viewModel = target as PersonalViewModel
                val checked = arg as Boolean
                viewModel.isChecked = checked
                Unit
    }

    fun case22(captured: Any?, target: Any?, arg: Any?): Any? = run {
                val node = target as Kkkkkkkkkkkkkkkkkkk_2
                val level = arg as Illlllllllllllllllllllllll_2
                node.OO000000000.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(node.OO0000000(), level)
                Unit
    }

    fun case23(captured: Any?, target: Any?, arg: Any?): Any? = run {
                val drawScope = target as Kkkkkkkkkk_2
                arg as DrawScope
                Kkkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(drawScope)
                Unit
    }

    fun case25(captured: Any?, target: Any?, arg: Any?): Any? = run {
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

    fun case26(captured: Any?, target: Any?, arg: Any?): Any? = run {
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

    fun case27(captured: Any?, target: Any?, arg: Any?): Any? = run {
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

}
