/*
 * Shows the view model's pending dialog message as a short toast in the view's context.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import app.label.SqlUtil

internal fun AiToastContinuation(fragment: TimelineFragment, view: ComposeView) {
    // When dialogMessage is null, no toast is shown.
    fragment.viewModelState.dialogMessage?.let {
        android.widget.Toast.makeText(view.context, it.message, Toast.LENGTH_SHORT).show()
    }
}
