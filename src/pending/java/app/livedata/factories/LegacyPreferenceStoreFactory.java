/*
 * A Kotlin function reference to LegacyPreferenceStore's Context constructor, whose invoke builds
 * a new store on each call.
 */
package app.livedata.factories;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LegacyPreferenceStoreFactory extends FunctionReferenceImpl implements Function1<Context, LegacyPreferenceStore> {
    public static final LegacyPreferenceStoreFactory INSTANCE = new LegacyPreferenceStoreFactory();

    public LegacyPreferenceStoreFactory() {
        // Arity 1, the owner class, "<init>" and the JVM descriptor together identify the
        // referenced constructor, LegacyPreferenceStore(Context).
        super(1, LegacyPreferenceStore.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final LegacyPreferenceStore invoke(Context context) {
        // A null Context throws here under the name "p0".
        Intrinsics.checkNotNullParameter(context, "p0");
        return new LegacyPreferenceStore(context, null);
    }
}
