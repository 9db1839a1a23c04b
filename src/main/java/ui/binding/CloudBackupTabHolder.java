/*
 * Binds the statistics tab screen's views under a LinearLayout root: a backup button, a backup
 * state view, the tabs and a view pager. inflate builds the layout and finds each view by id, and
 * getRoot returns the root so it can be attached.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.ui.common.widget.CloudBackupStateView;

public final class CloudBackupTabHolder {

    public final LinearLayout layoutRoot;

    public final ImageButton backupButton;

    /**
     * 备份状态视图。
     */
    public final CloudBackupStateView backupState;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public CloudBackupTabHolder(LinearLayout layoutRoot, ImageButton backupButton, CloudBackupStateView backupState, TabLayout tabLayout, ViewPager2 viewPager) {
        this.layoutRoot = layoutRoot;
        this.backupButton = backupButton;
        this.backupState = backupState;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /** The root view, under the name view bindings give it. */
    public LinearLayout getRoot() {
        return layoutRoot;
    }

    /** The statistics tab layout (fragment_statistics_container) inflated without a parent, with its views bound. */
    public static CloudBackupTabHolder inflate(LayoutInflater inflater) {
        // Because no parent is passed, the root has no layout params until the container it is
        // added to supplies them.
        View root = inflater.inflate(R.layout.fragment_statistics_container, null, false);
        // The layout's root must be a LinearLayout, or this cast throws; an id missing from the
        // layout leaves that field null instead of failing here.
        return new CloudBackupTabHolder((LinearLayout) root, root.findViewById(R.id.statistics_backup_button),
            root.findViewById(R.id.statistics_backup_state), root.findViewById(R.id.statistics_tab_layout),
            root.findViewById(R.id.statistics_view_pager));
    }
}
