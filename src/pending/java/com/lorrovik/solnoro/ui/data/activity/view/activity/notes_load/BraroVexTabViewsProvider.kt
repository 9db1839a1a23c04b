/*
 * Builds a map from localized tab titles to four layouts, each given the context and the shared
 * items container.
 */
package com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load

import android.content.Context
import android.view.View
import com.lorrovik.solnoro.R

class BraroVexTabViewsProvider(
    private val context: Context,
    private val items: BraroVexLayout.Items
) : () -> HashMap<String, View> {
    /**
     * Every call creates new layouts; if two titles resolve to the same string, the later pair
     * replaces the earlier.
     */
    override fun invoke(): HashMap<String, View> = hashMapOf(
        context.getString(R.string.barcode) to QuickLayout(
            context,
            items.container
        ),
        context.getString(R.string.big_screen) to ApiLayout(
            context,
            items.container
        ),
        context.getString(R.string.phase1) to FileLayout(
            context,
            items.container
        ),
        context.getString(R.string.phase2) to ClipboardLayout(
            context,
            items.container
        )
    )
}
