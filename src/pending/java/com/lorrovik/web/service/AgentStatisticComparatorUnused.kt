// Members of AgentStatisticComparator that nothing calls; they need library internals and stay out of the build.
package com.lorrovik.web.service

import app.ui.util2.TextViewUtils

// AgentStatisticComparator's branch 0, which no caller constructs.
internal object AgentStatisticComparatorUnused {
    fun compare0(o1: Any, o2: Any): Int = when (0) {
            0 ->
                TextViewUtils.compareNullable((o1 as AccessTrackedEntry).record.lastAccessAt, (o2 as AccessTrackedEntry).record.lastAccessAt)
        else -> 0
    }
}
