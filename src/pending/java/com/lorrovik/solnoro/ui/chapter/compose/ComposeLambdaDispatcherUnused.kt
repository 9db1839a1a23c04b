package com.lorrovik.solnoro.ui.chapter.compose

import android.view.View
import android.widget.ImageView
import androidx.compose.material3.SheetValue
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.Kkkkkkkkkkk_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.viewModelScope
import app.calendar2.ReadCalendarCoverFanTransform
import com.lorrovik.App
import com.lorrovik.common.model.vo.WeReadImportBatch
import com.lorrovik.common.model.vo.statistics.StatisticsChartItem
import com.lorrovik.solnoro.mvp.presenter.data.NoteImportPresenter
import com.lorrovik.solnoro.ui.common.widget.AttachImagesView
import com.lorrovik.solnoro.ui.compose.components.AnimatedSegmentedControlItem
import com.lorrovik.solnoro.ui.compose.components.BottomButtonBar
import com.lorrovik.solnoro.ui.compose.components.KnifeAutoLinkTextView
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity
import com.lorrovik.solnoro.ui.data.activity.NoteImportServerActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.weread.WeReadBatchImportActivity
import com.lorrovik.solnoro.ui.main.activity.statistics.StatisticsChartSettingActivity
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.GroupPickerState
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.SelectableItems
import com.lorrovik.solnoro.ui.read_calendar.compose.HapticFeedbackHelper
import com.lorrovik.solnoro.ui.read_calendar.compose.StringMethodInvoker
import com.lorrovik.solnoro.viewmodel.chapter.ChapterMoveTargetUiModel
import com.lorrovik.solnoro.viewmodel.chapter.ChapterState
import icon.IconOption
import kotlinx.coroutines.launch
import link.LinkItem

// Members of ComposeLambdaDispatcher that nothing calls; they need library internals and stay out of the build.
internal object ComposeLambdaDispatcherUnused {
    fun case0(captured: Any?, arg: Any?): Any? = run {
            val model = captured as ChapterMoveTargetUiModel
            val receiver = arg as SemanticsPropertyReceiver
            model.disabledReason?.let { Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwww(receiver, it) }
            Unit
    }

    fun case2(captured: Any?, arg: Any?): Any? = run {
            val targetValue = arg as SheetValue
            // Returns false only for a move to Hidden while the state has no tags, so every other
            // target value is accepted.
            targetValue != SheetValue.Hidden || !(captured as ChapterState).hasNoTags()
    }

    fun case4(captured: Any?, arg: Any?): Any? = run {
            val view = captured as AttachImagesView
            val images = arg as List<*>
            // The view is hidden for an empty list, but the adapter is refreshed in full either
            // way.
            view.visibility = if (images.isEmpty()) View.GONE else View.VISIBLE
            view.imagesAdapter.notifyDataSetChanged()
            Unit
    }

    fun case5(captured: Any?, arg: Any?): Any? = run {
            val item = captured as AnimatedSegmentedControlItem
            val receiver = arg as SemanticsPropertyReceiver
            if (!item.label.isBlank()) {
                Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(receiver, item.label)
            }
            Unit
    }

    fun case6(captured: Any?, arg: Any?): Any? = run {
            val bar = captured as BottomButtonBar
            Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(arg as SemanticsPropertyReceiver, bar.semanticsLabel)
            Unit
    }

    fun case7(captured: Any?, arg: Any?): Any? = run {
            Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(arg as SemanticsPropertyReceiver, captured as Boolean)
            Unit
    }

    fun case8(captured: Any?, arg: Any?): Any? = run {
            val view = captured as KnifeAutoLinkTextView
            val item = arg as LinkItem
            view.onLinkClick?.invoke(item.payload)
            Unit
    }

    fun case12(captured: Any?, arg: Any?): Any? = run {
            (captured as androidx.compose.foundation.lazy.Www_2).Wwwwwwwwwwwwwwwwwwwwwwwwww
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(arg as Float)
    }

    fun case14(captured: Any?, arg: Any?): Any? = run {
            val activity = captured as ImageViewActivity
            activity.pageAdapter.notifyDataSetChanged()
            // The adapter is notified first so the pager's page count already covers the restored
            // position.
            activity.binding.viewPager.currentItem = activity.viewModel.currentPosition
            activity.updatePosition(activity.viewModel.currentPosition)
            Unit
    }

    fun case15(captured: Any?, arg: Any?): Any? = run {
            val activity = captured as NoteImportServerActivity
            (activity.presenter as NoteImportPresenter).importJob?.cancel(null)
            Unit
    }

    fun case16(captured: Any?, arg: Any?): Any? = run {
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

    fun case17(captured: Any?, arg: Any?): Any? = run {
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

    fun case19(captured: Any?, arg: Any?): Any? = run {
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

    fun case21(captured: Any?, arg: Any?): Any? = run {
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

    fun case25(captured: Any?, arg: Any?): Any? = run {
            val option = captured as IconOption
            (arg as ImageView).setImageResource(option.iconRes)
            Unit
    }

    fun case26(captured: Any?, arg: Any?): Any? = run {
            val transform = captured as ReadCalendarCoverFanTransform
            val layer = arg as GraphicsLayerScope
            layer.rotationZ = transform.rotation
            val scale = transform.scale
            layer.scaleX = scale
            layer.scaleY = scale
            (layer as androidx.compose.ui.graphics.Kkkkkkk_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(transform.offset)
            Unit
    }

    fun case27(captured: Any?, arg: Any?): Any? = run {
            androidx.activity.compose.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(9, captured as HapticFeedbackHelper)
    }

    fun case28(captured: Any?, arg: Any?): Any? = run {
            (captured as StringMethodInvoker).invoke(2131888426, arg as Int)
    }

}
