package rc;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorrovik.common.widget.SearchField;
import com.lorrovik.solnoro.R;

/** Holds the views of the book search sheet (fragment_book_search). */
public final class FragmentBookSearchBinding {
    public final View root;
    public final View titleBar;
    public final TextView sourceSwitchTitleTv;
    public final View sourceSelectorListCa;
    public final SearchField searchField;
    public final View sourceSelectContainer;
    public final TextView sheetDismissTv;

    private FragmentBookSearchBinding(View root) {
        this.root = root;
        this.titleBar = root.findViewById(R.id.titleBar);
        this.sourceSwitchTitleTv = root.findViewById(R.id.sourceSwitchTitleTv);
        this.sourceSelectorListCa = root.findViewById(R.id.sourceSelectorListCa);
        this.searchField = root.findViewById(R.id.searchField);
        this.sourceSelectContainer = root.findViewById(R.id.sourceSelectContainer);
        this.sheetDismissTv = root.findViewById(R.id.sheetDismissTv);
    }

    public static FragmentBookSearchBinding inflate(LayoutInflater inflater) {
        return new FragmentBookSearchBinding(inflater.inflate(R.layout.fragment_book_search, null, false));
    }
}
