/*
 * Passes each click on to ReadTimeRecordActivity.onMenuViewClick along with the activity supplied
 * at construction. Its onClick iterates a switch over a key computed from the current state
 * string. Each case reassigns that string, performs the delegating call before reassigning, or
 * returns. Because the state is a local initialized from a literal, the sequence of cases taken is
 * the same on every click.
 */
package app.time.click;

import android.view.View;

import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity;

public final class BitmapFileWriter implements View.OnClickListener {
    public final ReadTimeRecordActivity activity;

    public BitmapFileWriter(ReadTimeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Control flow is driven by the hash of the current state string
        String state = "\u06db\u06e7\u06e6\u06d8\u06d8\u06e8\u06d8\u06d8\u06da\u06eb\u06d6\u06df\u06dc\u06d8\u06d8\u06e7\u06d7\u06db\u06e4\u06ec\u06e6\u06d8\u06db\u06ec\u06e2\u06d8\u06e6\u06e8\u06e4\u06e6\u06e2\u06e4\u06df\u06e0\u06d7\u06e7\u06e0\u06eb\u06eb\u06e8\u06d8";
        while (true) {
            // Folding the constants gives 0x2c1 ^ 0x4d = 0x28c, then ^ 0x103 = 0x38f, then ^
            // 0x2db193c5 = 0x2db1904a.
            switch (state.hashCode() ^ 0x2c1 ^ 0x4d ^ 0x103 ^ 0x2db193c5) {
                case -290148796 -> {
                    // Only this case invokes the activity; the other cases just advance the state
                    // or leave.
                    ReadTimeRecordActivity.onMenuViewClick(this.activity, v);
                    state = "\u06ec\u06e2\u06e5\u06d8\u06e6\u06d8\u06e1\u06d8\u06df\u06d8\u06e0\u06d9\u06db\u06dc\u06d8\u06df\u06dc\u06e8\u06e6\u06df\u06d6\u06e1\u06d8\u06e5\u06e7\u06d9\u06db\u06e2\u06dc\u06d8\u06e1\u06df\u06d6\u06d8\u06d7\u06d9\u06e1\u06d8\u06e2\u06ec\u06e6\u06d8\u06e6\u06d6\u06e7\u06d8\u06d6\u06e5\u06d7";
                }
                case 556994029 -> state = "\u06e1\u06dc\u06d6\u06e1\u06eb\u06d8\u06d8\u06e4\u06d8\u06d8\u06e2\u06db\u06e8\u06d8\u06e7\u06eb\u06d6\u06d8\u06df\u06d8\u06d8\u06d8\u06d7\u06dc\u06d8\u06ec\u06e4\u06d6\u06d8\u06df\u06e6\u06e4\u06e6\u06e8\u06e8\u06d8\u06d7\u06e4\u06e0\u06df\u06e6\u06d7\u06e8\u06e6\u06d8\u06d8\u06df\u06db\u06d8\u06d8\u06eb\u06d7\u06dc\u06e4\u06dc\u06e1\u06da\u06d7\u06df\u06dc\u06e1";
                case 851677675 -> state = "\u06eb\u06df\u06e5\u06da\u06e2\u06e6\u06d8\u06e5\u06df\u06d7\u06ec\u06e4\u06d6\u06e5\u06d9\u06d7\u06dc\u06e7\u06df\u06da\u06dc\u06e8\u06d8\u06dc\u06eb\u06e7\u06e8\u06db\u06e0\u06da\u06d7\u06d8\u06d8\u06e7\u06e6\u06e8\u06d6\u06ec\u06e0\u06d9\u06d7\u06d8\u06d7\u06d7\u06e5\u06d8\u06d7\u06d6\u06e8\u06d8\u06e4\u06e1\u06e8\u06d8\u06e1\u06df\u06da\u06d9\u06e4\u06e7";
                case 1933150526 -> {
                    return;
                }
                default -> {
                }
            }
        }
    }
}
