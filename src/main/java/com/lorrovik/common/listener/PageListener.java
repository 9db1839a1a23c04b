package com.lorrovik.common.listener;

import androidx.viewpager.widget.ViewPager;

/** A pager's page listener that reports only the page selected, to onPageChanged. */
public abstract class PageListener extends ViewPager.SimpleOnPageChangeListener {

    public abstract void onPageChanged(int position);

    @Override
    public void onPageSelected(int position) {
        onPageChanged(position);
    }
}
