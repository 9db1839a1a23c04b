package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovik.common.widget.SearchField;
import com.lorrovik.solnoro.R;

/** Holds the views of the book-source sheet (book_source_sheet). */
public final class BookSourceSheetBinding {
    public final LinearLayout root;
    public final View layoutTitle;
    public final SearchField searchField;
    public final RecyclerView rvSource;
    public final TextView tvAddSource;
    public final View tvRefresh;
    public final View btnClose;

    private BookSourceSheetBinding(View root) {
        this.root = (LinearLayout) root;
        this.layoutTitle = root.findViewById(R.id.layoutTitle);
        this.searchField = root.findViewById(R.id.searchField);
        this.rvSource = root.findViewById(R.id.rvSource);
        this.tvAddSource = root.findViewById(R.id.tvAddSource);
        this.tvRefresh = root.findViewById(R.id.tvRefresh);
        this.btnClose = root.findViewById(R.id.btnClose);
    }

    public static BookSourceSheetBinding bind(View root) {
        return new BookSourceSheetBinding(root);
    }
}
