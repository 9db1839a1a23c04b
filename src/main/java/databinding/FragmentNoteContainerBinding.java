package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorrovik.solnoro.R;

/**
 * Holds the views of the notes tab (NoteContainerFragment): the tab bar with its buttons and the
 * pager of the note pages.
 */
public final class FragmentNoteContainerBinding {
    public final LinearLayout root;
    public final View contentView;
    public final ImageButton btnLeft;
    public final TabLayout tabLayout;
    public final ImageButton btnSearch;
    public final ImageButton btnRight;
    public final ViewPager2 viewPager;

    public FragmentNoteContainerBinding(View root) {
        this.root = (LinearLayout) root;
        this.contentView = root.findViewById(R.id.note_container_content);
        this.btnLeft = root.findViewById(R.id.note_container_left_button);
        this.tabLayout = root.findViewById(R.id.note_container_tab_layout);
        this.btnSearch = root.findViewById(R.id.note_container_search_button);
        this.btnRight = root.findViewById(R.id.note_container_right_button);
        this.viewPager = root.findViewById(R.id.note_container_view_pager);
    }

    /** The notes tab layout (fragment_note_container) inflated without a parent, with its views bound. */
    public static FragmentNoteContainerBinding inflate(LayoutInflater inflater) {
        return new FragmentNoteContainerBinding(inflater.inflate(R.layout.fragment_note_container, null, false));
    }
}
