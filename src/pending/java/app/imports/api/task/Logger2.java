/*
 * Click listener that hands each tap to a static handler on the activity it was built with,
 * passing that activity and the tapped view; the activity reference, fixed at construction, is its
 * only state.
 */
package app.imports.api.task;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity;

public final class Logger2 implements View.OnClickListener {
    /**
     * Passed back as the handler's first argument, so the static method knows which activity
     * instance the tap belongs to.
     */
    public final BraroVexActivity activity2;

    public Logger2(BraroVexActivity braroVexActivity) {
        this.activity2 = braroVexActivity;
    }

    @Override
    public final void onClick(View view) {
        // Flattened control flow: the string's hash selects the next step
        String s = "\u06df\u06e6\u06e4\u06e1\u06e1\u06e5\u06d7\u06e4\u06d7\u06e6\u06d8\u06e6\u06d8\u06da\u06d9\u06eb\u06e4\u06db\u06e6\u06d8\u06e8\u06ec\u06dc\u06db\u06e0\u06e7\u06e6\u06db\u06e0\u06e2\u06d6\u06d9\u06da\u06e5\u06e1\u06e7\u06df\u06eb\u06e2\u06e0\u06e5\u06d8\u06d6\u06d6\u06db\u06e7\u06d6\u06d6\u06ec\u06e4\u06e6\u06d8\u06df\u06e4\u06db\u06e8\u06eb";
        while (true) {
            // The switch key is the current string's hashCode XORed with fixed constants, so each
            // reassignment of s selects the case for the following pass.
            switch (s.hashCode() ^ 0x1b5 ^ 0xb8 ^ 0x14e ^ 0x1b912f79) {
                case -1656339373:
                    s = "\u06e8\u06e2\u06e5\u06d8\u06e1\u06d9\u06dc\u06d8\u06e8\u06d6\u06d7\u06e8\u06ec\u06d8\u06d8\u06d8\u06ec\u06d7\u06e5\u06d7\u06e1\u06d8\u06db\u06dc\u06d9\u06e8\u06d8\u06e8\u06d8\u06e7\u06e2\u06e0\u06dc\u06d7\u06e1\u06e1\u06e1\u06d7\u06d8\u06e1\u06d6\u06d8";
                    break;
                case -811715717:
                    // This is the only exit from the loop, and nothing is returned.
                    return;
                case 757687123:
                    // The key string is replaced after this call, and the next pass dispatches on
                    // the new string.
                    BraroVexActivity.onLogger2Click(this.activity2, view);
                    s = "\u06ec\u06d6\u06df\u06d9\u06e0\u06d8\u06d8\u06d7\u06db\u06d8\u06d8\u06df\u06ec\u06e5\u06d8\u06e0\u06d6\u06d8\u06ec\u06e8\u06dc\u06dc\u06d8\u06e7\u06d8\u06dc\u06d8\u06d8\u06e2\u06e6\u06d8\u06df\u06e0\u06e6\u06df\u06df\u06e8\u06d8\u06e1\u06eb\u06d8\u06eb\u06dc\u06e1\u06d8\u06d7\u06e8\u06d6";
                    break;
                case 1661583704:
                    s = "\u06d8\u06da\u06d6\u06eb\u06db\u06e6\u06df\u06e8\u06d8\u06e6\u06e2\u06e8\u06eb\u06dc\u06eb\u06e5\u06e4\u06e5\u06e5\u06e8\u06e1\u06d9\u06d7\u06eb\u06e1\u06d8\u06e6\u06da\u06df\u06e8\u06df\u06d6\u06e0\u06e6\u06e8\u06d8\u06db\u06d8\u06eb\u06d6\u06d8\u06da\u06ec\u06d7\u06e4\u06ec\u06e1";
                    break;
            }
        }
    }
}
