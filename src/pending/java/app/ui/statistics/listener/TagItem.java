/*
 * A stateless one-argument Kotlin function object, shared through the single INSTANCE, that closes
 * whatever dialog it receives.
 */
package app.ui.statistics.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Dismisses the dialog it is invoked with.
 */
public final class TagItem extends Lambda implements Function1 {
    public static final TagItem INSTANCE;

    public TagItem() {
        // Arity 1 tells the Kotlin runtime that this lambda takes one argument.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A non-null argument of any other type fails here with a ClassCastException before
        // dismiss runs.
        invoke((Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww_2) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww_2 dialog) {
        dialog.dismiss();
    }

    static {
        TagItem instance = new TagItem();
        INSTANCE = instance;
    }
}
