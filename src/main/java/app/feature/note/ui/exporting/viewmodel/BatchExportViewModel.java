/*
 * Keeps the state of a screen that exports book excerpts in a batch: the loaded books, the
 * selected ids, path and text fields, and two lazily built LiveData holders, one for a count that
 * starts at 0 and one for the selected-id list. updateSelection replaces the contents of
 * selectedIds with the given ids, calls syncChecks so each Book's checked flag matches membership
 * in selectedIds, and posts the list to the selected-ids holder. Each method is a loop that
 * switches on a number derived from a string state; a case does one step and sets the next state,
 * and the method ends only at its return case. The books and selectedIds lists are final and
 * changed in place, so anyone holding them sees the changes.
 */
package app.feature.note.ui.exporting.viewmodel;

import kotlin.LazyKt;
import com.lorrovik.common.model.vo.Book;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * As a ViewModel, an instance is kept by its owner's ViewModelStore, so the selection and books
 * survive while that store keeps it.
 */
@SuppressWarnings("ALL")
public final class BatchExportViewModel extends ViewModel {
    /**
     * Raw Lazy wrapping CountLiveDataFactory; the holder is built on the first getValue and that
     * same object is returned afterwards.
     */
    public final Lazy countData;

    public boolean isChecked;

    public boolean isLoading;

    /**
     * Default screen title, a Chinese label for batch export of book excerpts; callers may
     * overwrite it.
     */
    public String title = "书摘批量导出";

    public String exportPath = "";

    public String transactionLock = "";

    public String searchText = "";

    /**
     * Never reassigned; updateSelection clears and refills this same list, and syncChecks reads it
     * with contains, a linear scan, so 100 books against 20 ids costs up to 2000 comparisons.
     */
    public final List<Long> selectedIds = new ArrayList();

    /**
     * Raw Lazy wrapping SelectedIdsLiveDataFactory; its holder starts with no value, so observers
     * get nothing until updateSelection first publishes.
     */
    public final Lazy selectedIdsData;

    /**
     * Books whose checked flags syncChecks rewrites; an empty list makes syncChecks a no-op.
     */
    public final List<Book> books = new ArrayList();

    public String filterText = "";

    /**
     * setLastText rejects null before storing, but a direct write to this public field skips that
     * check.
     */
    public String lastText = "";

    /**
     * Only registers the two initializers; no LiveData object exists until getCountData or
     * updateSelection first touches its Lazy.
     */
    public BatchExportViewModel() {
        countData = LazyKt.lazy(CountLiveDataFactory.INSTANCE);
        selectedIdsData = LazyKt.lazy(SelectedIdsLiveDataFactory.INSTANCE);
    }

    /**
     * Unchecked cast of the Lazy value; every call returns the same holder, so observers attached
     * through one call see values set through another.
     */
    public final MutableLiveData<Integer> getCountData() {
        // Start state: its hashCode, XORed with fixed constants, picks a case label, and a case
        // moves on by assigning a new string.
        String stateName = "\u06da\u06e7\u06e4\u06d8\u06e0\u06e2\u06e8\u06eb\u06e6\u06e2\u06dc\u06e5\u06d8\u06d9\u06db\u06e5\u06d8\u06e1\u06eb\u06d6\u06d8\u06d9\u06eb\u06e6\u06d8\u06db\u06e2\u06d6\u06d8\u06ec\u06d6\u06e1\u06d8\u06d8\u06d7\u06e2\u06e6\u06eb\u06e7\u06e6\u06e6\u06e8\u06eb\u06e1\u06e7\u06da";
        while (true) {
            // The XOR constants are fixed, so a given state string always lands on the same case.
            switch (stateName.hashCode() ^ 0x256 ^ 0x22b ^ 0x99 ^ 0x3e143043) {
                case -1532855717:
                    // First access runs CountLiveDataFactory.invoke, which builds the holder with
                    // value 0.
                    return (MutableLiveData) countData.getValue();
                case 713732305:
                    stateName = "\u06df\u06d9\u06df\u06d7\u06e8\u06d8\u06d8\u06ec\u06d9\u06db\u06e0\u06eb\u06e6\u06db\u06e6\u06d9\u06d9\u06e4\u06e1\u06da\u06d6\u06e2\u06d6\u06e0\u06e1\u06e6\u06e6\u06e5\u06dc\u06eb\u06e0\u06eb\u06e8\u06db\u06d7\u06db\u06d6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Walks books once and sets each Book's checked flag to whether its id is in selectedIds, so a
     * book whose id was dropped from the selection is unchecked again; nothing is published, so
     * observers learn of the change only through the caller. Example: books with ids 1, 2, 3 and
     * selectedIds holding 2 end as false, true, false.
     */
    public final void syncChecks() {
        String stateName = "\u06d8\u06e0\u06e6\u06dc\u06d7\u06ec\u06d9\u06e8\u06d8\u06ec\u06e5\u06e4\u06e2\u06df\u06db\u06e6\u06dc\u06e7\u06d9\u06df\u06e0\u06d7\u06e7\u06e1\u06e7\u06e0\u06d8\u06d8\u06e1\u06e1\u06d6\u06d8\u06dc\u06da\u06df\u06d7\u06e7\u06e0";
        // Locals shared across cases: iterator must be set before any book is read, and book
        // carries the current element from the case that reads it to the case that flags it.
        Book book = null;
        Iterator<Book> iterator = null;
        outer: while (true) {
            switch (stateName.hashCode() ^ 0xcf ^ 0x2c3 ^ 9 ^ 0x1d7b6fa6) {
                case -1668563348:
                    // A fresh iterator per call makes every sync start at the first book; changing
                    // books during the walk would make next throw ConcurrentModificationException.
                    iterator = books.iterator();
                    stateName = "\u06df\u06d9\u06ec\u06d8\u06ec\u06e5\u06e7\u06df\u06da\u06e7\u06ec\u06d7\u06e5\u06e7\u06ec\u06e6\u06e8\u06e6\u06d8\u06e5\u06d6\u06d6\u06e1\u06e4\u06e2\u06d9\u06da\u06e5\u06e0\u06e4\u06e7\u06ec\u06dc\u06da\u06e1\u06eb\u06d6\u06d8\u06d8\u06db\u06ec\u06e0\u06da\u06e8";
                    continue;
                case -1090853965:
                    // contains compares with equals, so a book whose id appears in selectedIds
                    // gets true and every other book gets false.
                    book.setChecked(selectedIds.contains(book.getId()));
                    stateName = "\u06e8\u06e6\u06d6\u06d8\u06e4\u06e4\u06e6\u06d8\u06dc\u06da\u06e2\u06d8\u06d6\u06e1\u06d8\u06db\u06dc\u06e6\u06d9\u06e1\u06e1\u06e1\u06d9\u06e5\u06d8\u06e7\u06e8\u06dc\u06e0\u06e5\u06dc\u06d8\u06d6\u06d9\u06e4";
                    continue;
                case -294091120:
                    {
                        // Middle loop: its cases either hand a new outer state back with continue
                        // outer or enter the innermost loop that checks the iterator.
                        String innerState = "\u06d8\u06dc\u06df\u06e4\u06e5\u06e1\u06d8\u06df\u06eb\u06dc\u06d8\u06e1\u06da\u06d6\u06d8\u06e5\u06dc\u06e5\u06d8\u06d9\u06e1\u06e8\u06e8\u06e5\u06e4\u06eb\u06db\u06e8\u06d8\u06e8\u06e7\u06ec\u06db\u06da\u06d9\u06d7\u06dc\u06e2\u06df\u06e5\u06e5\u06df\u06e6\u06e7\u06df\u06e4\u06e0\u06e4\u06dc\u06d8\u06e0\u06d8\u06d6\u06d8\u06df\u06e5\u06e2\u06e2";
                        inner: while (true) {
                            switch (innerState.hashCode() ^ 0x5560ecaa) {
                                case -844133763:
                                    stateName = "\u06ec\u06e5\u06d8\u06d8\u06e8\u06e7\u06e5\u06d8\u06dc\u06e0\u06e2\u06df\u06df\u06e5\u06d8\u06eb\u06d8\u06d6\u06d8\u06d8\u06e6\u06e6\u06d8\u06d9\u06db\u06d6\u06df\u06e1\u06dc\u06da\u06da\u06e4\u06dc\u06ec\u06e1\u06e6\u06e1\u06d7\u06d6\u06e1\u06d8\u06e1\u06dc\u06da\u06d7\u06e6\u06d8";
                                    continue outer;
                                case -679450014:
                                    stateName = "\u06e1\u06d8\u06dc\u06d8\u06e7\u06dc\u06da\u06ec\u06e5\u06d6\u06e6\u06d9\u06e7\u06d8\u06d8\u06e7\u06e0\u06d8\u06e1\u06d8\u06d9\u06e8\u06e1\u06db\u06e7\u06d8\u06db\u06e2\u06e6\u06d6\u06e8\u06d7";
                                    continue outer;
                                case 97838616:
                                    innerState = "\u06da\u06d9\u06e1\u06da\u06d7\u06df\u06d9\u06e7\u06e2\u06e6\u06ec\u06d6\u06d6\u06d7\u06e7\u06e4\u06d7\u06eb\u06ec\u06d7\u06d6\u06d8\u06db\u06e7\u06d6\u06d6\u06eb\u06db";
                                    continue;
                                case 1801588261:
                                    {
                                        // Innermost loop, which holds the only hasNext test in the
                                        // walk.
                                        String checkState = "\u06eb\u06e0\u06e8\u06d8\u06e5\u06e6\u06d9\u06d6\u06ec\u06da\u06ec\u06eb\u06e2\u06e1\u06e5\u06e4\u06e1\u06da\u06d6\u06d8\u06dc\u06e7\u06e8\u06d8\u06e1\u06eb\u06dc\u06ec\u06ec\u06db\u06e2\u06e2\u06e5\u06e5\u06dc\u06ec\u06eb\u06d9\u06df\u06e6\u06e6\u06e5\u06ec\u06e1\u06d6\u06d8";
                                        while (true) {
                                            switch (checkState.hashCode() ^ 0x47d84e00) {
                                                case -220218729:
                                                    checkState = "\u06d9\u06e6\u06e7\u06d8\u06e0\u06df\u06dc\u06e8\u06d9\u06e8\u06d8\u06df\u06ec\u06db\u06eb\u06e7\u06e0\u06d7\u06d7\u06ec\u06e4\u06e0\u06e4\u06e1\u06ec\u06e1\u06d7\u06d8\u06d8\u06d8\u06e8\u06dc\u06e8\u06d9\u06e0\u06d7\u06d6\u06ec\u06e6\u06d8\u06e2\u06ec\u06db\u06d6\u06da\u06e5\u06d8\u06df\u06e6\u06d8\u06e6\u06d8\u06e8";
                                                    continue;
                                                case 1331614632:
                                                    // hasNext picks one of two states, so this is where
                                                    // the walk chooses between reading another book and
                                                    // finishing; with an empty books list no book is
                                                    // read.
                                                    checkState = iterator.hasNext()
                                                            ? "\u06e8\u06e0\u06e2\u06da\u06db\u06db\u06d9\u06db\u06d8\u06d8\u06d7\u06d7\u06da\u06e5\u06e4\u06ec\u06e7\u06e7\u06e8\u06d8\u06d6\u06db\u06d6\u06d9\u06d9\u06e6\u06d9\u06dc\u06d8\u06e5\u06e0\u06eb\u06e7\u06eb\u06d9\u06e4\u06ec\u06e1\u06e5\u06e1\u06d7\u06d7\u06d9\u06eb"
                                                            : "\u06eb\u06d7\u06ec\u06d8\u06eb\u06e5\u06e2\u06e4\u06ec\u06e2\u06d7\u06e1\u06d8\u06e6\u06e1\u06df\u06d9\u06e8\u06e7\u06d8\u06eb\u06e8\u06d8\u06d8\u06e8\u06e6\u06e5\u06d8\u06df\u06e5\u06d9\u06e6\u06e0\u06e5\u06d8\u06d7\u06db\u06ec\u06dc\u06d9\u06e8\u06d8\u06e6\u06e8\u06ec\u06e5\u06e8\u06e8\u06e7\u06e6\u06e6\u06d7\u06e1";
                                                    continue;
                                                case 1780253284:
                                                    innerState = "\u06d8\u06ec\u06e8\u06d8\u06e1\u06df\u06e1\u06d8\u06d7\u06db\u06d6\u06da\u06d6\u06d6\u06e8\u06d9\u06e4\u06e1\u06ec\u06d7\u06df\u06e6\u06dc\u06ec\u06d7\u06ec\u06d6\u06e4\u06e0\u06d7\u06d8\u06df";
                                                    // Passes the chosen state up to the middle loop,
                                                    // which turns it into an outer state.
                                                    continue inner;
                                                case 2037434259:
                                                    innerState = "\u06db\u06df\u06e8\u06e8\u06eb\u06e0\u06d7\u06eb\u06d6\u06d6\u06e6\u06e1\u06d6\u06d7\u06dc\u06db\u06d8\u06d8\u06d8\u06e2\u06e7\u06e4\u06e6\u06d8\u06e5\u06db\u06dc\u06d8\u06d9\u06e5\u06e8\u06d8\u06e1\u06e6\u06d6\u06e5\u06df\u06e8\u06e2\u06eb\u06da\u06d7\u06d6\u06e7\u06e1\u06d8\u06db\u06d7\u06e6\u06d8";
                                                    continue inner;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                default:
                                    continue;
                            }
                        }
                    }
                case 777526336:
                    // Takes the next book; the setChecked case reads it afterwards through the
                    // shared local.
                    book = iterator.next();
                    stateName = "\u06db\u06d6\u06d8\u06d8\u06da\u06e2\u06df\u06ec\u06dc\u06e4\u06eb\u06d7\u06dc\u06d8\u06d6\u06e7\u06eb\u06e8\u06da\u06d6\u06d8\u06da\u06dc\u06dc\u06dc\u06d8\u06e4\u06e0\u06d8\u06da\u06d6\u06e6\u06e6";
                    continue;
                case 858634442:
                    stateName = "\u06d8\u06da\u06e5\u06d9\u06e4\u06eb\u06df\u06db\u06dc\u06d8\u06ec\u06da\u06e2\u06e6\u06e5\u06df\u06e4\u06d9\u06d8\u06d8\u06e4\u06e2\u06da\u06dc\u06e4\u06ec\u06ec\u06eb\u06dc\u06e2\u06e0\u06d6\u06d8\u06dc\u06e5\u06d6\u06d8\u06da\u06e2\u06e1";
                    continue;
                case 1266098734:
                    // Only exit of syncChecks.
                    return;
                case 1612020520:
                    stateName = "\u06df\u06d9\u06ec\u06d8\u06ec\u06e5\u06e7\u06df\u06da\u06e7\u06ec\u06d7\u06e5\u06e7\u06ec\u06e6\u06e8\u06e6\u06d8\u06e5\u06d6\u06d6\u06e1\u06e4\u06e2\u06d9\u06da\u06e5\u06e0\u06e4\u06e7\u06ec\u06dc\u06da\u06e1\u06eb\u06d6\u06d8\u06d8\u06db\u06ec\u06e0\u06da\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Setter for lastText; it runs a null check and then stores the value through its own switch
     * loop.
     */
    public final void setLastText(String lastText) {
        String stateName = "\u06d8\u06e7\u06e1\u06e8\u06d6\u06e2\u06e0\u06dc\u06d9\u06eb\u06db\u06e4\u06ec\u06d9\u06dc\u06e1\u06ec\u06d8\u06d7\u06eb\u06d6\u06e8\u06e7\u06e5\u06e7\u06e1\u06e6\u06d8\u06ec\u06d9\u06e1\u06e1\u06e6\u06e7\u06df\u06ec\u06df";
        while (true) {
            switch (stateName.hashCode() ^ 0x156 ^ 0x3e6 ^ 0x261 ^ 0xccb0d6e5) {
                case -1562571867:
                    this.lastText = lastText;
                    stateName = "\u06ec\u06e4\u06e8\u06e4\u06e2\u06d8\u06e7\u06da\u06e1\u06e1\u06dc\u06df\u06d8\u06e6\u06d8\u06df\u06e8\u06d6\u06d8\u06d8\u06db\u06e6\u06d7\u06e6\u06e5\u06d7\u06d9\u06d8\u06dc\u06e6\u06d8\u06e1\u06e1\u06d6\u06d8\u06e2\u06e5\u06e6\u06d8";
                    continue;
                case -953849151:
                    // Throws when lastText is null, so a null argument never gets stored.
                    Intrinsics.checkNotNullParameter(lastText, "<set-?>");
                    stateName = "\u06e7\u06e7\u06e8\u06d6\u06e7\u06e0\u06d6\u06e5\u06e7\u06d8\u06ec\u06db\u06e8\u06e6\u06e5\u06e6\u06da\u06e4\u06e1\u06d8\u06d6\u06d6\u06e4\u06e8\u06e6\u06e7\u06db\u06e1\u06dc\u06d8\u06e4\u06e1\u06e0\u06df\u06d8\u06e2\u06e4\u06e0\u06e8\u06d8\u06d9\u06ec\u06d6\u06d8\u06e2\u06e1\u06e8\u06eb\u06d7\u06d8\u06d8";
                    continue;
                case 769445044:
                    stateName = "\u06ec\u06e8\u06e4\u06e2\u06d6\u06dc\u06d8\u06eb\u06db\u06e7\u06d6\u06e6\u06e0\u06eb\u06df\u06e2\u06e5\u06d7\u06e7\u06e6\u06e2\u06d6\u06d8\u06db\u06db\u06e5\u06d7\u06d7\u06df\u06dc\u06d9\u06e2";
                    continue;
                case 1218611209:
                    stateName = "\u06e8\u06df\u06d6\u06d7\u06df\u06e2\u06e6\u06d9\u06d8\u06d8\u06ec\u06ec\u06e5\u06e1\u06d6\u06dc\u06d8\u06e4\u06e0\u06e6\u06d7\u06e1\u06dc\u06d8\u06e1\u06ec\u06e0\u06e7\u06df\u06d9\u06d9\u06e7\u06e2";
                    continue;
                case 1367140163:
                    return;
                default:
                    continue;
            }
        }
    }

    // Replaces the selection, refreshes each book's checked flag and publishes the ids.
    public final void updateSelection(List<Long> bookIds) {
        // Start state of the selection update; each case below does one of clearing, filling,
        // syncing, publishing or checking the argument.
        String stateName = "\u06e5\u06d8\u06eb\u06da\u06e6\u06d8\u06e4\u06eb\u06dc\u06da\u06e5\u06d9\u06db\u06d8\u06d8\u06d8\u06e4\u06eb\u06d7\u06d9\u06d8\u06d8\u06df\u06d7\u06e8\u06e6\u06e0\u06eb\u06e8\u06e6\u06df";
        // Alias of selectedIds, so clear and addAll act on the field itself, not on a copy.
        List<Long> selected = null;
        while (true) {
            switch (stateName.hashCode() ^ 0xa ^ 0x3b2 ^ 0x35d ^ 0xe66f0ba4) {
                case -2009174826:
                    // Keeps the order and duplicates of bookIds, so [5, 5, 7] is stored as three
                    // entries; the checked flags still depend only on presence.
                    selected.addAll(bookIds);
                    stateName = "\u06d6\u06d7\u06e5\u06d7\u06d7\u06e8\u06d8\u06db\u06e4\u06e5\u06da\u06e7\u06e5\u06d8\u06eb\u06d7\u06e4\u06db\u06e8\u06d8\u06e7\u06d6\u06d6\u06e4\u06da\u06e2\u06d6\u06e5\u06d8\u06e6\u06db\u06d8\u06d8\u06d7\u06e2\u06e7\u06ec\u06df\u06d8\u06d8\u06d7\u06e6\u06d6\u06d8\u06d7\u06e5\u06d6\u06d8\u06e0\u06e5\u06e1\u06e2\u06e8\u06e4";
                    continue;
                case -1539150068:
                    stateName = "\u06e0\u06db\u06d7\u06ec\u06eb\u06e2\u06da\u06ec\u06df\u06e6\u06e1\u06d9\u06e4\u06d8\u06e7\u06d8\u06e0\u06e5\u06d9\u06d9\u06e5\u06d8\u06d8\u06e5\u06d8\u06e0\u06df\u06e1\u06df\u06db\u06e1\u06e4\u06e4\u06e1\u06e1\u06e0\u06e0\u06e8\u06d8\u06eb\u06da\u06d6\u06e8\u06d8\u06dc";
                    continue;
                case -508511505:
                    // Throws when bookIds is null, before it can reach addAll.
                    Intrinsics.checkNotNullParameter(bookIds, "bookIds");
                    stateName = "\u06e7\u06e1\u06d7\u06e6\u06dc\u06df\u06e6\u06e2\u06e5\u06eb\u06d6\u06d9\u06d6\u06d8\u06d8\u06d7\u06da\u06e6\u06d7\u06e6\u06e7\u06d8\u06d9\u06d7\u06d7\u06da\u06e8\u06d8\u06e5\u06e7\u06d8";
                    continue;
                case -289463435:
                    ((MutableLiveData) selectedIdsData.getValue()).setValue(selectedIds);
                    stateName = "\u06e4\u06e8\u06da\u06da\u06d9\u06d8\u06d9\u06e6\u06e2\u06da\u06e1\u06d8\u06d7\u06d9\u06e5\u06d8\u06d6\u06df\u06e4\u06e5\u06e6\u06d6\u06eb\u06db\u06e6\u06d8\u06e6\u06da\u06e7\u06dc\u06e8\u06df\u06ec\u06e5\u06d6\u06e8\u06d9\u06db";
                    continue;
                case -156311578:
                    selected = selectedIds;
                    stateName = "\u06da\u06d8\u06e6\u06dc\u06ec\u06e8\u06e8\u06e6\u06dc\u06e4\u06e4\u06d7\u06dc\u06e1\u06e0\u06e5\u06e5\u06eb\u06d9\u06e0\u06da\u06db\u06d6\u06d8\u06d9\u06eb\u06e0\u06d8\u06e8\u06e1";
                    continue;
                case 713805260:
                    stateName = "\u06d7\u06d9\u06d8\u06e4\u06df\u06eb\u06d6\u06dc\u06e4\u06df\u06db\u06dc\u06d8\u06e7\u06e1\u06df\u06d7\u06e4\u06e6\u06d8\u06da\u06d6\u06e5\u06d8\u06e0\u06da\u06dc\u06d8\u06dc\u06d8\u06dc\u06d8\u06e8\u06db\u06e0\u06e5\u06e7\u06d9\u06e6\u06df\u06da\u06d6\u06e4\u06eb\u06eb\u06eb\u06d8";
                    continue;
                case 1480641212:
                    // Recomputes every book's checked flag from the refilled selection.
                    syncChecks();
                    stateName = "\u06d9\u06d6\u06d7\u06e2\u06e2\u06db\u06ec\u06e6\u06dc\u06d8\u06df\u06e5\u06da\u06ec\u06e8\u06df\u06da\u06e0\u06e6\u06d8\u06e1\u06d6\u06e8\u06d8\u06e0\u06e8\u06e2\u06e6\u06d6\u06d7\u06eb\u06df\u06e6\u06ec\u06dc\u06d8\u06e4\u06e4\u06e1\u06d8\u06d6\u06d7\u06e8\u06d6\u06d8\u06d6\u06d8\u06e2\u06d8\u06e6\u06eb\u06e7\u06e1\u06d8\u06e1\u06df\u06d8\u06e0\u06e6\u06e6\u06d8";
                    continue;
                case 1795991740:
                    return;
                case 2022274919:
                    // Empties the old selection so ids missing from bookIds do not stay selected.
                    selected.clear();
                    stateName = "\u06d8\u06e0\u06d6\u06da\u06e0\u06dc\u06d8\u06d7\u06db\u06ec\u06e8\u06e0\u06db\u06ec\u06d6\u06d8\u06e7\u06d8\u06e7\u06d8\u06e4\u06d9\u06d6\u06d6\u06dc\u06d8\u06e4\u06d7\u06d6\u06e4\u06e7\u06dc\u06d8\u06df\u06dc\u06d8\u06d8\u06d9\u06db\u06dc\u06d8\u06db\u06d6\u06d7\u06e4\u06d6\u06e8\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
