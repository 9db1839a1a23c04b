/*
 * Routes RecyclerView scroll callbacks to one target picked by the integer tag. The first override
 * receives scroll deltas and serves tags 0, 2 and 3, and the second receives scroll-state changes
 * and serves tags 1 and 2. Any other tag makes that callback do nothing. Tag 2 uses both, so one
 * FastScroller gets position updates and drag or idle transitions from the same listener. No
 * branch checks its cast, so the tag and the stored object must match.
 */
package androidx.recyclerview.widget

import android.content.Context
import android.view.inputmethod.InputMethodManager

import com.afollestad.materialdialogs.internal.list.DialogRecyclerView
import com.l4digital.fastscroll.FastScroller
import com.lorrovik.solnoro.ui.book.fragment.BookSearchFragment

// Shared scroll listener; the first field selects which target type receives the scroll events.
class Wwwwwwwwwwwwwwww_2(@JvmField val Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww: Int, @JvmField val Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww: Any?) : Illlllllllllllllllllllll() {

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(view: RecyclerView, dx: Int, dy: Int) {
        when (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            0 -> {
                val v = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww as Wwwwwwwwwwwwww_2
                val scrollX = view.computeHorizontalScrollOffset()
                val scrollY = view.computeVerticalScrollOffset()
                val min = v.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val verticalRange = v.Wwwwwwwwwwwwwwww.computeVerticalScrollRange()
                val height = v.Wwwwwwwwwwwwwwwww
                // An axis counts as scrollable only when the content range is larger than the view
                // size and the view is at least the minimum size; the horizontal flag below uses
                // the same rule.
                v.Wwwwwwwwwwwwwww = verticalRange - height > 0 && height >= min
                val horizontalRange = v.Wwwwwwwwwwwwwwww.computeHorizontalScrollRange()
                val width = v.Wwwwwwwwwwwwwwwwww
                v.Wwwwwwwwwwwwww = horizontalRange - width > 0 && width >= min

                if (!v.Wwwwwwwwwwwwwww && !v.Wwwwwwwwwwwwww) {
                    // With no scrollable axis the state is reset to 0, and the call is skipped
                    // when it is already 0.
                    if (v.Wwwwwwwwwwwww != 0) {
                        v.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(0)
                    }
                } else {
                    if (v.Wwwwwwwwwwwwwww) {
                        val verticalCenter = (height.toFloat() / 2.0f + scrollY)
                        // Thumb center and length scale by the view-to-range ratio, e.g. height
                        // 1000, range 4000 and scrollY 500 give center 1000, so the position is
                        // 1000 * 1000 / 4000 = 250 and the length is min(1000, 250) = 250.
                        v.Wwwwwwwwwwwwwwwwwwwwwww = (height.toFloat() * verticalCenter / verticalRange).toInt()
                        v.Wwwwwwwwwwwwwwwwwwwwwwww = height.coerceAtMost(height * height / verticalRange)
                    }
                    if (v.Wwwwwwwwwwwwww) {
                        val horizontalCenter = (width.toFloat() / 2.0f + scrollX)
                        v.Wwwwwwwwwwwwwwwwwwww = (width.toFloat() * horizontalCenter / horizontalRange).toInt()
                        v.Wwwwwwwwwwwwwwwwwwwww = width.coerceAtMost(width * width / horizontalRange)
                    }
                    // Only states 0 and 1 are moved to 1; any other state value is left as it is
                    // by scrolling.
                    if (v.Wwwwwwwwwwwww == 0 || v.Wwwwwwwwwwwww == 1) {
                        v.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(1)
                    }
                }
            }
            2 -> {
                val v = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww as FastScroller
                // Repositioning driven by scrolling is skipped while v.Il is selected or the
                // scroller is disabled.
                if (!v.Il.isSelected && v.isEnabled) {
                    FastScroller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(v, FastScroller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(v, view))
                }
                if (v.IIllllll != null) {
                    val lm = view.layoutManager
                    // Layout managers of any other type count as position 0; for
                    // StaggeredGridLayoutManager the first entry of the returned array is used.
                    val firstVisibleItemPosition = when (lm) {
                        is LinearLayoutManager -> lm.IIlll()
                        is StaggeredGridLayoutManager -> lm.IIllllllll(null)[0]
                        else -> 0
                    }
                    val firstChildTop = if (view.childCount == 0) 0 else view.getChildAt(0).top
                    // Enabled only at the very top, when the first position is 0 and the first
                    // child's top edge is not above the list; a list with no children gives a top
                    // of 0.
                    v.IIllllll!!.setEnabled(firstVisibleItemPosition == 0 && firstChildTop >= 0)
                }
            }
            3 -> {
                val v = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww as DialogRecyclerView
                v.Illlllllllllllllllllll()
            }
        }
    }

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(view: RecyclerView, newState: Int) {
        when (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            1 -> {
                // Only the start of a drag acts; settling and idle transitions are ignored for
                // this tag.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    val v = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww as BookSearchFragment
                    val rootView = v.rootView
                    val manager = rootView.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    val isOpen = manager.isActive
                    if (isOpen) {
                        // The keyboard is hidden only when the input method manager reports it
                        // active, and the call passes flags 0.
                        manager.hideSoftInputFromWindow(rootView.applicationWindowToken, 0)
                    }
                }
            }
            2 -> {
                val v = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww as FastScroller
                val autoHideHandler = v.IIl
                if (v.isEnabled) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            // Dragging removes any pending auto-hide callback and cancels IIlll if
                            // present, then calls the no-argument method when IIllll is null or
                            // its visibility is not 0 (View.VISIBLE).
                            v.handler.removeCallbacks(autoHideHandler)
                            v.IIlll?.cancel()
                            if (v.IIllll == null || v.IIllll!!.visibility != 0) {
                                v.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                            }
                        }
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // Auto-hide is posted 1000 ms after idle only when Illllll is true and
                            // v.Il is not selected; settling and a disabled scroller do nothing.
                            if (!v.Illllll || v.Il.isSelected) {
                                return
                            }
                            v.handler.postDelayed(autoHideHandler, 1000)
                        }
                    }
                }
            }
        }
    }
}
