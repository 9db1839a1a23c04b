package livedata

import androidx.lifecycle.LiveData

/** Holds the LiveData its observers attach to, so whoever closes a screen can detach them again. */
interface LiveDataHolder {
    fun getLiveData(): LiveData<Boolean>
}
