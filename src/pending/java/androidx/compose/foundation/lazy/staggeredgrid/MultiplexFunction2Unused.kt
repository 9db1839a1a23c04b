package androidx.compose.foundation.lazy.staggeredgrid

import androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkk_2
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import com.lorrovik.solnoro.ui.compose.components.FeatureIntroItem
import com.lorrovik.solnoro.ui.compose.overscroll.StretchOverscrollEffect2
import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineComposables
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables
import com.lorrovik.solnoro.ui.time.activity.ReadingTimeRecordHistoryActivity
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarShareUiState
import java.util.ArrayList

// Members of MultiplexFunction2 that nothing calls; they need library internals and stay out of the build.
internal object MultiplexFunction2Unused {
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
