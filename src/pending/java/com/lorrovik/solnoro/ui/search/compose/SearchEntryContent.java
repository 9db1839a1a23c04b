package com.lorrovik.solnoro.ui.search.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Illllllllllllllllllll_2;
import androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwww;

import callback.BiCallback;
import callback.Callback;
import android.webkit.ValueCallback;
import common.UnitValue;
import app.model5.Book;
import model.ReadStatusItem;
import app.model5.ReadingInsight;
import app.model5.ReadingItem;
import app.model5.RelevantItem;
import app.model5.Review;
import app.model5.SearchCategory;
import app.util3.CommonUtils;

import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarLambda;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarToggleAction;

/**
 * Composable body for one search-result row, invoked with a composer and an Integer of change
 * flags. It picks the row composable from the runtime type of $item and forwards the captured
 * values and callbacks to it.
 */
public final class SearchEntryContent implements BiCallback {
    public final long $backgroundColor;
    public final boolean $enabled;
    public final int $index;
    public final ValueCallback $onDelete;
    public final BiCallback $onItemClick;
    public final Callback $onItemLongClick;
    public final Callback $onLongPress;
    public final Callback $onMore;
    public final Callback $onSelect;
    public final Callback $onSwipe;
    public final boolean $showBadge;
    public final boolean $showDivider;
    public final Illllllllllllllllllll_2 $state;
    public final androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwwwww $interactionSource;
    public final ReadingItem $item;
    public final String $keyword;
    public final boolean $isHighlighted;

    /**
     * Stores every argument unchanged. Nothing is validated here; null callbacks are only replaced
     * by defaults inside invoke.
     */
    public SearchEntryContent(
            final ReadingItem item,
            final String keyword,
            final int index,
            final BiCallback onItemClick,
            final Callback onItemLongClick,
            final Callback onSwipe,
            final ValueCallback onDelete,
            boolean isHighlighted, final Illllllllllllllllllll_2 state,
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
     * composerObj must be a ComposerImpl and flagsObj an Integer, or the casts throw
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        int flags = ((Integer) flagsObj).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Renders the item unless the call can be skipped because nothing changed
        if (composerImpl.Kkkkkkkkkkk(flags & 1, (flags & 3) != 2)) {
            // Branches are tested in order and the first instanceof match wins. If an item is an
            // instance of more than one of these types, moving a check changes which row it gets.
            ReadingItem readingItem = this.$item;
            if (readingItem instanceof ReadStatusItem) {
                composerImpl.Kk(1389682150);
                // Read-status rows only need the item and keyword; no callbacks are passed.
                SearchItems.ReadStatusRow((ReadStatusItem) readingItem, this.$keyword, composer, 0);
                composerImpl.Wwwwwwwwwwwwwwwwww(false);
            } else if (readingItem instanceof SearchCategory) {
                composerImpl.Kk(1389685445);
                SearchCategory searchCategory = (SearchCategory) readingItem;
                ValueCallback highlightCallback;
                // When not highlighted the child gets a null highlight callback and nothing is
                // remembered for it.
                if (this.$isHighlighted) {
                    composerImpl.Kk(130955432);
                    // The highlight callback is rebuilt when $state differs from the last
                    // composition or when nothing has been remembered yet. Otherwise the stored
                    // instance is reused, so the child receives the same reference across
                    // recompositions.
                    boolean changed = composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.$state);
                    Object objRememberedValue = composerImpl.Kkkkkkkkkkkkkkkk();
                    if (changed || objRememberedValue == Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                        // Each item type builds its toggle action with its own tag, 10 through 14.
                        // Keep the tags distinct when adding a branch.
                        objRememberedValue = new ReadCalendarToggleAction(this.$state, 10);
                        composerImpl.Illllllllllllllllll(objRememberedValue);
                    }
                    highlightCallback = (ValueCallback) objRememberedValue;
                    composerImpl.Wwwwwwwwwwwwwwwwww(false);
                } else {
                    composerImpl.Kk(131039163);
                    composerImpl.Wwwwwwwwwwwwwwwwww(false);
                    highlightCallback = null;
                }
                Callback onLongPress = this.$onLongPress;
                // A null onLongPress is replaced by a ReadCalendarLambda(25) remembered once with
                // no keys, so the child always receives a non-null callback. A caller-supplied one
                // is passed through as given and is not remembered.
                if (onLongPress == null) {
                    composerImpl.Kk(131225845);
                    Object objRememberedValue2 = composerImpl.Kkkkkkkkkkkkkkkk();
                    if (objRememberedValue2 == Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                        objRememberedValue2 = new ReadCalendarLambda(25);
                        composerImpl.Illllllllllllllllll(objRememberedValue2);
                    }
                    onLongPress = (Callback) objRememberedValue2;
                } else {
                    composerImpl.Kk(1389705762);
                }
                composerImpl.Wwwwwwwwwwwwwwwwww(false);
                Callback onSelect = this.$onSelect;
                // Same defaulting as onLongPress: a null onSelect becomes a remembered
                // ReadCalendarLambda(25).
                if (onSelect == null) {
                    composerImpl.Kk(131344885);
                    Object objRememberedValue3 = composerImpl.Kkkkkkkkkkkkkkkk();
                    if (objRememberedValue3 == Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                        objRememberedValue3 = new ReadCalendarLambda(25);
                        composerImpl.Illllllllllllllllll(objRememberedValue3);
                    }
                    onSelect = (Callback) objRememberedValue3;
                } else {
                    composerImpl.Kk(1389709695);
                }
                composerImpl.Wwwwwwwwwwwwwwwwww(false);
                SearchItems.SearchItemMenu(searchCategory, this.$keyword, this.$index, this.$onItemClick, this.$onItemLongClick, this.$onSwipe, this.$onDelete, highlightCallback, this.$enabled, onLongPress, this.$showDivider, onSelect, composer, 0);
                composerImpl.Wwwwwwwwwwwwwwwwww(false);
            } else if (readingItem instanceof RelevantItem) {
                composerImpl.Kk(1389713521);
                RelevantItem relevantItem = (RelevantItem) readingItem;
                ValueCallback highlightCallback;
                if (this.$isHighlighted) {
                    composerImpl.Kk(131833352);
                    boolean changed2 = composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.$state);
                    Object objRememberedValue4 = composerImpl.Kkkkkkkkkkkkkkkk();
                    if (changed2 || objRememberedValue4 == Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                        objRememberedValue4 = new ReadCalendarToggleAction(this.$state, 11);
                        composerImpl.Illllllllllllllllll(objRememberedValue4);
                    }
                    highlightCallback = (ValueCallback) objRememberedValue4;
                    composerImpl.Wwwwwwwwwwwwwwwwww(false);
                } else {
                    composerImpl.Kk(131917083);
                    composerImpl.Wwwwwwwwwwwwwwwwww(false);
                    highlightCallback = null;
                }
                Callback onLongPress = this.$onLongPress;
                if (onLongPress == null) {
                    composerImpl.Kk(132103765);
                    Object objRememberedValue5 = composerImpl.Kkkkkkkkkkkkkkkk();
                    if (objRememberedValue5 == Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                        objRememberedValue5 = new ReadCalendarLambda(25);
                        composerImpl.Illllllllllllllllll(objRememberedValue5);
                    }
                    onLongPress = (Callback) objRememberedValue5;
                } else {
                    composerImpl.Kk(1389734082);
                }
                composerImpl.Wwwwwwwwwwwwwwwwww(false);
                SearchItems.BookSearchItem(relevantItem, this.$keyword, this.$index, this.$onItemClick, this.$onItemLongClick, this.$onSwipe, this.$onDelete, highlightCallback, this.$enabled, onLongPress, composer, 0);
                composerImpl.Wwwwwwwwwwwwwwwwww(false);
            } else if (readingItem instanceof Review) {
                composerImpl.Kk(1389737886);
                Review review = (Review) readingItem;
                ValueCallback highlightCallback;
                if (this.$isHighlighted) {
                    composerImpl.Kk(132539656);
                    boolean changed3 = composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.$state);
                    Object objRememberedValue6 = composerImpl.Kkkkkkkkkkkkkkkk();
                    if (changed3 || objRememberedValue6 == Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                        objRememberedValue6 = new ReadCalendarToggleAction(this.$state, 12);
                        composerImpl.Illllllllllllllllll(objRememberedValue6);
                    }
                    highlightCallback = (ValueCallback) objRememberedValue6;
                    composerImpl.Wwwwwwwwwwwwwwwwww(false);
                } else {
                    composerImpl.Kk(132623387);
                    composerImpl.Wwwwwwwwwwwwwwwwww(false);
                    highlightCallback = null;
                }
                Callback onLongPress = this.$onLongPress;
                if (onLongPress == null) {
                    composerImpl.Kk(132810069);
                    Object objRememberedValue7 = composerImpl.Kkkkkkkkkkkkkkkk();
                    if (objRememberedValue7 == Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                        objRememberedValue7 = new ReadCalendarLambda(25);
                        composerImpl.Illllllllllllllllll(objRememberedValue7);
                    }
                    onLongPress = (Callback) objRememberedValue7;
                } else {
                    composerImpl.Kk(1389756866);
                }
                composerImpl.Wwwwwwwwwwwwwwwwww(false);
                // Review rows are given $onItemClick but not $onItemLongClick.
                SearchItems.SearchResultItem(review, this.$keyword, this.$index, this.$onItemClick, this.$onSwipe, this.$onDelete, highlightCallback, this.$enabled, onLongPress, composer, 0);
                composerImpl.Wwwwwwwwwwwwwwwwww(false);
            } else if (readingItem instanceof Book) {
                composerImpl.Kk(1389760597);
                Book book = (Book) readingItem;
                ValueCallback highlightCallback;
                if (this.$isHighlighted) {
                    composerImpl.Kk(133273736);
                    boolean changed4 = composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.$state);
                    Object objRememberedValue8 = composerImpl.Kkkkkkkkkkkkkkkk();
                    if (changed4 || objRememberedValue8 == Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                        objRememberedValue8 = new ReadCalendarToggleAction(this.$state, 13);
                        composerImpl.Illllllllllllllllll(objRememberedValue8);
                    }
                    highlightCallback = (ValueCallback) objRememberedValue8;
                    composerImpl.Wwwwwwwwwwwwwwwwww(false);
                } else {
                    composerImpl.Kk(133357467);
                    composerImpl.Wwwwwwwwwwwwwwwwww(false);
                    highlightCallback = null;
                }
                // Book rows get no click or long-press default. They are styled from
                // $interactionSource and $backgroundColor and still receive $onItemLongClick
                // directly.
                SearchItems.ChapterSearchItem(book, this.$keyword, this.$interactionSource, this.$backgroundColor, this.$onDelete, this.$onItemLongClick, highlightCallback, composer, 0);
                composerImpl.Wwwwwwwwwwwwwwwwww(false);
            } else {
                // Any item that matches none of the branches ends here and throws instead of
                // rendering nothing. That includes a null item, because instanceof is false for
                // null. A new ReadingItem type needs its own branch above this check.
                if (!(readingItem instanceof ReadingInsight)) {
                    throw CommonUtils.createConfig(composerImpl, 1389683766, false);
                }
                composerImpl.Kk(1389780282);
                ReadingInsight readingInsight = (ReadingInsight) readingItem;
                Callback onMore = this.$onMore;
                // Same defaulting for onMore. Here it is resolved before the highlight callback,
                // not after as in the other branches.
                if (onMore == null) {
                    composerImpl.Kk(133732629);
                    Object objRememberedValue9 = composerImpl.Kkkkkkkkkkkkkkkk();
                    if (objRememberedValue9 == Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                        objRememberedValue9 = new ReadCalendarLambda(25);
                        composerImpl.Illllllllllllllllll(objRememberedValue9);
                    }
                    onMore = (Callback) objRememberedValue9;
                } else {
                    composerImpl.Kk(1389786409);
                }
                composerImpl.Wwwwwwwwwwwwwwwwww(false);
                ValueCallback highlightCallback;
                if (this.$isHighlighted) {
                    composerImpl.Kk(133888776);
                    boolean changed5 = composerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.$state);
                    Object objRememberedValue10 = composerImpl.Kkkkkkkkkkkkkkkk();
                    if (changed5 || objRememberedValue10 == Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                        objRememberedValue10 = new ReadCalendarToggleAction(this.$state, 14);
                        composerImpl.Illllllllllllllllll(objRememberedValue10);
                    }
                    highlightCallback = (ValueCallback) objRememberedValue10;
                    composerImpl.Wwwwwwwwwwwwwwwwww(false);
                } else {
                    composerImpl.Kk(133972507);
                    composerImpl.Wwwwwwwwwwwwwwwwww(false);
                    highlightCallback = null;
                }
                // Insight rows take $showBadge and onMore instead of the click, enabled and
                // long-press values the other rows use.
                SearchItems.InsightSearchItem(readingInsight, this.$keyword, this.$showBadge, onMore, this.$onSwipe, this.$onDelete, highlightCallback, composer, 0);
                composerImpl.Wwwwwwwwwwwwwwwwww(false);
            }
        } else {
            // The skipped path does no rendering work and returns the same Unit value as the
            // render path.
            composerImpl.Kkkkkkkk();
        }
        return UnitValue.INSTANCE;
    }
}
