package com.lorrovik.common.helper.setting

import androidx.lifecycle.MutableLiveData

/**
 * 设置存储的LiveData
 */
private val StringLiveDataFactoryThird: () -> MutableLiveData<String> = { MutableLiveData<String>() }
