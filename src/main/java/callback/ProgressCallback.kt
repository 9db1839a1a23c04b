package callback

import android.view.View
import android.widget.Toast
import app.util6.Quad
import com.tencent.cos.xml.transfer.TransferState
import notes.model.TransferState2
import whitenoise.MenuListener

/**
 * Handles a white-noise download progress event (id, progress, status, message) for the timer's
 * player bar: the selected white noise's progress is shown, and once its download succeeds it
 * plays. Events of other white noises only update their stored progress.
 */
class ProgressCallback(val index: Int, val menuListener: MenuListener) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        @Suppress("UNCHECKED_CAST")
        val progress = event as Quad<Long, Int, TransferState2, String?>
        val helper = menuListener.helper
        val whiteNoise = helper.whiteNoises.firstOrNull { it.id == progress.first } ?: return
        whiteNoise.progress = progress.second
        val isSelected = whiteNoise.id == helper.currentItem().id
        when (progress.third) {
            TransferState2.SUCCESS -> {
                whiteNoise.status = TransferState.COMPLETED
                if (isSelected) {
                    helper.progressBar.visibility = View.GONE
                    menuListener.playWhiteNoise(whiteNoise)
                }
            }
            TransferState2.FAILED -> {
                whiteNoise.status = TransferState.FAILED
                if (isSelected) {
                    helper.progressBar.visibility = View.GONE
                    Toast.makeText(helper.nameView.context, progress.fourth ?: "", Toast.LENGTH_SHORT).show()
                }
            }
            else -> if (isSelected) {
                helper.progressBar.visibility = View.VISIBLE
                helper.progressBar.progress = progress.second
            }
        }
    }
}
