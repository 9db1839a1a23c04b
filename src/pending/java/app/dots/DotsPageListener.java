/*
 * Handles page selection events from a view pager, with the behaviour picked by the kind fixed at
 * construction. For kind 0, it reads the page count from the indicator's pager adapter and stops
 * both dot animators. It then restores the previously highlighted dot, animates the newly selected
 * one and stores the new index back in the indicator. Other kinds pass the selected page index
 * straight on.
 */
package app.dots;

import android.animation.Animator;
import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.Wwwwwwwwwwwwwwwwwwwwwwwww_2;

import com.afollestad.materialdialogs.color.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import com.afollestad.viewpagerdots.DotsIndicator;

/**
 * Kind 0 moves the highlight of a {@link DotsIndicator} to the selected page;
 * any other kind forwards the selected page to a callback.
 */
public final class DotsPageListener implements Wwwwwwwwwwwwwwwwwwwwwwwww_2
{
    /**
     * Zero selects the dot-highlighting path, and every other value selects forwarding to a
     * callback.
     */
    public final int kind;

    /**
     * Must be a DotsIndicator when kind is 0 and the callback type otherwise, since the selection
     * handler casts it without checking.
     */
    public final Object firstArg;

    public DotsPageListener(final int kind, final Object firstArg) {
        this.kind = kind;
        this.firstArg = firstArg;
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwww(final int n) {
        switch (this.kind) {
            // Any kind other than 0 lands here, and a firstArg of the wrong type makes the cast
            // throw ClassCastException.
            default: {
                ((Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)this.firstArg).invoke(n);
                break;
            }
            case 0: {
                final DotsIndicator dotsIndicator = (DotsIndicator)this.firstArg;
                final ViewPager pager = dotsIndicator.Illlllllllll;
                // Stays 0 when there is no pager or no adapter, which makes the method return
                // without touching any dot.
                int pageCount = 0;
                if (pager != null) {
                    final androidx.viewpager.widget.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 adapter = pager.getAdapter();
                    if (adapter != null) {
                        pageCount = adapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                    }
                }
                if (pageCount <= 0) {
                    return;
                }
                final Animator selectAnimator = dotsIndicator.Illlll;
                final Animator deselectAnimator = dotsIndicator.Illll;
                // A running animator is ended before it is retargeted, so its current dot reaches
                // its final state instead of staying half animated.
                if (deselectAnimator.isRunning()) {
                    deselectAnimator.end();
                    deselectAnimator.cancel();
                }
                if (selectAnimator.isRunning()) {
                    selectAnimator.end();
                    selectAnimator.cancel();
                }
                final int previousIndex = dotsIndicator.Il;
                View child;
                // A negative stored index means no dot was highlighted yet, so only the new dot is
                // animated.
                if (previousIndex >= 0) {
                    child = dotsIndicator.getChildAt(previousIndex);
                }
                else {
                    child = null;
                }
                if (child != null) {
                    child.setBackgroundResource(dotsIndicator.Illllll);
                    deselectAnimator.setTarget(child);
                    deselectAnimator.start();
                }
                // For example, moving from page 0 to page 2 gives child 0 Illllll and plays the
                // deselect animator on it, then gives child 2 Illlllll and plays the select
                // animator. An index with no child is skipped.
                final View child2 = dotsIndicator.getChildAt(n);
                if (child2 != null) {
                    child2.setBackgroundResource(dotsIndicator.Illlllll);
                    selectAnimator.setTarget(child2);
                    selectAnimator.start();
                }
                // Saved so that the next selection knows which dot to reset.
                dotsIndicator.Il = n;
            }
        }
    }
    
    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(final float n, final int n2) {
        int kind = this.kind;
    }
    
    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwww(final int n) {
        int kind = this.kind;
    }
}
