/*
 * Composes one cell of a staggered grid of books. It is called with an item scope, an index into
 * the held list, a Composer and changed flags, looks up the BookCard at that index and composes
 * MosaicLayoutKt.MosaicItem for it. Each of the three held callbacks is wrapped for that book in a
 * remembered MosaicDeferredAction, so the item gets no-argument actions. The cell also receives
 * enter, exit and placement animation specs, and it is skipped when the composer allows.
 */
package com.lorrovik.solnoro.ui.design.mosaic;

import androidx.compose.animation.core.Illllllllll_2;
import androidx.compose.animation.core.Kkkk;
import androidx.compose.runtime.ComposerImpl;

import java.util.List;

import app.book.BookCard;

public final class StaggeredGridItemContent implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final float spacing;
    public final kotlin.jvm.functions.Function1 contentProvider;
    public final kotlin.jvm.functions.Function1 keyProvider;
    public final kotlin.jvm.functions.Function1 spanProvider;

    public StaggeredGridItemContent(List list, float f, kotlin.jvm.functions.Function1 contentProvider, kotlin.jvm.functions.Function1 keyProvider, kotlin.jvm.functions.Function1 spanProvider) {
        this.items = list;
        this.spacing = f;
        this.contentProvider = contentProvider;
        this.keyProvider = keyProvider;
        this.spanProvider = spanProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.staggeredgrid.Wwwwwwwwwwwwwwwwwwwwwwwww_2 itemScope = (androidx.compose.foundation.lazy.staggeredgrid.Wwwwwwwwwwwwwwwwwwwwwwwww_2) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Record whether the item scope and the index changed since the last composition.
        if ((intValue2 & 6) == 0) {
            // The scope is compared only when the caller left bits 1 and 2 unset, where 4 marks it
            // as changed and 2 as unchanged; bits 4 and 5 work the same way for the index, using
            // 32 and 16.
            intValue2 |= ((ComposerImpl) composer).changed(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Worked case: incoming flags of 0 with an unchanged scope and index become 2 | 16 = 18,
        // and 18 & 147 = 18, which is not 146, so shouldExecute gets true; it gets false only when
        // bits 1, 4 and 7 are set and bit 0 is clear.
        if (composerImpl.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
            // The index must lie within the held list, otherwise get throws before any group is
            // started.
            BookCard book = (BookCard) this.items.get(intValue);
            composerImpl.startReplaceGroup(-1587127596);
            kotlin.jvm.functions.Function1 contentCallback = this.contentProvider;
            boolean changedInstance = composerImpl.changed(contentCallback) | composerImpl.changedInstance(book);
            // Remembered slots are read in sequence, so these three remember blocks must keep
            // their order; each one rebuilds its wrapper when its callback changed, when the book
            // is a different instance, or when the slot is still empty.
            Object rememberedValue = composerImpl.rememberedValue();
            if (changedInstance || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new MosaicDeferredAction(contentCallback, book, 0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 contentAction = (kotlin.jvm.functions.Function0) rememberedValue;
            kotlin.jvm.functions.Function1 keyCallback = this.keyProvider;
            boolean changedInstance2 = composerImpl.changed(keyCallback) | composerImpl.changedInstance(book);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changedInstance2 || rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue2 = new MosaicDeferredAction(keyCallback, book, 1);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            kotlin.jvm.functions.Function0 keyAction = (kotlin.jvm.functions.Function0) rememberedValue2;
            kotlin.jvm.functions.Function1 spanCallback = this.spanProvider;
            boolean changedInstance3 = composerImpl.changed(spanCallback) | composerImpl.changedInstance(book);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changedInstance3 || rememberedValue3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue3 = new MosaicDeferredAction(spanCallback, book, 2);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            kotlin.jvm.functions.Function0 spanAction = (kotlin.jvm.functions.Function0) rememberedValue3;
            Illllllllll_2 enterSpec = androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(300, 0, null, 6);
            Illllllllll_2 exitSpec = androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(300, 0, null, 6);
            // The packed long has 1 in both its low and its high 32 bits, which gives 0x100000001.
            Kkkk placementSpec = androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwww(0.0F, 400.0F, 1, new O00.Wwwwwwwwwwwwwwwwwwwwwwwww_2((1L & 0xffffffffL) | (1L << 32)));
            // getClass throws NullPointerException if the scope is null; apart from the change
            // check above, the scope is not otherwise used.
            itemScope.getClass();
            androidx.compose.foundation.lazy.layout.Wwwwwwwwwwwwwwwwwwww_2 itemAnimation = new androidx.compose.foundation.lazy.layout.Wwwwwwwwwwwwwwwwwwww_2(enterSpec, placementSpec, exitSpec);
            int stableFlags = BookCard.$stable;
            // The item gets BookCard.$stable as its changed flags, not the flags passed in.
            MosaicLayoutKt.MosaicItem(book, this.spacing, contentAction, keyAction, spanAction, itemAnimation, composer, stableFlags);
            composerImpl.endReplaceGroup();
            return kotlin.Unit.INSTANCE;
        }
        // On the skipped path no replace group was opened, so none is ended.
        composerImpl.skipToGroupEnd();
        return kotlin.Unit.INSTANCE;
    }
}
