package com.lorrovik.common.helper.setting

/*
 * Default values that SpSettingHelper's LiveData fields start from. Each is the value the
 * matching getter returns for a key that was never stored.
 */

object PageAnim { const val SCROLL = 0 }

object Module { const val NULL = 0 }

object AnnualReadBookOrderRule { const val READ_PROGRESS = 0 }

object NewBookPosition { const val FIRST = 0 }

object Timing { const val STOPWATCH = -1 }

object WeekDateRange { const val NONE = 2 }

object BookRemoteSource { const val WEREAD = 0 }

object BookEntryPreference { val FOLLOW_GROUP: Any = Unit }

const val DEFAULT_READ_OVERVIEW_CHART_VISIBILITY = true
const val DEFAULT_READ_OVERVIEW_CHART_TYPE = 0
