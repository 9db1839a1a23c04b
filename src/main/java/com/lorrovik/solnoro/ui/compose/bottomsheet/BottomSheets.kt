package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.runtime.internal.ComposableLambda
import androidx.fragment.app.Fragment

/**
 * [showComposeBottomSheet] on behalf of [fragment]: the sheet over its activity, closed with its
 * view; [onDismiss] runs once the sheet is gone.
 */
fun showBottomSheet(fragment: Fragment, onDismiss: () -> Unit, content: ComposableLambda): BottomSheetController =
    showComposeBottomSheet(fragment.requireActivity(), fragment.viewLifecycleOwner, onDismiss, content)
