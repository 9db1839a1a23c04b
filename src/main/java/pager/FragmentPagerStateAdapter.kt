package pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lorrovik.solnoro.ui.note.fragment.NoteViewFragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentManager

class FragmentPagerStateAdapter : FragmentStatePagerAdapter {

    @JvmField
    var pageCount: Int = 0

    @JvmField
    var reloadPages: Boolean = false

    /**
     * Passing a count also turns reloadPages on. The one-argument constructor leaves it false and
     * the count at 0.
     */
    constructor(fm: FragmentManager, count: Int) : super(fm) {
        reloadPages = true
        this.pageCount = count
    }

    constructor(fm: FragmentManager) : super(fm)

    fun setPageCount(count: Int) {
        pageCount = count
    }

    fun setReloadPages(reload: Boolean) {
        reloadPages = reload
    }

    /** Keeping the item positions is the opposite of reloading the pages on the next data change. */
    fun setKeepItemPosition(keep: Boolean) {
        reloadPages = !keep
    }

    /**
     * Each page is a NoteViewFragment told its index under "currPos", as the pages of the note pager
     * (NoteViewPagerAdapter) are.
     */
    override fun getItem(position: Int): Fragment = NoteViewFragment().apply {
        arguments = Bundle().apply { putInt("currPos", position) }
    }

    override fun getItemPosition(`object`: Any): Int {
        // The result ignores which object is asked about: -2 while reloadPages is set, otherwise
        // -1.
        return if (reloadPages) -2 else -1
    }

    override fun getCount(): Int {
        return pageCount
    }

}
