/*
 * Pre-draw listener that cancels every frame while the holder's deferCheck reports deferred. On
 * the first frame that is not deferred, it unregisters itself and lets drawing go ahead.
 */
package ui;

import android.view.View;
import android.view.ViewTreeObserver;

public final class DeferredPreDrawListener implements ViewTreeObserver.OnPreDrawListener
{
    public final DeferHolder check;

    public final View view;

    public DeferredPreDrawListener(final DeferHolder aCheck, final View aView)
    {
        check = aCheck;
        view = aView;
    }

    @Override public final boolean onPreDraw()
    {
        if (((DeferCheck) check.deferCheck).isDeferred())
            return false;
        // Removing itself makes the check one-shot, so later frames draw without consulting
        // deferCheck.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
