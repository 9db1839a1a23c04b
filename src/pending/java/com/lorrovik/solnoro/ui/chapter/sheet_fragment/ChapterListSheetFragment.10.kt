package com.lorrovik.solnoro.ui.chapter.sheet_fragment

import android.view.View
import com.lorrovik.common.base.bottom_sheet.BaseSuperBottomSheetFragment
import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterListSheetPresenter

class ChapterListSheetFragment : BaseSuperBottomSheetFragment<ChapterListSheetPresenter>(), TimelineView {

    var viewCache: MutableMap<Int, View> = mutableMapOf()

    // Returns the child view with the given id, using the cache first and then
    // searching the fragment's root view; found views are cached.
    fun findCachedView(i: Int): View? {
        val cache = viewCache[i]
        if (cache != null) {
            return cache
        }
        // With no root view yet or anymore, this returns null and caches nothing.
        val rootView = view ?: return null
        // Misses aren't cached, so an absent id is searched again each call.
        val v = rootView.findViewById<View>(i) ?: return null
        viewCache[i] = v
        return v
    }
}
