/*
 * Renders one row of a search result list as a Compose lambda, choosing the SearchItems composable
 * by the runtime type of the captured item. On each call the composer either skips the body or
 * enters a replace group for the matching item type. It then resolves optional callbacks and
 * passes a subset of the captured values to that composable. Highlight callbacks and default
 * callbacks are kept through rememberedValue and updateRememberedValue, so they survive
 * recomposition while the group structure stays the same. An item whose type is not checked here
 * causes an exception.
 */
package com.lorrovik.solnoro.ui.search.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import callback.BiCallback;
import callback.Callback;
import android.webkit.ValueCallback;
import kotlin.Unit;
import app.model5.Book;
import model.ReadStatusItem;
import app.model5.ReadingInsight;
import app.model5.ReadingItem;
import app.model5.RelevantItem;
import reading.Review;
import app.model5.SearchCategory;
import app.util3.CommonUtils;

import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarLambda;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarToggleAction;

/**
 * Stores every row argument at construction and reads them only in invoke; all fields are final,
 * so different arguments need a new instance.
 */
public final class SearchEntryContent implements BiCallback {
    public final long $backgroundColor;
    public final boolean $enabled;
    public final int $index;
    /**
     * Passed unchanged to every branch except the read-status row.
     */
    public final ValueCallback $onDelete;
    public final BiCallback $onItemClick;
    public final Callback $onItemLongClick;
    /**
     * May be null; the search category, relevant item and review branches then substitute a
     * remembered default.
     */
    public final Callback $onLongPress;
    /**
     * Read only by the reading insight branch, together with $showBadge; a null value is replaced
     * there by a remembered default.
     */
    public final Callback $onMore;
    /**
     * Only the search category branch reads this, and it substitutes a remembered default when
     * this is null.
     */
    public final Callback $onSelect;
    public final Callback $onSwipe;
    public final boolean $showBadge;
    public final boolean $showDivider;
    /**
     * Read only when $isHighlighted is true; it is both the argument of each toggle action and the
     * value checked with changed, so a different state object rebuilds the action.
     */
    public final MutableState $state;
    /**
     * Only the book branch reads this, together with $backgroundColor.
     */
    public final androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwwwww $interactionSource;
    public final ReadingItem $item;
    /**
     * Passed to every row composable, whatever the item type.
     */
    public final String $keyword;
    public final boolean $isHighlighted;

    /**
     * Copies each parameter into the field of the same name without checks; nulls are stored as
     * given, and only $onLongPress, $onSelect and $onMore get a substitute when null.
     */
    public SearchEntryContent(
            final ReadingItem item,
            final String keyword,
            final int index,
            final BiCallback onItemClick,
            final Callback onItemLongClick,
            final Callback onSwipe,
            final ValueCallback onDelete,
            boolean isHighlighted, final MutableState state,
            final boolean enabled,
            final Callback onLongPress,
            final boolean showDivider,
            final Callback onSelect,
            final androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwwwww interactionSource,
            final long backgroundColor,
            final boolean showBadge,
            final Callback onMore) {
        this.$item = item;
        this.$keyword = keyword;
        this.$index = index;
        this.$onItemClick = onItemClick;
        this.$onItemLongClick = onItemLongClick;
        this.$onSwipe = onSwipe;
        this.$onDelete = onDelete;
        this.$isHighlighted = isHighlighted;
        this.$state = state;
        this.$enabled = enabled;
        this.$onLongPress = onLongPress;
        this.$showDivider = showDivider;
        this.$onSelect = onSelect;
        this.$interactionSource = interactionSource;
        this.$backgroundColor = backgroundColor;
        this.$showBadge = showBadge;
        this.$onMore = onMore;
    }

    /**
     * Takes the composer and an Integer of flags and always returns Unit.INSTANCE; all of its work
     * goes through calls on the composer.
     */
    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        // Only the low two bits matter here. With flags 2, (2 & 3) equals 2, so the first argument
        // is false and bit 0 is clear, and the composer may skip. With flags 3 the first argument
        // is true, and the body runs.
        int flags = ((Integer) flagsObj).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Renders the item unless the call can be skipped because nothing changed
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The instanceof chain is checked in this order and the first match wins, so an item
            // of more than one of these types takes the earliest branch.
            ReadingItem readingItem = this.$item;
            if (readingItem instanceof ReadStatusItem) {
                // Each branch opens its own replace group with a distinct key and closes it at its
                // end. If the item type changes between compositions, the old branch's slots are
                // replaced rather than reused.
                composerImpl.startReplaceGroup(1389682150);
                // The read-status row receives only the item and the keyword; no callbacks, flags
                // or state are passed.
                SearchItems.ReadStatusRow((ReadStatusItem) readingItem, this.$keyword, composer, 0);
                composerImpl.endReplaceGroup();
            } else if (readingItem instanceof SearchCategory) {
                composerImpl.startReplaceGroup(1389685445);
                SearchCategory searchCategory = (SearchCategory) readingItem;
                ValueCallback highlightCallback;
                // When highlighted, a toggle action bound to $state is kept in the slot table.
                // Otherwise an empty group is still opened and closed and the callback is null, so
                // the row gets no highlight handler.
                if (this.$isHighlighted) {
                    composerImpl.startReplaceGroup(130955432);
                    boolean changed = composerImpl.changed(this.$state);
                    Object objRememberedValue = composerImpl.rememberedValue();
                    // Rebuilds the action when $state differs from the value recorded at the last
                    // composition, or when the slot holds the empty marker on first composition;
                    // otherwise the stored action is reused.
                    if (changed || objRememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objRememberedValue = new ReadCalendarToggleAction(this.$state, 10);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    highlightCallback = (ValueCallback) objRememberedValue;
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(131039163);
                    composerImpl.endReplaceGroup();
                    highlightCallback = null;
                }
                // A null $onLongPress is replaced by a ReadCalendarLambda built with no reference
                // to this instance, so no field needs a change check.
                Callback onLongPress = this.$onLongPress;
                if (onLongPress == null) {
                    composerImpl.startReplaceGroup(131225845);
                    Object objRememberedValue2 = composerImpl.rememberedValue();
                    // Only the empty marker triggers creation, so after the first composition the
                    // same default instance goes to the row on every recomposition.
                    if (objRememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objRememberedValue2 = new ReadCalendarLambda(25);
                        composerImpl.updateRememberedValue(objRememberedValue2);
                    }
                    onLongPress = (Callback) objRememberedValue2;
                } else {
                    // Both sides open a group so that the single endReplaceGroup after the if
                    // closes whichever one was started; removing either start would leave the
                    // groups unbalanced.
                    composerImpl.startReplaceGroup(1389705762);
                }
                composerImpl.endReplaceGroup();
                Callback onSelect = this.$onSelect;
                if (onSelect == null) {
                    composerImpl.startReplaceGroup(131344885);
                    Object objRememberedValue3 = composerImpl.rememberedValue();
                    if (objRememberedValue3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objRememberedValue3 = new ReadCalendarLambda(25);
                        composerImpl.updateRememberedValue(objRememberedValue3);
                    }
                    onSelect = (Callback) objRememberedValue3;
                } else {
                    composerImpl.startReplaceGroup(1389709695);
                }
                composerImpl.endReplaceGroup();
                // The category menu is the only branch that receives $showDivider and the resolved
                // onSelect.
                SearchItems.SearchItemMenu(searchCategory, this.$keyword, this.$index, this.$onItemClick, this.$onItemLongClick, this.$onSwipe, this.$onDelete, highlightCallback, this.$enabled, onLongPress, this.$showDivider, onSelect, composer, 0);
                composerImpl.endReplaceGroup();
            } else if (readingItem instanceof RelevantItem) {
                // Takes the same steps as the category branch with its own group keys and toggle
                // argument, but resolves no onSelect default.
                composerImpl.startReplaceGroup(1389713521);
                RelevantItem relevantItem = (RelevantItem) readingItem;
                ValueCallback highlightCallback;
                if (this.$isHighlighted) {
                    composerImpl.startReplaceGroup(131833352);
                    boolean changed2 = composerImpl.changed(this.$state);
                    Object objRememberedValue4 = composerImpl.rememberedValue();
                    if (changed2 || objRememberedValue4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objRememberedValue4 = new ReadCalendarToggleAction(this.$state, 11);
                        composerImpl.updateRememberedValue(objRememberedValue4);
                    }
                    highlightCallback = (ValueCallback) objRememberedValue4;
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(131917083);
                    composerImpl.endReplaceGroup();
                    highlightCallback = null;
                }
                Callback onLongPress = this.$onLongPress;
                if (onLongPress == null) {
                    composerImpl.startReplaceGroup(132103765);
                    Object objRememberedValue5 = composerImpl.rememberedValue();
                    if (objRememberedValue5 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objRememberedValue5 = new ReadCalendarLambda(25);
                        composerImpl.updateRememberedValue(objRememberedValue5);
                    }
                    onLongPress = (Callback) objRememberedValue5;
                } else {
                    composerImpl.startReplaceGroup(1389734082);
                }
                composerImpl.endReplaceGroup();
                // Unlike the category menu, this row gets no divider flag and no select callback.
                SearchItems.BookSearchItem(relevantItem, this.$keyword, this.$index, this.$onItemClick, this.$onItemLongClick, this.$onSwipe, this.$onDelete, highlightCallback, this.$enabled, onLongPress, composer, 0);
                composerImpl.endReplaceGroup();
            } else if (readingItem instanceof Review) {
                // Mirrors the relevant item branch with its own group keys and toggle argument.
                composerImpl.startReplaceGroup(1389737886);
                Review review = (Review) readingItem;
                ValueCallback highlightCallback;
                if (this.$isHighlighted) {
                    composerImpl.startReplaceGroup(132539656);
                    boolean changed3 = composerImpl.changed(this.$state);
                    Object objRememberedValue6 = composerImpl.rememberedValue();
                    if (changed3 || objRememberedValue6 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objRememberedValue6 = new ReadCalendarToggleAction(this.$state, 12);
                        composerImpl.updateRememberedValue(objRememberedValue6);
                    }
                    highlightCallback = (ValueCallback) objRememberedValue6;
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(132623387);
                    composerImpl.endReplaceGroup();
                    highlightCallback = null;
                }
                Callback onLongPress = this.$onLongPress;
                if (onLongPress == null) {
                    composerImpl.startReplaceGroup(132810069);
                    Object objRememberedValue7 = composerImpl.rememberedValue();
                    if (objRememberedValue7 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objRememberedValue7 = new ReadCalendarLambda(25);
                        composerImpl.updateRememberedValue(objRememberedValue7);
                    }
                    onLongPress = (Callback) objRememberedValue7;
                } else {
                    composerImpl.startReplaceGroup(1389756866);
                }
                composerImpl.endReplaceGroup();
                // $onItemLongClick is left out of this call, while the resolved onLongPress is
                // passed.
                SearchItems.SearchResultItem(review, this.$keyword, this.$index, this.$onItemClick, this.$onSwipe, this.$onDelete, highlightCallback, this.$enabled, onLongPress, composer, 0);
                composerImpl.endReplaceGroup();
            } else if (readingItem instanceof Book) {
                // Resolves only the highlight callback; no long press default is built because the
                // chapter row is not given one.
                composerImpl.startReplaceGroup(1389760597);
                Book book = (Book) readingItem;
                ValueCallback highlightCallback;
                if (this.$isHighlighted) {
                    composerImpl.startReplaceGroup(133273736);
                    boolean changed4 = composerImpl.changed(this.$state);
                    Object objRememberedValue8 = composerImpl.rememberedValue();
                    if (changed4 || objRememberedValue8 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objRememberedValue8 = new ReadCalendarToggleAction(this.$state, 13);
                        composerImpl.updateRememberedValue(objRememberedValue8);
                    }
                    highlightCallback = (ValueCallback) objRememberedValue8;
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(133357467);
                    composerImpl.endReplaceGroup();
                    highlightCallback = null;
                }
                // The only call that uses $interactionSource and $backgroundColor. It passes
                // $onItemLongClick but not $onItemClick, $onSwipe, $index or $enabled.
                SearchItems.ChapterSearchItem(book, this.$keyword, this.$interactionSource, this.$backgroundColor, this.$onDelete, this.$onItemLongClick, highlightCallback, composer, 0);
                composerImpl.endReplaceGroup();
            } else {
                // An item that matched none of the types above ends here. The exception from
                // CommonUtils.createConfig is thrown before any group for this branch is opened,
                // so nothing is rendered for it.
                if (!(readingItem instanceof ReadingInsight)) {
                    throw CommonUtils.createConfig(composerImpl, 1389683766, false);
                }
                composerImpl.startReplaceGroup(1389780282);
                ReadingInsight readingInsight = (ReadingInsight) readingItem;
                // onMore is resolved before the highlight callback, unlike the other branches,
                // which build the highlight first; each remembered value sits in its own group, so
                // the two are kept apart by group key.
                Callback onMore = this.$onMore;
                if (onMore == null) {
                    composerImpl.startReplaceGroup(133732629);
                    Object objRememberedValue9 = composerImpl.rememberedValue();
                    if (objRememberedValue9 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objRememberedValue9 = new ReadCalendarLambda(25);
                        composerImpl.updateRememberedValue(objRememberedValue9);
                    }
                    onMore = (Callback) objRememberedValue9;
                } else {
                    composerImpl.startReplaceGroup(1389786409);
                }
                composerImpl.endReplaceGroup();
                ValueCallback highlightCallback;
                if (this.$isHighlighted) {
                    composerImpl.startReplaceGroup(133888776);
                    boolean changed5 = composerImpl.changed(this.$state);
                    Object objRememberedValue10 = composerImpl.rememberedValue();
                    if (changed5 || objRememberedValue10 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objRememberedValue10 = new ReadCalendarToggleAction(this.$state, 14);
                        composerImpl.updateRememberedValue(objRememberedValue10);
                    }
                    highlightCallback = (ValueCallback) objRememberedValue10;
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(133972507);
                    composerImpl.endReplaceGroup();
                    highlightCallback = null;
                }
                // The insight row gets $showBadge and onMore but no item click, long press or
                // enabled flag.
                SearchItems.InsightSearchItem(readingInsight, this.$keyword, this.$showBadge, onMore, this.$onSwipe, this.$onDelete, highlightCallback, composer, 0);
                composerImpl.endReplaceGroup();
            }
        } else {
            // A skipped call must still move the composer past this group so that the slot
            // positions after it stay aligned.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
