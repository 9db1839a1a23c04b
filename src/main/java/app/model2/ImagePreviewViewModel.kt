package app.model2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the image viewer: the image paths or URLs it pages through and the one on screen.
 */
class ImagePreviewViewModel : ViewModel() {
    var currentIndex = 0
    val images: ArrayList<Any?> = ArrayList()
    val imagesLiveData = MutableLiveData<List<Any?>>()
}
