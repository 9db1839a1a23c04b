/*
 * Drives the settings screen through the stages of a background image job, picking the stage by
 * kind. Start and success set the same TransferState2 on the activity's view model and on the
 * presenter's view model. Success also saves the new image path into the stored config, while
 * failure marks only the presenter's model.
 */
package app.setting

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.ui.setting.activity.HeatChartSettingActivity
import h2.ChangeNotifier
import kotlin.Unit
import app.presenter.lifecycle.ReaderPresenter
import notes.model.TransferState2
import io.reactivex.disposables.Disposable

/**
 * kind：0 开始处理，1 处理成功，其他值为处理失败。
 */
class CoverUploadCallback(val owner: CoverUploadPresenter, val kind: Int) : (Any?) -> Any {
    /**
     * What p1 holds depends on kind: a Disposable for 0, a nullable String path for 1, and a
     * Throwable otherwise.
     */
    override fun invoke(p1: Any?): Any {
        when (this.kind) {
            0 -> {
                val disposables = p1 as Disposable
                val activity = this.owner.view as HeatChartSettingActivity
                val loadState = TransferState2.TRANSFERRING
                activity.settingViewModel.loadState = loadState
                activity.bumpRefreshCounter()
                owner.heatChartViewModel().loadState = loadState
            }
            1 -> {
                val savedPath = p1 as String?

                val config = owner.heatChartViewModel().heatChartBgConfig
                // The config is changed in place, so the next line stores the same object the view
                // model keeps.
                config.imageUrl = savedPath!!
                owner.preferenceStoreHolder.value.readingHeatChartImageBgConfig = owner.heatChartViewModel().heatChartBgConfig
                val activity = this.owner.view as HeatChartSettingActivity
                // Looks up a string resource by its numeric id for the success toast.
                val string = activity.getString(2131888950)
                activity.showToast(string)
                val loadState = TransferState2.SUCCESS
                activity.settingViewModel.loadState = loadState
                // Tells listeners on this channel that heat chart settings changed, with false as
                // the payload.
                LiveEventBus.get<Any>("action_heat_chart_setting_changed").post(false)
                activity.bumpRefreshCounter()
                owner.heatChartViewModel().loadState = loadState
                ChangeNotifier.notifyChanged()
            }
            else -> {
                val throwable = p1 as Throwable
                val presenter = this.owner.view as ReaderPresenter
                val message = throwable.message
                (presenter as HeatChartSettingActivity).handleBgImageError(message ?: throwable.toString())
                owner.heatChartViewModel().loadState = TransferState2.FAILED
            }
        }
        // The function type returns Any, so Unit is the result.
        return Unit
    }
}
