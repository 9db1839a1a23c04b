/*
 * Function0 supplying a new, empty Boolean MutableLiveData per call via one shared stateless
 * instance.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdentifiedItem extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {

    public static final IdentifiedItem INSTANCE = new IdentifiedItem();

    public IdentifiedItem() {
        super(0);
    }

    @Override
    public final MutableLiveData<Boolean> invoke() {
        // getValue() on the result is null until a Boolean is set or posted.
        return new MutableLiveData<>();
    }
}
