/*
 * Renders one cell of a lazy grid of books from the book list and selector state captured at
 * construction. For a grid scope, index, composer and flag bits, it completes the flags, then lets
 * the composer decide whether to run or skip the cell. When it runs, it looks up the book at the
 * index and reads the selector's title and whether that book is selected. It then calls
 * BookGridItems.BookGridItem with these and a remembered click action.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.screen;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import com.lorrovik.common.model.vo.Book;
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.BookSelectorState;
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.components.BookGridItems;

import dm.Wwwww_2;

import java.util.List;

import om.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import om.Wwwwwwwwwwwwwwwww_2;

public final class BookGridItemContent implements Wwwwwwwwwwwwwwwww_2 {
    public final List<Book> $books;
    public final BookSelectorState $selector;

    public BookGridItemContent(BookSelectorState bookSelectorState, List<Book> list) {
        this.$books = list;
        this.$selector = bookSelectorState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) o;
        int i = ((Number) o1).intValue();
        Composer composer = (Composer) o2;
        int i2 = ((Number) o3).intValue();
        int emObjectParamOff4;
        // When the caller left the scope bits (mask 6) unset, they are filled in: 4 if
        // composer.Kkkkkkkkkkkkkkkkkkkkkkk returns true for the scope, otherwise 2.
        if ((i2 & 6) == 0) {
            emObjectParamOff4 = i2 | (composer.Kkkkkkkkkkkkkkkkkkkkkkk(lazyGridItemScope) ? 4 : 2);
        } else {
            emObjectParamOff4 = i2;
        }
        // The index bits (mask 48) are filled the same way: 32 when composer.changed reports a new
        // index, 16 when it does not.
        if ((i2 & 48) == 0) {
            emObjectParamOff4 |= composer.changed(i) ? 32 : 16;
        }
        // (flags & 147) equals 146 only for 2|16|128 with bit 1 clear, which makes the second
        // argument false; if Wwwwwww then returns false, the whole cell is skipped.
        if (composer.Wwwwwww(emObjectParamOff4 & 1, (emObjectParamOff4 & 147) != 146)) {
            // An index outside the list makes get throw IndexOutOfBoundsException.
            Book book = this.$books.get(i);
            int scopeFlags = emObjectParamOff4 & 14;
            composer.Kkkkkkkkkkkkkkkkkkkkkk(-716524705);
            BookSelectorState bookSelectorState = this.$selector;
            String title = bookSelectorState.getTitle();
            // Every cell gets the same title, but selected is true only when this book's id is in
            // the selector's id set.
            boolean selected = bookSelectorState.getSelectedIds().contains(book.getId());
            composer.Kkkkkkkkkkkkkkkkkkkkkk(253987979);
            // The click action is cached and rebuilt only when the selector or the book changes.
            boolean keysChanged = composer.getCurrentCompositionLocalMap(bookSelectorState)
                    | composer.getCurrentCompositionLocalMap(book);
            Object clickAction = composer.rememberedValue();
            // Empty means nothing has been remembered yet, so the first composition always builds
            // the action.
            if (keysChanged || clickAction == Composer.Companion.Empty) {
                clickAction = new BookItemClickAction(bookSelectorState, book);
                composer.updateRememberedValue(clickAction);
            }
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 onClick = (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) clickAction;
            composer.Wwwwww();
            BookGridItems.BookGridItem(book, title, selected, onClick, null, composer, Book.$stable | scopeFlags >> 3 & 14, 16);
            composer.Wwwwww();
        } else {
            composer.skipToGroupEnd();
        }
        return Wwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }
}
