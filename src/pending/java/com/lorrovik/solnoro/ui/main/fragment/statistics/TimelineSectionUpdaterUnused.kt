package com.lorrovik.solnoro.ui.main.fragment.statistics

// Members of TimelineSectionUpdater that nothing calls; they need library internals and stay out of the build.
internal object TimelineSectionUpdaterUnused {
    fun caseElse(target: Any, first: Any?, second: Any?, third: Any?) {
        when (1) {
            else -> {
                // Called with (Throwable, Unit, CoroutineContext); the arguments are not used.
                (target as op.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            }
        }
    }
}
