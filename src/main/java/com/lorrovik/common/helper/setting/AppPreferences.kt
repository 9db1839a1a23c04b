/*
 * Holds app settings as observable LiveData holders, each created on first access and empty until
 * something sets a value.
 */
package com.lorrovik.common.helper.setting

import android.content.Context
import androidx.lifecycle.MutableLiveData

class AppPreferences(context: Context) {

    /**
     * Every holder starts with no value, so observers see nothing until a value is set.
     */
    val EnableSaveCover by lazy { MutableLiveData<Boolean>() }
    val EnableFullScreen by lazy { MutableLiveData<Boolean>() }
    val BackupCloudPath by lazy { MutableLiveData<Long>() }
    val CompressCoverQuality by lazy { MutableLiveData<Int>() }
    val EnableReadVolume by lazy { MutableLiveData<Boolean>() }
    val ReaderFontSize by lazy { MutableLiveData<Int>() }
    val EnableAutoSyncBackupRecord by lazy { MutableLiveData<Boolean>() }

}
