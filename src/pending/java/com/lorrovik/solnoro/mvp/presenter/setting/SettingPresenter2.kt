/*
 * Settings presenter that extends an Rx presenter bound to SettingView2 and holds a settings
 * repository and an activity-scoped SettingViewModel, and VersionCheckAction reaches the view
 * through this presenter.
 */
package com.lorrovik.solnoro.mvp.presenter.setting

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.lorrovik.App
import com.lorrovik.data.repository.SettingRepository
import com.lorrovik.solnoro.viewmodel.setting.SettingViewModel
import com.lorrovik.common.base.RxPresenter
import settingcontract.SettingPresenterContract
import settingcontract.SettingView2

class SettingPresenter2(activity:FragmentActivity):RxPresenter<SettingView2>(),SettingPresenterContract {
    /**
     * Built from the application context held by App, not from the activity.
     */
    val repository = SettingRepository(App.instance.context)
    /**
     * Scoped to the given activity, so anything that requests SettingViewModel from the same
     * activity gets the same instance.
     */
    val viewModel:SettingViewModel = ViewModelProviders.of(activity)[SettingViewModel::class.java]
}
