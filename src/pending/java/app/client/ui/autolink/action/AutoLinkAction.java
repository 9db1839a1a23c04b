/*
 * Wraps a click handler as a Kotlin one-argument function: each AutoLinkItem passed in has its
 * text opened by the link opener for the stored activity.
 */
package app.client.ui.autolink.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.client.common.link.LinkOpener;

import android.app.Activity;

import linktext.widget.autolink.model.AutoLinkItem;

public final class AutoLinkAction extends Lambda implements Function1 {

	public final Activity $context;

	public AutoLinkAction(Activity activity) {
		// Arity 1 matches the single-argument invoke.
		super(1);
		$context = activity;
	}

	@Override
	public java.lang.Object invoke(java.lang.Object o) {
		// Arguments that are not AutoLinkItem fail this cast with ClassCastException.
		invoke((AutoLinkItem) o);
		return Unit.INSTANCE;
	}

	// Hands the clicked item's text to the link opener of this activity.
	public final void invoke(AutoLinkItem autoLinkItem) {
		LinkOpener.open($context, autoLinkItem.text);
	}
}
