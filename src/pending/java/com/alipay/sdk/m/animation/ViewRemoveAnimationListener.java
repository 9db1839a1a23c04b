/*
 * When the animation ends, removes the view from its container, unregisters the tag it was tracked
 * under, and then clears the animating flag.
 */
package com.alipay.sdk.m.animation;

import android.view.animation.Animation;

public final class ViewRemoveAnimationListener extends AnimationContainer.AnimationEndListener {
    public final AnimationContainer container;
    public final String tag;
    public final AnimatedView view;

    public ViewRemoveAnimationListener(AnimationContainer animationContainer, AnimatedView animatedView, String str) {
        this.container = animationContainer;
        this.view = animatedView;
        this.tag = str;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.container.removeView(this.view);
        this.container.tagRegistry.unregister(this.tag);
        // Cleared last, so the flag stays set until removal and unregistering have both run.
        this.container.animating = false;
    }
}
