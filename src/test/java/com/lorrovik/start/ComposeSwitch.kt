package com.lorrovik.start

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Taps the first switch of the Compose tree under [view]. */
fun tapSwitch(view: View): Boolean = when (view) {
    is ViewRootForTest -> tapSwitch(view.semanticsOwner.unmergedRootSemanticsNode)
    is ViewGroup -> (0 until view.childCount).any { tapSwitch(view.getChildAt(it)) }
    else -> false
}

private fun tapSwitch(node: SemanticsNode): Boolean {
    if (node.config.getOrNull(SemanticsProperties.ToggleableState) != null) {
        return node.config[SemanticsActions.OnClick].action!!.invoke()
    }
    return node.children.any { tapSwitch(it) }
}
