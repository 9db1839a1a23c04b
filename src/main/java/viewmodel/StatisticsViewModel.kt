package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.overview.DataOverview
import com.github.mikephil.charting.data.BarEntry
import com.lorrovik.common.model.vo.statistics.StatisticsChartItem

/**
 * State of the statistics page (StatisticsFragment, through StatisticsPresenter): the loaded chart
 * and overview lists, the rank and purchase chart entries, the overview cards and the chart config
 * the page was last laid out with.
 */
class StatisticsViewModel : ViewModel() {

    val chartLiveData = MutableLiveData<List<*>?>()

    val overviewLiveData = MutableLiveData<List<*>?>()

    /** The home state the statistics home view model is built over; cleared before each build. */
    @JvmField
    val homeLiveState = MutableLiveData<Any?>()

    /** The same home state, under the name StatisticsViewModelLambda reads. */
    @JvmField
    val liveState = homeLiveState

    /** The picked statistics range (the range menu's codes 1 to 4); the menu's first entry, 3, at the start. */
    var rangeType = 3

    val overviewItems = ArrayList<DataOverview>()

    /** Unit label, entries, and whether the rank chart has nothing to show. */
    var rankChartState: Triple<String, List<BarEntry>, Boolean> = Triple("", emptyList(), true)

    /** Book counts of the purchase chart, one entry per bar. */
    var purchaseEntries: List<BarEntry> = emptyList()

    /** The purchase chart's book counts, as the bar label formatter reads them. */
    val barEntries: List<BarEntry>
        get() = purchaseEntries

    private var config: List<StatisticsChartItem> = emptyList()

    val chartConfig: List<StatisticsChartItem>
        get() = config

    fun setChartConfig(items: List<StatisticsChartItem>?) {
        config = items.orEmpty()
    }
}
