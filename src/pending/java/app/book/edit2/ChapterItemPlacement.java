/*
 * Re-invokes a book item composable with the modifier, book, title and flags captured at
 * construction, given a composer and an Integer. A switchIndex of 0 calls the book list item, and
 * any other value calls the book press item.
 */
package app.book.edit2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import booklist.BookListItemKt;

import com.lorrovik.common.model.vo.Book;
import com.lorrovik.solnoro.ui.book.press.BookPressKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChapterItemPlacement implements Function2 {
    public final int switchIndex;
    public final Modifier modifier;
    public final Book chapter;
    public final String title;
    public final int flags;

    public ChapterItemPlacement(Modifier modifier,
            Book chapter, String title, int flags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.modifier = modifier;
        this.chapter = chapter;
        this.title = title;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchIndex;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                BookListItemKt.BookListItem(this.modifier,
                        this.chapter,
                        this.title,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            default:
                BookPressKt.BookPressItem(this.modifier,
                        this.chapter,
                        this.title,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
