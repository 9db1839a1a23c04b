/*
 * Serves as a PagerView.PageTransformer whose per-page work is done by
 * PersonalContainerFragment.applyPageTransform. The fragment and a float offset are fixed at
 * construction. transformPage passes both of them, plus the page view and the position value it
 * receives, to that static method. The call happens inside a loop in which a value derived from a
 * local state string picks each step, until a returning case ends it.
 */
package app.ui.main.container.pager;

import android.view.View;

import app.widget.pager.PagerView;

import com.lorrovik.solnoro.ui.main.container.PersonalContainerFragment;

public final class PersonalPageTransformer implements PagerView.PageTransformer {
    /**
     * Fixed at construction and passed unchanged as the second argument on each forwarded call;
     * nothing here reads or changes it otherwise.
     */
    public final float offset;
    /**
     * Fragment the transform is applied for; assigned once in the constructor.
     */
    public final PersonalContainerFragment fragment;

    public PersonalPageTransformer(PersonalContainerFragment personalContainerFragment, float f) {
        this.fragment = personalContainerFragment;
        this.offset = f;
    }

    /**
     * f is the position value supplied by PagerView for this page; it is handed on untouched as
     * the last argument.
     */
    @Override
    public final void transformPage(View view, float f) {
        String str = "\u06dc\u06eb\u06e1\u06d8\u06db\u06d8\u06df\u06df\u06df\u06db\u06db\u06eb\u06db\u06eb\u06eb\u06e7\u06d7\u06df\u06db\u06df\u06dc\u06d6\u06d6\u06eb\u06ec\u06d8\u06e0\u06db\u06ec\u06e6\u06d6\u06e8\u06df\u06df\u06db\u06dc\u06e8\u06d8\u06db\u06ec\u06e4\u06e0\u06e4\u06db\u06e0\u06e6\u06da\u06dc\u06d8\u06e6\u06d8";
        while (true) {
            // The state string's hashCode is XORed with fixed constants, and the result selects a
            // case. Cases that only reassign the string loop again without doing any page work.
            switch (str.hashCode() ^ 0x147 ^ 0xa0 ^ 0x94 ^ 0xcdcdf7e1) {
                case -1886693370:
                    // The one returning case, which ends transformPage.
                    return;
                case 1257802038:
                    str = "\u06e5\u06d9\u06dc\u06e2\u06e8\u06dc\u06d8\u06e0\u06e0\u06e6\u06db\u06db\u06e8\u06e4\u06d8\u06eb\u06e4\u06e2\u06e1\u06d8\u06dc\u06d8\u06e1\u06e5\u06d8\u06e8\u06d8\u06ec\u06e8\u06d8\u06eb\u06d9\u06eb\u06e2\u06e8\u06db\u06e0\u06e8\u06e8\u06d8\u06df\u06d8\u06e5\u06d8\u06e4\u06eb\u06da\u06d7\u06dc\u06d7\u06e2\u06df\u06da\u06d9\u06e1\u06d6\u06d8\u06e4\u06e1\u06d8\u06d8";
                    continue;
                case 1490230909:
                    // Performs the transform through the fragment with the stored offset, then
                    // switches to a new state string.
                    PersonalContainerFragment.applyPageTransform(this.fragment, this.offset, view, f);
                    str = "\u06ec\u06e2\u06d9\u06df\u06d8\u06dc\u06e4\u06e2\u06eb\u06eb\u06d6\u06e4\u06e6\u06e1\u06e8\u06e2\u06da\u06d9\u06ec\u06e5\u06e7\u06df\u06e6\u06d8\u06e5\u06da\u06dc\u06d8\u06e8\u06e8";
                    continue;
                case 1558992039:
                    str = "\u06ec\u06ec\u06e6\u06d8\u06df\u06e6\u06eb\u06e7\u06e4\u06e5\u06d8\u06dc\u06dc\u06dc\u06e1\u06ec\u06da\u06e5\u06d8\u06d7\u06ec\u06d6\u06d8\u06df\u06e1\u06ec\u06eb\u06dc\u06e7\u06e5\u06e6\u06d8\u06e2\u06db\u06e6\u06d8\u06e1\u06d9\u06db\u06db\u06d8\u06e4\u06e4\u06df\u06e4\u06e2\u06eb\u06db\u06e5\u06eb\u06e1\u06d8";
                    continue;
                case 1977359411:
                    str = "\u06e5\u06e2\u06dc\u06d8\u06e1\u06db\u06da\u06eb\u06e4\u06dc\u06d8\u06d8\u06e1\u06d6\u06e5\u06d8\u06e0\u06dc\u06eb\u06e6\u06e0\u06dc\u06d8\u06d7\u06e8\u06d6\u06d8\u06e8\u06e0\u06e6\u06e5\u06eb\u06e4\u06e0\u06e5\u06ec\u06e6\u06e8\u06dc\u06e8\u06df\u06da\u06dc\u06df\u06e7\u06e2\u06e1\u06d8\u06e6\u06dc\u06d8\u06e5\u06d6\u06da\u06d8\u06dc\u06db";
                    continue;
                default:
            }
        }
    }
}
