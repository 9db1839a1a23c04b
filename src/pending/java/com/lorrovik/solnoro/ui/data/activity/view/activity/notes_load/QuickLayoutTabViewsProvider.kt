/*
 * Maps three localized titles to views from the layout's container: the progress view itself,
 * detached, and two views each wrapped by Tab.create.
 */
package com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load

import android.content.Context
import android.view.View
import com.lorrovik.solnoro.R
import tabviews.Tab

class QuickLayoutTabViewsProvider(
    private val context: Context,
    private val layout: QuickLayout
) : () -> HashMap<String, View> {

    override fun invoke(): HashMap<String, View> {

        return hashMapOf(
            layout.container.findViewById<View>(R.id.ll_progress)!!.run {
                (context.getString(R.string.data_from_barcode) to this.apply {
                    // A View has one parent, so this one leaves the container; afterwards
                    // findViewById misses it, so a second invoke throws at !!.
                    layout.container.removeView(this)
                })
            },
            context.getString(R.string.about_device_clipboard).run {
                layout.container.findViewById<View>(R.id.view_quickload_intro)!!.let {
                    Tab.create(layout.container, it, this, it)
                }
            },
            context.getString(R.string.device_barcode).run {
                layout.container.findViewById<View>(R.id.webview_general)!!.let {
                    Tab.create(layout.container, it, this, it)
                }
            }
        )
    }
}
