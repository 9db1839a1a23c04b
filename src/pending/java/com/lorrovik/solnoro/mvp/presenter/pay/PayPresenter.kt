/*
 * Holds the state the pay handlers share: a repository over the app database, an activity-scoped
 * PayViewModel and a SettingHelper.
 */
package com.lorrovik.solnoro.mvp.presenter.pay

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.lorrovik.common.base.RxPresenter
import com.lorrovik.App
import com.lorrovik.common.helper.setting.SettingHelper
import com.lorrovik.data.repository.PayRepository
import contract.PayContract
import contract.PayView
import db.PayViewModel

class PayPresenter(activity: FragmentActivity) :
    RxPresenter<PayView>(),
    PayContract {


    val repository = PayRepository(App.database)

    /**
     * Scoped to the activity, so the same view model outlives configuration changes.
     */
    val viewModel = ViewModelProviders.of(activity).get(PayViewModel::class.java)

    val settingConfig: SettingHelper


    init {
        // Passes the application context, not the activity itself.
        this.settingConfig = SettingHelper.INSTANCE.getSettingHelper(activity.applicationContext)


    }


}
