/*
 * Carries a PreferenceStore and a nullable StatisticsFragmentLambda as read-only properties, both
 * taken unchanged from the constructor.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import app.settings.PreferenceStore

class StatisticsConfig(
    settingHelper: PreferenceStore,
    statisticsFragmentLambda: StatisticsFragmentLambda?
) {
    val settingHelper = settingHelper
    val statisticsFragmentLambda = statisticsFragmentLambda
}
