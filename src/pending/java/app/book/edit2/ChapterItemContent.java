/*
 * Renders one book entry of a lazy list as a Compose item lambda taking the item scope, the item
 * index, the composer and the changed flags. The switchIndex picks the renderer: 0 draws a book
 * list item, any other value draws a book press item, and the layout is otherwise the same.
 * Changed flags are completed first and decide whether the body runs or the group is skipped. When
 * it runs, the entry gets a spacer above and below and a divider after it unless it is at the last
 * position.
 */
package app.book.edit2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import app.compose.internal.ComposeLayoutHelper;
import app.compose.internal.SpacerHelper;

import booklist.BookListItemKt;

import com.lorrovik.common.model.vo.Book;
import com.lorrovik.solnoro.ui.book.press.BookPressKt;
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ChapterItemContent implements Function4 {
    public final int switchIndex;
    public final List items;
    public final String title;
    public final List chapters;

    public ChapterItemContent(String title, int switchIndex, List items, List chapters) {
        this.switchIndex = switchIndex;
        this.items = items;
        this.title = title;
        this.chapters = chapters;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Working copy of the changed flags for branch 0, combining the caller's bits with the
        // ones recorded below.
        int i;
        switch (this.switchIndex) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int iIntValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                // Compose changed-flags: record whether the scope and the index changed
                if ((iIntValue2 & 6) == 0) {
                    // Scope bits: 4 when the composer reports the scope changed, 2 when not;
                    // filled only when the caller left bits 2 and 4 clear.
                    i = (((ComposerImpl) composer).changed(lazyItemScope) ? 4 : 2) | iIntValue2;
                } else {
                    i = iIntValue2;
                }
                if ((iIntValue2 & 48) == 0) {
                    // Index bits likewise: 32 for changed, 16 for unchanged, filled only when bits
                    // 16 and 32 came in clear.
                    i |= ((ComposerImpl) composer).changed(iIntValue) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The first argument to shouldExecute is false just when i & 147 equals 146.
                // Example: caller flags 0 with scope and index unchanged give i = 2 | 16 = 18, and
                // 18 & 147 = 18, so the first argument is true.
                if (!composerImpl.shouldExecute((i & 147) != 146, i & 1)) {
                    composerImpl.skipToGroupEnd();
                    break;
                } else {
                    Book book = (Book) this.items.get(iIntValue);
                    composerImpl.startReplaceGroup(-1822612595);
                    Modifier.Companion companion = Modifier.Companion;
                    float f = 6;
                    // The same size 6 spacer is placed above and below so the entry is padded
                    // evenly.
                    SpacerHelper.spacer(composer, ComposeLayoutHelper.withSize(companion, f));
                    BookListItemKt.BookListItem(ComposeLayoutHelper.fillFraction(companion, 1.0f), book, this.title, composer, (Book.$stable << 3) | 6);
                    SpacerHelper.spacer(composer, ComposeLayoutHelper.withSize(companion, f));
                    // The last position is judged against chapters, not items: with three
                    // chapters, index 2 gets no divider and indexes 0 and 1 do.
                    if (iIntValue != this.chapters.size() - 1) {
                        composerImpl.startReplaceGroup(-1822278168);
                        ComponentsKt.ListDivider(null, 0L, composer, 0, 3);
                        composerImpl.endReplaceGroup();
                    } else {
                        // The last entry still opens and closes its own empty group under a
                        // different key, so each path through this if has a group of its own.
                        composerImpl.startReplaceGroup(-1822223391);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                    break;
                }
            default:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                // Same flag completion as branch 0, but written straight into the incoming flags
                // value.
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= ((ComposerImpl) composer3).changed(lazyItemScope2) ? 4 : 2;
                }
                if ((iIntValue4 & 48) == 0) {
                    iIntValue4 |= ((ComposerImpl) composer3).changed(iIntValue3) ? 32 : 16;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                if (!composerImpl2.shouldExecute((iIntValue4 & 147) != 146, iIntValue4 & 1)) {
                    composerImpl2.skipToGroupEnd();
                    break;
                } else {
                    Book book2 = (Book) this.items.get(iIntValue3);
                    composerImpl2.startReplaceGroup(1811746836);
                    Modifier.Companion companion2 = Modifier.Companion;
                    float f2 = 6;
                    SpacerHelper.spacer(composer3, ComposeLayoutHelper.withSize(companion2, f2));
                    // The only difference from branch 0: a book press item takes the place of the
                    // book list item, with the same modifier, book, title and flags.
                    BookPressKt.BookPressItem(ComposeLayoutHelper.fillFraction(companion2, 1.0f), book2, this.title, composer3, (Book.$stable << 3) | 6);
                    SpacerHelper.spacer(composer3, ComposeLayoutHelper.withSize(companion2, f2));
                    if (iIntValue3 != this.chapters.size() - 1) {
                        composerImpl2.startReplaceGroup(1812090873);
                        ComponentsKt.ListDivider(null, 0L, composer3, 0, 3);
                        composerImpl2.endReplaceGroup();
                    } else {
                        composerImpl2.startReplaceGroup(1812145650);
                        composerImpl2.endReplaceGroup();
                    }
                    composerImpl2.endReplaceGroup();
                    break;
                }
        }
        // Both branches end here and return Unit whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
