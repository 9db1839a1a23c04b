/*
 * When invoked, shows a short unsupported-feature toast, then launches a coroutine in the given
 * scope with the sheet state and attaches a completion handler to it.
 */
package com.lorrovik.solnoro.ui.book.activity

import android.widget.Toast
import androidx.compose.foundation.gestures.snapping.Wwwwwwwwwwwwwwwwwwwwwwwww
import androidx.compose.material3.Illlllll_2
import com.lorrovik.solnoro.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToastAndBottomSheetAction(
    val activity: EditOrAddBookActivity,
    val scope: CoroutineScope,
    val bottomSheetState: Illlllll_2
) : Function0<Unit> {
    override fun invoke() {
        Toast.makeText(
            activity.applicationContext,
            activity.getString(R.string.feature_unsupported),
            Toast.LENGTH_SHORT
        ).show()
        // The handler runs once the launched job ends, whether it completes, fails or is
        // cancelled.
        scope.launch(block = BottomSheetShowAction(bottomSheetState))
            .invokeOnCompletion(Wwwwwwwwwwwwwwwwwwwwwwwww(bottomSheetState, 4, activity))
    }

}
