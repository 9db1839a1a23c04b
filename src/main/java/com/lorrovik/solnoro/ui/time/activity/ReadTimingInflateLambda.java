/*
 * Supplies two deferred actions to ReadTimingActivity through one Function0 whose caseIndex, fixed
 * at construction, picks the action: build a SimpleOverlayBinding from a freshly inflated layout,
 * or finish the activity. The activity is held for the object's whole lifetime and is touched only
 * when invoke runs.
 */
package com.lorrovik.solnoro.ui.time.activity;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import ui.binding.SimpleOverlayBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReadTimingInflateLambda implements Function0 {

    public final int caseIndex;

    public final ReadTimingActivity boundsInParent;

    public ReadTimingInflateLambda(ReadTimingActivity readTimingActivity, int i) {
        this.caseIndex = i;
        this.boundsInParent = readTimingActivity;
    }

    // Case 0 inflates the view binding, any other case closes the activity.
    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        Activity activity = this.boundsInParent;
        switch (i) {
            case 0: {
                int i2 = ReadTimingActivity.DEFAULT_ID;
                // The layout is inflated with a null root and attachToRoot false, so the view is
                // detached and whoever receives the binding must add its root to a hierarchy.
                View view = activity.getLayoutInflater().inflate(2131492938, null, false);
                // missingId moves to the next ID only after the previous lookup succeeds, so if
                // either child is absent the exception names the first one not found.
                int missingId = 2131296963;
                if (((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296963)) != null) {
                    missingId = 2131297914;
                    View childView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297914);
                    if (childView != null) {
                        // The root is cast to RelativeLayout, so a layout with a different root
                        // type fails here with ClassCastException.
                        return new SimpleOverlayBinding((RelativeLayout) view, childView);
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                int i3 = ReadTimingActivity.DEFAULT_ID;
                activity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
