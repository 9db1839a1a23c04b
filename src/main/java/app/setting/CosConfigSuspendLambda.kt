package app.setting

import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import app.model2.CosConfigEntity
import app.upload.CosClient
import com.google.gson.Gson
import com.lorrovik.common.helper.setting.SpSecuritySettingHelper
import com.lorrovik.common.model.config.CosConfig
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The COS config page's steps that hold the config at hand, chosen by [kind] (SourceSelectorCallback hands them on):
 * 0 stores a picked config as the one in use (the settings that getCosConfig and the COS client read, as the first
 * commit's switch stores its id and rebuilds the client) and loads the list again; 1 and 3 update or insert the
 * config's row once its connection test passed, each as a Single for the save's flatMap; 2 stores an updated config
 * again when it is the one in use and ends the save as [CosConfigCallback] 7 ends an insert.
 */
class CosConfigSuspendLambda(
    val kind: Int,
    val config: CosConfig,
    val presenter: SettingsPresenter
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                storeInUse()
                presenter.launchInScope()
            }
            1 -> return write { connection, entity -> presenter.repository.progressDao.statsDao.handle(connection, entity) }
            2 -> {
                if (config.isUsing) {
                    storeInUse()
                }
                CosConfigCallback(presenter, 7).invoke(value ?: Unit)
            }
            else -> return write { connection, entity -> presenter.repository.progressDao.progressDao.insertAndReturnId(connection, entity) }
        }
        return Unit
    }

    private fun storeInUse() {
        val settings = SpSecuritySettingHelper.getInstance(presenter.activity)
        settings.setCosConfig(Gson().toJson(config))
        settings.setCurrentUsingCosConfigId(config.id)
        CosClient.cosConfig = config
        CosClient.client = CosClient(presenter.activity.applicationContext)
    }

    /** The config's row (an edited one keeps its row's creation time) written by [step] on the IO threads. */
    private fun write(step: (SQLiteConnection, CosConfigEntity) -> Any): Single<Any> {
        val listed = presenter.settingViewModel.uploadQueue.firstOrNull { it.id == config.id }
        val now = System.currentTimeMillis()
        val entity = CosConfigEntity().also {
            it.id = config.id
            it.secretId = config.secretId
            it.secretKey = config.secretKey
            it.region = config.region
            it.bucket = config.bucket
            it.isUsing = if (config.isUsing) 1 else 0
            it.createdDate = listed?.createdDateTime ?: now
            it.updatedDate = now
        }
        val database = presenter.repository.database
        return Single.fromCallable { performBlocking(database, false, true) { connection -> step(connection, entity) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
