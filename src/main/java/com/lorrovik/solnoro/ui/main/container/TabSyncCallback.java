/*
 * Keeps a HomeNestedTabMediator's ViewPager and TabLayout in step through one callback class whose
 * type code picks the direction. Type 0 takes a selected tab index and moves the pager there with
 * smooth scrolling. Any other type takes a page index and selects the matching tab. Both
 * directions act only when the target differs from the current position, so a change made by one
 * side is not applied again when it comes back.
 */
package com.lorrovik.solnoro.ui.main.container;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabSyncCallback implements Function1<Integer, Unit> {
    public final int type;
    public final HomeNestedTabMediator tabHost;

    public TabSyncCallback(HomeNestedTabMediator homeNestedTabMediator, int type) {
        this.type = type;
        this.tabHost = homeNestedTabMediator;
    }

    @Override
    public final Unit invoke(Integer obj) {
        switch (this.type) {
            case 0:
                int selectedIndex = (Integer) obj;
                HomeNestedTabMediator homeNestedTabMediator = this.tabHost;
                if (homeNestedTabMediator.viewPager.getCurrentItem() != selectedIndex) {
                    homeNestedTabMediator.viewPager.setCurrentItem(selectedIndex, true);
                }
                return Unit.INSTANCE;
            default:
                int intValue = (Integer) obj;
                HomeNestedTabMediator mediator = this.tabHost;
                TabLayout tabLayout = mediator.tabLayout;
                if (tabLayout.getSelectedTabPosition() != intValue) {
                    boolean updateIndicator = false;
                    // For example, scrollState 2 after previousScrollState 1 leaves
                    // updateIndicator false.
                    boolean settlingFromIdle = mediator.scrollState == 2 && mediator.previousScrollState == 0;
                    int syncState = mediator.scrollState;
                    // The indicator moves only in scroll state 0, or in state 2 when the previous state is 0.
                    // Otherwise the tab is selected and the indicator stays put.
                    if (syncState == 0 || settlingFromIdle) {
                        updateIndicator = true;
                    }
                    // getTabAt returns null for an index outside the tab count, in which case no
                    // tab is selected.
                    TabLayout.Tab tab = tabLayout.getTabAt(intValue);
                    if (tab != null) {
                        tabLayout.selectTab(tab, updateIndicator);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
