/*
 * Builds a new String MutableLiveData each time invoke is called; as a stateless Function0 it is
 * reached through one shared INSTANCE.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;

public final class BraroVexStringConsumer extends kotlin.jvm.internal.Lambda<MutableLiveData<String>> implements kotlin.jvm.functions.Function0<MutableLiveData<String>> {
    public static final BraroVexStringConsumer INSTANCE = new BraroVexStringConsumer();
    
    public BraroVexStringConsumer() {
        super(0);
    }
    
    @Override
    public final MutableLiveData<String> invoke() {
        // getValue returns null until a value is set or posted.
        return new MutableLiveData<String>();
    }
}
