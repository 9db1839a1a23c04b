/*
 * Renders one cell of a lazy grid of books. It looks up the book at the cell index, reads the
 * search keyword from the shared view model, checks whether the book's id is in the view model's
 * selected set, and draws a BookSelectionItem. A remembered BookSelectClickLambda serves as the
 * click callback and is reused across recompositions until the view model or book instance
 * changes. The two branches differ only in their group key and in the key passed to the click
 * lambda.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.screen;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.lorrovik.common.model.vo.Book;
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.BookSelectorViewModel;
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.components.BookSelectorChipsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class BookGridItemsLambda implements Function4 {
    public final int arity;
    public final List<Book> books;
    public final BookSelectorViewModel selector;

    public BookGridItemsLambda(List<Book> list, BookSelectorViewModel bookSelectorViewModel, int classId) {
        this.arity = classId;
        this.books = list;
        this.selector = bookSelectorViewModel;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p0, Object p1, Object $composer, Object $changed) {
        switch (this.arity) {
            case 0:
                LazyGridItemScope items = (LazyGridItemScope) p0;
                int gridIndex = ((Number) p1).intValue();
                Composer $composer2 = (Composer) $composer;
                int $changed2 = ((Number) $changed).intValue();
                // If the bits in 6 carry no state from the caller, the composer is asked: 4 marks
                // items as changed and 2 as unchanged. The next check does the same for the index,
                // using 32 and 16.
                if (($changed2 & 6) == 0) {
                    $changed2 |= ((ComposerImpl) $composer2).changed(items) ? 4 : 2;
                }
                if (($changed2 & 48) == 0) {
                    $changed2 |= ((ComposerImpl) $composer2).changed(gridIndex) ? 32 : 16;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) $composer2;
                // Example: with an incoming $changed of 128 and both arguments unchanged, 128|2|16
                // = 146, so the first argument is false and the low bit is 0, and the cell may be
                // skipped. With an incoming 0, the result is 0|2|16 = 18, and the body runs.
                if (!composerImpl2.shouldExecute(($changed2 & 147) != 146, $changed2 & 1)) {
                    composerImpl2.skipToGroupEnd();
                    break;
                } else {
                    // gridIndex must be within the list's bounds, or List.get throws.
                    Book book = this.books.get(gridIndex);
                    // This must stay paired with the endReplaceGroup below, and the default branch
                    // uses a different key.
                    composerImpl2.startReplaceGroup(1752929453);
                    BookSelectorViewModel bookSelectorViewModel = this.selector;
                    String searchKeyword = bookSelectorViewModel.getSearchKeyword();
                    boolean selected = bookSelectorViewModel.getSelectedIds().contains(book.getId());
                    // The non-short-circuit | keeps both changedInstance calls running on every
                    // pass, so the composer compares and records the same slots in the same order.
                    boolean invalid$iv = composerImpl2.changedInstance(bookSelectorViewModel) | composerImpl2.changedInstance(book);
                    Object it$iv = composerImpl2.rememberedValue();
                    // The cached lambda is reused unless the view model or book instance changed
                    // or nothing is cached yet.
                    if (invalid$iv || it$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        it$iv = new BookSelectClickLambda(bookSelectorViewModel, book, 0);
                        composerImpl2.updateRememberedValue(it$iv);
                    }
                    // Passes null for the fifth argument and Book.$stable as the change flags.
                    BookSelectorChipsKt.BookSelectionItem(book, searchKeyword, selected, (Function0) it$iv, null, $composer2, Book.$stable);
                    composerImpl2.endReplaceGroup();
                    break;
                }
            default:
                // Follows the same steps as branch 0, with its own group key and click lambda key
                // 1.
                LazyGridItemScope items2 = (LazyGridItemScope) p0;
                int gridIndex2 = ((Number) p1).intValue();
                Composer $composer3 = (Composer) $composer;
                int $changed3 = ((Number) $changed).intValue();
                if (($changed3 & 6) == 0) {
                    $changed3 |= ((ComposerImpl) $composer3).changed(items2) ? 4 : 2;
                }
                if (($changed3 & 48) == 0) {
                    $changed3 |= ((ComposerImpl) $composer3).changed(gridIndex2) ? 32 : 16;
                }
                ComposerImpl composerImpl3 = (ComposerImpl) $composer3;
                if (!composerImpl3.shouldExecute(($changed3 & 147) != 146, $changed3 & 1)) {
                    composerImpl3.skipToGroupEnd();
                    break;
                } else {
                    Book book2 = this.books.get(gridIndex2);
                    composerImpl3.startReplaceGroup(-1214519130);
                    BookSelectorViewModel bookSelectorViewModel2 = this.selector;
                    String searchKeyword2 = bookSelectorViewModel2.getSearchKeyword();
                    boolean selected2 = bookSelectorViewModel2.getSelectedIds().contains(book2.getId());
                    boolean invalid$iv2 = composerImpl3.changedInstance(bookSelectorViewModel2) | composerImpl3.changedInstance(book2);
                    Object it$iv2 = composerImpl3.rememberedValue();
                    if (invalid$iv2 || it$iv2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        it$iv2 = new BookSelectClickLambda(bookSelectorViewModel2, book2, 1);
                        composerImpl3.updateRememberedValue(it$iv2);
                    }
                    BookSelectorChipsKt.BookSelectionItem(book2, searchKeyword2, selected2, (Function0) it$iv2, null, $composer3, Book.$stable);
                    composerImpl3.endReplaceGroup();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
