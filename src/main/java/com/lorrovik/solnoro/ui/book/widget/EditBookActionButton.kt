package com.lorrovik.solnoro.ui.book.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton

/** A button of the book editor's bottom bar (save, cancel): its one listener gets its clicks. */
class EditBookActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatButton(context, attrs) {

    fun setListener(listener: View.OnClickListener) {
        setOnClickListener(listener)
    }
}
