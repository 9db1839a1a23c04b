package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.material3.SheetState

/**
 * Must run inside a coroutine, which resumes once the sheet call returns.
 */
suspend fun bottomSheetExpandCoroutine(bottomSheetState: SheetState) = bottomSheetState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
