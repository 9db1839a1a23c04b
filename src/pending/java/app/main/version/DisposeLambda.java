/*
 * Kotlin Function1 lambda that disposes the BackupParams given at construction whenever it is
 * invoked.
 */
package app.main.version;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DisposeLambda extends Lambda implements Function1 {
    public final common.data.backup.BackupParams disposable;

    public DisposeLambda(common.data.backup.BackupParams disposable) {
        // Arity 1, matching the single argument Function1 takes.
        super(1);
        this.disposable = disposable;
    }

    // Generic entry point: forwards to the typed overload and returns Unit.
    @Override
    public Object invoke(Object obj) {
        // A non-CompletionEvent argument makes this cast throw ClassCastException, while null
        // passes through.
        invoke((app.event.model.CompletionEvent) obj);
        return Unit.INSTANCE;
    }

    /**
     * The event is ignored, so every invocation calls dispose on the same object again.
     */
    public final void invoke(app.event.model.CompletionEvent event) {
        this.disposable.dispose();
    }
}
