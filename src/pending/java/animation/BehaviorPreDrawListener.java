/*
 * Runs once, on the first pre-draw after it is registered. If the behavior's
 * Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww still equals the expandedState captured at construction, it
 * calls the behavior's Wwwwwwwwwwwwwwww. The arguments are the callback, the view, a value read
 * from the callback and false.
 */
package animation;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import marker2.ChartMarker;

public final class BehaviorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

	public final ChartMarker callback;
	public final int expandedState;
	public final View view;

	public final ExpandableBehavior behavior;

	public BehaviorPreDrawListener(ExpandableBehavior behavior, View view, int expandedState, ChartMarker callback) {
		this.behavior = behavior;
		this.view = view;
		this.expandedState = expandedState;
		this.callback = callback;
	}

	@Override
	public final boolean onPreDraw() {
		final View view = this.view;
		// Unregisters itself before anything else, so later frames never reach this code again.
		view.getViewTreeObserver().removeOnPreDrawListener(this);
		// If the state has changed since this listener was created, nothing is applied.
		if (behavior.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww == expandedState) {
			ChartMarker fab = callback;
			// The callback must be both a View and a FloatingActionButton, or these casts throw
			// ClassCastException.
			behavior.Wwwwwwwwwwwwwwww((View) fab, view, ((FloatingActionButton) fab).IIllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, false);
		}
		// Returning false cancels the current drawing pass.
		return false;
	}
}
