package com.lorrovik.common.helper.setting

import androidx.lifecycle.MutableLiveData

/**
 * 设置存储的LiveData
 */
private val StringLiveDataFactoryFourth: () -> MutableLiveData<String> = { MutableLiveData<String>() }
