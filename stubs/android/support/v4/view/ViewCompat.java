// Stand-in for the support library's ViewCompat (com.android.support:support-compat, on Google's Maven only): the
// member HelloCharts' chart views call, through the platform's View.
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }
}
