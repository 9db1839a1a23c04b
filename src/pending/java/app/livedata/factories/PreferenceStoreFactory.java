package app.livedata.factories;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceStoreFactory extends FunctionReferenceImpl implements Function1<Context, PreferenceStore> {
    public static final PreferenceStoreFactory INSTANCE = new PreferenceStoreFactory();

    public PreferenceStoreFactory() {
        // Arity 1 and the descriptor mark this as a reference to PreferenceStore(Context).
        super(1, PreferenceStore.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final PreferenceStore invoke(Context context) {
        // A null context is rejected here with the name p0.
        Intrinsics.checkNotNullParameter(context, "p0");
        return new PreferenceStore(context, null);
    }
}
