package com.lorrovik.solnoro.mvp.presenter.main.statistics

import app.settings.PreferenceStore

/** What the statistics tab's initial state is read from: the settings and the page it shows. */
class StatisticsMapper2(
    val preferenceStore: PreferenceStore,
    val pageIndexProvider: () -> Any?,
)
