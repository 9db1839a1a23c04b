package com.lorrovik.solnoro.ui.main.activity.book

import androidx.compose.material3.Zzzzzzz_2
import kotlinx.coroutines.CoroutineScope

class ActivityRowLambda(
    private val bottomSheetState: Zzzzzzz_2,
    private val activity: GroupBooksActivity,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // The sheet controller is hidden only after this suspending call returns.
        bottomSheetState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        activity.bookSheetController.setVisible(false)
    }
}
