/*
 * Holds the state for as long as the ViewModel lives: loading and paging flags, search keywords
 * and results, and five pairs of a list and a live data holder. Each Lazy field is built from a
 * factory whose live data carries the same element type as the ArrayList beside it, such as
 * fragments with repository. All fields are public, so callers read and write them directly.
 */
package app.reader.ui.book.list;

import kotlin.Lazy;

import app.core.util.ext.delegate.LazyHelper;
import common.model.vo.ListItem;
import com.lorrovik.common.model.vo.Note;
import app.reader.data.model.entity.NoteEntry;
import app.search.SearchItem;
import app.reader.data.source.type.BookStore;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public final class ListViewModel extends ViewModel {
    public boolean isLoading;
    public NoteEntry note;
    public boolean hasMore = true;
    public String keyword = "";
    public final List<String> keywords = new ArrayList();
    public final List<SearchItem> searchItems = new ArrayList();
    public final List<Fragment> fragments = new ArrayList();
    /**
     * Defaults to BookStore.BOOK until a caller sets another source.
     */
    public BookStore bookSource = BookStore.BOOK;
    // Each live data holder below is created lazily by its factory.
    public final Lazy repository = LazyHelper.lazy(LiveDataFactory.INSTANCE);
    public final List<Note> notes = new ArrayList();
    public final Lazy noteRepository = LazyHelper.lazy(BookListProviderFactory.INSTANCE);
    /**
     * Paired with listRepository, whose live data also holds NoteEntry lists.
     */
    public final List<NoteEntry> handlers = new ArrayList();
    public final Lazy listRepository = LazyHelper.lazy(ChapterListFactory.INSTANCE);
    public final List<MultiItemEntity> items = new ArrayList();
    public final Lazy itemRepository = LazyHelper.lazy(BookListFactory.INSTANCE);
    public final List<ListItem> listItems = new ArrayList();
    public final Lazy bookRepository = LazyHelper.lazy(ListItemListFactory.INSTANCE);
}
