/*
 * Replays one of four composable calls when Compose invokes it with a Composer and an Integer
 * changed value. Each constructor fixes caseIndex and packs its arguments into the same shared
 * fields, whose meaning differs per case. For example, modifier may hold a Modifier or a
 * CosConfig, state an ItemState, an activity or a callback, and title a String or a callback.
 * invoke loads all shared fields, switches on caseIndex, casts the values back to the types the
 * target expects and calls it with flags recomputed from the captured ones. Case 3 instead reads
 * its own dollar-prefixed fields.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lorrovik.common.model.config.CosConfig;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.ReadSession;
import com.lorrovik.solnoro.ui.design.mosaic.CoverMosaicEditorActivity;
import com.lorrovik.solnoro.ui.setting.activity.CosConfigSettings;
import model.ItemState;

import java.util.List;

// 按 caseIndex 分发到对应的 Compose 调用
public final class ReadingDetailContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set to 0, 1, 2 or 3 by the constructor used. invoke() treats anything other than 0, 1 or 3 as
     * the third layout.
     */
    public final int caseIndex;
    public final Object modifier;
    public final Object state;
    public final int index;
    public final Object title;
    public final boolean isEditable;
    public final kotlin.Function onAction;
    /**
     * Holds the captured changed bits for the target call; case 3 also copies its first changed
     * value here, but its branch in invoke reads $changed instead.
     */
    public final int flags;

    /**
     * Case 3 captures every argument of ReadingDetailContent so the same call can be repeated later
     * with identical values; the other cases leave these unset.
     */
    public Book $book;
    public int $changed;
    public int $changed1;
    public int $changed2;
    public List $bookmarks;
    public List $notes;
    public ReadSession $session;
    public List $sessions;
    public boolean $isLoading;
    public kotlin.jvm.functions.Function1 $onBack;
    public kotlin.jvm.functions.Function1 $onShare;
    public kotlin.jvm.functions.Function1 $onEdit;
    public kotlin.jvm.functions.Function0 $onDelete;
    public kotlin.jvm.functions.Function1 $onSelect;
    public kotlin.jvm.functions.Function1 $onRefresh;
    public Ccccc.Wwwwwwwwwwwwwwwwwwwww_2 $heightCalculator;

    /**
     * Case 0 replays ReadingDetailWidgets.OptionItem: invoke passes position as the index,
     * locations as the title string, hasLocation as the boolean and onSelect as the Function1
     * callback.
     */
    public ReadingDetailContentLambda(androidx.compose.ui.Modifier modifier, ItemState itemState, int position, String locations, boolean hasLocation, kotlin.jvm.functions.Function1 onSelect, int items) {
        this.caseIndex = 0;
        this.modifier = modifier;
        this.state = itemState;
        this.index = position;
        this.title = locations;
        this.isEditable = hasLocation;
        this.onAction = onSelect;
        this.flags = items;
    }

    /**
     * Case 1 replays renderTabItem on the given activity; invoke reorders the stored values to fit
     * that method, passing index and the recomputed flags first, then the Composer, modifier, tabs
     * string, isSelected callback and lastly the actionListener boolean.
     */
    public ReadingDetailContentLambda(CoverMosaicEditorActivity coverMosaicEditorActivity, androidx.compose.ui.Modifier modifier, int locations, String tabs, boolean actionListener, kotlin.jvm.functions.Function0 isSelected, int items) {
        this.caseIndex = 1;
        this.state = coverMosaicEditorActivity;
        this.modifier = modifier;
        this.index = locations;
        this.title = tabs;
        this.isEditable = actionListener;
        this.onAction = isSelected;
        this.flags = items;
    }

    /**
     * Case 2 replays CosConfigSettings.CosConfigContent; the three callbacks are spread over
     * onAction, state and title and come back out in that order as its fourth, fifth and sixth
     * arguments.
     */
    public ReadingDetailContentLambda(CosConfig cosConfig, boolean enabled, int position, kotlin.jvm.functions.Function1 firstAction, kotlin.jvm.functions.Function1 secondAction, kotlin.jvm.functions.Function1 uiStates, int items) {
        this.caseIndex = 2;
        this.modifier = cosConfig;
        this.isEditable = enabled;
        this.index = position;
        this.onAction = firstAction;
        this.state = secondAction;
        this.title = uiStates;
        this.flags = items;
    }

    /**
     * Case 3 keeps every argument in the dollar-prefixed fields and sets the shared fields to
     * null, zero or false, so those shared values carry no meaning for this case.
     */
    public ReadingDetailContentLambda(final Book book, final boolean isLoading, final List sessions, final List notes, final ReadSession readSession, final List bookmarks, final Ccccc.Wwwwwwwwwwwwwwwwwwwww_2 heightCalculator, final kotlin.jvm.functions.Function1 onBack, final kotlin.jvm.functions.Function1 onShare, final kotlin.jvm.functions.Function1 onEdit, final kotlin.jvm.functions.Function0 onDelete, final kotlin.jvm.functions.Function1 onSelect, final kotlin.jvm.functions.Function1 onRefresh, final int changed, final int changed1, final int changed2) {
        this.caseIndex = 3;
        this.modifier = null;
        this.state = null;
        this.index = 0;
        this.title = null;
        this.isEditable = false;
        this.onAction = null;
        this.flags = changed;
        this.$book = book;
        this.$isLoading = isLoading;
        this.$sessions = sessions;
        this.$notes = notes;
        this.$session = readSession;
        this.$bookmarks = bookmarks;
        this.$heightCalculator = heightCalculator;
        this.$onBack = onBack;
        this.$onShare = onShare;
        this.$onEdit = onEdit;
        this.$onDelete = onDelete;
        this.$onSelect = onSelect;
        this.$onRefresh = onRefresh;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Shared fields are copied into locals before the switch so each branch can cast the same
        // locals to its own types.
        int which = this.caseIndex;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int changed = this.flags;
        Object title = this.title;
        Object stateValue = this.state;
        kotlin.Function onAction = this.onAction;
        Object data = this.modifier;
        switch (which) {
            case 0:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) data;
                ItemState state = (ItemState) stateValue;
                String title2 = (String) title;
                kotlin.jvm.functions.Function1 isEditable = (kotlin.jvm.functions.Function1) onAction;
                androidx.compose.runtime.Composer modifier2 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Sets the lowest bit on the captured flags before updateChangedFlags; for
                // example, captured flags of 6 become 6 | 1 = 7.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ReadingDetailWidgets.OptionItem(modifier, state, this.index, title2, this.isEditable, isEditable, modifier2, updatedFlags);
                return unit;
            case 1:
                CoverMosaicEditorActivity editorActivity = (CoverMosaicEditorActivity) stateValue;
                androidx.compose.ui.Modifier modifier3 = (androidx.compose.ui.Modifier) data;
                String title3 = (String) title;
                kotlin.jvm.functions.Function0 isEditable2 = (kotlin.jvm.functions.Function0) onAction;
                androidx.compose.runtime.Composer modifier4 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                int defaultIndex = CoverMosaicEditorActivity.DEFAULT_INDEX;
                int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                editorActivity.renderTabItem(this.index, updatedFlags2, modifier4, modifier3, title3, isEditable2, this.isEditable);
                return unit;
            case 3:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Only the first changed word gets the lowest bit set (for example 4 becomes 5)
                // before updateChangedFlags; the second goes through updateChangedFlags
                // unmodified, and the third is passed exactly as captured.
                ReadingDetailScreenKt2.ReadingDetailContent(this.$book, this.$isLoading, this.$sessions, this.$notes, this.$session, this.$bookmarks, this.$heightCalculator, this.$onBack, this.$onShare, this.$onEdit, this.$onDelete, this.$onSelect, this.$onRefresh, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1), this.$changed2);
                return unit;
            // Reached for caseIndex 2, the CosConfig constructor: feeds, isSelected and
            // actionListener are its firstAction, secondAction and uiStates callbacks.
            default:
                CosConfig cosConfig = (CosConfig) data;
                kotlin.jvm.functions.Function1 feeds = (kotlin.jvm.functions.Function1) onAction;
                kotlin.jvm.functions.Function1 isSelected = (kotlin.jvm.functions.Function1) stateValue;
                kotlin.jvm.functions.Function1 actionListener = (kotlin.jvm.functions.Function1) title;
                androidx.compose.runtime.Composer modifier5 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CosConfigSettings.CosConfigContent(cosConfig, this.isEditable, this.index, feeds, isSelected, actionListener, modifier5, updatedFlags3);
                return unit;
        }
    }
}
