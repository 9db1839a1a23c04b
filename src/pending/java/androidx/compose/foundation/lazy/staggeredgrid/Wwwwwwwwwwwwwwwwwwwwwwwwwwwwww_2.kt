package androidx.compose.foundation.lazy.staggeredgrid

import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkk_2
import com.lorrovik.solnoro.ui.OnBoardingActivity
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import com.lorrovik.solnoro.ui.compose.components.FeatureIntroItem
import com.lorrovik.solnoro.ui.compose.overscroll.StretchOverscrollEffect2
import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel
import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineComposables
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables
import com.lorrovik.solnoro.ui.read_calendar.compose.SummaryMetric
import com.lorrovik.solnoro.ui.time.activity.ReadingTimeRecordHistoryActivity
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarShareUiState
import java.util.ArrayList

/**
 * Several two-argument lambdas sharing one class; [Illlllllllll] picks which body runs,
 * [Illlllllll] is the captured object and [Illllllllll] the captured int.
 */
class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 : Function2<Any?, Any?, Any?> {
    @JvmField
    val Illlllllllll: Int

    @JvmField
    val Illlllllll: Any?

    @JvmField
    val Illllllllll: Int

    /**
     * The changed argument is not stored. Only kind, target and value are kept.
     */
    constructor(value: Int, changed: Int, kind: Int, target: Any?) {
        Illlllllllll = kind
        Illlllllll = target
        Illllllllll = value
    }

    /**
     * Always selects branch 11, which passes value before summaryMetric.
     */
    constructor(value: Int, summaryMetric: SummaryMetric, changed: Int) {
        Illlllllllll = 11
        Illllllllll = value
        Illlllllll = summaryMetric
    }

    /**
     * Always selects branch 2.
     */
    constructor(modifier: androidx.compose.ui.Modifier, changed: Int, value: Int) {
        Illlllllllll = 2
        Illlllllll = modifier
        Illllllllll = value
    }

    /**
     * Takes the same fields as the first constructor, but in target, value, kind order.
     */
    constructor(target: Any?, value: Int, kind: Int) {
        Illlllllllll = kind
        Illlllllll = target
        Illllllllll = value
    }

    /**
     * Each branch casts p1 and p2 to the types it expects, so a caller passing other types gets a
     * ClassCastException. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = Illlllllllll
        val value = Illllllllll
        val target = Illlllllll
        // Kinds 0 to 11 have their own branch. Any other kind, including negative ones, falls
        // through to the last branch.
        when (kind) {
            0 -> {
                val itemProvider = target as Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val composer = p1 as Composer
                val changed = p2 as Int
                // This is false only when the low two bits of changed equal 2. For example, 6
                // gives 6 and 3 = 2, so false, while 3 gives true.
                val parametersChanged = (changed and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(parametersChanged, changed and 1)) {
                    val interval = itemProvider.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(value)
                    // Converts the overall index into an offset within the interval found for it.
                    // For example, value 12 with a field of 10 gives 2.
                    val localIndex = value - interval.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    val itemContent = (interval.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    itemContent.invoke(Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, localIndex, composer, 6)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val pagerState = target as androidx.compose.foundation.pager.Wwwwwwwwwwwwww_2
                val composer = p1 as Composer
                val changed = p2 as Int
                val parametersChanged = (changed and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(parametersChanged, 1 and changed)) {
                    val interval = pagerState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww()
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(value)
                    val localIndex = value - interval.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    val pageContent = (interval.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww as androidx.compose.foundation.pager.Wwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    // Unlike branch 0, the last argument here is 0 rather than 6.
                    pageContent.invoke(androidx.compose.foundation.pager.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, localIndex, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val modifier = target as androidx.compose.ui.Modifier
                val composer = p1 as Composer
                androidx.compose.foundation.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    modifier, composer, app.compose.internal.NodeCalls.updateChangedFlags(1), value
                )
                return Unit
            }
            3 -> {
                val activity = target as OnBoardingActivity
                val composer = p1 as Composer
                activity.showImage(value, composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
                return Unit
            }
            4 -> {
                val item = target as FeatureIntroItem
                val composer = p1 as Composer
                BottomSheetContainer.RecordListContent(
                    item, value, composer, app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
                return Unit
            }
            5 -> {
                val stretchOverscrollEffect2 = target as StretchOverscrollEffect2
                val floatValue = p1 as Float
                // The update happens only while not releasing and only when pullId still equals
                // the captured value. A callback captured for an earlier pull therefore does
                // nothing.
                if (!stretchOverscrollEffect2.isReleasing && stretchOverscrollEffect2.pullId == value) {
                    stretchOverscrollEffect2.updateAnimatables(floatValue)
                }
                return Unit
            }
            6 -> {
                val mosaicEditorViewModel = target as MosaicEditorViewModel
                val width = p1 as Float
                val height = p2 as Float
                val snapshotStateList: SnapshotStateList<Sticker> = mosaicEditorViewModel.stickers
                // value must be a valid index into stickers or the read throws. Equal sizes skip
                // the write, so the snapshot list records no change.
                if (snapshotStateList[value].width != width || snapshotStateList[value].height != height) {
                    snapshotStateList[value] = snapshotStateList[value].copy(width = width, height = height)
                }
                return Unit
            }
            7 -> {
                val activity = target as GroupBooksActivity
                val composer = p1 as Composer
                // Setting the low bit of the captured int turns 4 into 5 and leaves 1 as 1.
                activity.BookGroupItem(composer, app.compose.internal.NodeCalls.updateChangedFlags(value or 1))
                return Unit
            }
            8 -> {
                val list = target as ArrayList<*>
                val composer = p1 as Composer
                TimelineComposables.ItemGrid(list, value, composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
                return Unit
            }
            9 -> {
                val uiState = target as ReadCalendarShareUiState
                val composer = p1 as Composer
                ReadCalendarComposables.ReadCalendarShareContent(
                    uiState, composer, app.compose.internal.NodeCalls.updateChangedFlags(value or 1)
                )
                return Unit
            }
            10 -> {
                val graphic = target as Kkkkkkkkkkkkkkkkkkk_2
                val composer = p1 as Composer
                ReadCalendarComposables.GraphicItem(
                    graphic, value, composer, app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
                return Unit
            }
            11 -> {
                val summaryMetric = target as SummaryMetric
                val composer = p1 as Composer
                ReadCalendarComposables.SummaryMetricItem(
                    value, summaryMetric, composer, app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
                return Unit
            }
            else -> {
                val activity = target as ReadingTimeRecordHistoryActivity
                val composer = p1 as Composer
                activity.RecordListContent(composer, app.compose.internal.NodeCalls.updateChangedFlags(value or 1))
                return Unit
            }
        }
    }
}
