package com.lorrovik.common.helper.setting

import androidx.lifecycle.MutableLiveData

/**
 * 设置存储的LiveData
 */
private val IntegerLiveDataFactorySixth: () -> MutableLiveData<Int> = { MutableLiveData<Int>() }
