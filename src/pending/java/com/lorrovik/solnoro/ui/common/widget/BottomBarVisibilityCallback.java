/*
 * Data-source listener bound to a BottomNavigationBar that sets the bar's isAnimating flag on
 * onStart and clears it on hide.
 */
package com.lorrovik.solnoro.ui.common.widget;

import datasource.DataSourceHolder;
import datasource.DataSourceSubscriber;

public final class BottomBarVisibilityCallback implements DataSourceHolder, DataSourceSubscriber {
    public final BottomNavigationBar bar;

    public BottomBarVisibilityCallback(BottomNavigationBar bar) {
        this.bar = bar;
    }

    @Override
    public void hide() {
        this.bar.isAnimating = false;
    }

    @Override
    public void onStart() {
        this.bar.isAnimating = true;
    }
}
