package player

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrovik.common.utils.SingletonHolder

/**
 * The reading timer's white-noise playback as its sheet sees it, one per process. The sheet shows
 * [playState] (its selected row); nothing in the app posts it yet, so the sheet keeps its own start value.
 */
class WhiteNoisePlayer private constructor() {

    val playState: LiveData<Int> = MutableLiveData()

    companion object {
        @JvmField
        val instanceHolder = SingletonHolder<WhiteNoisePlayer, Context> { WhiteNoisePlayer() }
    }
}
