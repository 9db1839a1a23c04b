/*
 * Sets up a presenter for a reading-time fragment by getting a ReadingTimeViewModel and building a
 * ReadingTimeRepository as soon as it is constructed; it declares no methods of its own.
 */
package com.lorrovik.solnoro.mvp.presenter.time

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.lorrovik.common.base.RxPresenter
import com.lorrovik.App
import com.lorrovik.data.repository.ReadingTimeRepository
import com.lorrovik.solnoro.viewmodel.time.ReadingTimeViewModel
import contract.ReadingTimeFragmentContract

class ReadingTimeFragmentPresenter(fragment: Fragment) :
    RxPresenter<ReadingTimeFragmentContract.View>(),
    ReadingTimeFragmentContract.Presenter {

    // ReadingTimeViewModel
    private val mViewModel = ViewModelProviders.of(fragment).get(ReadingTimeViewModel::class.java)

    // ReadingTimeRepository
    private val mRepository =
        ReadingTimeRepository(App.appComponent.readingTimeDataSource())

}
