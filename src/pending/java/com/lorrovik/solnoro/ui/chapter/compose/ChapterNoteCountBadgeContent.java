/*
 * Holds one deferred composable call and replays it when invoked with a Composer and an Integer.
 * Each constructor fills the shared fields in its own layout and sets kind. The generic
 * constructor takes kind from its caller. invoke switches on kind, casts the fields back to the
 * types that call needs, and passes them on with a changed mask adjusted by updateChangedFlags.
 * Because the fields are reused across kinds, a field means something different from one kind to
 * the next.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.lorrovik.solnoro.ui.compose.components.BadgeEmphasis;
import com.lorrovik.solnoro.ui.compose.components.ChapterNoteCountBadgeKt;
import com.lorrovik.solnoro.ui.compose.components.SegmentedControlState;
import com.lorrovik.solnoro.ui.main.activity.note.RelatedNoteListActivity;
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BookShelfSheetsKt;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables;
import com.lorrovik.solnoro.viewmodel.chapter.ChapterManagerVisibleItem;
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerEvent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Each instance serves one kind only: the kind fixed at construction decides how every field is
 * read.
 */
public final class ChapterNoteCountBadgeContent implements Function2 {
    /**
     * Kinds 0, 2 and 3 pass this through as a position argument; kinds 1, 4 and 5 use it as the
     * changed mask.
     */
    public final int index;
    /**
     * The label, other, state and value fields are untyped slots whose meaning depends on kind;
     * invoke casts each one back.
     */
    public final Object label;
    public final Object other;
    public final Object state;
    public final Object value;
    // Selects which composable invoke() renders
    public final int kind;
    /**
     * Kinds 0, 2 and 3 use this as the changed mask; kinds 1, 4 and 5 pass it unchanged as the
     * trailing defaults argument.
     */
    public final int flags;

    /**
     * Builds kind 0. The item goes in label, the event in state, the key in value and the modifier
     * in other.
     */
    public ChapterNoteCountBadgeContent(ChapterManagerVisibleItem item, int index, ChapterOrganizerEvent event, String key, Modifier modifier, int flags) {
        this.kind = 0;
        this.label = item;
        this.index = index;
        this.state = event;
        this.value = key;
        this.other = modifier;
        this.flags = flags;
    }

    /**
     * Builds kind 3. The title goes in value and the subtitle in label, which is the order invoke
     * reads them back.
     */
    public ChapterNoteCountBadgeContent(int index, String title, String subtitle, Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 item, kotlin.jvm.functions.Function0 action, int flags) {
        this.kind = 3;
        this.index = index;
        this.value = title;
        this.label = subtitle;
        this.state = item;
        this.other = action;
        this.flags = flags;
    }

    /**
     * Kinds 2 and 4 are reached only through this constructor. Its objects must match the casts
     * that the chosen kind's branch makes, or invoke throws ClassCastException.
     */
    public ChapterNoteCountBadgeContent(Object label, List list, Object value, Object other, int index, int flags, int kind) {
        this.kind = kind;
        this.label = label;
        this.state = list;
        this.value = value;
        this.other = other;
        this.index = index;
        this.flags = flags;
    }

    /**
     * Builds kind 1. The changed mask is stored in index and the defaults in flags.
     */
    public ChapterNoteCountBadgeContent(String text, String label, Modifier modifier, BadgeEmphasis emphasis, int changed, int defaults) {
        this.kind = 1;
        this.value = text;
        this.label = label;
        this.other = modifier;
        this.state = emphasis;
        this.index = changed;
        this.flags = defaults;
    }

    /**
     * Builds kind 5. The two actions go in label and state, and the second text goes in other.
     */
    public ChapterNoteCountBadgeContent(String text, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, String text2, int changed, int defaults) {
        this.kind = 5;
        this.value = text;
        this.label = firstAction;
        this.state = secondAction;
        this.other = text2;
        this.index = changed;
        this.flags = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                // The second argument must be a non-null Integer: the cast throws otherwise, and
                // its value is then ignored.
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // OR-ing in 1 sets the lowest bit of the stored mask before updateChangedFlags.
                // For example, a stored 6 (binary 110) becomes 7 (binary 111).
                ChapterOrganizerComposables.renderDragItem((ChapterManagerVisibleItem) this.label, this.index, (ChapterOrganizerEvent) this.state, (String) this.value, (Modifier) this.other, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // In this branch the mask comes from index and the defaults from flags.
                ChapterNoteCountBadgeKt.ChapterNoteCountBadge((String) this.value, (String) this.label, (Modifier) this.other, (BadgeEmphasis) this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1), this.flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                RelatedNoteListActivity relatedNoteListActivity = (RelatedNoteListActivity) this.label;
                List list = (List) this.state;
                SegmentedControlState segmentedControlState = (SegmentedControlState) this.value;
                LazyItemScope lazyItemScope = (LazyItemScope) this.other;
                int stable = RelatedNoteListActivity.$stable;
                // This is an instance call on the activity held in label, with index passed as its
                // position argument.
                relatedNoteListActivity.RelatedNoteContent(list, segmentedControlState, lazyItemScope, this.index, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                BookShelfSheetsKt.BookActionMenuItem(this.index, (String) this.value, (String) this.label, (Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2) this.state, (kotlin.jvm.functions.Function0) this.other, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ReadCalendarComposables.ReadCalendarListSection((List) this.label, (List) this.state, (String) this.value, (kotlin.jvm.functions.Function3) this.other, composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1), this.flags);
                return Unit.INSTANCE;
            }
            // Besides kind 5, this branch runs for any unlisted kind value, such as 7 passed to
            // the generic constructor.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ReadCalendarComposables.ReadCalendarActionRow((String) this.value, (kotlin.jvm.functions.Function0) this.label, (kotlin.jvm.functions.Function0) this.state, (String) this.other, composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1), this.flags);
                return Unit.INSTANCE;
            }
        }
    }
}
