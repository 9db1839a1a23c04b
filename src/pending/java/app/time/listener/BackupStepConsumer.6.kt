package app.time.listener

import app.util.GroupBookDao
import com.lorrovik.App.AppComponentHolder

class BackupStepConsumer(
    @JvmField var isActive: Boolean = false
) {
    /** 持有当前活动的监听器 */
    @JvmField var state = StateRunner()

    /**
     * 取当前监听器交给 [state]，再把活动监听器交给 [block]；
     * 没有当前监听器时提示已经到最后一首。
     */
    fun runWithListener(block: (ApiImportLongClickListener?) -> Unit) {
        // Binds only when a listener is current; the hint below shows if none remains after
        // block runs.
        val listener = currentListener()
        if (listener != null) {
            // Notifies the previous active listener before bind replaces it.
            notifyListener(state.activeListener())
            state.bind(listener)
        }
        block.invoke(state.activeListener())
        if (currentListener() == null) {
            GroupBookDao.F(AppComponentHolder.context(), "已经是最后一首了")
        }
    }

}
