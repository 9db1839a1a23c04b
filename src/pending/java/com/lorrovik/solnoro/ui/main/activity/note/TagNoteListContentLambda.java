/*
 * Adapts TagNoteListActivity.TagNoteListContent to a two-argument composable lambda. Construction
 * captures the activity, its arguments and a flags value, and each invoke forwards them together
 * with the Composer it is given. The result is always BookNameFormatter.INSTANCE.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import androidx.compose.runtime.Composer;
import core.BookNameFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import java.util.List;
import recompose.ChangedFlags;

public final class TagNoteListContentLambda implements Function2 {
    public final TagNoteListActivity activity;
    public final boolean enabled;
    public final int position;
    public final List tags;
    public final Function1 callback;
    public final Function0 provider;
    public final int flags;

    public TagNoteListContentLambda(TagNoteListActivity activity, boolean enabled, int position, List tags, Function1 callback, Function0 provider, int flags) {
        this.activity = activity;
        this.enabled = enabled;
        this.position = position;
        this.tags = tags;
        this.callback = callback;
        this.provider = provider;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int stable = TagNoteListActivity.STABLE;
        TagNoteListActivity target = this.activity;
        boolean isEnabled = this.enabled;
        int itemPosition = this.position;
        List tagList = this.tags;
        Function1 itemCallback = this.callback;
        Function0 itemProvider = this.provider;
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).intValue();
        // OR-ing with 1 sets the lowest bit before ChangedFlags.update; for example, stored flags
        // of 6 become 7, and odd flags stay unchanged.
        target.TagNoteListContent(isEnabled, itemPosition, tagList, itemCallback, itemProvider, currentComposer, ChangedFlags.update(this.flags | 1));
        return BookNameFormatter.INSTANCE;
    }
}
