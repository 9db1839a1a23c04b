package homestate

import com.lorrovik.solnoro.viewmodel.main.home.HomePageUiState

/**
 * A copy of this page state whose refresh step also runs [onRefresh], so a page that loads its own
 * content (the collection list) reloads it when its directive refreshes. Every other step stays.
 */
fun HomePageUiState.newHomeViewModelFromState(onRefresh: () -> Any?): HomePageUiState {
    val refresh = primaryEvents
    return HomePageUiState(
        directive,
        {
            onRefresh()
            refresh()
        },
        loadingState,
        secondaryEvents,
        sheetEvents,
        bottomSheetAction,
        prefetchWorker,
        prefetchLauncher,
        frameWorker,
        frameLauncher,
    )
}
