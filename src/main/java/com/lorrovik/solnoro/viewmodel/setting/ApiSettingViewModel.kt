package com.lorrovik.solnoro.viewmodel.setting

import androidx.compose.runtime.mutableStateOf
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import com.lorrovik.App

class ApiSettingViewModel : ViewModel() {
    val syncStatus = mutableStateOf<Int?>(null)
    val userApiKey = mutableStateOf("")
    val flomoApiKey = mutableStateOf("")
    val userToken = mutableStateOf("")
    val writethonToken = mutableStateOf("")
    val userInBoxUrl = mutableStateOf("")
    val inBoxUrl = mutableStateOf("")

    /**
     * Each setting fills two states from storage. The user* copy holds what the user edits, and
     * the other tracks the last saved value. Saves update only the latter.
     */
    init {
        App.getSetting().flomoApiKey.let {
            userApiKey.value = it
            flomoApiKey.value = it
        }
        App.getSetting().writethonToken.let {
            userToken.value = it
            writethonToken.value = it
        }
        App.getSetting().inBoxUrl.let {
            userInBoxUrl.value = it
            inBoxUrl.value = it
        }
    }

    fun setSyncStatus(integer: Int?) {
        syncStatus.value = integer
    }

    fun saveWritethonToken(token: String) {
        val setting = App.getSetting()
        // commit = true writes synchronously, so the key is stored before this method returns.
        setting.sp.edit(commit = true) {
            putString("writethonToken", token)
            // postValue dispatches later on the main thread, so observers are notified after this
            // call rather than inside it.
            setting.writethonTokenLiveData.postValue(token)
        }
        writethonToken.value = token
    }

    fun saveInBoxUrl(api: String) {
        App.getSetting().sp.edit(commit = true) {
            putString("inBoxUrl", api)
        }
        inBoxUrl.value = api
    }

    fun saveFlomoApiKey(api: String) {
        val setting = App.getSetting()
        setting.sp.edit(commit = true) {
            putString("flomoApiKey", api)
            setting.flomoApiKeyLiveData.postValue(api)
        }
        flomoApiKey.value = api
    }

    /**
     * Returns the edited value, which may differ from the stored token until it is saved.
     */
    fun currentUserToken(): String {
        return userToken.value
    }

    fun currentUserInBoxUrl(): String {
        return userInBoxUrl.value
    }

    fun currentUserApiKey(): String {
        return userApiKey.value
    }

    fun currentSyncStatus(): Int? {
        return syncStatus.value
    }
}
