/*
 * Turns a click on a view into a call to CameraFragment.onViewClicked, passing along the fragment
 * captured at construction and the clicked view. The handler walks a string-hash state loop, and
 * the view is forwarded only from the one case that makes the call.
 */
package app.camera.task;

import android.view.View;

import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment;

public final class AppearanceSettingClickListener implements View.OnClickListener {
    /**
     * Holds the fragment given to the constructor; it is final, so every click goes to the same
     * instance.
     */
    public final CameraFragment activity;

    public AppearanceSettingClickListener(CameraFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Dispatch loop keyed on string hashes
        String str = "\u06e8\u06eb\u06d6\u06e5\u06eb\u06ec\u06da\u06dc\u06dc\u06d8\u06e4\u06d8\u06e7\u06d8\u06e1\u06d6\u06e1\u06d9\u06dc\u06e1\u06e0\u06d9\u06e2\u06ec\u06e7\u06da\u06d8\u06d8\u06d8\u06e1\u06df\u06e1\u06d8\u06e8\u06d6\u06d7\u06e6\u06d6\u06e1\u06d8";
        while (true) {
            // The switch key is the current string's hashCode, which Java fixes for a given text,
            // XORed with four constants; editing any literal or constant changes which case is
            // hit.
            switch (str.hashCode() ^ 0x5a ^ 0x209 ^ 0xac ^ 0x12e47882) {
                case -483345412:
                    str = "\u06d7\u06e4\u06e6\u06d8\u06d6\u06e1\u06d6\u06d8\u06e0\u06d7\u06e5\u06df\u06e2\u06e8\u06d8\u06e4\u06dc\u06df\u06d7\u06d8\u06db\u06e7\u06d9\u06ec\u06d9\u06e4\u06db\u06e4\u06d7\u06d9\u06e5\u06dc";
                    break;
                case -124504926:
                    str = "\u06e8\u06db\u06d9\u06da\u06e6\u06d8\u06e4\u06e8\u06da\u06e2\u06e1\u06db\u06da\u06d8\u06ec\u06e7\u06e7\u06d7\u06e8\u06e5\u06e1\u06dc\u06eb\u06e8\u06d8\u06da\u06e0\u06e6\u06d8\u06da\u06e2\u06e0\u06e4\u06e2\u06eb\u06d8\u06ec\u06dc\u06d8";
                    break;
                case 1496256886:
                    CameraFragment.onViewClicked(this.activity, v);
                    str = "\u06e2\u06da\u06e5\u06d8\u06db\u06e5\u06dc\u06d8\u06d8\u06e8\u06df\u06e0\u06e5\u06d8\u06d8\u06e5\u06e6\u06e6\u06ec\u06d7\u06e8\u06d8\u06db\u06e1\u06da\u06d7\u06e6\u06d8\u06eb\u06e2\u06e4\u06e0\u06da\u06df\u06e5\u06e1\u06d8\u06e2\u06d6\u06d8\u06df\u06e8\u06df\u06e0\u06e8\u06e0\u06e1\u06e8\u06e5\u06e2\u06d8\u06d7";
                    break;
                case 2132904522:
                    return;
            }
        }
    }
}
