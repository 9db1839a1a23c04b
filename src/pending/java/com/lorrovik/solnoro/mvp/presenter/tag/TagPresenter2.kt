/*
 * Holds a tag view model from ViewModelProviders scoped to the given activity, so it lives with
 * that activity's scope.
 */
package com.lorrovik.solnoro.mvp.presenter.tag

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.lorrovik.common.base.RxPresenter
import gb.TagContract
import vc.TagViewModel

class TagPresenter2(activity: FragmentActivity) : RxPresenter<Any>(), TagContract {

  val viewModel = ViewModelProviders.of(activity)[TagViewModel::class.java]

}
