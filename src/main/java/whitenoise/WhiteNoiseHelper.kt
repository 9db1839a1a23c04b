package whitenoise

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dinuscxj.progressbar.CircleProgressBar
import com.lorrovik.common.helper.BackgroundMusicPlayer
import com.lorrovik.common.model.vo.WhiteNoise

/**
 * The reading timer's white-noise player bar: its views, the bound timing service's music
 * player, the stored white noises and the one selected.
 */
class WhiteNoiseHelper {
    lateinit var fragment: Fragment
    lateinit var playerBar: View
    lateinit var nameView: TextView
    lateinit var progressBar: CircleProgressBar
    lateinit var iconView: ImageView
    var musicPlayer: BackgroundMusicPlayer? = null
    var whiteNoises: List<WhiteNoise> = emptyList()
    lateinit var selected: WhiteNoise

    /** The white noise the bar shows and plays. */
    fun currentItem(): WhiteNoise = selected
}
