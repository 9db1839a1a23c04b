/*
 * Binds search results, grouped into sections, to list rows. Header rows show only the section's
 * header text. Item rows show either a note paired with its book or a book on its own. The query
 * word stored by setQueryWord is read on every bind to highlight matches, so it has to be set
 * before the list is refreshed for the highlights to match the current query. Note rows hide the
 * book info block and show a text preview; book rows do the reverse, and both load the cover from
 * the network into the same image view.
 */
package com.lorrovik.solnoro.ui.data.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.search.ISearchData;
import com.lorrovik.common.model.vo.search.NoteWidthBook;
import com.lorrovik.common.model.vo.search.SearchDataSection;
import com.lorrovik.common.utils.ImageLoadUtil;
import com.lorrovik.common.utils.KeywordUtil;
import com.lorrovik.solnoro.R;

import java.util.List;

public class SearchDataListAdapter extends BaseSectionQuickAdapter<SearchDataSection, BaseViewHolder> {
    /**
     * Starts as an empty string so the highlighting calls get a non-null keyword before any query
     * has been set.
     */
    private String mQueryWord = "";

    public SearchDataListAdapter(int layoutResId, int sectionHeadResId, List<SearchDataSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SearchDataSection item) {
        helper.setText(R.id.tv_section_header, item.header);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SearchDataSection item) {
        RelativeLayout rlBookInfoContainer = helper.getView(R.id.rl_book_info_container);
        TextView tvContent = helper.getView(R.id.tv_content);
        ImageView imgVCover = helper.getView(R.id.iv_cover);

        // Anything that is not a NoteWidthBook is cast to Book in the else branch, so each item in
        // the list must be one of these two types.
        ISearchData searchData = item.t;
        if (searchData instanceof NoteWidthBook) {
            // 设置显示笔记数据
            NoteWidthBook noteWidthBook = (NoteWidthBook) searchData;
            // INVISIBLE rather than GONE keeps the hidden view's space in the layout.
            rlBookInfoContainer.setVisibility(View.INVISIBLE);
            tvContent.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_name, noteWidthBook.getBook().getName());
            String content = noteWidthBook.getContent();
            String idea = noteWidthBook.getIdea();
            // A note with an idea previews its content when the content holds the query word, and
            // otherwise previews the idea with a bulb icon. For example, with query "time",
            // content "a brief history" and idea "time flies", isContainKeyword returns false for
            // the content, so the idea is shown with the icon.
            if (!TextUtils.isEmpty(idea)) {
                boolean isContainKeywordFromContent = KeywordUtil.isContainKeyword(mQueryWord, content);
                if (isContainKeywordFromContent) {
                    SpannableString noteDesc = KeywordUtil.generateSearchPreview(30, mContext.getResources().getColor(R.color.green100), content, mQueryWord);
                    // Rows are recycled, so the bulb has to be cleared here, or a row that once
                    // showed an idea would keep the icon.
                    tvContent.setCompoundDrawables(null, null, null, null);
                    tvContent.setText(noteDesc);
                } else {
                    SpannableString noteDesc = KeywordUtil.generateSearchPreview(30, mContext.getResources().getColor(R.color.green100), idea, mQueryWord);
                    Drawable lightBulb = mContext.getResources().getDrawable(R.drawable.ic_idea);
                    // setCompoundDrawables draws nothing unless the drawable's bounds are already
                    // set, so they are set here to its minimum size.
                    lightBulb.setBounds(0, 0, lightBulb.getMinimumWidth(), lightBulb.getMinimumHeight());
                    tvContent.setCompoundDrawables(lightBulb, null, null, null);
                    tvContent.setText(noteDesc);
                }
            } else {
                // With no idea, the content is always the preview and no icon is shown.
                SpannableString noteDesc = KeywordUtil.generateSearchPreview(30, mContext.getResources().getColor(R.color.green100), content, mQueryWord);
                tvContent.setCompoundDrawables(null, null, null, null);
                tvContent.setText(noteDesc);
            }
            ImageLoadUtil.loadImageFromNet(mContext, noteWidthBook.getBook().getCover(), imgVCover);
        } else {
            // 设置显示图书数据
            Book book = (Book) searchData;
            rlBookInfoContainer.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.INVISIBLE);
            SpannableString bookName = KeywordUtil.matcherSearchTitle(mContext.getResources().getColor(R.color.green87), book.getName(), mQueryWord);
            // A null author becomes an empty string, because String.format would otherwise print
            // "null" into the label; the press label is handled the same way.
            SpannableString bookAuthor = KeywordUtil.matcherSearchTitle(mContext.getResources().getColor(R.color.green87), String.format(mContext.getString(R.string.text_book_author_s), book.getAuthor() == null ? "" : book.getAuthor()), mQueryWord);
            SpannableString bookPress = KeywordUtil.matcherSearchTitle(mContext.getResources().getColor(R.color.green87), String.format(mContext.getString(R.string.text_book_press_s), book.getPress() == null ? "" : book.getPress()), mQueryWord);
            helper.setText(R.id.tv_name, bookName);
            helper.setText(R.id.tv_author, bookAuthor);
            helper.setText(R.id.tv_publisher, bookPress);
            // The publication date is formatted but not highlighted, unlike the name, author and
            // press.
            helper.setText(R.id.tv_pub_date, String.format(mContext.getString(R.string.text_book_pub_date_s), book.getPubDate() == null ? "" : book.getPubDate()));
            ImageLoadUtil.loadImageFromNet(mContext, book.getCover(), imgVCover);
        }


    }

    /**
     * Only stores the word; rows already on screen keep the old highlights until the adapter is
     * notified.
     */
    public void setQueryWord(final String queryWord) {
        mQueryWord = queryWord;
    }

}
