/*
 * Opens the chapter editor for the bound chapter on a long press, using the layout's context.
 */
package com.lorrovik.solnoro.helper

import android.view.View
import android.widget.RelativeLayout
import com.lorrovik.common.model.vo.Chapter
import navigation.ActivityNavigator

class ChapterLongClickListener(
    private val layout: RelativeLayout,
    private val item: Chapter
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        ActivityNavigator.openChapterEdit(layout.context, item)
        // Returning true consumes the long press.
        return true
    }

}
