/*
 * Stateless zero-argument function creating a new, empty MutableLiveData of String per invoke,
 * shared via the INSTANCE singleton.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;

public final class DeviceEntity extends kotlin.jvm.internal.Lambda<MutableLiveData<String>> implements kotlin.jvm.functions.Function0<MutableLiveData<String>> {
    public static final DeviceEntity INSTANCE = new DeviceEntity();
    
    public DeviceEntity() {
        // Arity 0, matching Function0.
        super(0);
    }
    
    @Override
    public final MutableLiveData<String> invoke() {
        return new MutableLiveData<String>();
    }
}
