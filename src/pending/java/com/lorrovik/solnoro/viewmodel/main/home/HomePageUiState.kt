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
    val secondaryEvents: () -> Boolean,
    val sheetEvents: () -> Boolean,
    val bottomSheetAction: (Boolean) -> Unit,
    val prefetchWorker: () -> Unit,
    val prefetchLauncher: () -> Unit,
    val frameWorker: () -> HomeLoadDirective?,
    val frameLauncher: () -> HomePageReadiness
)
