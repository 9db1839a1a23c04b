package contract

import com.lorrovik.common.base.BaseView

/** The personal tab and its presenter: whether the cloud backup service can be used. */
interface PersonalContainerContract {
    fun checkBackupServerAvailable()

    interface PersonalContainerView : BaseView {
        fun showBackupServerUnavailable()
        fun showBackupServerReady()
    }
}
