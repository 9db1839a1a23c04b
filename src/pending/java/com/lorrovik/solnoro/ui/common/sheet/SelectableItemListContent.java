/*
 * Renders one cell of a lazy grid backed by a list of ProLinkItem values. invoke receives the item
 * scope, the cell index, the Composer and the changed flags, then looks up the item at that index
 * and shows it with CommonUtils.ImagePickerItem. The Function0 passed to that call is an
 * ActionDispatcher built from the stored function and the item, kept in composition memory so it
 * is rebuilt only when either of them changes.
 */
package com.lorrovik.solnoro.ui.common.sheet;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.lorrovik.common.model.vo.ProLinkItem;
import com.lorrovik.solnoro.ui.ActionDispatcher;

import app.util5.CommonUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class SelectableItemListContent implements Function4 {
    public final kotlin.jvm.functions.Function1 $block;
    public final int $key;
    public final List<ProLinkItem> $linkItems;

    public SelectableItemListContent(int i, List list, kotlin.jvm.functions.Function1 block) {
        this.$linkItems = list;
        this.$key = i;
        this.$block = block;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyGridItemScope composeRadioButtonGridItem = (LazyGridItemScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int i = iIntValue2;
        // Mask 6 covers the scope argument's bits; when the caller left both unset, compare with
        // the last composition and record 4 for changed or 2 for unchanged.
        if ((iIntValue2 & 6) == 0) {
            i |= composerImpl.changed(composeRadioButtonGridItem) ? 4 : 2;
        }
        // The index is handled the same way under mask 48: 32 means changed, 16 unchanged.
        if ((iIntValue2 & 48) == 0) {
            i |= composerImpl.changed(iIntValue) ? 32 : 16;
        }
        // Work is skipped only when (i & 147) equals 146: for example i = 146 skips, while i = 4 |
        // 16 = 20 gives 20 & 147 = 20 and runs.
        if (composerImpl.shouldExecute((i & 147) != 146, i & 1)) {
            // List.get throws IndexOutOfBoundsException if the grid asks for more cells than the
            // list holds.
            ProLinkItem proLinkItem = this.$linkItems.get(iIntValue);
            composerImpl.startReplaceGroup(-1886205778);
            kotlin.jvm.functions.Function1 block = this.$block;
            boolean zChanged = composerImpl.changed(block) | composerImpl.changedInstance(proLinkItem);
            Object objRememberedValue = composerImpl.rememberedValue();
            // Build a new dispatcher when block or the item changed, or when nothing has been
            // remembered at this slot yet.
            if (zChanged || objRememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objRememberedValue = new ActionDispatcher(7, block, proLinkItem);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            Function0 provider = (Function0) objRememberedValue;
            int i2 = ProLinkItem.$stable;
            CommonUtils.ImagePickerItem(proLinkItem, this.$key, provider, composer, i2);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
