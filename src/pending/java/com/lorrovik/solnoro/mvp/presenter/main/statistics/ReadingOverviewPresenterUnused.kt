package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.lorrovik.data.repository.HomeReadTime

// Members of ReadingOverviewPresenter that nothing calls; they need names no file declares and stay out of the build.
internal object ReadingOverviewPresenterUnused {
        @JvmStatic
        fun buildAnnualBookQuery(presenter: ReadingOverviewPresenter, homeReadTime: HomeReadTime): AnnualBookQuery {
            val appPreferences = presenter.statsRepository.appPreferences
            return AnnualBookQuery(
                appPreferences.annualBookRange(),
                appPreferences.preferences.getInt("annual_read_book_order_rule", 1),
                homeReadTime.year,
                appPreferences.annualBookFilter(),
            )
        }

        /**
         * 仅当结果对应最新的阅读记录，且宿主与阅读页标签都可见时才应用。
         */
        @JvmStatic
        fun isRequestCurrent(presenter: ReadingOverviewPresenter, readingId: Long): Boolean {
            // A result counts as current only if its id still equals lastReadingId and the host
            // and the reading tab are both visible; any null state or lambda along the way yields
            // false.
            if (readingId == presenter.lastReadingId) {
                val homeState = presenter.homeViewModel
                if (homeState != null) {
                    val isHostVisible = homeState.isHostVisible
                    if (isHostVisible != null && isHostVisible()) {
                        val currentHomeState = presenter.homeViewModel
                        if (currentHomeState != null && currentHomeState.isReadingTabVisible()) {
                            return true
                        }
                    }
                }
            }
            return false
        }
}
