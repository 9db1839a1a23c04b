/*
 * Draws one entry of a lazy list of book collections. The list calls invoke with the item scope,
 * the item index, the composer and the caller's change flags. The code looks up the collection at
 * that index and hands it, with the captured title style, option and four callbacks, to the
 * fragment's BookCollectionItem. The change flags decide whether that runs or the composer skips
 * to the end of the group. Both variants take the same steps and differ only in the group key
 * passed to startReplaceGroup.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.lorrovik.common.model.vo.BookCollection;
import com.lorrovik.common.model.vo.TitleStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class PressBookListItemContent implements Function4 {
    /**
     * Selects the branch in invoke: 0 takes the first branch and any other value takes the second.
     */
    public final int variant;
    /**
     * Read with the index the lazy list passes in, so that index must be below the list's size or
     * get throws IndexOutOfBoundsException.
     */
    public final List collections;
    public final PressBookListFragment fragment;
    public final TitleStyle titleStyle;
    public final int option;
    public final kotlin.jvm.functions.Function1 firstCallback;
    public final kotlin.jvm.functions.Function1 secondCallback;
    public final kotlin.jvm.functions.Function1 thirdCallback;
    public final kotlin.jvm.functions.Function1 fourthCallback;

    public PressBookListItemContent(List list, PressBookListFragment pressBookListFragment,
                                    TitleStyle titleStyle,
                                    int option,
                                    kotlin.jvm.functions.Function1 firstCallback,
                                    kotlin.jvm.functions.Function1 secondCallback,
                                    kotlin.jvm.functions.Function1 thirdCallback,
                                    kotlin.jvm.functions.Function1 fourthCallback, int variant) {
        this.variant = variant;
        this.collections = list;
        this.fragment = pressBookListFragment;
        this.titleStyle = titleStyle;
        this.option = option;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int dirty;
        switch (this.variant) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int iIntValue = ((Number) obj4).intValue();
                // Compose change flags: item content is skipped when scope and index are unchanged
                if ((iIntValue & 6) == 0) {
                    // When the caller left both bits of mask 6 clear, the composer is asked about
                    // the scope and gives 4 if it changed or 2 if not; otherwise the caller's bits
                    // are kept as given.
                    dirty = (((ComposerImpl) composer).changed(lazyItemScope) ? 4 : 2) | iIntValue;
                } else {
                    dirty = iIntValue;
                }
                if ((iIntValue & 48) == 0) {
                    // Mask 48 does the same for the index with 32 or 16, so caller flags 0 with
                    // nothing changed give dirty 2 | 16 = 18.
                    dirty |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
                }
                // Skipping is possible only when dirty masked with 147 equals exactly 146; for the
                // 18 above, 18 & 147 = 18, so shouldExecute gets true.
                boolean z4 = (dirty & 147) != 146;
                int i7 = dirty & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z4, i7)) {
                    BookCollection bookCollection = (BookCollection) this.collections.get(intValue);
                    // The group opened here must be closed by endReplaceGroup before returning, so
                    // an early exit between the two calls would leave the composer's groups
                    // unbalanced.
                    composerImpl.startReplaceGroup(262281750);
                    kotlin.jvm.functions.Function1 callback = this.fourthCallback;
                    int i10 = BookCollection.$stable;
                    this.fragment.BookCollectionItem(bookCollection, this.titleStyle, this.option, this.firstCallback, this.secondCallback, this.thirdCallback, callback, composer, i10);
                    composerImpl.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                // No group was opened on this path, so the composer skips ahead and keeps what
                // this content emitted on the previous pass.
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int intValue2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                if ((iIntValue2 & 6) == 0) {
                    dirty = (((ComposerImpl) composer2).changed(lazyItemScope2) ? 4 : 2) | iIntValue2;
                } else {
                    dirty = iIntValue2;
                }
                if ((iIntValue2 & 48) == 0) {
                    dirty |= ((ComposerImpl) composer2).changed(intValue2) ? 32 : 16;
                }
                boolean z5 = (dirty & 147) != 146;
                int i11 = dirty & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(z5, i11)) {
                    BookCollection bookCollection2 = (BookCollection) this.collections.get(intValue2);
                    composerImpl2.startReplaceGroup(-1943930646);
                    kotlin.jvm.functions.Function1 callback2 = this.fourthCallback;
                    int i12 = BookCollection.$stable;
                    this.fragment.BookCollectionItem(bookCollection2, this.titleStyle, this.option, this.firstCallback, this.secondCallback, this.thirdCallback, callback2, composer2, i12);
                    composerImpl2.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                composerImpl2.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
