/*
 * Subscribes at construction to white-noise download progress events and passes each one to a
 * TimingControllerObserver holding this consumer.
 */
package app.time.listener

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.WhiteNoise

class BackupStepConsumer(builder: Builder) {

    var isActive = false
    var builder: Builder = builder

    /**
     * Runs once per instance; observing is bound to builder._fragment's lifecycle, so that
     * fragment must already be set.
     */
    init {
        // 监听白噪声资源下载进度
        LiveEventBus.get()
            .with("action_white_noise_download_progress_changed", WhiteNoise::class.java)
            .observe(this.builder._fragment, TimingControllerObserver(this))
    }
}
