package com.lorrovik.solnoro.presentation.viewmodel.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** State of ImagePreviewActivity: the images it pages through and the one on screen. */
class ImagePreviewViewModel : ViewModel() {
    var currentPosition = 0
    val images: ArrayList<String> = ArrayList()
    val imagesLiveData = MutableLiveData<List<String>>()

    /** Replaces the images and tells the screen. */
    fun updateImages(list: List<String>) {
        images.clear()
        images.addAll(list)
        imagesLiveData.value = images
    }
}
