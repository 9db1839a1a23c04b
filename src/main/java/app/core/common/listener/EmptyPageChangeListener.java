/*
 * No-op ViewPager page change listener; subclasses override only the page callbacks they care
 * about and inherit empty handling for the rest.
 */
package app.core.common.listener;

import androidx.viewpager.widget.ViewPager;

public class EmptyPageChangeListener implements ViewPager.OnPageChangeListener
{
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {}

    @Override
    public void onPageScrollStateChanged(int state) {}
}
