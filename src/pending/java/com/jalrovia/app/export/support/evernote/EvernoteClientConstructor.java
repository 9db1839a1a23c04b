/*
 * Wraps the EvernoteClient constructor as a Function1 from Context to client, so construction can
 * be passed around as a value. One shared instance is created when the class loads.
 */
package com.jalrovia.app.export.support.evernote;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import android.content.Context;

/**
 * Function reference to the {@link EvernoteClient} constructor.
 */
public final class EvernoteClientConstructor extends FunctionReferenceImpl implements Function1<Context, EvernoteClient> {
    public static final EvernoteClientConstructor INSTANCE;
    
    @Override
    public final EvernoteClient invoke(final Context context) {
        Intrinsics.checkNotNullParameter(context, "p0");
        return new EvernoteClient(context, null);
    }
    
    public EvernoteClientConstructor() {
        // Arity 1 and the constructor's JVM signature describe the referenced constructor to
        // Kotlin reflection.
        super(1, EvernoteClient.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
    
    static {
        INSTANCE = new EvernoteClientConstructor();
    }
}
