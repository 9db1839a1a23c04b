/*
 * Composes one cell of a lazy grid of tags for batch tagging. invoke takes the grid item scope, an
 * index, the Composer and change flags; it reads the tag at that index from the captured list,
 * looks up how often the tag is used in the repository, and works out whether the item is
 * selected, enabled and at its limit before calling BatchTagItem. Compose change flags decide
 * whether this body runs or the group is skipped. The click handler lives in the composer's
 * remembered slot and is rebuilt only when the callback or the tag changes.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorrovik.common.model.vo.Tag;
import com.lorrovik.data.repository.BatchTagState;
import com.lorrovik.data.repository.SelectMode;
import com.lorrovik.solnoro.helper.TestTagHelper;
import com.lorrovik.solnoro.ui.ItemActionDispatcher;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class BatchTagItemContent implements Function4 {
    public final Function1 $onTagClick;
    public final String $tagTitle;
    public final boolean $tagsLimit;
    public final Set $uiSelectedTagIds;
    public final SelectMode $uiSelectMode;
    public final ArrayList $items;
    public final BatchTagState $repository;

    public BatchTagItemContent(ArrayList arrayList, BatchTagState showBookRepository, SelectMode uiSelectMode, Set uiSelectedTagIds, boolean tagsLimit, String tagTitle, Function1 onTagClick) {
        this.$items = arrayList;
        this.$repository = showBookRepository;
        this.$uiSelectMode = uiSelectMode;
        this.$uiSelectedTagIds = uiSelectedTagIds;
        this.$tagsLimit = tagsLimit;
        this.$tagTitle = tagTitle;
        this.$onTagClick = onTagClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Merge the change flags of the item scope and the index
        int changedFlags;
        // Bits 1 and 2 (mask 6) describe the scope argument; if the caller left them empty, the
        // composer is asked, giving 4 for changed and 2 for unchanged.
        if ((intValue2 & 6) == 0) {
            changedFlags = (((androidx.compose.runtime.ComposerImpl) composer)
                    .changed(lazyGridItemScope) ? 4 : 2) | intValue2;
        } else {
            changedFlags = intValue2;
        }
        // Bits 4 and 5 (mask 0x30) do the same for the index, with 32 for changed and 16 for
        // unchanged.
        if ((intValue2 & 0x30) == 0) {
            changedFlags |= ((androidx.compose.runtime.ComposerImpl) composer)
                    .changed(intValue) ? 32 : 16;
        }
        // Mask 0x93 keeps bits 0, 1, 4 and 7; a result of 146 (bits 1, 4 and 7) means both
        // arguments were unchanged and bit 0 is clear, so z becomes false and shouldExecute may
        // skip the body.
        boolean z = (changedFlags & 0x93) != 146;
        int i = changedFlags & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        if (composerImpl.shouldExecute(z, i)) {
            // The index must lie within $items, otherwise get throws IndexOutOfBoundsException.
            final Tag tag = (Tag) this.$items.get(intValue);
            composerImpl.startReplaceGroup(1382023605);
            final BatchTagState repository = this.$repository;
            // A tag with no entry in tagCounts counts as 0.
            int intValue3 = ((Number) repository.tagCounts.getOrDefault(tag.getId(), 0)).intValue();
            int maxCount;
            boolean zBooleanValue;
            // At-limit applies only in ADD mode with a positive maxCount: with maxCount 5, a count
            // of 5 gives true and 4 gives false, while a maxCount of 0 turns the check off.
            if (this.$uiSelectMode == SelectMode.ADD
                    && (maxCount = repository.maxCount) > 0 && intValue3 >= maxCount) {
                zBooleanValue = true;
            } else {
                zBooleanValue = false;
            }
            Modifier itemModifier = LazyGridItemScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(lazyGridItemScope,
                    androidx.compose.ui.Modifier.Companion, null, null, 7);
            Modifier taggedModifier = TestTagHelper.testTagWithId("batch_tag_item_", tag.getId(), itemModifier);
            Long id = tag.getId();
            boolean z2 = this.$uiSelectedTagIds.contains(id);
            // The item is enabled only when tagsLimit is set and the tag is not at its limit, so a
            // false tagsLimit disables every item.
            boolean z3 = this.$tagsLimit && !zBooleanValue;
            final Function1 onTagClick = this.$onTagClick;
            // Reuse the remembered click handler unless the callback or the tag changed
            boolean changed = composerImpl.changed(onTagClick)
                    | composerImpl.changedInstance(tag);
            Object remembered = composerImpl.rememberedValue();
            // A new ItemActionDispatcher with code 10 is stored on first composition or when
            // either input changed; otherwise the cached instance is reused, keeping the click
            // lambda the same object across recompositions.
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ItemActionDispatcher(10, onTagClick, tag);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            // Tag.$stable is passed as BatchTagItem's changed-flags argument.
            int stable = Tag.$stable;
            BatchTagPanelKt.BatchTagItem(tag, this.$tagTitle, z2, z3,
                    zBooleanValue, onClick, taggedModifier, composer, stable);
            composerImpl.endReplaceGroup();
        } else {
            // Both inputs were unchanged, so the body is not run and the composer skips to the end
            // of this group.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
