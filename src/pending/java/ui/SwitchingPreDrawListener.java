/*
 * Pre-draw listener in which kind selects one of four behaviours over untyped owner and target
 * fields. Kind 0 holds frames while a ComposeSpec's deferCheck is deferred, and kind 1 resumes a
 * suspended coroutine on the next frame. Kinds 2 and 3 re-call expand on an expanded expansion
 * layout, once now and again after every later layout change.
 */
package ui;

import app.internal.ResultCalls;
import app.dispatch2.ComposeSpec;

import android.view.View;
import android.view.ViewTreeObserver;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.github.florent37.expansionpanel.HorizontalExpansionLayout;

import kotlin.Unit;
import jo.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class SwitchingPreDrawListener implements ViewTreeObserver.OnPreDrawListener
{
    public final Object owner;
    public final Object target;
    /**
     * kind fixes the expected types: 0 takes ComposeSpec and View, 1 takes ViewTreeObserver and
     * CancellableContinuation, 2 takes ExpansionLayout and View, and any other value takes
     * HorizontalExpansionLayout and View; a mismatch fails with ClassCastException in onPreDraw.
     */
    public final int kind;

    public SwitchingPreDrawListener(final int kind, final Object owner, final Object target)
    {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final boolean onPreDraw()
    {
        switch (kind)
        {
            case 0:
                if (((DeferCheck) ((ComposeSpec) owner).deferCheck).isDeferred())
                    return false;

                ((View) target).getViewTreeObserver().removeOnPreDrawListener(this);
                // Behaves like DeferredPreDrawListener, but reads the check from a ComposeSpec.
                return true;

            case 1:
                // Resumes the waiting coroutine once the next frame is about to be drawn.
                final CancellableContinuation continuation = ((CancellableContinuation) target);
                final ViewTreeObserver observer = (ViewTreeObserver) owner;
                // owner is the observer this listener was added to; isAlive is checked because
                // calling removeOnPreDrawListener on a dead ViewTreeObserver throws
                // IllegalStateException.
                if (observer.isAlive()) observer.removeOnPreDrawListener(this);
                // isActive skips a continuation that is already cancelled or completed; the resume
                // value is what ResultCalls.constructor_impl builds from Unit.
                if (continuation.isActive()) continuation.resumeWith(ResultCalls.constructor_impl(Unit.INSTANCE));
                return true;

            case 2:
                final View _view = (View) target;
                _view.getViewTreeObserver().removeOnPreDrawListener(this);

                final ExpansionLayout that = (ExpansionLayout) owner;
                // expand(false) runs only when the layout reports expanded, so a collapsed layout
                // is left alone.
                if (that.expanded)
                    that.expand(false);

                // This layout listener is never removed, so it runs on every layout change of the
                // view.
                _view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                    if (that.expanded)
                        that.expand(false);
                });
                return true;

            default:
                final View targetView = (View) target;
                targetView.getViewTreeObserver().removeOnPreDrawListener(this);

                final HorizontalExpansionLayout that_ = (HorizontalExpansionLayout) owner;
                if (that_.expanded)
                    that_.expand();

                targetView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                    if (that_.expanded)
                        that_.expand();
                });
                // Unlike the other cases this returns false, which cancels the current frame;
                // because the listener was already removed, only this one frame is skipped.
                return false;
        }
    }
}
