/*
 * Draws one row of a lazy list in which each item is itself a list of book collections. invoke
 * receives the item scope, the index, the composer and the change flags. It takes the inner list
 * at that index from sections and passes it, with the captured title style, option and four
 * callbacks, to the fragment's BookCollectionRow. The change flags decide whether the row is drawn
 * or the composer skips to its group end. The two variants run the same steps and differ only in
 * the replace group key.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.lorrovik.common.model.vo.TitleStyle;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class PressBookListSectionContent implements Function4 {
    /**
     * 0 runs the first branch and any other value runs the second.
     */
    public final int variant;
    /**
     * Each element is cast to List when read, so every entry must be a List, and the index from
     * the lazy list must be below the size.
     */
    public final ArrayList sections;
    public final PressBookListFragment fragment;
    public final TitleStyle titleStyle;
    public final int option;
    public final kotlin.jvm.functions.Function1 firstCallback;
    public final kotlin.jvm.functions.Function1 secondCallback;
    public final kotlin.jvm.functions.Function1 thirdCallback;
    public final kotlin.jvm.functions.Function1 fourthCallback;

    public PressBookListSectionContent(ArrayList arrayList, PressBookListFragment pressBookListFragment,
                                       TitleStyle titleStyle,
                                       int option,
                                       kotlin.jvm.functions.Function1 firstCallback,
                                       kotlin.jvm.functions.Function1 secondCallback,
                                       kotlin.jvm.functions.Function1 thirdCallback,
                                       kotlin.jvm.functions.Function1 fourthCallback, int variant) {
        this.variant = variant;
        this.sections = arrayList;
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
                    // Mask 6 holds the scope's two bits; if the caller set neither, the composer
                    // reports 4 for a changed scope or 2 for an unchanged one.
                    dirty = (((ComposerImpl) composer).changed(lazyItemScope) ? 4 : 2) | iIntValue;
                } else {
                    dirty = iIntValue;
                }
                if ((iIntValue & 48) == 0) {
                    // Mask 48 does the same for the index with 32 or 16, so a pass with caller
                    // flags 0 and nothing changed gives dirty 18.
                    dirty |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
                }
                // shouldExecute can skip only when the bits of dirty under 147 equal exactly 146;
                // 18 & 147 is 18, so that pass draws the row.
                boolean z4 = (dirty & 147) != 146;
                int i7 = dirty & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z4, i7)) {
                    List list = (List) this.sections.get(intValue);
                    composerImpl.startReplaceGroup(376377616);
                    kotlin.jvm.functions.Function1 callback = this.fourthCallback;
                    // The call passes changed flags 0, so no change information goes down to the
                    // row, whereas PressBookListItemContent passes BookCollection.$stable.
                    this.fragment.BookCollectionRow(list, this.titleStyle, this.option, this.firstCallback, this.secondCallback, this.thirdCallback, callback, composer, 0);
                    composerImpl.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                // The skip path never opens a replace group, so no endReplaceGroup is due and the
                // row stays as composed on the previous pass.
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
                int i10 = dirty & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(z5, i10)) {
                    List list2 = (List) this.sections.get(intValue2);
                    composerImpl2.startReplaceGroup(1320878759);
                    kotlin.jvm.functions.Function1 callback2 = this.fourthCallback;
                    this.fragment.BookCollectionRow(list2, this.titleStyle, this.option, this.firstCallback, this.secondCallback, this.thirdCallback, callback2, composer2, 0);
                    composerImpl2.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                composerImpl2.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
