/*
 * Turns a tap on one book's action menu entry into a call on the matching callback, then reports
 * that the menu is done. The handler is built with the chosen menu item, the book, a general
 * dispatcher and one callback for each id that gets special handling. invoke reads the item's id,
 * runs at most one callback, and then runs onMenuComplete unless an exception escapes first. Ids
 * that match no case reach onMenuComplete with no other action.
 */
package app.ui.book;

import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.BookActionMenuSettingItem;

public final class BookActionMenuItemHandler implements kotlin.jvm.functions.Function0 {
    public final BookActionMenuSettingItem menuItem;
    /**
     * Receives the item's id and the book for each id that has no callback field of its own, so
     * what those ids do is decided by the dispatcher.
     */
    public final kotlin.jvm.functions.Function2 actionDispatcher;
    public final Book book;
    public final kotlin.jvm.functions.Function1 addNoteAction;
    public final kotlin.jvm.functions.Function1 unpinAction;
    public final kotlin.jvm.functions.Function1 pinAction;
    public final kotlin.jvm.functions.Function1 editBookAction;
    public final kotlin.jvm.functions.Function1 readingDetailAction;
    public final kotlin.jvm.functions.Function1 readingRecordsAction;
    public final kotlin.jvm.functions.Function1 startTimingAction;
    /**
     * Chooses the organize callback for organize_books: false picks organizeListAction and true
     * picks organizeGridAction.
     */
    public final boolean groupedView;
    public final kotlin.jvm.functions.Function0 organizeListAction;
    public final kotlin.jvm.functions.Function0 organizeGridAction;
    public final kotlin.jvm.functions.Function1 deleteBookAction;
    /**
     * Runs last in invoke, after any matched callback or when no case matches.
     */
    public final kotlin.jvm.functions.Function0 onMenuComplete;

    public BookActionMenuItemHandler(BookActionMenuSettingItem menuItem, kotlin.jvm.functions.Function2 actionDispatcher, Book book,
                                     kotlin.jvm.functions.Function1 addNoteAction, kotlin.jvm.functions.Function1 unpinAction,
                                     kotlin.jvm.functions.Function1 pinAction, kotlin.jvm.functions.Function1 editBookAction,
                                     kotlin.jvm.functions.Function1 readingDetailAction, kotlin.jvm.functions.Function1 readingRecordsAction,
                                     kotlin.jvm.functions.Function1 startTimingAction, boolean groupedView,
                                     kotlin.jvm.functions.Function0 organizeListAction, kotlin.jvm.functions.Function0 organizeGridAction,
                                     kotlin.jvm.functions.Function1 deleteBookAction, kotlin.jvm.functions.Function0 onMenuComplete) {
        this.menuItem = menuItem;
        this.actionDispatcher = actionDispatcher;
        this.book = book;
        this.addNoteAction = addNoteAction;
        this.unpinAction = unpinAction;
        this.pinAction = pinAction;
        this.editBookAction = editBookAction;
        this.readingDetailAction = readingDetailAction;
        this.readingRecordsAction = readingRecordsAction;
        this.startTimingAction = startTimingAction;
        this.groupedView = groupedView;
        this.organizeListAction = organizeListAction;
        this.organizeGridAction = organizeGridAction;
        this.deleteBookAction = deleteBookAction;
        this.onMenuComplete = onMenuComplete;
    }

    /**
     * Takes no arguments, and every input comes from the final fields set at construction. The pin
     * state is the one exception: it is read from the book each time this runs.
     */
    @Override
    public final Object invoke() {
        BookActionMenuSettingItem item = this.menuItem;
        // A null id would make the hashCode call below throw before any callback or onMenuComplete
        // runs.
        String id = item.getId();
        int hashCode = id.hashCode();
        kotlin.jvm.functions.Function2 actionDispatcher = this.actionDispatcher;
        Book book = this.book;
        // Menu ids without a dedicated callback are forwarded to the dispatcher together with the book.
        switch (hashCode) {
            // Each case label is the String.hashCode of one id. Different strings can share a
            // hash, so the equals check confirms the id, and a mismatch breaks out with no action.
            case -2036235002:
                if (!id.equals("supplement_reading"))
                    break;
                // Dispatcher cases pass the id and book unchanged, and the same form repeats for
                // each forwarded id below.
                actionDispatcher.invoke(item.getId(), book);
                break;
            case -1866548226:
                if (!id.equals("edit_book"))
                    break;
                editBookAction.invoke(book);
                break;
            case -1866025682:
                if (!id.equals("edit_tags"))
                    break;
                actionDispatcher.invoke(item.getId(), book);
                break;
            case -1709011741:
                if (!id.equals("update_progress"))
                    break;
                actionDispatcher.invoke(item.getId(), book);
                break;
            case -1248938863:
                if (!id.equals("move_group"))
                    break;
                actionDispatcher.invoke(item.getId(), book);
                break;
            case -1235997488:
                if (!id.equals("add_note"))
                    break;
                addNoteAction.invoke(book);
                break;
            case -1122352899:
                if (!id.equals("delete_book"))
                    break;
                deleteBookAction.invoke(book);
                break;
            case -954920604:
                if (!id.equals("reading_detail"))
                    break;
                readingDetailAction.invoke(book);
                break;
            case -871045593:
                if (!id.equals("chapter_catalog"))
                    break;
                actionDispatcher.invoke(item.getId(), book);
                break;
            case -791326364:
                if (!id.equals("weread"))
                    break;
                actionDispatcher.invoke(item.getId(), book);
                break;
            case -519098762:
                if (!id.equals("export_notes"))
                    break;
                actionDispatcher.invoke(item.getId(), book);
                break;
            case -512177915:
                if (!id.equals("reading_status"))
                    break;
                actionDispatcher.invoke(item.getId(), book);
                break;
            case -12892273:
                if (!id.equals("reading_records"))
                    break;
                readingRecordsAction.invoke(book);
                break;
            case 110997:
                if (!id.equals("pin"))
                    break;
                // The pin entry toggles, so one menu id serves both directions: a book that is
                // already pinned when tapped gets unpinAction, and any other book gets pinAction.
                if (book.isPinned()) {
                    unpinAction.invoke(book);
                    break;
                } else {
                    pinAction.invoke(book);
                    break;
                }
            case 35706567:
                if (!id.equals("start_timing"))
                    break;
                startTimingAction.invoke(book);
                break;
            case 2015297806:
                if (!id.equals("organize_books"))
                    break;
                // The groupedView flag set at construction picks the callback here. For example, a
                // handler built with groupedView false runs organizeListAction.
                if (!groupedView) {
                    organizeListAction.invoke();
                    break;
                } else {
                    organizeGridAction.invoke();
                    break;
                }
        }
        // Reached after every break, whether or not an id matched, so the menu is completed even
        // for unknown ids or a failed equals check.
        onMenuComplete.invoke();
        // Function0 needs an Object result, so Unit.INSTANCE is returned as Kotlin's no-value
        // marker.
        return kotlin.Unit.INSTANCE;
    }
}
