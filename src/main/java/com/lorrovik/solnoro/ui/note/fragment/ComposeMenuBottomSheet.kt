package com.lorrovik.solnoro.ui.note.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The excerpt page's toolbar menu as a bottom sheet: one row per item of the page's menu; a tap
 * runs that item as the toolbar would, then the sheet closes.
 */
class ComposeMenuBottomSheet : BottomSheetDialogFragment() {

    fun show(activity: FragmentActivity, tag: String) {
        show(activity.supportFragmentManager, tag)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val menu = (activity as? RelevantViewActivity)?.toolbar?.menu
        val items = menu?.children?.filter { it.isVisible }?.toList().orEmpty()
        return ComposeView(requireContext()).apply {
            setContent {
                Column {
                    items.forEach { item ->
                        TextButton(onClick = {
                            menu?.performIdentifierAction(item.itemId, 0)
                            dismiss()
                        }) {
                            Text(item.title.toString())
                        }
                    }
                }
            }
        }
    }
}
