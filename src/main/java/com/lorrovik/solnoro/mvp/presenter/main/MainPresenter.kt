/*
 * Loads the ongoing events and saves the newest release's version for the main activity, then
 * passes both to the view. The event request runs as a coroutine tied to the activity's lifecycle.
 * The view is cast to MainContract on every access, so it must be attached before either method
 * reports a result.
 */
package com.lorrovik.solnoro.mvp.presenter.main

import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.lorrovik.App
import com.lorrovik.common.base.RxPresenter
import com.lorrovik.common.data.storage.VersionPreferences
import com.lorrovik.common.model.dto.EventDto
import com.lorrovik.common.model.dto.pay.LatestVersionDto
import com.lorrovik.solnoro.ui.main.MainActivity
import contract.MainContract
import fragment.ListeningFragmentPresenter
import kotlinx.coroutines.Job
import app.velvitor.RecordViewModel as MainViewModel
import kotlinx.coroutines.launch

class MainPresenter(private val activity: MainActivity) : ListeningFragmentPresenter() {
    val viewModel = ViewModelProviders.of(activity).get(MainViewModel::class.java)
    private val eventRepository by lazy { App.appComponent.eventRepository() }
    private val settingsStore by lazy { App.settingsStore() }
    private val appConfig by lazy { App.appConfig }

    /** The main screen, which shows the events and the latest version. */
    val mView: MainContract
        get() = view as MainContract

    /** The screen's start-up request in flight; the screen cancels it when it leaves. */
    var presenterRef: Job? = null

    fun fetchOnGoingEvents() {
        // Launched in the activity's lifecycleScope, so the request is cancelled when the activity
        // is destroyed.
        activity.lifecycleScope.launch {
            try {
                val res: EventDto = eventRepository.service.getOnGoingEvents()
                // Only code 200 with a non-empty list updates the screen; other codes and empty
                // lists leave it unchanged without notice.
                if (res.code == 200) {
                    if (res.data.isNotEmpty()) {
                        mView.showEvents(res.data.toMutableList())
                    }
                }
            } catch (e: Exception) {
                // Network and parsing failures are only logged; the view is never told.
                e.printStackTrace()
            }
        }
    }

    fun handleLatestVersion(isSuccess: Boolean, latestVersionDto: LatestVersionDto) {
        if (latestVersionDto.data.isNotEmpty()) {
            // Only the first entry counts as the latest release, and any later entries are
            // ignored.
            val latestApk = latestVersionDto.data[0]
            //保存最新的版本号
            val preferences = VersionPreferences.getInstance(App.context)
            preferences.versionName = latestApk.versionName
            preferences.versionCode = latestApk.versionCode
            // isSuccess is passed through as is and does not change what gets stored.
            mView.showLatestVersion(isSuccess, latestVersionDto.data[0])
        } else {
            // No release available: clear the stored version
            val preferences = VersionPreferences.getInstance(App.context)
            preferences.versionName = ""
            preferences.versionCode = 0
            mView.showLatestVersion(isSuccess, null)
        }
    }
}
