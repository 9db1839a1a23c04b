package pager

import androidx.fragment.app.Illllllllllllllllll_2
import androidx.fragment.app.Illlllllllllllllllllllllllll_2

class FragmentPagerStateAdapter : Illllllllllllllllll_2 {

    @JvmField
    var pageCount: Int = 0

    @JvmField
    var reloadPages: Boolean = false

    /**
     * Passing a count also turns reloadPages on. The one-argument constructor leaves it false and
     * the count at 0.
     */
    constructor(fm: Illlllllllllllllllllllllllll_2, count: Int) : super(fm) {
        reloadPages = true
        this.pageCount = count
    }

    constructor(fm: Illlllllllllllllllllllllllll_2) : super(fm)

    fun setPageCount(count: Int) {
        pageCount = count
    }

    fun setReloadPages(reload: Boolean) {
        reloadPages = reload
    }

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(`object`: Any): Int {
        // The result ignores which object is asked about: -2 while reloadPages is set, otherwise
        // -1.
        return if (reloadPages) -2 else -1
    }

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(): Int {
        return pageCount
    }

}
