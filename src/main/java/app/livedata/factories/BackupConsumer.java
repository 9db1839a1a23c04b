/*
 * Supplies a newly built Boolean MutableLiveData each time invoke runs, as a stateless Function0
 * exposed through a single shared INSTANCE.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;

public final class BackupConsumer extends kotlin.jvm.internal.Lambda<MutableLiveData<Boolean>> implements kotlin.jvm.functions.Function0<MutableLiveData<Boolean>> {
    public static final BackupConsumer INSTANCE = new BackupConsumer();
    
    public BackupConsumer() {
        super(0);
    }
    
    @Override
    public final MutableLiveData<Boolean> invoke() {
        // Separate calls never share a holder.
        return new MutableLiveData<Boolean>();
    }
}
