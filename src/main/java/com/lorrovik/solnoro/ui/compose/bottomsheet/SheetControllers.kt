@file:JvmName("SheetControllers")

package com.lorrovik.solnoro.ui.compose.bottomsheet

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

/**
 * Shows [content] as a bottom sheet over [context]'s screen on behalf of [fragment] (a fragment
 * without a view, such as WebDavRemindFragment): the sheet's view is added to the screen's content
 * and closes with the fragment. The content's dismiss callback hides the sheet; [dispatcher] runs
 * once it has closed.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun createController(
    context: Activity,
    fragment: Fragment,
    dispatcher: () -> Any?,
    content: @Composable (SheetState, () -> Unit) -> Unit,
): BottomSheetController {
    val view = ComposeView(context)
    context.findViewById<ViewGroup>(android.R.id.content).addView(view)
    return showBottomSheet(fragment, view, { dispatcher() }) { sheetState, controller ->
        content(sheetState) { controller.hide() }
    }
}

/**
 * [createController] called on the activity, for content that keeps its own sheet state (the safe
 * sheet): [content] gets the call that hides the sheet; [onDismiss] runs once it has closed.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun Activity.bottomSheetController(
    fragment: Fragment,
    onDismiss: () -> Any?,
    content: @Composable (() -> Unit) -> Unit,
): BottomSheetController = createController(this, fragment, onDismiss) { _, hide -> content(hide) }
