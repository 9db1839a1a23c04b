package com.lorrovik.solnoro.ui.book.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** The book editor's header (above the form): a tap on it is its action, reported to its listener. */
class EditBookHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    fun interface OnActionListener {
        fun onAction(view: View)
    }

    fun setOnActionListener(listener: OnActionListener) {
        setOnClickListener { listener.onAction(it) }
    }
}
