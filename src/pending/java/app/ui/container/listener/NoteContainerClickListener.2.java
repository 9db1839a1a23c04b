/*
 * Forwards clicks on a view to a static handler on NoteContainerFragment, passing the fragment
 * captured at construction and the clicked view. The call sits inside a loop that switches on a
 * hash-derived key and moves between string values; the returning case ends it.
 */
package app.ui.container.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.container.NoteContainerFragment;

/**
 * @desc ：笔记Fragment的ClickListener
 */
public final class NoteContainerClickListener implements View.OnClickListener {
    /**
     * The fragment that every click is reported against; it is fixed for the listener's life, so
     * targeting another fragment needs a new listener.
     */
    public final NoteContainerFragment fragment;

    public NoteContainerClickListener(NoteContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // 由字符串哈希值驱动的状态跳转
        String state = "\u06ec\u06e7\u06d8\u06ec\u06d7\u06d8\u06eb\u06df\u06d9\u06e7\u06d8\u06d6\u06d8\u06dc\u06e8\u06dc\u06d8\u06d6\u06df\u06df\u06e5\u06ec\u06e8\u06e5\u06dc\u06e5\u06d8\u06ec\u06dc\u06dc\u06e1\u06df\u06e8\u06ec\u06e8\u06e0\u06d6\u06da";

        while(true) {
            // The key is the string's hashCode XORed with four constants. Three cases set a new
            // string and continue; only one of them calls the handler first. One case returns.
            switch (state.hashCode() ^ 7 ^ 0x161 ^ 0xd7 ^ 0xfb5b353) {
                case -1470721977:
                    state = "\u06db\u06e5\u06df\u06e1\u06e8\u06e6\u06d8\u06e4\u06df\u06da\u06e2\u06ec\u06d6\u06df\u06e7\u06d6\u06d8\u06e6\u06e4\u06d7\u06d8\u06e6\u06e5\u06d6\u06db\u06d9\u06e1\u06e1\u06e7\u06e4\u06d9\u06e2\u06e0\u06dc\u06d9\u06e0\u06e1\u06d8\u06da\u06e5\u06ec\u06d8\u06db";
                    continue;
                case -1346274335:
                    // The fragment is passed explicitly because the handler is static; the clicked
                    // view is passed unchanged.
                    NoteContainerFragment.handleClick(this.fragment, it);
                    state = "\u06e7\u06d8\u06e1\u06d8\u06e8\u06eb\u06dc\u06d8\u06e8\u06e2\u06e1\u06d8\u06d6\u06db\u06d9\u06e6\u06e6\u06d8\u06d8\u06e4\u06d7\u06e5\u06eb\u06dc\u06db\u06e4\u06ec\u06d6\u06e0\u06db\u06d9\u06e1\u06e2\u06dc\u06d8\u06db\u06e2\u06e8\u06d8\u06db\u06da\u06d6\u06ec\u06e8\u06d7\u06ec\u06d7\u06da";
                    continue;
                case -976672495:
                    // The only exit from the loop.
                    return;
                case 402647505:
                    state = "\u06e2\u06d9\u06d8\u06e5\u06da\u06dc\u06db\u06e0\u06df\u06ec\u06e7\u06df\u06e4\u06dc\u06d8\u06eb\u06e1\u06dc\u06e8\u06e6\u06eb\u06e8\u06e8\u06d8\u06e5\u06e7\u06d7\u06da\u06da\u06e5\u06ec\u06e8\u06eb\u06da\u06d9\u06e2\u06d6\u06e8\u06e2\u06df\u06da\u06e4\u06e2\u06e5\u06e6\u06d6\u06d8\u06e7\u06e4\u06d8\u06d6\u06da\u06e8\u06e5\u06d8";
                    continue;
                default:
                    break;
            }

        }
    }
}
