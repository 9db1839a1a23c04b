/*
 * A callback that, when run, passes its activity and a BookDisplayItemClickListener to the static
 * NoteWidgetSettingActivity.updateNoteWidget. Both values are captured in the constructor, so run
 * uses the pair given at creation. The run body loops over a string state whose mixed hash selects
 * a case; one case makes the update call, and a single case returns.
 */
package app.widget.setting.listener;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;

import app.base.function.callback.VoidCallback;
import app.widget.ui.book.adapter.BookDisplayItemClickListener;

public final class NoteWidgetUpdateTask implements VoidCallback {
    public final NoteWidgetSettingActivity activity;
    /**
     * The listener given to updateNoteWidget along with the activity; the field name repeats the
     * type name, and run reads it as this.BookDisplayItemClickListener.
     */
    public final BookDisplayItemClickListener BookDisplayItemClickListener;

    public NoteWidgetUpdateTask(NoteWidgetSettingActivity noteWidgetSettingActivity, BookDisplayItemClickListener BookDisplayItemClickListener2) {
        this.activity = noteWidgetSettingActivity;
        this.BookDisplayItemClickListener = BookDisplayItemClickListener2;
    }

    @Override
    public final void run() {
        String str2 = "\u06ec\u06db\u06e0\u06e7\u06e8\u06e1\u06e2\u06e4\u06e8\u06e7\u06dc\u06e0\u06e2\u06e7\u06e7\u06e7\u06e1\u06e8\u06d8\u06e4\u06d9\u06d8\u06d6\u06df\u06eb\u06d9\u06dc\u06e2\u06d8\u06e2\u06e8\u06ec\u06dc\u06d8\u06dc\u06e8\u06db\u06e8\u06e0\u06dc\u06d9\u06ec\u06e8";
        while (true) {
            // The state's hashCode is XORed with four constants to select a case; any case other
            // than the returning one assigns a new state and loops again.
            switch ((((str2.hashCode() ^ 0x19b) ^ 0x2c9) ^ 0x2b6) ^ 0xdad41eb4) {
                case 173235257:
                    return;
                case 698275838:
                    str2 = "\u06da\u06e8\u06e1\u06d8\u06d8\u06e4\u06dc\u06e5\u06db\u06d6\u06d8\u06d7\u06d9\u06e1\u06d8\u06e5\u06e1\u06d9\u06df\u06e6\u06e6\u06d9\u06ec\u06e4\u06e4\u06d8\u06dc\u06e7\u06d6\u06e7\u06e7\u06d9\u06dc\u06d7\u06da\u06e0\u06dc\u06d7\u06e5\u06d8\u06d8\u06db\u06d8\u06d8\u06db\u06e1\u06e6\u06e1\u06e4\u06e4\u06db\u06e7\u06d9";
                    break;
                case 1171375605:
                    // Neither field is checked for null before the call, so whatever the
                    // constructor received reaches updateNoteWidget unchanged.
                    NoteWidgetSettingActivity.updateNoteWidget(this.activity, this.BookDisplayItemClickListener);
                    str2 = "\u06ec\u06d6\u06e5\u06e8\u06e2\u06df\u06eb\u06e4\u06e1\u06e7\u06e8\u06df\u06ec\u06d7\u06e0\u06e2\u06e2\u06d8\u06d8\u06e4\u06e4\u06d8\u06e7\u06e0\u06d6\u06d8\u06e2\u06e7\u06e6\u06e8\u06dc\u06dc\u06eb\u06e0\u06ec\u06df\u06e5\u06e1";
                    break;
            }
        }
    }
}
