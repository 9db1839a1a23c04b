/*
 * Returns a one-entry map from a string-resource label to the tv_check_usage view. The view is
 * removed from the layout container first, because Android lets a view belong to only one parent
 * before it is added elsewhere.
 */
package com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.lorrovik.solnoro.R

class ApiButtonsProvider(private val context: Context, private val layout: ApiLayout): () -> HashMap<String, View> {
    override fun invoke(): HashMap<String, View> {
        return hashMapOf(
            context.getString(2131886528) to layout.container.findViewById<View>(R.id.tv_check_usage).also {
                (layout.container as ViewGroup).removeView(it)
            }
        )
    }
}
