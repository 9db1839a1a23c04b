/*
 * Routes clicks to ReadTimingSettingActivity.handleClick, passing the activity stored at
 * construction and the clicked view. onClick runs a local state loop: the hash of a state string,
 * XORed with constants, picks a case. Each case assigns the next state, makes the single call to
 * the activity, or returns. Because the state is local and starts from the same value, repeated
 * clicks behave identically.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.ReadTimingSettingActivity;

public final class ReadTimingClickListener implements View.OnClickListener {

    /**
     * Final reference assigned once in the constructor. It is only read by onClick.
     */
    public final ReadTimingSettingActivity activity2;

    public ReadTimingClickListener(ReadTimingSettingActivity activity) {
        activity2 = activity;
    }

    @Override
    public final void onClick(View var) {
        // session is only the loop's state string, and the clicked view is var.
        String session = "\u06e6\u06e8\u06e5\u06d8\u06e0\u06eb\u06e8\u06dc\u06dc\u06e8\u06d8\u06e5\u06e6\u06d8\u06d8\u06d8\u06e6\u06ec\u06e4\u06da\u06e0\u06e7\u06da\u06e8\u06d7\u06e7\u06ec\u06da\u06ec\u06dc\u06df\u06db\u06db";
        // State-driven loop: forwards the click to the activity once, then returns.
        while (true) {
            // The XOR constants combine into a fixed mask, so case labels correspond to masked
            // hashes rather than raw String.hashCode values.
            switch (session.hashCode() ^ 0x18e ^ 0x3a ^ 0x284 ^ 0x4aaefa9c) {
                // Apart from an exception from handleClick, this return is the only exit from the
                // while loop.
                case 474983368:
                    return;
                case 1134537471:
                    final ReadTimingSettingActivity activity2 = this.activity2;
                    // The static handler needs the instance passed in explicitly. An exception
                    // from it propagates out of onClick uncaught.
                    ReadTimingSettingActivity.handleClick(activity2, var);
                    session = "\u06d9\u06e0\u06e2\u06e2\u06e0\u06d8\u06d8\u06df\u06eb\u06ec\u06ec\u06dc\u06d8\u06dc\u06d6\u06e5\u06d8\u06d8\u06e0\u06ec\u06d8\u06e8\u06d8\u06e0\u06e1\u06e5\u06d8\u06db\u06e5\u06e6\u06d8\u06eb\u06e6\u06d8\u06e2\u06e4\u06df\u06eb\u06e4\u06da\u06e5\u06e6\u06d8\u06e6\u06e6\u06e8\u06d8\u06db\u06dc\u06e1\u06d8\u06e2\u06d6\u06d8";
                    break;
                case -608016902:
                    session = "\u06d9\u06e7\u06dc\u06d8\u06e4\u06e7\u06d6\u06d6\u06e1\u06eb\u06e8\u06e2\u06e2\u06e7\u06e8\u06ec\u06da\u06ec\u06e8\u06d8\u06e4\u06e2\u06eb\u06d6\u06da\u06d9\u06ec\u06dc\u06df\u06e4\u06e0\u06df\u06e0\u06e1\u06e1\u06e7\u06d8\u06e0\u06db\u06e6\u06d8\u06dc\u06e4\u06e5\u06df\u06e7\u06d8\u06d9\u06e2\u06d8\u06e5\u06d6\u06db\u06e7\u06e7\u06e7";
                    break;
                case 440040941:
                    session = "\u06d6\u06e0\u06e2\u06e0\u06d8\u06ec\u06e4\u06e7\u06e8\u06d8\u06d6\u06e2\u06dc\u06e6\u06eb\u06eb\u06e1\u06ec\u06e8\u06dc\u06db\u06e1\u06d6\u06dc\u06e1\u06d8\u06dc\u06eb\u06e7\u06e4\u06e8\u06eb";
                    break;
            }
        }
    }
}
