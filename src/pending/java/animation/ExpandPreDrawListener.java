/*
 * Animator callbacks with two modes, fixed by the constructor used and sharing the same three
 * fields. In mode 0 it cross-fades two views. On start it shows the container and hides the target
 * at zero alpha, but only for fade-in. On end it hides the container and restores the target, but
 * only for fade-out. In mode 1 it tracks an AnimatedBehavior's animation. On start it dispatches a
 * state change and records the animator with animationState 2. On end it resets both and updates
 * the optional state.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.db.TypeFactory;

import behavior.AnimatedBehavior;

public final class ExpandPreDrawListener extends AnimatorListenerAdapter {

	/**
	 * The view being faded in mode 0; the AnimatedBehavior in mode 1.
	 */
	public final Object target;
	/**
	 * The container view in mode 0; in mode 1 the optional state, which may be null.
	 */
	public final Object container;
	/**
	 * In mode 1 this is the opening direction passed to dispatchStateChange.
	 */
	public final boolean fadeIn;
	// 0: cross-fades two views, otherwise tracks the animator on a behavior
	public final int mode;

	public ExpandPreDrawListener(boolean fadeIn, View container, View dependency) {
		super();
		mode = 0;
		this.fadeIn = fadeIn;
		this.container = container;
		target = dependency;
	}

	public ExpandPreDrawListener(AnimatedBehavior expandableBehavior, boolean toOpen, retrofit2.Wwwwwwwwwwwwwwwwwwwwwww state) {
		super();
		mode = 1;
		target = expandableBehavior;
		fadeIn = toOpen;
		container = state;
	}

	@Override
	public final void onAnimationEnd(final Animator animation) {
		switch (mode) {
			case 0: {
				View animatableView = ((View) target);
				if (!fadeIn) {
					((View) container).setVisibility(View.INVISIBLE);
					animatableView.setAlpha(1.0f);
					animatableView.setVisibility(View.VISIBLE);
				}
				break;
			}
			default: {
				AnimatedBehavior expandableBehavior = (AnimatedBehavior) target;
				// Undoes what onAnimationStart recorded: state 2 and the running animator.
				expandableBehavior.animationState = 0;
				expandableBehavior.currentAnimator = null;
				retrofit2.Wwwwwwwwwwwwwwwwwwwwwww state = (retrofit2.Wwwwwwwwwwwwwwwwwwwwwww) container;
				// A null state skips the update call.
				if (state != null) {
					((TypeFactory) state.Illllllllll).update();
				}
				break;
			}
		}
	}

	@Override
	public final void onAnimationStart(final Animator animation) {
		switch (mode) {
			case 0: {
				View animatableView = ((View) target);
				if (fadeIn) {
					((View) container).setVisibility(View.VISIBLE);
					animatableView.setAlpha(0.0f);
					animatableView.setVisibility(View.INVISIBLE);
				}
				break;
			}
			default: {
				AnimatedBehavior expandableBehavior = (AnimatedBehavior) target;
				// The state change is dispatched before animationState and currentAnimator are
				// set.
				expandableBehavior.controller.dispatchStateChange(0, fadeIn);
				expandableBehavior.animationState = 2;
				expandableBehavior.currentAnimator = animation;
				break;
			}
		}
	}
}
