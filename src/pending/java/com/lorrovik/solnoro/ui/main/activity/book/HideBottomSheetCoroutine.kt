package com.lorrovik.solnoro.ui.main.activity.book

import androidx.compose.material3.SheetState

suspend fun hideBottomSheetCoroutine(bottomSheetState: SheetState) {
    bottomSheetState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
}
