/*
 * Zero-argument function that only constructs and returns a new, unset Boolean MutableLiveData;
 * the singleton INSTANCE keeps no state, so one object serves all callers.
 */
package app.livedata.factories;

import androidx.lifecycle.MutableLiveData;

public final class BookSourceManagerClickListener extends kotlin.jvm.internal.Lambda<MutableLiveData<Boolean>> implements kotlin.jvm.functions.Function0<MutableLiveData<Boolean>> {
    public static final BookSourceManagerClickListener INSTANCE = new BookSourceManagerClickListener();
    
    public BookSourceManagerClickListener() {
        super(0);
    }
    
    @Override
    public final MutableLiveData<Boolean> invoke() {
        // Observers of one returned holder see nothing set through another.
        return new MutableLiveData<Boolean>();
    }
}
