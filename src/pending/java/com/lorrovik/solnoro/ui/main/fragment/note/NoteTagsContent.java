/*
 * Renders a NoteTagsFragment's content: it either skips its group or wraps NoteTagsInnerContent in
 * ContentWrapper.
 */
package com.lorrovik.solnoro.ui.main.fragment.note;

public final class NoteTagsContent implements kotlin.jvm.functions.Function2 {
    public final NoteTagsFragment this$0;

    public NoteTagsContent(NoteTagsFragment noteTagsFragment) {
        this.this$0 = noteTagsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) obj;
        int changed = ((Number) obj2).intValue();
        // (changed & 3) == 2: nothing changed, so the group may be skipped
        if ((changed & 3) == 2 && it.getSkipping()) {
            it.skipToGroupEnd();
        } else {
            // The inner content holds the same fragment and goes through
            // ComposableLambdas.remember under a fixed key before ContentWrapper.wrap. For
            // example, changed 3 gives 3 & 3 = 3, not 2, so this branch runs.
            wrappers.ContentWrapper.wrap(false, lambdas.ComposableLambdas.remember(2097628497, new NoteTagsInnerContent(this.this$0), it), it, 48, 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
