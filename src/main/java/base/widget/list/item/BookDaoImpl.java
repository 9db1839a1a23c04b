package base.widget.list.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrovik.solnoro.R;

import kotlin.jvm.functions.Function0;

/**
 * The list-item rows of the book info sheet, whose row type no file declares: written from its set-up
 * (BookInfoBottomSheetFragment$BindItemLambda), a row with a title, a subtitle and a tap.
 */
public final class BookDaoImpl {
    private BookDaoImpl() {
    }

    public static final class FlagLiveDataSupplier {
        public String title = "";
        public String subtitle = "";
        private Function0<?> onClick;

        /** The row's tap. */
        public void setOnShelfAddListener(Function0<?> listener) {
            onClick = listener;
        }

        /** The row's view in [parent] (item_book_info_row), its tap running the listener. */
        public View inflate(ViewGroup parent) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book_info_row, parent, false);
            ((TextView) row.findViewById(R.id.tv_title)).setText(title);
            ((TextView) row.findViewById(R.id.tv_subtitle)).setText(subtitle);
            row.setOnClickListener(v -> {
                if (onClick != null) {
                    onClick.invoke();
                }
            });
            parent.addView(row);
            return row;
        }
    }
}
