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
    long duration = 3000;
    Interpolator interpolator;
    AnimationListener.Start startListener;
    AnimationListener.Stop stopListener;
    private AnimatorSet set;

    public static AnimationBuilder animate(View... views) {
        return new AnimationBuilder(new ViewAnimator(), views);
    }

    void add(Animator animator) {
        animators.add(animator);
    }

    public ViewAnimator start() {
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
