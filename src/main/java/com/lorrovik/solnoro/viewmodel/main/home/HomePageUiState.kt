package com.lorrovik.solnoro.viewmodel.main.home

import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.BottomSheetActionLambda
import com.lorrovik.solnoro.ui.main.HomeLoadTraceLauncher

/**
 * A plain class, so instances compare by identity rather than by fields. prefetchLauncher also
 * accepts a null directive, unlike the non-null directive field.
 */
class HomePageUiState(
    val directive: HomeLoadDirective,
    val primaryEvents: () -> Unit,
    val loadingState: () -> Unit,
    val secondaryEvents: () -> Boolean,
    val sheetEvents: () -> Boolean,
    val bottomSheetAction: (Boolean) -> Unit,
    val prefetchWorker: () -> Unit,
    val prefetchLauncher: () -> Unit,
    val frameWorker: () -> HomeLoadDirective?,
    val frameLauncher: () -> HomePageReadiness
) {
    /** True while the directive is still the current one of its page binding (a load may run). */
    val isEnabled: () -> Boolean get() = sheetEvents

    /** True while the page is bound to this directive, so a load's result may still be applied. */
    val isAttached: () -> Boolean get() = sheetEvents

    /** Ends the directive's trace section. */
    val trace: HomeLoadTraceLauncher get() = HomeLoadTraceLauncher(prefetchWorker)

    /** True while the directive is still the current one of its page binding. */
    fun isReady(): Boolean = sheetEvents()

    /** True while the directive's page is visible. */
    fun isActive(): Boolean = secondaryEvents()

    /** True while the reading tab (this directive's page) is visible. */
    fun isReadingTabVisible(): Boolean = secondaryEvents()

    /** True while the page holds no content yet. */
    fun isEmpty(): Boolean = !frameLauncher().contentReady

    /** The directive's work (a save on its page) is done: its binding is told, as at the end of a load. */
    fun onFinished() = primaryEvents()

    /** True until the page has presented its first frame, i.e. on the first visit of the tab. */
    fun isFirstClickTimelineTab(): Boolean = !frameLauncher().firstFramePresented
}
