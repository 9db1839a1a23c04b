// ViewAnimator (com.github.florent37.viewanimator): small stand-in for AnimationBuilder, the
// chained description of one animation over one or more views.
package com.github.florent37.viewanimator;

import android.view.View;
import android.view.animation.Interpolator;

public class AnimationBuilder {
    public final ViewAnimator viewAnimator;
    private final View[] views;

    AnimationBuilder(ViewAnimator viewAnimator, View... views) {
        this.viewAnimator = viewAnimator;
        this.views = views;
    }

    /** Animates the named float property (e.g. "alpha", "translationX") of every view. */
    public AnimationBuilder property(String propertyName, float... values) {
        for (View view : views) viewAnimator.add(ViewAnimator.property(view, propertyName, values));
        return this;
    }

    public AnimationBuilder scaleX(float... values) {
        return property("scaleX", values);
    }

    public AnimationBuilder scaleY(float... values) {
        return property("scaleY", values);
    }

    public AnimationBuilder andAnimate(View... views) {
        return viewAnimator.addAnimationBuilder(views);
    }

    public AnimationBuilder thenAnimate(View... views) {
        return viewAnimator.thenAnimate(views);
    }

    public AnimationBuilder translationY(float... values) {
        return property("translationY", values);
    }

    /** The same as duration, under the setter name some callers use. */
    public AnimationBuilder setDuration(long duration) {
        return duration(duration);
    }

    /** The same as interpolator, under the setter name some callers use. */
    public AnimationBuilder setInterpolator(Interpolator interpolator) {
        return interpolator(interpolator);
    }

    public AnimationBuilder duration(long duration) {
        viewAnimator.duration = duration;
        return this;
    }

    public AnimationBuilder interpolator(Interpolator interpolator) {
        viewAnimator.interpolator = interpolator;
        return this;
    }

    public AnimationBuilder alpha(float... values) {
        return property("alpha", values);
    }

    /** The same as onStart, under the name some callers use. */
    public AnimationBuilder setListener(AnimationListener.Start startListener) {
        return onStart(startListener);
    }

    /** The same as onStop, under the name some callers use. */
    public AnimationBuilder withEndAction(AnimationListener.Stop stopListener) {
        return onStop(stopListener);
    }

    /** What follows this animation: its animate(views) plays once this one stops (thenAnimate). */
    public Then builder() {
        return new Then(this);
    }

    /** The step after an animation, as builder() gives it. */
    public static final class Then {
        private final AnimationBuilder previous;

        Then(AnimationBuilder previous) {
            this.previous = previous;
        }

        public AnimationBuilder animate(View... views) {
            return previous.thenAnimate(views);
        }
    }

    public AnimationBuilder onStart(AnimationListener.Start startListener) {
        viewAnimator.startListener = startListener;
        return this;
    }

    public AnimationBuilder onStop(AnimationListener.Stop stopListener) {
        viewAnimator.stopListener = stopListener;
        return this;
    }

    public ViewAnimator start() {
        return viewAnimator.start();
    }
}
