package app.service.connection

import app.dispatch8.MultiTypeHolder
import app.openid.IOpenID
import app.openid.OpenIdProxy
import app.scroll.ScrollContentBinding
import app.ui.noise.WhiteNoiseHolder
import com.lorrovik.common.helper.BackgroundMusicPlayer
import com.lorrovik.common.helper.TimerState
import com.lorrovik.solnoro.service.ReadTimingBinder
import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment

// Members of TimingServiceConnection that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object TimingServiceConnectionUnused {
            0 -> {
                val client = target as ScrollContentBinding
                var openId: IOpenID? = null
                if (binder != null) {
                    // Returns the service's own implementation only when the binder lives in this
                    // process; otherwise it yields null or another type.
                    val localInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID")
                    if (localInterface is IOpenID) {
                        openId = localInterface
                    } else {
                        // 跨进程时通过代理访问远程接口
                        val proxy = OpenIdProxy()
                        openId = proxy
                        proxy.remote = binder
                    }
                }
                // Stays null when no binder arrived; the waiting thread is still woken and must
                // cope with a null openId.
                client.openId = openId
                // 唤醒等待连接结果的线程
                synchronized(client.lock) {
                    (client.lock as java.lang.Object).notify()
                }
            }
            else -> {
                val fragment = target as ReadTimingFragment
                if (fragment.isStateRestored) {
                    // 同步白噪音服务的播放状态
                    if (fragment.viewModel.isRecording) {
                        val whiteNoiseMenu = fragment.whiteNoiseMenu
                        if (whiteNoiseMenu != null) {
                            val noiseHolder = whiteNoiseMenu.target as WhiteNoiseHolder
                            val whiteNoisePlayer = noiseHolder.player as BackgroundMusicPlayer?
                            if (whiteNoiseMenu.changePending) {
                                whiteNoisePlayer?.stop()
                                whiteNoiseMenu.updatePlayIcon(true)
                            } else {
                                whiteNoiseMenu.playWhiteNoise(noiseHolder.currentWhiteNoise())
                            }
                        }
                    }
                }
            }
            // Dropped so later calls do not reach a binder whose service has gone.
            0 -> (target as ScrollContentBinding).openId = null
}
