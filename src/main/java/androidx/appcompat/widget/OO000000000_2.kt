package androidx.appcompat.widget

import android.view.MenuItem

/** A toolbar's menu item click listener (Toolbar.OnMenuItemClickListener as its implementers name it). */
fun interface OO000000000_2 : Toolbar.OnMenuItemClickListener {
    fun Wwwwwwwwwwwwwwwwwwwwwwwwwww(item: MenuItem): Boolean

    override fun onMenuItemClick(item: MenuItem): Boolean = Wwwwwwwwwwwwwwwwwwwwwwwwwww(item)
}
