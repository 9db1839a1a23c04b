package com.lorrovik.solnoro.viewmodel.setting

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import com.lorrovik.App
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.setting.activity.CustomApiSendStyleActivity
import kotlinx.coroutines.flow.MutableStateFlow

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

    /**
     * One app of the API integration page (ApiIntegrationActivity): its number as the page's actions give it (0 Flomo,
     * 1 Writeathon, 2 InBox), name, icon, saved key and site.
     */
    data class ApiApp(val syncStatus: Int, val name: String, val iconRes: Int, val apiKey: String, val url: String)

    /** The page's apps with their saved keys; a save lists them again. */
    val apps = MutableStateFlow(appsWithKeys())

    private fun appsWithKeys() = listOf(
        ApiApp(0, "Flomo", R.drawable.ic_api_flomo, flomoApiKey.value, "https://flomoapp.com"),
        ApiApp(1, "Writeathon", R.drawable.ic_api_writeathon, writethonToken.value, "https://www.writeathon.cn"),
        ApiApp(2, "InBox", R.drawable.ic_api_inbox, inBoxUrl.value, "https://doc.gudong.site/inbox/"),
    )

    private fun open(intent: Intent) = App.instance.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    /** Opens the integration guide. */
    fun showAccessInfo() = open(Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.example/#/integration/")))

    /** Opens the app's site. */
    fun selectApp(app: ApiApp) = open(Intent(Intent.ACTION_VIEW, Uri.parse(app.url)))

    /** Opens the custom send style of the app. */
    fun editStyle(app: ApiApp) =
        open(Intent(App.instance, CustomApiSendStyleActivity::class.java).putExtra("ARG_THREE_PARTY_APP", app.syncStatus))

    /** Starts editing the app's key (the page's key dialog shows while syncStatus is set). */
    fun editApiKey(app: ApiApp) {
        syncStatus.value = app.syncStatus
    }

    /** The key being edited, for the app being edited. */
    fun editedKey(): String = when (syncStatus.value) {
        0 -> userApiKey.value
        1 -> userToken.value
        else -> userInBoxUrl.value
    }

    fun setEditedKey(key: String) {
        when (syncStatus.value) {
            0 -> userApiKey.value = key
            1 -> userToken.value = key
            else -> userInBoxUrl.value = key
        }
    }

    /** Lists the apps again with their saved keys (after the key dialog's save, ApiIntegrationAction). */
    fun listApps() {
        apps.value = appsWithKeys()
    }
}
