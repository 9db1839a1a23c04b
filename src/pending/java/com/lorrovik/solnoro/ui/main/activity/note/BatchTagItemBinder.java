/*
 * Captures every argument of a BatchTagPanel call so the panel can be composed again from a plain
 * two-argument function. invoke receives a Composer and an int, then calls BatchTagPanel with the
 * stored state, selection mode, selected ids, tag text, filtering flag, both callbacks and
 * modifier, plus a flags value. The orientation field only picks a switch branch, and both
 * branches make the same call, so every value leads to the same result; invoke always returns
 * Unit.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorrovik.data.repository.BatchTagState;
import com.lorrovik.data.repository.SelectMode;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BatchTagItemBinder implements Function2 {
    /**
     * Set from the constructor's last argument; the int just before it is accepted but not stored.
     */
    public final int $orientation;
    public final BatchTagState $tagRepository;
    public final SelectMode $tagUiSelectModel;
    public final Set $selectedTagIds;
    public final String $it;
    public final boolean $enableFiltering;
    public final Function1 $onClick;
    public final Function1 $onDone;
    public final Modifier $modifier;

    public BatchTagItemBinder(BatchTagState showBookRepository, SelectMode uiSelectModel, Set set, String tagContent, boolean enableFiltering, Function1 onClick, Function1 onDone, Modifier modifier, int i, int i2) {
        this.$orientation = i2;
        this.$tagRepository = showBookRepository;
        this.$tagUiSelectModel = uiSelectModel;
        this.$selectedTagIds = set;
        this.$it = tagContent;
        this.$enableFiltering = enableFiltering;
        this.$onClick = onClick;
        this.$onDone = onDone;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches re-run the panel composable with refreshed change flags
        switch (this.$orientation) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The constant 1 goes through updateChangedFlags and becomes BatchTagPanel's final
                // argument, the same on every call.
                int iKkkkkkkkkkkkkkkkkkkk = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BatchTagPanelKt.BatchTagPanel(this.$tagRepository, this.$tagUiSelectModel, this.$selectedTagIds, this.$it, this.$enableFiltering, this.$onClick, this.$onDone, this.$modifier, composer, iKkkkkkkkkkkkkkkkkkkk);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iKkkkkkkkkkkkkkkkkkkk = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BatchTagPanelKt.BatchTagPanel(this.$tagRepository, this.$tagUiSelectModel, this.$selectedTagIds, this.$it, this.$enableFiltering, this.$onClick, this.$onDone, this.$modifier, composer, iKkkkkkkkkkkkkkkkkkkk);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
