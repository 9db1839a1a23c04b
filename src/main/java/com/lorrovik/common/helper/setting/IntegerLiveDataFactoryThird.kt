package com.lorrovik.common.helper.setting

import androidx.lifecycle.MutableLiveData

/**
 * 设置存储的LiveData
 */
private val IntegerLiveDataFactoryThird: () -> MutableLiveData<Int> = { MutableLiveData<Int>() }
