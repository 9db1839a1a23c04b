package com.lorrovik.solnoro.ui.setting.view

import android.content.Context
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

/** The open-source library screen, built in code: the toolbar over the list of libraries. */
class OpenSourceLibraryLayout(context: Context) : LinearLayout(context) {
    val toolbar = Toolbar(context)
    val recyclerView = RecyclerView(context)

    init {
        orientation = VERTICAL
        addView(toolbar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
    }
}
