package app.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.lifecycle5.VersionGuardedObserver;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Live data that hands an observer only the values set after it registered: each value raises
 * version, and each observer is wrapped with the version it saw. Null reaches observers only when
 * enabled is set.
 */
public class VersionedLiveData<T> extends MutableLiveData<T> {
    public final AtomicInteger version = new AtomicInteger(-1);
    public boolean enabled;

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, new VersionGuardedObserver(this, observer, version.get()));
    }

    @Override
    public void observeForever(Observer<? super T> observer) {
        super.observeForever(new VersionGuardedObserver(this, observer, version.get()));
    }

    /** The wrapper equals any wrapper of the same observer, so this finds the registered one. */
    @Override
    public void removeObserver(Observer<? super T> observer) {
        super.removeObserver(observer instanceof VersionGuardedObserver ? observer : new VersionGuardedObserver(this, observer, -1));
    }

    @Override
    public void setValue(T value) {
        version.getAndIncrement();
        super.setValue(value);
    }
}
