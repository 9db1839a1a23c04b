package app.feature.note.ui.viewmodel;

import kotlin.LazyKt;
import common.model.vo.ActivatedDeviceModel;
import common.model.vo.BookDisplayLambda;
import app.feature.common.model.vo.card.CardItem;

import kotlin.Lazy;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The three lists are final, so code holding a list reference sees later changes. Text fields
 * start empty rather than null.
 */
public final class NoteViewModel extends ViewModel {

    public boolean bytes;
    public boolean transactionLock;
    public String isLoading2 = "";
    public String database2 = "";
    public String keyword = "";
    public final List<BookDisplayLambda> bookList = new ArrayList<>();
    // Lazily created live data holding the book list
    public final Lazy articleRepository = LazyKt.lazy(ScanView.INSTANCE);

    public final List<CardItem> cardList = new ArrayList<>();
    // Lazily created live data holding the card list
    public final Lazy bookRepository = LazyKt.lazy(ListLambda.INSTANCE);

    public final List<ActivatedDeviceModel> noteList = new ArrayList<>();
    // Lazily created live data holding the note list
    public final Lazy noteRepository = LazyKt.lazy(activity2.INSTANCE);
    /**
     * Both flags start true, so a new view model reads as loading, with more to fetch.
     */
    public boolean isLoading = true;
    public boolean hasMore = true;
}
