/*
 * Serves as the tab setup step for a TabLayoutMediator, delegating each tab's configuration to a
 * static TagManageActivity method along with the held activity.
 */
package app.notes.module.ui.tag.listener;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorrovik.solnoro.ui.tag.activity.TagManageActivity;

public final class TagManageTabListener implements TabLayoutMediator.TabConfigurationStrategy {

    public final TagManageActivity activity;

    public TagManageTabListener(TagManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // The mediator calls this once per tab with its zero-based position.
        TagManageActivity.k1(activity, tab, position);
    }


}
