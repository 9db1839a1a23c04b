/*
 * Forwards a tab callback to the static BookContainerFragment.handleTabSelected, passing the
 * TabLayout.Tab, its position and the fragment held since construction. The callback runs a
 * key-driven loop in which each key string's hash, XORed with fixed constants, picks a case. That
 * case rewrites the key, makes the call and rewrites the key, or returns. Three of the five
 * labelled cases only rewrite the key.
 */
package app.ui.main.container.pager;

import com.google.android.material.tabs.TabLayout;
import com.lorrovik.solnoro.ui.main.container.BookContainerFragment;

public final class BookTabSelectedListener
implements Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.
Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.
Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
{
    /**
     * Final and assigned only in the constructor, so every callback targets the same fragment.
     */
    public final BookContainerFragment fragment;

    public BookTabSelectedListener(BookContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(TabLayout.Tab tab, int position) {
        // String-keyed state machine: one state calls into the fragment, another returns.
        String state = "\u06d7\u06e1\u06d8\u06d8\u06e6\u06e7\u06d8\u06da\u06db\u06dc\u06d8\u06da\u06e2\u06df\u06dc\u06d9\u06e1\u06d8\u06e2\u06dc\u06ec\u06e0\u06e8\u06e7\u06eb\u06da\u06ec\u06e7\u06d9\u06e1\u06d8\u06e0\u06e6\u06df\u06e6\u06d6\u06d8\u06ec\u06e2\u06e6\u06dc\u06db\u06d9\u06e8\u06d6\u06d7";
        while (true)
            switch (state.hashCode() ^ 0x3c2 ^ 0x3ac ^ 0x3c6 ^ 0x1e25f8bc) {
                case -1155243720: {
                    // tab and position are handed on unchanged, and this method does not check
                    // position against the tab.
                    BookContainerFragment.handleTabSelected(fragment, tab, position);
                    state = "\u06df\u06e5\u06d6\u06d8\u06e5\u06d7\u06e2\u06ec\u06e5\u06d8\u06d8\u06e7\u06e0\u06e6\u06d8\u06dc\u06da\u06df\u06dc\u06e5\u06db\u06df\u06d9\u06dc\u06d6\u06dc\u06e8\u06e5\u06dc\u06e7\u06d8\u06d7\u06df\u06e6";
                    continue;
                }

                case -1143097556: {
                    state = "\u06d8\u06ec\u06e7\u06ec\u06d8\u06e0\u06eb\u06dc\u06e8\u06e5\u06eb\u06d8\u06db\u06da\u06d9\u06e2\u06e4\u06d7\u06d8\u06e7\u06e0\u06e2\u06da\u06eb\u06e2\u06d7\u06e4\u06e8\u06d7\u06e2";
                    continue;
                }

                case 1148904073: {
                    state = "\u06e2\u06eb\u06d7\u06d6\u06e5\u06d8\u06db\u06e0\u06e8\u06df\u06d7\u06e2\u06d8\u06d8\u06e7\u06db\u06d9\u06da\u06e0\u06e1\u06e7\u06d6\u06dc\u06e8\u06d7\u06eb\u06e6\u06d8\u06e8\u06d9\u06ec\u06d6\u06d9\u06ec\u06d7\u06db\u06d6\u06dc\u06d8\u06df\u06da\u06d8\u06dc\u06d8\u06e4\u06e8\u06da\u06da\u06e8\u06e6";
                    continue;
                }

                case 1272154349: {
                    return;
                }

                case 1526222304: {
                    state = "\u06e4\u06db\u06e5\u06d8\u06d8\u06d8\u06e8\u06d8\u06da\u06e2\u06d7\u06d9\u06dc\u06da\u06d9\u06d7\u06e8\u06d6\u06db\u06e0\u06e4\u06e6\u06d6\u06e5\u06e8\u06d8\u06ec\u06e2\u06da\u06e4\u06e7\u06e8\u06d8\u06d9\u06eb\u06df\u06d8\u06e7\u06e5\u06d8";
                    continue;
                }

                // An unmatched hash keeps the current key and repeats the loop.
                default:
                    continue;
            }
    }
}
