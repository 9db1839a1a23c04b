/*
 * Kotlin Function2 callback that opens the image viewer for a clicked tag image. The generic
 * invoke unboxes an index and a list of strings, then the typed overload starts ImageViewActivity
 * with the adapter's context.
 */
package app.note.tag;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity;
import com.lorrovik.solnoro.ui.main.adapter.note.TagNoteListAdapter;

import java.util.List;

public final class TagImageClickHandler extends Lambda implements Function2 {

    public final TagNoteListAdapter adapter;

    public TagImageClickHandler(TagNoteListAdapter adapter) {
        // The 2 passed to Lambda is the function's arity, matching Function2's two parameters.
        super(2);
        this.adapter = adapter;
    }

    // Generic Function2 entry point; unboxes the arguments and delegates.
    @Override
    public Object invoke(Object o, Object o2) {
        // A non-Number first argument or a non-List second throws ClassCastException, and the
        // list's String element type is not checked at runtime.
        invoke(((Number) o).intValue(), (List<String>) o2);
        return Unit.INSTANCE;
    }

    public final void invoke(int i, List<String> list) {
        // The index and list are passed to ImageViewActivity.start unchanged.
        ImageViewActivity.start(adapter.context, i, list);
    }
}
