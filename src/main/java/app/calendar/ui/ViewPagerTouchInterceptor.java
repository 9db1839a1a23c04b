package app.calendar.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Asks the enclosing ViewPager2 not to intercept touch events, so they
 * reach the touched view instead of the pager.
 */
public final class ViewPagerTouchInterceptor implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ViewParent parent = view.getParent();
        // Walks up the parents until it reaches a ViewPager2, so the view must sit inside one.
        while (!(parent instanceof ViewPager2)) {
            parent = parent.getParent();
        }
        ViewPager2 viewPager2 = (ViewPager2) parent;
        viewPager2.requestDisallowInterceptTouchEvent(true);
        // Returning false leaves the event unconsumed so the view still handles it.
        return false;
    }
}
