package om

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegate for the settings' LiveData fields (`val x by LiveDataDelegate(initial)`):
 * one MutableLiveData per property, built on first read and starting at [initial].
 */
class LiveDataDelegate<T>(private val initial: T) : ReadOnlyProperty<Any?, MutableLiveData<T>> {
    private val liveData by lazy { MutableLiveData(initial) }

    override fun getValue(thisRef: Any?, property: KProperty<*>): MutableLiveData<T> = liveData
}
