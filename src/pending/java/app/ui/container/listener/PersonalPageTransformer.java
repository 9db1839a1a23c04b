/*
 * Hands every ViewPager page transform to a static PersonalContainerFragment method, along with
 * the bound fragment and an offset that stays constant.
 */
package app.ui.container.listener;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lorrovik.solnoro.ui.main.container.PersonalContainerFragment;

/**
 * 将页面变换交给PersonalContainerFragment处理
 */
public final class PersonalPageTransformer implements ViewPager.PageTransformer {

    public final PersonalContainerFragment fragment;
    public final float offset;

    public PersonalPageTransformer(PersonalContainerFragment fragment, float offset) {
        this.fragment = fragment;
        this.offset = offset;
    }

    @Override
    public final void transformPage(View view, float position) {
        // Position is relative to the current page: 0 when the page is centred, and -1 or 1 when
        // it is one page away.
        PersonalContainerFragment.applyPageTransform(fragment, offset, view, position);
    }
}
