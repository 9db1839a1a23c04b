/*
 * Makes a LiveData deliver each set value once: setValue raises a shared flag, and wrapped
 * observers forward a change only if they clear that flag.
 */
package app.audio.fade;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleEventLiveData<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);


    /**
     * Delivers each value set to the observer only once.
     */
    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                // Only the first observer to clear the flag gets the value; other observers and
                // replays after lifecycle restarts are dropped.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    /**
     * Sets a value that is delivered once.
     */
    @Override
    public void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }

}
