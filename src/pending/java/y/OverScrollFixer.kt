package y

import android.view.View
import com.afollestad.materialdialogs.internal.main.DialogScrollView

object OverScrollFixer : (DialogScrollView) -> Unit {

  // Tell the view whether it should be able to overscroll or not.
  override fun invoke(scrollView: DialogScrollView) {
    scrollView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
    // With no child, or before measurement, there is nothing to scroll; overscroll is allowed only
    // when the child is taller than the view.
    scrollView.overScrollMode = if (scrollView.childCount == 0 || scrollView.measuredHeight == 0) {
      View.OVER_SCROLL_NEVER
    } else if (scrollView.getChildAt(0).measuredHeight > scrollView.height) {
      View.OVER_SCROLL_IF_CONTENT_SCROLLS
    } else {
      View.OVER_SCROLL_NEVER
    }
  }
}
