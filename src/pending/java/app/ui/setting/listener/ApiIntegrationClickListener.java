/*
 * Passes each click on its view to ApiIntegrationActivity.handleClick, together with the activity
 * supplied at construction, so that activity decides what the click does. onClick keeps no state
 * between calls. The state string is a local that is reset on every invocation, so each click
 * makes the same single pass before returning.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.ApiIntegrationActivity;

public final class ApiIntegrationClickListener implements View.OnClickListener {

    /**
     * Final reference set once in the constructor. onClick only reads it.
     */
    public final ApiIntegrationActivity activity2;

    public ApiIntegrationClickListener(ApiIntegrationActivity activity) {
        activity2 = activity;
    }

    @Override
    public final void onClick(View trackingId) {
        // The parameter named trackingId is the clicked View. It is handed on unchanged, and
        // session is only the loop's state string.
        String session = "\u06e8\u06e4\u06d6\u06d8\u06d7\u06e1\u06d8\u06d9\u06da\u06df\u06e1\u06e7\u06d6\u06d8\u06e1\u06e7\u06db\u06e1\u06d9\u06dc\u06d8\u06e8\u06d8\u06e8\u06e4\u06ec\u06e0\u06e2\u06da\u06e1\u06df\u06d8\u06dc\u06e7\u06e5\u06df\u06dc\u06e6\u06e0\u06e8\u06e1\u06eb\u06e5\u06d8";
        // State-driven loop: forwards the click to the activity once, then returns.
        while (true) {
            // The case is chosen by the state string's hash XORed with fixed constants. A case
            // that reassigns session and breaks sends control round the while loop again.
            switch (session.hashCode() ^ 0x266 ^ 0x37d ^ 0x167 ^ 0x4e6e3566) {
                case -316656323:
                    session = "\u06ec\u06d8\u06e6\u06e5\u06e1\u06e4\u06e8\u06d9\u06eb\u06d7\u06dc\u06e7\u06d8\u06e4\u06d9\u06e2\u06e5\u06eb\u06e4\u06dc\u06da\u06ec\u06e4\u06e4\u06e2\u06e4\u06e0\u06d6\u06d8\u06db\u06df\u06dc\u06d8\u06eb\u06e6\u06e7\u06d8\u06e1\u06e6\u06e7\u06dc\u06e7\u06e7\u06eb\u06dc\u06e5\u06d8\u06e8\u06d9\u06ec\u06df\u06e6\u06e4\u06e2\u06ec\u06da\u06e8\u06d7\u06dc";
                    break;
                case -43990759:
                    session = "\u06df\u06e2\u06d7\u06e1\u06e4\u06e5\u06d8\u06d7\u06d8\u06d8\u06d8\u06e4\u06ec\u06e0\u06d7\u06d7\u06e5\u06d8\u06e8\u06db\u06db\u06e1\u06d8\u06da\u06ec\u06eb\u06e4\u06e2\u06e6\u06e8\u06e6\u06db\u06e4\u06e8\u06dc\u06e5\u06e5\u06e1\u06df";
                    break;
                case 702045748:
                    final ApiIntegrationActivity activity2 = this.activity2;
                    // handleClick is static, so the activity instance must be passed explicitly.
                    // Any exception it throws leaves onClick at once, because nothing here catches
                    // it.
                    ApiIntegrationActivity.handleClick(activity2, trackingId);
                    session = "\u06d7\u06d7\u06e2\u06da\u06e7\u06e8\u06d8\u06e6\u06eb\u06e1\u06e6\u06da\u06db\u06e0\u06df\u06e6\u06d8\u06e4\u06d7\u06e1\u06d8\u06db\u06eb\u06df\u06e1\u06e6\u06e5\u06e7\u06df\u06df\u06d8\u06ec\u06d6\u06e4\u06e2\u06d6\u06d8\u06e5\u06d8\u06e4\u06d6\u06d7\u06dc\u06d8\u06ec\u06d7\u06d7\u06df\u06dc\u06d9\u06df\u06e6\u06e6";
                    break;
                // Apart from an exception from handleClick, this return is the only way out of the
                // loop.
                case -1046186008:
                    return;
            }
        }
    }
}
