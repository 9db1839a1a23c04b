/*
 * Supplies a new MutableLiveData<Boolean> that starts at false, through one shared stateless
 * instance that can be passed wherever a no-argument Kotlin function is expected.
 */
package app.feature.note.ui.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

public final class LoadingSupplier extends Lambda
        implements Function0 {

    public static final LoadingSupplier INSTANCE = new LoadingSupplier();

    public LoadingSupplier() {
        super(0);
    }

    public final MutableLiveData<Boolean> createLiveData() {
        return new MutableLiveData(false);
    }

    @Override
    public Object invoke() {
        return this.createLiveData();
    }
}
