package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovik.solnoro.R;

/**
 * Holds the views of the version history sheet (UpdateHistoryFragment): the title bar, whose
 * tv_title the sheet fills, and the list of versions.
 */
public final class FragmentUpdateHistoryBinding {
    public final LinearLayout root;
    public final View titleBar;
    public final RecyclerView recyclerView;

    public FragmentUpdateHistoryBinding(View root) {
        this.root = (LinearLayout) root;
        this.titleBar = root.findViewById(R.id.title_bar);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    /** The sheet's layout (fragment_update_history) inflated without a parent, with its views bound. */
    public static FragmentUpdateHistoryBinding inflate(LayoutInflater inflater) {
        return new FragmentUpdateHistoryBinding(inflater.inflate(R.layout.fragment_update_history, null, false));
    }
}
