// ExpansionPanel (com.github.florent37.expansionpanel): small stand-in for ExpansionLayout, written
// from the app's callers. Shows its child when expanded and hides it when collapsed (animating the
// height), and tells its listeners.
package com.github.florent37.expansionpanel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ExpansionLayout extends FrameLayout {
    public interface Listener {
        void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded);
    }

    private final List<Listener> listeners = new ArrayList<>();
    public boolean expanded = false;
    private ValueAnimator animator;

    public ExpansionLayout(Context context) {
        this(context, null);
    }

    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!expanded) setHeight(0);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void toggle(boolean animated) {
        if (expanded) collapse(animated);
        else expand(animated);
    }

    public void expand(boolean animated) {
        if (!isEnabled() || expanded) return;
        expanded = true;
        int target = 0;
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            int width = getWidth() > 0 ? getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
            child.measure(width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            target = child.getMeasuredHeight();
        }
        animateTo(target, animated, true);
        notifyListeners();
    }

    public void collapse(boolean animated) {
        if (!isEnabled() || !expanded) return;
        expanded = false;
        animateTo(0, animated, false);
        notifyListeners();
    }

    private void animateTo(int height, boolean animated, boolean wrapAtEnd) {
        if (animator != null) animator.cancel();
        if (!animated) {
            setHeight(wrapAtEnd ? ViewGroup.LayoutParams.WRAP_CONTENT : height);
            return;
        }
        animator = ValueAnimator.ofInt(getHeight(), height);
        animator.setDuration(200);
        animator.addUpdateListener(a -> setHeight((Integer) a.getAnimatedValue()));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (wrapAtEnd && expanded) setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        animator.start();
    }

    private void setHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) return;
        params.height = height;
        setLayoutParams(params);
    }

    private void notifyListeners() {
        for (Listener listener : new ArrayList<>(listeners)) listener.onExpansionChanged(this, expanded);
    }
}
