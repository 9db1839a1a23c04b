/*
 * Supplies one of two views for the verification activity through a single Function0, chosen by
 * the integer given at construction. Mode 0 inflates a page layout, checks that its two required
 * children exist, and wraps them in a WebPageLayout binding. Any other value looks up the toolbar
 * in the activity's already-bound root layout.
 */
package app.captcha;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.ui.book.fanqie.FanqieVerificationActivity;

import kotlin.jvm.functions.Function0;

import ui.binding.WebPageLayout;


public final class ToolbarViewProvider implements Function0 {
    public final int arity;
    public final FanqieVerificationActivity activity;

    public ToolbarViewProvider(FanqieVerificationActivity fanqieVerificationActivity, int i) {
        arity = i;
        this.activity = fanqieVerificationActivity;
    }

    @Override
    public final Object invoke() {
        // Only exactly 0 builds the page binding; every other value, negative or positive, falls
        // to the toolbar branch.
        switch (arity) {
            case 0: {
                int i = FanqieVerificationActivity.stability;
                // Inflate the layout and bind its required child views
                View view = activity.getLayoutInflater().inflate(2131492907, null, false);
                // Holds the id of the child being checked, so the error below names the first one
                // that is absent.
                int missingId = 2131297914;
                View childView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297914);
                if (childView != null) {
                    // Moved on before the WebView lookup so that a missing WebView, not the first
                    // child, is the one reported.
                    missingId = 2131298347;
                    WebView webView = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131298347);
                    if (webView != null) {
                        return new WebPageLayout((LinearLayout) view, childView, webView);
                    }
                }
                // Reached only when a required child is absent; getResourceName turns the numeric
                // id into a readable name for the message.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default:
                int i = FanqieVerificationActivity.stability;
                // If rootLayout has no toolbar, findViewById returns null and the cast passes that
                // null on to the caller.
                return (Toolbar) activity.getBinding().rootLayout.findViewById(R.id.toolbar);
        }
    }
}
