package com.lorrovik.solnoro.ui.compose.bottomsheet

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner

/** A bottom sheet shown over an activity, closed through its controller. */
typealias ComposeBottomSheet = BottomSheetController

/**
 * Shows [content] as a bottom sheet over [activity]'s content, closed with [owner]'s lifecycle;
 * [content] gets the sheet's state and the call that hides it. [onDismiss] runs once it is gone.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun showComposeBottomSheet(
    activity: Activity,
    owner: LifecycleOwner,
    onDismiss: () -> Unit,
    content: @Composable (SheetState, () -> Unit) -> Unit,
): ComposeBottomSheet {
    val view = ComposeView(activity)
    activity.addContentView(
        view,
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    )
    return showBottomSheet(owner, view, onDismiss) { sheetState, controller ->
        content(sheetState) { controller.hide() }
    }
}

/**
 * [showComposeBottomSheet] for compiled content (a ComposableContent): [content] gets the sheet's state and
 * its controller, with the composer passed by hand.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun showComposeBottomSheet(
    activity: Activity,
    owner: LifecycleOwner,
    onDismiss: () -> Unit,
    content: ComposableLambda,
): ComposeBottomSheet {
    val view = ComposeView(activity)
    activity.addContentView(
        view,
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    )
    return showBottomSheet(owner, view, onDismiss) { sheetState, controller ->
        content.invoke(sheetState, controller, currentComposer, 0)
    }
}

/** The controller a sheet's content gets from showBottomSheet, to hide its sheet. */
typealias BottomSheetHandle = BottomSheetController
