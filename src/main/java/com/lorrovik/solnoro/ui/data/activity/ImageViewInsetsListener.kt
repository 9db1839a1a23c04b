/*
 * Pushes the image viewer's left and right navigation views above the system bars on every inset
 * dispatch. It applies the bottom bar height plus a dimension-resource gap to their margins and
 * passes the insets on unchanged.
 */
package com.lorrovik.solnoro.ui.data.activity

import android.view.View
import android.view.WindowInsets
import android.widget.RelativeLayout
import androidx.core.view.updateLayoutParams
import com.lorrovik.solnoro.R

internal class ImageViewInsetsListener(
    private val activity: ImageViewActivity,
) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val bottomInset = insets.getInsets(WindowInsets.Type.systemBars()).bottom
        val margin = activity.resources.getDimension(R.dimen.ui_data_image_view_nav_margin).toInt()
        activity.binding.leftView.updateLayoutParams<RelativeLayout.LayoutParams> {
            // setMargins overwrites all four margins, so any top or outer margin from the layout
            // is reset to zero.
            setMargins(0, 0, margin, bottomInset)
        }
        activity.binding.rightView.updateLayoutParams<RelativeLayout.LayoutParams> {
            setMargins(margin, 0, 0, bottomInset)
        }
        return insets
    }
}
