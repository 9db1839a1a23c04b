/*
 * Animates ViewPager2 pages by handing each page and its position to
 * PersonalContainerFragment.applyTransform, along with a fragment and an offset fixed at
 * construction. ViewPager2 calls transformPage for each attached page as scrolling moves, so the
 * static method receives the same fragment and offset every time, and only the view and position
 * change. The forwarding call is reached through a loop that switches on a hash-derived key.
 */
package app.ui.container.listener;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.lorrovik.solnoro.ui.main.container.PersonalContainerFragment;

/**
 * 个人页面的transformer
 */
public final class PersonalPageTransformer2 implements ViewPager2.PageTransformer {
    /**
     * Passed on every transform call so the static method can work with this fragment.
     */
    public final PersonalContainerFragment fragment;
    /**
     * Forwarded unchanged on every call and not otherwise read here.
     */
    public final float offset;

    public PersonalPageTransformer2(PersonalContainerFragment fragment, float offset) {
        this.fragment = fragment;
        this.offset = offset;
    }

    /**
     * f is the page's position relative to the current item as ViewPager2 reports it: 0 for the
     * centred page, -1 for one page left and 1 for one page right, with fractions in between while
     * scrolling.
     */
    @Override
    public final void transformPage(View view, float f) {
        // 由字符串哈希值驱动的状态跳转
        String state = "\u06eb\u06d6\u06e6\u06d8\u06e7\u06d9\u06d8\u06d8\u06dc\u06da\u06d6\u06e6\u06df\u06dc\u06e2\u06da\u06dc\u06d8\u06dc\u06ec\u06db\u06e7\u06d7\u06d6\u06d9\u06ec\u06e5\u06d8\u06da\u06e0\u06dc\u06dc\u06eb\u06d8\u06d9\u06e5\u06d8\u06d8\u06db\u06e7\u06e1\u06d8\u06d8\u06e7\u06da\u06dc\u06e1\u06d6\u06d8\u06e1\u06db\u06d6\u06d8\u06d7\u06eb\u06e1\u06d8";

        while(true) {
            // Of five cases, three only swap the string, one calls applyTransform and then swaps
            // the string, and one returns. A key with no case repeats the loop with the string
            // unchanged.
            switch (state.hashCode() ^ 0x3a6 ^ 0x31e ^ 0x6d ^ 0xf97f1bda) {
                case -906945212:
                    state = "\u06eb\u06e6\u06eb\u06ec\u06d7\u06df\u06e4\u06d6\u06e7\u06d9\u06db\u06e7\u06e2\u06e2\u06da\u06df\u06d7\u06eb\u06df\u06e7\u06e5\u06d8\u06ec\u06ec\u06e8\u06d8\u06df\u06d7\u06dc\u06da\u06e4\u06d7\u06d9\u06eb\u06da\u06e2\u06d7\u06e2";
                    continue;
                case -740652697:
                    state = "\u06e2\u06e7\u06db\u06da\u06e8\u06e1\u06df\u06dc\u06dc\u06d9\u06da\u06da\u06db\u06d8\u06e7\u06e0\u06d9\u06e5\u06d8\u06e4\u06ec\u06e1\u06ec\u06d7\u06d6\u06d8\u06da\u06e6\u06ec\u06ec\u06e5\u06dc";
                    continue;
                case 604807081:
                    // The arguments follow the static method's order: fragment, offset, then the
                    // page view and its position.
                    PersonalContainerFragment.applyTransform(this.fragment, this.offset, view, f);
                    state = "\u06df\u06d9\u06d8\u06e7\u06da\u06e8\u06eb\u06dc\u06e1\u06df\u06eb\u06e1\u06d8\u06e5\u06eb\u06dc\u06d9\u06db\u06e6\u06da\u06e6\u06d8\u06e7\u06da\u06d8\u06d8\u06e8\u06e1\u06dc\u06e6\u06d6\u06e1\u06e5\u06e0\u06d9\u06d6\u06df\u06df\u06d9\u06d6\u06d6\u06e7\u06e2\u06df";
                    continue;
                case 617172325:
                    state = "\u06d8\u06d6\u06e1\u06d6\u06e1\u06e0\u06d9\u06d9\u06eb\u06d7\u06e2\u06db\u06dc\u06d8\u06d8\u06d8\u06df\u06e1\u06ec\u06d9\u06ec\u06e8\u06d8\u06e8\u06d8\u06e6\u06e4\u06e1\u06e0\u06e6\u06dc\u06d8\u06e5\u06eb\u06d8\u06d8\u06e7\u06e2\u06e0\u06d9\u06e1\u06e0\u06ec\u06ec\u06df\u06e0\u06e2\u06da\u06d8\u06ec\u06ec";
                    continue;
                case 1948633225:
                    return;
                default:
                    break;
            }

        }
    }
}
