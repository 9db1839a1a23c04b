/*
 * Adapts a BookContainerFragment to TabMediator.TabConfigurator, so that each tab and the position
 * the mediator supplies for it reach the fragment's static configureTab, together with the
 * fragment held here.
 */
package app.ui.main.container.fragment.listener;

import app.view.tabs.mediator.strategy.TabMediator;

import com.google.android.material.tabs.TabLayout;
import com.lorrovik.solnoro.ui.main.container.BookContainerFragment;

public final class BookContainerTabListener implements TabMediator.TabConfigurator {
    public final BookContainerFragment fragment;

    public BookContainerTabListener(BookContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        BookContainerFragment.configureTab(fragment, tab, position);
    }
}
