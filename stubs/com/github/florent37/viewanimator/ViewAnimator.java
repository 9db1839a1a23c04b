// ViewAnimator (com.github.florent37.viewanimator): small stand-in written from the app's callers.
// ViewAnimator.animate(views...) gives an AnimationBuilder; start() plays its properties together.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {
    private final List<Animator> animators = new ArrayList<>();
    public long duration = 3000;
    public Interpolator interpolator;
    public AnimationListener.Start startListener;
    public AnimationListener.Stop stopListener;
    private AnimatorSet set;
    /** The animation this one follows (thenAnimate): starting this one starts that one first. */
    private ViewAnimator prev;
    private ViewAnimator next;

    public static AnimationBuilder animate(View... views) {
        return new AnimationBuilder(new ViewAnimator(), views);
    }

    /** Adds more views to this animation: they play together with the views before. */
    public AnimationBuilder addAnimationBuilder(View... views) {
        return new AnimationBuilder(this, views);
    }

    /** An animation of these views that starts when this one stops. */
    public AnimationBuilder thenAnimate(View... views) {
        ViewAnimator following = new ViewAnimator();
        following.prev = this;
        next = following;
        return following.addAnimationBuilder(views);
    }

    void add(Animator animator) {
        animators.add(animator);
    }

    public ViewAnimator start() {
        if (prev != null) {
            prev.start();
            return this;
        }
        return play();
    }

    private ViewAnimator play() {
        cancel();
        set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        if (interpolator != null) set.setInterpolator(interpolator);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (startListener != null) startListener.onStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopListener != null) stopListener.onStop();
                if (next != null) {
                    next.prev = null;
                    next.play();
                }
            }
        });
        set.start();
        return this;
    }

    public void cancel() {
        if (set != null) set.cancel();
    }

    static ObjectAnimator property(View view, String name, float... values) {
        return ObjectAnimator.ofFloat(view, name, values);
    }
}
