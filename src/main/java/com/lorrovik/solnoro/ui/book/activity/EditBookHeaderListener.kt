package com.lorrovik.solnoro.ui.book.activity

import android.view.View
import com.lorrovik.solnoro.ui.book.widget.EditBookHeaderView

/**
 * Actions of the book editor's header; [index] picks the body.
 * 1: the header (the cover) asks for a new cover: the cover address dialog opens.
 */
class EditBookHeaderListener(
    private val activity: EditOrAddBookActivity,
    private val index: Int,
) : EditBookHeaderView.OnActionListener {

    override fun onAction(view: View) {
        when (index) {
            1 -> activity.showInputDialog()
        }
    }
}
