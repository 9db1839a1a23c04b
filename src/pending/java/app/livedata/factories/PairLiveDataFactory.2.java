/*
 * Builds, through a zero-argument Kotlin function, an empty MutableLiveData holding a Kotlin Pair
 * of a Long and a String.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PairLiveDataFactory
        extends Lambda<MutableLiveData<Pair<? extends Long, ? extends String>>>
        implements Function0<MutableLiveData<Pair<? extends Long, ? extends String>>> {
    public static final PairLiveDataFactory INSTANCE = new PairLiveDataFactory();

    @Override
    public final MutableLiveData<Pair<? extends Long, ? extends String>> invoke() {
        return new MutableLiveData<>();
    }

    public PairLiveDataFactory() {
        super(0);
    }
}
