/*
 * A supplier for the cookie activity that returns one of three objects, chosen by the int given at
 * construction. Branch 0 inflates a layout and builds a WebArticleLayout binding by looking up
 * each required child view in turn; it throws a NullPointerException naming the first id that is
 * missing. Branch 1 finds the toolbar inside the root layout of the activity's existing binding,
 * so getBinding() must already return a binding. Every other value creates a new
 * DoubanCookieWebViewClient for the activity.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import ui.binding.WebArticleLayout;
import kotlin.jvm.functions.Function0;

public final class GetDoubanCookieLazyProvider implements Function0 {
    // 0 inflates the binding, 1 looks up the toolbar, anything else builds the web view client.
    public final int branch;
    public final GetDoubanCookieActivity activity;

    public GetDoubanCookieLazyProvider(GetDoubanCookieActivity activity, int i) {
        this.branch = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.branch;
        GetDoubanCookieActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = GetDoubanCookieActivity.INITIAL_INDEX;
                // The layout is inflated with a null parent and attachToRoot false, so it is not
                // yet in any hierarchy. Its root is later cast to LinearLayout for the binding.
                View view = activity.getLayoutInflater().inflate(2131492909, null, false);
                // Holds the id of the view being looked up, reported if it is missing.
                int i3 = 2131296776;
                // The checks are nested, so the first missing view ends the chain while i3 still
                // holds that view's id. For example, if the image view is absent, i3 has just been
                // set to its id when the throw below is reached. The first two lookups only
                // confirm that the views exist; the binding does not receive them.
                if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296776) != null) {
                    i3 = 2131296777;
                    if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296777) != null) {
                        i3 = 2131297123;
                        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297123);
                        if (imageView != null) {
                            i3 = 2131297914;
                            View findOptionalView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297914);
                            if (findOptionalView != null) {
                                i3 = 2131298035;
                                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131298035);
                                if (textView != null) {
                                    i3 = 2131298036;
                                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131298036);
                                    if (textView2 != null) {
                                        i3 = 2131298037;
                                        TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131298037);
                                        if (textView3 != null) {
                                            i3 = 2131298347;
                                            WebView webView = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131298347);
                                            if (webView != null) {
                                                // This is reached only when all eight lookups
                                                // succeed, including the plain View from the fourth
                                                // lookup, which is required like the rest.
                                                return new WebArticleLayout((LinearLayout) view, imageView, findOptionalView, textView, textView2, textView3, webView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the id held in i3 into its resource name for the message,
                // so the error names the view whose lookup failed.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i3)));
            case 1:
                int i4 = GetDoubanCookieActivity.INITIAL_INDEX;
                // The toolbar is looked up again on every invocation; findViewById returns null if
                // the root layout holds no view with that id.
                return (Toolbar) activity.getBinding().rootLayout.findViewById(2131297913);
            default:
                int i5 = GetDoubanCookieActivity.INITIAL_INDEX;
                // Every invocation builds a new client bound to the activity.
                return new DoubanCookieWebViewClient(activity);
        }
    }
}
