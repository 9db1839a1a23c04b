/*
 * Stateless Function0 whose invoke creates and returns a new Integer MutableLiveData with no value
 * set yet.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;

public final class BackupErrorMapper extends kotlin.jvm.internal.Lambda<MutableLiveData<Integer>> implements kotlin.jvm.functions.Function0<MutableLiveData<Integer>> {
    public static final BackupErrorMapper INSTANCE = new BackupErrorMapper();
    
    public BackupErrorMapper() {
        // The Lambda arity passed here must stay 0 to match Function0.
        super(0);
    }
    
    @Override
    public final MutableLiveData<Integer> invoke() {
        return new MutableLiveData<Integer>();
    }
}
