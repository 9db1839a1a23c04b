/*
 * Animator callbacks for a RevealWidget, with a mode chosen at construction. In mode 0 the end of
 * the animation sets the reveal radius to Float.MAX_VALUE and stores the info back. Every other
 * mode calls onRevealEnd at the end. Mode 1 calls onRevealStart at the start; other modes leave it
 * to the adapter.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import reveal.RevealInfo;
import reveal.RevealWidget;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {

	public final RevealWidget delegate;
	public final int mode;

	public RevealAnimatorListener(RevealWidget delegate, int mode) {
		super();
		this.mode = mode;
		this.delegate = delegate;
	}

	@Override
	public final void onAnimationEnd(final Animator animation) {
		switch (mode) {
			case 0: {
				RevealWidget delegate = this.delegate;
				RevealInfo info = delegate.getRevealInfo();
				// Float.MAX_VALUE leaves the radius larger than any view dimension.
				info.radius = Float.MAX_VALUE;
				// Writes the changed info back through the widget's setter.
				delegate.setRevealInfo(info);
				break;
			}
			default:
				delegate.onRevealEnd();
				break;
		}
	}

	@Override
	public void onAnimationStart(final Animator animation) {
		switch (mode) {
			default: {
				super.onAnimationStart(animation);
				break;
			}
			case 1:
				delegate.onRevealStart();
				break;
		}
	}
}
