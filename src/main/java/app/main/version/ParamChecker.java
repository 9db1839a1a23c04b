/*
 * Turns a long press on a child view of a BaseQuickAdapter item into a call to the static
 * NotesOfTagActivity.n1. It passes the activity captured at construction along with the adapter,
 * the pressed view and the item position. The handler runs a loop that switches on a key computed
 * from a local string's hash code. Each case either replaces that string, makes the n1 call, or
 * returns. The listener keeps no state beyond the activity reference, which is final.
 */
package app.main.version;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.activity.note.NotesOfTagActivity;

public final class ParamChecker implements BaseQuickAdapter.OnItemChildLongClickListener {
    // <editor-fold defaultstate="collapsed" desc="变量">
    public final NotesOfTagActivity activity;
    // </editor-fold>

    public ParamChecker(NotesOfTagActivity activity) {
        // The activity is fixed for the listener's lifetime and is the first argument of every n1
        // call made from here.
        this.activity = activity;
    }

    /**
     * The only return in this method yields true, which tells BaseQuickAdapter the long click was
     * consumed.
     */
    @Override
    public final boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int i) {
        String s = "\u06ec\u06e7\u06dc\u06d8\u06eb\u06ec\u06da\u06d9\u06dc\u06d8\u06da\u06d7\u06e6\u06d8\u06df\u06d6\u06db\u06eb\u06e6\u06e2\u06e0\u06e1\u06da\u06e6\u06dc\u06d8\u06da\u06e1\u06e6\u06d8\u06d8\u06df\u06e1\u06e2\u06e6\u06e2\u06e7\u06df\u06eb\u06e2\u06df\u06d6\u06d8\u06dc\u06dc\u06d6\u06d8\u06da\u06d8\u06dc\u06e2\u06e0\u06d6\u06d8\u06d8\u06d9\u06df\u06e4\u06e8\u06e6";
        while ( true ) {
            // The key is s.hashCode() XORed with four fixed constants, so each new value of s
            // selects the next case. The constants and the string literals must be changed
            // together, or a string will no longer land on its intended case.
            switch ( s.hashCode() ^ 0x29e ^ 0x324 ^ 0x59 ^ 0x30c68e52 ) {
                case -1576959459: {
                    // The position i is forwarded as given, with no bounds check in this method.
                    NotesOfTagActivity.n1( this.activity, adapter, view, i );
                    s = "\u06e8\u06da\u06e4\u06e8\u06e2\u06d7\u06d8\u06e6\u06e6\u06d8\u06d9\u06d8\u06d6\u06dc\u06dc\u06df\u06eb\u06da\u06d8\u06e8\u06e8\u06e6\u06e8\u06df\u06e5\u06d8\u06dc\u06e5\u06e6\u06d8\u06e2\u06d7\u06e1\u06ec\u06e5\u06e2\u06db\u06e4\u06dc\u06e6\u06e5\u06e8\u06e6\u06e8\u06e0\u06e0\u06e6\u06d8\u06d9\u06ec\u06e8\u06d8\u06d7\u06eb\u06d7\u06d7\u06e6\u06d7";
                    continue;
                }
                case -1404023400: {
                    s = "\u06da\u06e2\u06e8\u06d8\u06e2\u06e1\u06e7\u06d8\u06e7\u06da\u06d6\u06e8\u06d6\u06d8\u06d8\u06ec\u06e4\u06e1\u06d8\u06e0\u06d6\u06dc\u06d7\u06e8\u06d6\u06d8\u06dc\u06e1\u06eb\u06db\u06e0\u06dc\u06da\u06db\u06df";
                    continue;
                }
                case 105792680: {
                    s = "\u06e1\u06e2\u06d6\u06d8\u06e2\u06d6\u06e8\u06e6\u06e6\u06e6\u06d8\u06e6\u06d6\u06d9\u06dc\u06db\u06e7\u06e2\u06d9\u06eb\u06e5\u06e1\u06d6\u06da\u06d8\u06d8\u06db\u06e8\u06e7\u06e2\u06e5\u06e1\u06e7\u06e5\u06dc\u06e2\u06d6\u06e2\u06d7\u06e7\u06eb\u06e2\u06df\u06df";
                    continue;
                }
                case 495290090: {
                    s = "\u06ec\u06e2\u06e6\u06d8\u06d9\u06d8\u06e5\u06d8\u06d7\u06e1\u06e1\u06d8\u06ec\u06e6\u06d9\u06d8\u06df\u06d8\u06d8\u06db\u06dc\u06d8\u06d8\u06e8\u06e8\u06e0\u06d7\u06da\u06ec\u06e6\u06e6\u06e8\u06e5\u06db\u06e1\u06d8\u06db\u06db\u06e0\u06e7\u06e7\u06d8\u06ec\u06e5\u06ec\u06d8\u06dc\u06eb\u06e6\u06d9\u06e5\u06d9\u06eb\u06e0\u06e0\u06dc\u06e7\u06d8\u06e4\u06eb\u06e5";
                    continue;
                }
                case 1507755580: {
                    s = "\u06e5\u06e7\u06eb\u06e5\u06e5\u06dc\u06d8\u06eb\u06e6\u06e2\u06e6\u06e7\u06e8\u06d8\u06df\u06e4\u06e1\u06d8\u06d6\u06e8\u06e1\u06d8\u06d6\u06da\u06d9\u06d6\u06e0\u06e2\u06e0\u06d6\u06df\u06da\u06db\u06e6\u06d8\u06d6\u06e4\u06e7\u06e0\u06d8\u06eb";
                    continue;
                }
                case 1909710997: {
                    // This is the sole exit from the loop.
                    return true;
                }
                // A key matching no case leaves s unchanged and goes round the loop again.
                default: {
                    continue;
                }
            }
        }
    }
}
