/*
 * A stateless one-argument function object whose generic invoke casts its argument to
 * Wwwwwwwwwwwwwwwwwwwwwwww_2, calls dismiss on it and returns Unit.
 */
package com.app.ui.dialog;

import Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Callback that dismisses the dialog it is given.
public final class DialogDismisser extends Lambda implements Function1
{
    public static final DialogDismisser INSTANCE;

    static
    {
        INSTANCE = new DialogDismisser();
    }

    public DialogDismisser()
    {
        // The arity passed to Lambda is one, matching Function1.
        super(1);
    }

    @Override
    public Object invoke(Object o)
    {
        // An argument of any other type fails here with ClassCastException before dismiss runs.
        invoke((Wwwwwwwwwwwwwwwwwwwwwwww_2) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Wwwwwwwwwwwwwwwwwwwwwwww_2 it)
    {
        it.dismiss();
    }
}
