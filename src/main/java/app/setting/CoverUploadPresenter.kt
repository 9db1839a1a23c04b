/*
 * Runs a background image job through RxJava and routes its start, result and failure to
 * CoverUploadCallback instances. The work runs on an io thread, and the callbacks run on the main
 * thread. The preference store and heat chart view model are resolved lazily and reached by those
 * callbacks through this presenter.
 */
package app.setting

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import io.reactivex.schedulers.Schedulers
import com.lorrovik.solnoro.viewmodel.setting.HeatChartSettingViewModel
import dev.chrisbanes.haze.LazyInitializer
import fragment.ListeningFragmentPresenter
import app.cloud.sync.ImageUploader
import io.reactivex.Maybe
import app.paging.ProviderFactory
import app.ui.lambda.SourceSelectorCallback
import app.settings.PreferenceStore
import io.reactivex.android.schedulers.AndroidSchedulers

class CoverUploadPresenter(
    val fragment: FragmentActivity
) : ListeningFragmentPresenter() {

    val preferenceStoreHolder = lazy(ProviderFactory(22)) as Lazy<PreferenceStore>
    val heatChartViewModelHolder = lazy(LazyInitializer(14, this)) as Lazy<HeatChartSettingViewModel>

    /**
     * 处理热力图背景图并保存配置。
     */
    fun uploadCover(context: Activity, path: String) {
        val cacheDir = ""

        val compressedPathObservable = ImageUploader(context, path, cacheDir)

        // The callable runs on Schedulers.io(), and its result is delivered on the main thread
        // because the callbacks touch views.
        val scheduled = Maybe.fromCallable(compressedPathObservable)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val onStart = SourceSelectorCallback(28, CoverUploadCallback(this, 0))
        // The start callback fires when subscribe is called, before the io work begins.
        val withStart = scheduled.doOnSubscribe(onStart)
        val onSuccess = SourceSelectorCallback(29, CoverUploadCallback(this, 1))
        val onError = CoverUploadCallback(this, 2)
        // Kind 1 handles the emitted path and kind 2 the error, and the resulting Disposable is
        // passed to addDisposable.
        addDisposable(withStart.subscribe(onSuccess, SourceSelectorCallback(0, onError)))
    }

    fun heatChartViewModel(): HeatChartSettingViewModel = heatChartViewModelHolder.value
}
