/*
 * Scopes a time view model to the given fragment and builds a time repository over the app's DAO,
 * exposing both as public fields.
 */
package com.lorrovik.solnoro.mvp.presenter.time

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.lorrovik.App
import com.lorrovik.data.repository.TimeRepository
import com.lorrovik.solnoro.viewmodel.time.TimeViewModel
import com.lorrovik.common.base.RxPresenter
import hb.TimeContract
import hb.TimeView

/**
 * @desc ： 时间
 */

class TimePresenter(fragment: Fragment) : RxPresenter<TimeView>(), TimeContract {
    /**
     * TimeListUpdater fills this view model's list and live data.
     */
    val viewModel = ViewModelProviders.of(fragment)[TimeViewModel::class.java]
    val repository = TimeRepository(App.provideDao())

}
