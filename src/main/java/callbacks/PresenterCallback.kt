package callbacks

import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsPageSnapshot
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsPresenter

/**
 * A presenter's result step of a home load (HomeViewModel.launchIn's onResult: the value and whether it is
 * complete), picked by [index].
 * 16: the statistics page's result (HomeLoadDirectiveHandler): the loaded StatisticsPageSnapshot is drawn on the
 * page with the fragment's own chart functions; a section that is null (a hidden chart) is left as it is.
 */
class PresenterCallback(private val index: Int, private val presenter: StatisticsPresenter) : (Any?, Any?) -> Any? {
    override fun invoke(value: Any?, isFull: Any?): Any? {
        when (index) {
            16 -> {
                isFull as Boolean
                showSnapshot(value as StatisticsPageSnapshot)
            }
            else -> throw IllegalArgumentException("No callback $index")
        }
        return Unit
    }

    private fun showSnapshot(snapshot: StatisticsPageSnapshot) {
        val fragment = presenter.fragment
        val viewModel = fragment.viewModel
        // The picker (its years, then the last pick) is restored when its years change: restoring it reports its pick,
        // which reloads the page, so a restore on every result would reload without end.
        val years = snapshot.yearItems.map { it.count }
        if (years.isNotEmpty() && fragment.binding.pickerView.yearItems.map { it.count }.dropLast(1) != years) {
            fragment.restoreYearPicker(years)
        }
        // The overview cards are shown by the page's own overview observer.
        viewModel.overviewLiveData.value = snapshot.dataOverview
        snapshot.readingTime?.let { fragment.bindTrendChart(it.xUnit, it.entries) }
        snapshot.noteCount?.let { fragment.bindRankChart(it.xUnit, it.entries, it.totalCount) }
        snapshot.noteTag?.let { fragment.bindCategoryPie(it) }
        snapshot.readDone?.let {
            // The read-done chart's header reads whether it has anything to show from the view model.
            viewModel.rankChartState = Triple(it.xUnit, it.entries, it.entries.none { entry -> entry.y > 0f })
            fragment.bindCountBarChart(it.xUnit, it.entries)
        }
        snapshot.readWordCount?.let { fragment.bindBarChart(it.xUnit, it.totalWordCount, it.entries) }
        snapshot.bookStatus?.let { fragment.bindReadingStatusPie(it) }
        snapshot.bookSource?.let { fragment.bindSourcePie(it) }
        snapshot.bookPurchase?.let {
            // The purchase chart's header counts the books from the view model's entries.
            viewModel.purchaseEntries = it.bookCountEntries
            fragment.bindTotalBarChart(it.xUnit, it.moneyEntries)
        }
        snapshot.bookTag?.let { fragment.bindTagPie(it) }
    }
}
