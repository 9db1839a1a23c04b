/*
 * Suspending collect entry that ignores its debug config and returns immediately.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

internal object TimelineNoOpCollector {
    /**
     * 调试配置对应的空收集入口。
     */
    suspend fun collect(debugConfig: TimelineScrollDebugConfig) = Unit
}
