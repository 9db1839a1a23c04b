/*
 * Adapts ViewPager2 page transforms to a static method on the personal container fragment. Each
 * call passes the fragment and the offset captured at construction, together with the page and its
 * position.
 */
package app.ui.main.container.view.pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.lorrovik.solnoro.ui.main.container.PersonalContainerFragment;

public final class PersonalPageTransformer implements ViewPager2.PageTransformer {

    public final PersonalContainerFragment fragment;
    public final float offset;

    public PersonalPageTransformer(PersonalContainerFragment fragment, float offset) {
        this.fragment = fragment;
        this.offset = offset;
    }

    /**
     * ViewPager2 supplies v as the page's position relative to the current page: 0 when centered,
     * and -1 or 1 when one page away.
     */
    @Override
    public final void transformPage(View view, float v) {
        PersonalContainerFragment.applyTransform(
                fragment,
                offset,
                view,
                v
        );
    }

}
