package app.wrapper

import android.view.View

/**
 * The binding of an included layout that is a single view, such as a screen's floating button;
 * [type] tells which include it stands for.
 */
class TypedHolder(@JvmField val type: Int, @JvmField val view: View) {
    fun getRoot(): View = view

    /** A click on the held view. */
    fun setOnClickListener(listener: View.OnClickListener?) = view.setOnClickListener(listener)
}
