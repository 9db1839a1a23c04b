/*
 * Forwards item clicks from a BaseQuickAdapter list to the static
 * ChapterRemoteSyncFragment.onRemoteSyncItemClick, passing adapter, view and position through
 * unchanged. One shared object is built by the static initializer and exposed as instance, and the
 * constructor is private. Both the click handler and the initializer run their steps in a loop
 * whose switch is keyed on a state string's hashCode XORed with fixed constants.
 */
package app.chapter.sheet.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.chapter.sheet_fragment.ChapterRemoteSyncFragment;

/**
 * @desc : 远程同步列表项点击监听
 */
public final class ChapterRemoteSyncClickListener implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Assigned once, after the static initializer's loop ends. The class has no instance fields,
     * so sharing this one object carries no per-list data.
     */
    public static final ChapterRemoteSyncClickListener instance;

    /**
     * Private, which leaves the static instance as the way other classes get a listener.
     */
    private ChapterRemoteSyncClickListener() {
    }

    /**
     * Keeps no state of its own, and pos is passed on without any range check.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        String state = "\u06e0\u06d9\u06e8\u06d8\u06d7\u06d7\u06e8\u06e1\u06d7\u06e5\u06d8\u06d6\u06da\u06dc\u06e0\u06e5\u06e5\u06e7\u06e6\u06e6\u06d8\u06dc\u06d9\u06df\u06e8\u06d6\u06eb\u06eb\u06e8\u06e2\u06e2\u06df\u06e6\u06e6\u06df\u06d8\u06d8\u06e4\u06e8\u06da\u06e5\u06d7\u06e4\u06e8\u06eb\u06e7\u06e7\u06e2\u06d8\u06e7\u06e8\u06d6\u06d7\u06dc\u06e7\u06e8\u06df\u06dc";
        while (true) {
            // The XOR constants are fixed, so the case reached depends only on the state string
            // and never on the click arguments.
            switch (state.hashCode() ^ 0x3e5 ^ 0x90 ^ 0x9d ^ 0x4c8f08df) {
                case -2056307753:
                    state = "\u06df\u06d7\u06d9\u06d6\u06e8\u06e1\u06db\u06db\u06d8\u06d8\u06d7\u06e1\u06d7\u06eb\u06d6\u06d8\u06e0\u06e2\u06e7\u06e5\u06e1\u06d6\u06e0\u06e8\u06e8\u06d8\u06d9\u06e1\u06d8\u06d8\u06e1\u06eb\u06e1\u06d8\u06db\u06ec\u06df\u06e0\u06d9\u06d8\u06da\u06d7\u06e5\u06d8\u06e2\u06df\u06e0";
                    continue;
                case -1993359907:
                    state = "\u06d8\u06ec\u06d6\u06d8\u06e0\u06e4\u06e1\u06d8\u06e2\u06e6\u06dc\u06d7\u06d7\u06d8\u06e5\u06da\u06e0\u06eb\u06d6\u06e0\u06e0\u06e6\u06d8\u06e4\u06e6\u06d8\u06e5\u06df\u06da\u06dc\u06eb\u06e1\u06d8\u06e4\u06d7\u06d8\u06d8\u06e5\u06eb";
                    continue;
                case -486945667:
                    state = "\u06e7\u06ec\u06e1\u06d9\u06e8\u06e0\u06e4\u06db\u06d6\u06d8\u06dc\u06eb\u06d7\u06d7\u06e4\u06e2\u06e5\u06e5\u06d8\u06e2\u06e7\u06e0\u06dc\u06d7\u06e6\u06d8\u06d8\u06d6\u06d8\u06d8\u06e8\u06d7\u06da\u06ec\u06e6\u06e2\u06da\u06e4\u06db\u06e1\u06d8\u06d6\u06e4\u06da";
                    continue;
                case 913037267:
                    // The only exit from the handler; no case here tests adapter, view or pos, so
                    // no input changes the path taken to reach it.
                    return;
                case 1818467773:
                    state = "\u06e0\u06db\u06eb\u06db\u06e1\u06ec\u06d7\u06d8\u06e6\u06d9\u06e5\u06d6\u06da\u06e8\u06dc\u06df\u06db\u06d6\u06e6\u06e5\u06e8\u06db\u06d6\u06d8\u06e6\u06d9\u06d8\u06d8\u06e6\u06e2\u06e6\u06e7\u06d6\u06e5\u06da\u06da\u06dc\u06d9\u06ec\u06db\u06d7\u06e2\u06e4\u06ec\u06e6\u06d9\u06e2\u06e0";
                    continue;
                case 1906811881:
                    // The forwarding call: the click's adapter, view and position go to a static
                    // method, so no fragment instance is needed here.
                    ChapterRemoteSyncFragment.onRemoteSyncItemClick(adapter, view, pos);
                    state = "\u06d9\u06da\u06dc\u06d8\u06e4\u06e4\u06e7\u06eb\u06df\u06dc\u06df\u06e2\u06d6\u06e2\u06e6\u06d8\u06e8\u06d7\u06e5\u06d8\u06e5\u06d9\u06e4\u06da\u06e7\u06e8\u06d8\u06df\u06e7\u06dc\u06dc\u06dc\u06d6\u06e6\u06df\u06eb\u06ec\u06eb\u06e4\u06e4\u06d8\u06d9\u06df\u06df\u06d8\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    static {
        // Stays null unless the constructing case runs before the exit case.
        ChapterRemoteSyncClickListener created = null;
        String state = "\u06da\u06e5\u06e0\u06e6\u06e6\u06ec\u06e0\u06e7\u06ec\u06e6\u06e5\u06dc\u06e7\u06e8\u06e7\u06da\u06df\u06d8\u06d8\u06e6\u06e7\u06e7\u06e5\u06ec\u06e1\u06dc\u06db\u06e1\u06d8\u06da\u06df\u06d8\u06d8\u06eb\u06d6\u06e7\u06d8\u06e7\u06dc\u06e7\u06d8\u06ec\u06db\u06e8\u06d8\u06dc\u06ec\u06da\u06e5\u06e7\u06d7\u06e8\u06d7\u06d6";
        while (true) {
            // Same pattern as onItemClick with its own constants: one case builds the object, and
            // another leaves.
            switch (state.hashCode() ^ 0xec ^ 0x347 ^ 0x120 ^ 0x7a0c4c96) {
                case -390359720:
                    // This break leaves only the switch. The other cases end with continue and so
                    // skip the break below, which means only this case reaches it.
                    break;
                case 478711373:
                    created = new ChapterRemoteSyncClickListener();
                    state = "\u06df\u06e6\u06df\u06e7\u06df\u06e2\u06e0\u06d6\u06ec\u06e6\u06df\u06dc\u06ec\u06d7\u06e4\u06e1\u06e2\u06d6\u06d9\u06e4\u06df\u06e1\u06dc\u06dc\u06d6\u06e7\u06e7\u06df\u06df\u06e1\u06d8";
                    continue;
                default:
                    continue;
            }
            // Ends the while loop once the switch has been left through the exit case.
            break;
        }
        // A blank final cannot be assigned inside the loop, so it is set once here.
        instance = created;
    }
}
