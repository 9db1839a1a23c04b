package com.lorrovik.solnoro.ui.book.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrovik.common.base.IHomeScreenData;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.Group;
import com.lorrovik.common.utils.ImageLoadUtil;
import com.lorrovik.solnoro.R;

import java.util.List;

/**
 * The older book list's rows (BookListFragment), written from its calls: books (item type 1) with their cover, name and
 * selection, and groups (type 2) with their name and book count; a drag moves a row.
 */
public class BookListAdapter extends BaseItemDraggableAdapter<IHomeScreenData, BaseViewHolder> {

    public BookListAdapter(List<IHomeScreenData> data) {
        super(data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent,
                viewType == IHomeScreenData.BOOK_TYPE ? R.layout.item_rv_home_book : R.layout.item_rv_home_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, IHomeScreenData item) {
        helper.setText(R.id.tv_name, item.getItemName());
        if (item.getItemType() == IHomeScreenData.BOOK_TYPE) {
            Book book = (Book) item;
            ImageLoadUtil.loadImageFromNet(mContext, book.getCover(), (ImageView) helper.getView(R.id.iv_cover));
            helper.setChecked(R.id.checkbox, book.isChecked());
            helper.getView(R.id.checkbox).setVisibility(book.isChecked() ? View.VISIBLE : View.GONE);
        } else {
            helper.setText(R.id.tv_count, String.valueOf(((Group) item).getBooks().size()));
        }
    }
}
