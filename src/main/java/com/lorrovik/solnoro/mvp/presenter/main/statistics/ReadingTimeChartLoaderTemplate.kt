package com.lorrovik.solnoro.mvp.presenter.main.statistics

/**
 * What every statistics load of the page reuses (StatisticsPresenter.readingTimeChartLoader): the query source
 * [preferenceSource] and the [dataPresenter] that runs the chart queries. HomeLoadDirectiveHandler builds each
 * load's ReadingTimeChartLoader from them with the load's input and time.
 */
class ReadingTimeChartLoaderTemplate(
    val preferenceSource: PresenterDependency,
    val dataPresenter: StatisticsDataPresenter,
)
