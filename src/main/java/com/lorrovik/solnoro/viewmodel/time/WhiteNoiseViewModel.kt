package com.lorrovik.solnoro.viewmodel.time

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrovik.common.model.vo.WhiteNoise

/**
 * State of the white noise list sheet that outlives its re-creation: the book it was opened for and
 * the listed white noises.
 */
class WhiteNoiseViewModel : ViewModel() {

    var bookId: Long = 0L

    @JvmField
    val whiteNoiseList = ArrayList<WhiteNoise>()

    @JvmField
    val whiteNoiseListLiveData = MutableLiveData<List<WhiteNoise>>()
}
