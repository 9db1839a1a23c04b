/*
 * Stateless Function0 that builds a fresh MutableLiveData carrying a kotlin.Pair of an Integer and
 * a String on each invoke; one INSTANCE is shared.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;

/**
 * The ? extends bounds mirror the covariant type parameters of Kotlin's Pair.
 */
public final class PairLiveDataFactory extends kotlin.jvm.internal.Lambda<MutableLiveData<kotlin.Pair<? extends Integer, ? extends String>>> implements kotlin.jvm.functions.Function0<MutableLiveData<kotlin.Pair<? extends Integer, ? extends String>>> {
    public static final PairLiveDataFactory INSTANCE = new PairLiveDataFactory();
    
    public PairLiveDataFactory() {
        super(0);
    }
    
    @Override
    public final MutableLiveData<kotlin.Pair<? extends Integer, ? extends String>> invoke() {
        return new MutableLiveData<kotlin.Pair<? extends Integer, ? extends String>>();
    }
}
