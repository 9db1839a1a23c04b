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
                fragment.isServiceBound = true
                // Non-null cast: a null binder or a binder of another type throws here.
                fragment.timingService = binder as ReadTimingBinder
                fragment.initObservers()
                val outime = fragment.timingService!!
                outime.service.timer().stateListener = MultiTypeHolder(20, fragment)

                // 同步后台计时状态和 ViewModel 中的计时状态
                val timingStateInService = outime.state ?: TimerState.PREPARE
                // ViewModel 中的计时状态
                val timingStateInVM = fragment.viewModel.currentState
                // Both branches act alike: the service state overwrites the ViewModel unless the
                // service is still PREPARE, so an idle service never resets it.
                if (timingStateInVM == TimerState.PREPARE) {
                    if (timingStateInService != TimerState.PREPARE) {
                        fragment.viewModel.setState(timingStateInService)
                    }
                } else {
                    if (timingStateInService != TimerState.PREPARE) {
                        fragment.viewModel.setState(timingStateInService)
                    }
                }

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
            else -> {
                val fragment = target as ReadTimingFragment
                // Cleared together with the bound flag so the fragment stops using the lost
                // service.
                fragment.timingService = null
                fragment.isServiceBound = false
            }
}
