package com.lorrovik.solnoro.viewmodel.main.home

import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.BottomSheetActionLambda

/**
 * A plain class, so instances compare by identity rather than by fields. prefetchLauncher also
 * accepts a null directive, unlike the non-null directive field.
 */
class HomePageUiState(
    val directive: HomeLoadDirective,
    val primaryEvents: () -> Unit,
    val loadingState: () -> Unit,
    val secondaryEvents: () -> Unit,
    val sheetEvents: () -> Unit,
    val bottomSheetAction: BottomSheetActionLambda,
    val prefetchWorker: () -> Unit,
    val prefetchLauncher: (HomeLoadDirective?) -> Unit,
    val frameWorker: (Boolean) -> Unit,
    val frameLauncher: (Boolean) -> Unit
)
