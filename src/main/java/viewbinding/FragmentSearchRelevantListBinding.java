package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovik.solnoro.R;

/** Holds the views of the search screen's relevant-content page (SearchRelevantListFragment): its list. */
public final class FragmentSearchRelevantListBinding {
    public final FrameLayout root;
    public final RecyclerView rvSearchRelevantList;

    public FragmentSearchRelevantListBinding(View root) {
        this.root = (FrameLayout) root;
        this.rvSearchRelevantList = root.findViewById(R.id.rvSearchRelevantList);
    }

    public static FragmentSearchRelevantListBinding inflate(LayoutInflater inflater) {
        return new FragmentSearchRelevantListBinding(inflater.inflate(R.layout.fragment_search_relevant_list, null, false));
    }
}
