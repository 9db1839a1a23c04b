package callbacks

import androidx.lifecycle.Observer
import com.lorrovik.common.helper.DisposableHolder
import player.WhiteNoisePlayer

/**
 * What runs when the reading timer's white-noise sheet has closed (the timer builds index 8 only):
 * the sheet's observer leaves the player's play state and the sheet's loads are cancelled.
 */
class WhiteNoiseSheetCallback(
    private val player: WhiteNoisePlayer,
    private val observer: Observer<Int>,
    private val helper: DisposableHolder,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        player.playState.removeObserver(observer)
        helper.dispose()
    }
}
