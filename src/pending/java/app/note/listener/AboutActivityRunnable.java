/*
 * Forwards each value this Observer receives to NoteViewActivity.handleTextChanged, along with the
 * activity given at construction. The call runs inside a loop that switches on a transformed hash
 * of a string state. onChanged returns only when that value selects the return case.
 */
package app.note.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.note.activity.NoteViewActivity;

/**
 * NoteViewActivity中字符串数据变化的观察者
 */
public final class AboutActivityRunnable implements Observer {
    /**
     * Fixed at construction, so this observer is bound to a single activity instance.
     */
    public final NoteViewActivity activity;

    public AboutActivityRunnable(NoteViewActivity activity){
        super();
        this.activity=activity;
    }

    /**
     * The raw Observer type delivers value as Object. The handler case casts it to String, so a
     * non-String value throws ClassCastException there, while null passes the cast.
     */
    @Override
    public void onChanged(Object value) {
        String state;
        state = "\u06d9\u06e6\u06eb\u06d6\u06e6\u06e7\u06da\u06e0\u06dc\u06d8\u06e7\u06da\u06da\u06d9\u06e5\u06e8\u06e0\u06e2\u06ec\u06da\u06dc\u06db\u06e6\u06d8\u06d7\u06e6\u06e5\u06e5\u06da\u06e6\u06e5\u06d8\u06e5\u06e0\u06e1\u06eb\u06e7\u06db\u06ec\u06dc\u06d9\u06e8\u06dc\u06e5\u06db\u06eb\u06e6\u06d8\u06d9\u06e6\u06e6";
        // 按字符串哈希值跳转的状态机
        while (true) {
            // The current state's hash, XORed with four constants, selects the case. A result that
            // matches no case leaves state as it is, and the loop evaluates it again.
            switch (state.hashCode() ^ 0x101 ^ 0x61 ^ 0x124 ^ 0x12178253) {
                case -1441231608:
                    NoteViewActivity.handleTextChanged(activity, (String) value);
                    state = "\u06ec\u06e8\u06d8\u06e4\u06db\u06d9\u06e6\u06e5\u06db\u06e8\u06dc\u06d8\u06d8\u06e7\u06dc\u06d6\u06d8\u06db\u06e8\u06d8\u06d8\u06da\u06e1\u06e6\u06e6\u06d7\u06dc\u06e0\u06e6\u06e2\u06df\u06d9\u06e7";
                    break;
                case -390039044:
                    return;
                case 774625696:
                    state = "\u06e1\u06eb\u06e8\u06d8\u06ec\u06d6\u06ec\u06e8\u06ec\u06e0\u06e8\u06e8\u06e7\u06e8\u06e4\u06ec\u06d9\u06da\u06e8\u06d8\u06e6\u06e5\u06da\u06e6\u06e8\u06e1\u06d7\u06df\u06e6\u06d8\u06e8\u06df\u06d9";
                    break;
                case 1994789537:
                    state = "\u06e5\u06ec\u06e7\u06d6\u06db\u06e5\u06d8\u06ec\u06e2\u06e8\u06da\u06e0\u06e8\u06e5\u06d9\u06df\u06db\u06d6\u06dc\u06e6\u06e8\u06e1\u06df\u06e5\u06e4\u06d6\u06d6\u06d6\u06db\u06d9\u06e5\u06d9\u06d8\u06da\u06d7\u06e2\u06da\u06d7\u06d9\u06e8\u06e1\u06e0\u06e1\u06e4\u06d7\u06e0\u06e2\u06e5\u06e6\u06e4\u06eb\u06da";
                    break;
            }
        }
    }
}
