/*
 * Uploads the image at the given path on an IO thread, then, back on the main thread, stores the
 * returned URL in the view model's heat chart background config and writes that config to app
 * preferences. The view model's uploadStatus moves to TRANSFERRING on subscribe, then to SUCCESS
 * or FAILED. The subscription is registered with the presenter's disposables.
 */
package com.lorrovik.solnoro.mvp.presenter.setting

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.lorrovik.App
import com.lorrovik.common.helper.setting.AppPreferences
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.helper.ToastUtils
import com.lorrovik.solnoro.viewmodel.setting.SettingViewModel
import com.lorrovik.common.base.RxPresenter
import contract.SettingView2
import upload.UploadImageSource
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import status.ProgressStatus

class HeatChartBgPresenter constructor(val activity: FragmentActivity) : RxPresenter<SettingView2>() {

    /**
     * Created on first use and scoped to the activity, so anything asking the same activity for
     * SettingViewModel gets this instance.
     */
    val viewModel: SettingViewModel by lazy {
        ViewModelProviders.of(activity).get(SettingViewModel::class.java)
    }

    private val settingHelper: AppPreferences by lazy {
        AppPreferences.getInstance(App.context)
    }

    fun uploadImage(context: Activity, path: String) {
        val obSource = UploadImageSource(context, path)
        val disposable =
            Maybe.wrap(obSource)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view.showLoading()
                    viewModel.uploadStatus = ProgressStatus.TRANSFERRING
                }
                .subscribe(
                    {
                        viewModel.heatChartBgConfig.imageUrl = it!!
                        // The whole config is saved again, so the new URL outlasts the view model.
                        settingHelper.heatChartBgConfig = viewModel.heatChartBgConfig
                        view.dismissLoading()
                        viewModel.uploadStatus = ProgressStatus.SUCCESS
                        ToastUtils.showUploadSuccess()
                    },
                    {
                        // The error view appears only when a message can be derived, but the
                        // status becomes FAILED either way.
                        AppUtils.getErrorMessage(it)?.let { message -> view.showError(message) }
                        viewModel.uploadStatus = ProgressStatus.FAILED
                    },
                    {

                    })

        addDisposable(disposable)
    }
}
