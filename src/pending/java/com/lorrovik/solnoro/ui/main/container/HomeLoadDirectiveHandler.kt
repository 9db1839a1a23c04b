/*
 * Handles home load directives for a PersonalContainerFragment; only a refreshing directive has
 * any effect. It toggles the page flippers, updates a settings flag from a fixed hex string when
 * flipping starts, and then refreshes or resyncs the view model.
 */
package com.lorrovik.solnoro.ui.main.container

import codec.TextCodec
import com.lorrovik.solnoro.viewmodel.book.BookFilterType
import com.lorrovik.solnoro.viewmodel.main.home.HomeDefaultSelection
import com.lorrovik.solnoro.viewmodel.main.home.HomeLoadDirective
import com.lorrovik.solnoro.viewmodel.main.home.PrefetchState
import com.lorrovik.solnoro.viewmodel.main.home.HomeSyncManager
import util.CommonUtils
import kotlin.jvm.functions.Function1

class HomeLoadDirectiveHandler(
    private val receiver: Any
) : Function1<HomeLoadDirective, Unit> {
    override fun invoke(p0: HomeLoadDirective) {
        // Any other receiver type makes this cast throw ClassCastException.
        val personalContainerFragment = receiver as PersonalContainerFragment
        val pageBindingObserver = personalContainerFragment.pageBindingObserver
        if (p0.directive == HomeDefaultSelection.REFRESHING) {
            val isFlipping = pageBindingObserver.isFlipping(p0)
            personalContainerFragment.flipping = isFlipping
            if (isFlipping) {
                personalContainerFragment.getBinding().flipper.startFlipping()
                val settingsStore = personalContainerFragment.helper.helper3Lazy.value
                val prefs = settingsStore.prefs
                val array = ByteArray(16)
                // Every two hex digits of the string form one byte
                for (i in 0..31 step 2) {
                    array[i / 2] = CommonUtils.decodeHexByte(
                        "61584e4259335270646d46305a513d3d", i, 1, 16, 16,
                        CommonUtils.decodeHexDigit(i, 16, 16, "61584e4259335270646d46305a513d3d") shl 4
                    ).toByte()
                }
                val hex = String(array, Charsets.UTF_8)
                settingsStore.decryptFlag.value = CommonUtils.getBooleanPreference("defaultCharset(...)", CommonUtils.putStringPreference(TextCodec.Companion, hex), prefs, false)
                // Notified only after decryptFlag has been updated.
                pageBindingObserver.onFlippingStarted(p0)
            } else {
                // Both flippers are stopped, although only flipper is started above.
                personalContainerFragment.getBinding().viewModelFlipper.stopFlipping()
                personalContainerFragment.getBinding().flipper.stopFlipping()
            }
            // This runs whether or not flipping began: a dormant prefetch refreshes by request id,
            // and any other state passes a rebuilt sync state.
            if (p0.prefetchState == PrefetchState.DORMANT) {
                personalContainerFragment.viewModel.refresh(p0.requestId)
            } else {
                val viewModel = personalContainerFragment.viewModel
                val state = HomeSyncManager.newState(pageBindingObserver.buildState(p0), ReloadAction(personalContainerFragment, 1))
                viewModel.personal.secondary.onItemRemoved(state, BookFilterType(6))
            }
        }
    }
}
