/*
 * Relays a click on a view to AboutActivity by passing the activity given at construction and the
 * clicked view to the static AboutActivity.handleClick. The work runs inside a small state loop.
 * Each case either moves to another state string, makes the call, or returns.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.AboutActivity;

public final class AboutClickListener2 implements View.OnClickListener {

    /**
     * Set once in the constructor and read on every click. Being final, it always refers to the
     * same activity.
     */
    public final AboutActivity activity2;

    public AboutClickListener2(AboutActivity activity) {
        activity2 = activity;
    }

    @Override
    public final void onClick(View window) {
        // This is the starting state. String.hashCode is fixed by the Java spec, so every click
        // walks the same sequence of cases.
        String existingItem = "\u06e5\u06e1\u06d7\u06d6\u06d7\u06dc\u06d8\u06e7\u06e1\u06e4\u06ec\u06e2\u06e2\u06da\u06e8\u06e7\u06d8\u06e5\u06d6\u06d7\u06e5\u06e1\u06d8\u06da\u06e1\u06ec\u06eb\u06e1\u06dc\u06d9\u06e6\u06d8\u06e2\u06e7\u06e0\u06e8\u06da\u06e7\u06e1\u06e8\u06e1\u06d7\u06d8\u06e0\u06e7\u06da\u06d9\u06e7\u06e0\u06dc\u06e0\u06e1\u06df\u06e2\u06df\u06e8";
        // State-driven loop: forwards the click to the activity once, then returns.
        while (true) {
            // The four XOR constants fold into one mask, so each case label is matched against the
            // masked hash rather than the raw one.
            switch (existingItem.hashCode() ^ 0x274 ^ 0x1ff ^ 0xc7 ^ 0x23526e7c) {
                case -1185283340:
                    existingItem = "\u06df\u06e1\u06eb\u06df\u06df\u06e8\u06d8\u06e8\u06e6\u06ec\u06d7\u06e8\u06d8\u06e1\u06df\u06da\u06e4\u06e2\u06dc\u06e6\u06dc\u06e6\u06db\u06e4\u06e4\u06e7\u06e0\u06e5\u06d8\u06e7\u06eb\u06e8\u06db\u06e1\u06da\u06eb\u06d9\u06da";
                    // break exits only the switch, so the while loop re-evaluates using the new
                    // state string.
                    break;
                case -310566879:
                    existingItem = "\u06d7\u06da\u06d8\u06e5\u06ec\u06df\u06d7\u06e6\u06d8\u06d8\u06d8\u06da\u06da\u06eb\u06d7\u06d9\u06db\u06e5\u06d8\u06ec\u06e8\u06db\u06df\u06d8\u06e7\u06da\u06eb\u06d9\u06e4\u06d8\u06e1";
                    break;
                case -129998298:
                    return;
                case 1348413387:
                    // This local copy shadows the field and holds the same reference.
                    final AboutActivity activity2 = this.activity2;
                    AboutActivity.handleClick(activity2, window);
                    existingItem = "\u06e1\u06d8\u06d6\u06da\u06db\u06e8\u06d8\u06e7\u06db\u06dc\u06ec\u06da\u06e7\u06e6\u06e2\u06e0\u06e8\u06ec\u06ec\u06d8\u06dc\u06e4\u06e0\u06e1\u06e6\u06e8\u06e4\u06e7\u06e6\u06df\u06e8\u06d8\u06e0\u06e4\u06d6\u06d8\u06d8\u06e8\u06d6";
                    break;
            }
        }
    }
}
