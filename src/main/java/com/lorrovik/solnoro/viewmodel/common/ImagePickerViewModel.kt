package com.lorrovik.solnoro.viewmodel.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrovik.App
import com.lorrovik.common.helper.setting.SpSecuritySettingHelper
import com.lorrovik.common.model.vo.ProLinkItem

/**
 * State of the image picker sheet that outlives its re-creation: the kind of image it picks (the stored images'
 * type), the images listed, and the signed-in account the sheet watches.
 */
class ImagePickerViewModel : ViewModel() {

    var pickerMode = 0

    @JvmField
    val imageList = ArrayList<ProLinkItem>()

    @JvmField
    val imageListLiveData = MutableLiveData<List<ProLinkItem>>()

    val currAccountLiveData: LiveData<String>
        get() = SpSecuritySettingHelper.getInstance(App.instance).currAccountLiveData
}
