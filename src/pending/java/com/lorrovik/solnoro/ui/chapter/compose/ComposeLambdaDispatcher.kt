@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.lorrovik.solnoro.ui.chapter.compose

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.Kkkkkkkkkkk_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.window.DialogWindowProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.calendar2.ReadCalendarCoverFanTransform
import com.lorrovik.App
import com.lorrovik.common.model.vo.WeReadImportBatch
import com.lorrovik.common.model.vo.statistics.StatisticsChartItem
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.mvp.presenter.data.NoteImportPresenter
import com.lorrovik.solnoro.ui.common.widget.AttachImagesView
import com.lorrovik.solnoro.ui.compose.components.AnimatedSegmentedControlItem
import com.lorrovik.solnoro.ui.compose.components.BottomButtonBar
import com.lorrovik.solnoro.ui.compose.components.InlineDisclosureHolder
import com.lorrovik.solnoro.ui.compose.components.InlineDisclosureTextView
import com.lorrovik.solnoro.ui.compose.components.KnifeAutoLinkTextView
import com.lorrovik.solnoro.ui.compose.components.ReadingMonth
import com.lorrovik.solnoro.ui.compose.components.StateListLambdas
import com.lorrovik.solnoro.ui.compose.overscroll.StretchOverscrollEffect
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity
import com.lorrovik.solnoro.ui.data.activity.NoteImportServerActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.weread.WeReadBatchImportActivity
import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker
import com.lorrovik.solnoro.ui.main.activity.statistics.StatisticsChartSettingActivity
import com.lorrovik.solnoro.ui.main.fragment.book.CollectionListFragment
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.GroupPickerState
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.SelectableItems
import com.lorrovik.solnoro.ui.main.fragment.note.NoteCollectionFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.StatisticsFragment
import com.lorrovik.solnoro.ui.note.activity.CategoryManagerActivity
import com.lorrovik.solnoro.ui.read_calendar.compose.HapticFeedbackHelper
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarShareTemplateColors
import com.lorrovik.solnoro.ui.read_calendar.compose.StringMethodInvoker
import com.lorrovik.solnoro.viewmodel.chapter.ChapterMoveTargetUiModel
import com.lorrovik.solnoro.viewmodel.chapter.ChapterState
import diff.CategoryDiffCallback
import icon.IconOption
import kotlinx.coroutines.launch
import link.LinkItem
import app.mainthread.MainThread
import android.widget.Toast
import viewid.ViewIdGenerator

/**
 * Runs one of several small screen lambdas, picked by [lambdaId], on the [captured] value.
 */
class ComposeLambdaDispatcher(
    @JvmField val lambdaId: Int,
    @JvmField val captured: Any?,
) : (Any?) -> Any? {
    /**
     * Each branch casts captured and arg to the types its id expects, so an id paired with the
     * wrong values throws ClassCastException. Branches run for side effects return Unit; branch 2
     * returns a Boolean and branch 9 returns the new view.
     */
    override fun invoke(arg: Any?): Any? = when (lambdaId) {
        0 -> {
            val model = captured as ChapterMoveTargetUiModel
            val receiver = arg as SemanticsPropertyReceiver
            model.disabledReason?.let { Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwww(receiver, it) }
            Unit
        }

        1 -> {
            (captured as ChapterManagerActions).saveEditingChapter.invoke()
            Unit
        }

        2 -> {
            val targetValue = arg as SheetValue
            // Returns false only for a move to Hidden while the state has no tags, so every other
            // target value is accepted.
            targetValue != SheetValue.Hidden || !(captured as ChapterState).hasNoTags()
        }

        3 -> {
            val anchorView = captured as View
            val scope = arg as DisposableEffectScope
            val window = (anchorView.parent as? DialogWindowProvider)?.window
            // The mode is read before it is overridden so onDispose can put it back. Without a
            // dialog window nothing is changed or restored.
            val originalSoftInputMode = window?.attributes?.softInputMode
            // Stops the dialog window from adjusting for the soft keyboard.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            // Restoring only when both values were read leaves the window untouched if the
            // original mode was unavailable.
            scope.onDispose {
                if (window != null && originalSoftInputMode != null) {
                    window.setSoftInputMode(originalSoftInputMode)
                }
            }
        }

        4 -> {
            val view = captured as AttachImagesView
            val images = arg as List<*>
            // The view is hidden for an empty list, but the adapter is refreshed in full either
            // way.
            view.visibility = if (images.isEmpty()) View.GONE else View.VISIBLE
            view.imagesAdapter.notifyDataSetChanged()
            Unit
        }

        5 -> {
            val item = captured as AnimatedSegmentedControlItem
            val receiver = arg as SemanticsPropertyReceiver
            if (!item.label.isBlank()) {
                Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(receiver, item.label)
            }
            Unit
        }

        6 -> {
            val bar = captured as BottomButtonBar
            Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(arg as SemanticsPropertyReceiver, bar.semanticsLabel)
            Unit
        }

        7 -> {
            Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(arg as SemanticsPropertyReceiver, captured as Boolean)
            Unit
        }

        8 -> {
            val view = captured as KnifeAutoLinkTextView
            val item = arg as LinkItem
            view.onLinkClick?.invoke(item.payload)
            Unit
        }

        9 -> {
            val holder = captured as InlineDisclosureHolder
            val context = arg as Context
            val textView = InlineDisclosureTextView(context, null)
            val id: Int
            // On the main thread ids count down, starting over at 16777215 once 1 is reached.
            if (MainThread.thread == Thread.currentThread()) {
                id = ViewIdGenerator.nextId
                ViewIdGenerator.nextId = (if (id == 1) 16777215 else id) - 1
            } else {
                id = View.generateViewId()
            }
            textView.id = id
            textView.includeFontPadding = false
            holder.textView = textView
            textView
        }

        10 -> {
            (captured as ReadingMonth).expandedState.value = arg as Boolean
            Unit
        }

        11 -> {
            val content = captured as @Composable () -> Unit
            (arg as LazyListScope).run {
                // Fixed keys keep the content item and the tail item stable across recompositions.
                // The tail is always added after the content.
                item(key = "state_content") {
                    content()
                }
                item(key = "state_scroll_tail", content = StateListLambdas.scrollTail)
            }
            Unit
        }

        12 -> {
            (captured as androidx.compose.foundation.lazy.Www_2).Wwwwwwwwwwwwwwwwwwwwwwwwww
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(arg as Float)
        }

        13 -> {
            (captured as StretchOverscrollEffect).applyScrollDelta(arg as Float)
        }

        14 -> {
            val activity = captured as ImageViewActivity
            activity.pageAdapter.notifyDataSetChanged()
            // The adapter is notified first so the pager's page count already covers the restored
            // position.
            activity.binding.viewPager.currentItem = activity.viewModel.currentPosition
            activity.updatePosition(activity.viewModel.currentPosition)
            Unit
        }

        15 -> {
            val activity = captured as NoteImportServerActivity
            (activity.presenter as NoteImportPresenter).importJob?.cancel(null)
            Unit
        }

        16 -> {
            val activity = captured as WeReadBatchImportActivity
            val batch = arg as WeReadImportBatch
            val viewModel = activity.viewModel
            // The import runs in viewModelScope, so it is cancelled when the view model is
            // cleared.
            viewModel.viewModelScope.launch {
                viewModel.importBatch(batch)
            }
            Unit
        }

        17 -> {
            val option = captured as Pair<*, *>
            val settings = App.settings
            // The value is truncated to an Int by toInt.
            val count = (option.second as Number).toInt()
            val editor = settings.sp.edit()
            // The LiveData is posted before the preference is stored. commit writes synchronously
            // on the calling thread.
            settings.recentBookCountLiveData.postValue(count)
            editor.putInt("weReadImportRecentBookCount", count)
            editor.commit()
            Unit
        }

        18 -> {
            val sticker = captured as Sticker
            (arg as GraphicsLayerScope).run {
                translationX = sticker.translationX
                translationY = sticker.translationY
                scaleX = sticker.scale
                scaleY = sticker.scale
                rotationZ = sticker.rotation
            }
            Unit
        }

        19 -> {
            val activity = captured as StatisticsChartSettingActivity
            val item = arg as StatisticsChartItem
            val viewModel = activity.viewModel
            val chartItems = viewModel.chartItems
            // An unknown id changes nothing. Visibility is flipped and settings are saved only
            // when the item is found.
            val index = chartItems.indexOfFirst { it.id == item.id }
            if (index != -1) {
                // The entry is replaced with a copy rather than changed in place.
                chartItems[index] = chartItems[index].copy(isVisible = !chartItems[index].isVisible)
                viewModel.saveChartSettings()
            }
            Unit
        }

        20 -> {
            val fragment = captured as CollectionListFragment
            val error = arg as Throwable
            // An error without a message shows nothing.
            error.message?.let { fragment.showError(it.errorMessage()) }
            Unit
        }

        21 -> {
            val state = captured as GroupPickerState
            val keyword = arg as String
            // The query is stored before filtering. Selection is refreshed only after the new
            // items are set.
            state.query.value = keyword
            val filtered = state.filterGroups(keyword)
            state.items.value = SelectableItems(filtered)
            state.refreshSelection()
            Unit
        }

        22 -> {
            val fragment = captured as NoteCollectionFragment
            val error = arg as Throwable
            error.message?.let { message ->
                val text = message.errorMessage()
                val context = fragment.context
                // Falls back to the application-wide context when the fragment has no context.
                Toast.makeText(context ?: App.context, text, 0).show()
            }
            Unit
        }

        23 -> {
            val fragment = captured as StatisticsFragment
            val position = arg as Int?
            if (position != null && position == 0) {
                val tab = fragment.selectedTab
                if (tab != null && tab.position == 2) {
                    val scrollView = fragment.binding.scrollView
                    scrollView.Wwwwwwwwwwwwww(0 - scrollView.scrollX, 0 - scrollView.scrollY, false)
                    fragment.binding.appBarLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(true, true, true)
                }
            }
            Unit
        }

        24 -> {
            val activity = captured as CategoryManagerActivity
            @Suppress("UNCHECKED_CAST")
            val categories = arg as List<Nothing>?
            val viewModel = activity.viewModel
            // The diff compares categoryList with newCategoryList and detects moves.
            val diffResult = DiffUtil.calculateDiff(
                CategoryDiffCallback(viewModel.categoryList, viewModel.newCategoryList),
                true,
            )
            diffResult.dispatchUpdatesTo(activity.adapter)
            // The old list is replaced only after the updates are dispatched, so the diff runs
            // against the previous contents. categories must be non-null here.
            activity.viewModel.categoryList.clear()
            activity.viewModel.categoryList.addAll(categories!!)
            activity.updateEmptyView(activity.adapter, 2131231205, activity.getString(2131887196))
            Unit
        }

        25 -> {
            val option = captured as IconOption
            (arg as ImageView).setImageResource(option.iconRes)
            Unit
        }

        26 -> {
            val transform = captured as ReadCalendarCoverFanTransform
            val layer = arg as GraphicsLayerScope
            layer.rotationZ = transform.rotation
            val scale = transform.scale
            layer.scaleX = scale
            layer.scaleY = scale
            (layer as androidx.compose.ui.graphics.Kkkkkkk_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(transform.offset)
            Unit
        }

        27 -> {
            androidx.activity.compose.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(9, captured as HapticFeedbackHelper)
        }

        28 -> {
            (captured as StringMethodInvoker).invoke(2131888426, arg as Int)
        }

        else -> {
            // Every id not listed above, including negative ones, lands here.
            val colors = captured as ReadCalendarShareTemplateColors
            // Placeholder blocks of the share template: a header band, two bars and a divider line.
            (arg as DrawScope).run {
                // Worked numbers for a 100×100 area: the header spans y 28 to 60 across the full
                // width.
                drawRect(
                    color = colors.primary,
                    topLeft = Offset(0f, size.height * 0.28f),
                    size = Size(size.width, size.height * 0.32f),
                )
                // The left bar spans x 0 to 45 and y 68 to 77.
                drawRect(
                    color = colors.secondary,
                    topLeft = Offset(0f, size.height * 0.68f),
                    size = Size(size.width * 0.45f, size.height * 0.09f),
                )
                // The right bar spans x 54 to 99, leaving a 9-unit gap after the left bar.
                drawRect(
                    color = colors.secondary,
                    topLeft = Offset(size.width * 0.54f, size.height * 0.68f),
                    size = Size(size.width * 0.45f, size.height * 0.09f),
                )
                // The divider runs across the full width at y 84 with a 1-pixel stroke.
                drawLine(
                    color = colors.accent,
                    start = Offset(0f, size.height * 0.84f),
                    end = Offset(size.width, size.height * 0.84f),
                    strokeWidth = 1f,
                )
            }
        }
    }
}
