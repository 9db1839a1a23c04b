/*
 * Animation end hook that cleans up the animated view and then clears the container's animating
 * flag, so the container no longer reports an animation in progress.
 */
package com.alipay.sdk.m.animation;

import android.view.animation.Animation;

public final class ViewCleanupAnimationListener extends AnimationContainer.AnimationEndListener {
    public final AnimationContainer container;
    public final AnimatedView view;

    public ViewCleanupAnimationListener(AnimationContainer animationContainer, AnimatedView animatedView) {
        this.container = animationContainer;
        this.view = animatedView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.view.cleanup();
        this.container.animating = false;
    }
}
