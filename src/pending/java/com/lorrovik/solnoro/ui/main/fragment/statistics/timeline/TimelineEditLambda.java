/*
 * Wraps a delete callback for one note so it can be passed where a one-argument function is
 * expected, forwarding the Boolean it receives to actions.onDelete together with the note's id and
 * an item type picked by classId.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

import com.lorrovik.common.model.vo.Note;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimelineEditLambda implements Function1 {
    // Selects whether the note content or the note idea is reported
    public final int classId;
    public final TimelineListActions actions;
    public final Note note;

    public TimelineEditLambda(TimelineListActions timelineListActions, Note note, int i) {
        this.classId = i;
        this.actions = timelineListActions;
        this.note = note;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 picks NOTE_CONTENT; any other value, not just 1, falls to NOTE_IDEA. obj must be
        // a Boolean or null, or the cast throws.
        switch (this.classId) {
            case 0:
                TimelineListActions timelineListActions = this.actions;
                Note note = this.note;
                timelineListActions.onDelete.invoke(TimelineItemType.NOTE_CONTENT, note.getId(), (Boolean) obj);
                return Unit.INSTANCE;
            default:
                TimelineListActions timelineListActions2 = this.actions;
                Note note2 = this.note;
                timelineListActions2.onDelete.invoke(TimelineItemType.NOTE_IDEA, note2.getId(), (Boolean) obj);
                return Unit.INSTANCE;
        }
    }
}
