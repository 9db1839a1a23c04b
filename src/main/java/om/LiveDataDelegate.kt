package om

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegate for the settings' LiveData fields (`val x by LiveDataDelegate(initial)`):
 * one MutableLiveData per property, built on first read and starting at [initial]. A null
 * [initial] starts it with no value (as the settings' pieces declare such fields,
 * `MutableLiveData<Int>()`), so an observer hears only values that are set.
 */
class LiveDataDelegate<T>(private val initial: T) : ReadOnlyProperty<Any?, MutableLiveData<T>> {
    private val liveData by lazy { if (initial == null) MutableLiveData<T>() else MutableLiveData(initial) }

    override fun getValue(thisRef: Any?, property: KProperty<*>): MutableLiveData<T> = liveData
}
