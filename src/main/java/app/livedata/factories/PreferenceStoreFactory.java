/*
 * A Kotlin one-argument function that builds a new PreferenceStore from a Context;
 * PreferenceStore.Companion gives INSTANCE to SingletonHolder as its creator.
 */
package app.livedata.factories;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceStoreFactory extends Lambda<PreferenceStore> implements Function1<Context, PreferenceStore> {
    public static final PreferenceStoreFactory INSTANCE = new PreferenceStoreFactory();

    public PreferenceStoreFactory() {
        // Arity 1: this stands for the PreferenceStore(Context) constructor.
        super(1);
    }

    @Override
    public final PreferenceStore invoke(Context context) {
        // A null Context throws here, reported under the name "p0", before any store is built.
        Intrinsics.checkNotNullParameter(context, "p0");
        return new PreferenceStore(context, null);
    }
}
