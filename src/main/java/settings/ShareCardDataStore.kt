package settings

import android.content.Context
import androidx.lifecycle.LiveData
import com.lorrovik.common.utils.SingletonHolder
import com.lorrovik.solnoro.helper.PremiumHelper
import livedata.LiveDataHolder

/**
 * What the share card sheet watches while it is open: the membership state (PremiumHelper's), whose changes
 * unlock or lock the member card styles. One instance per process.
 */
class ShareCardDataStore private constructor() : LiveDataHolder {

    /** The membership state; the sheet re-derives its options on each change. */
    fun changes(): LiveData<Boolean> = PremiumHelper.premiumState

    override fun getLiveData(): LiveData<Boolean> = changes()

    companion object {
        @JvmField
        val instanceHolder = SingletonHolder<ShareCardDataStore, Context> { ShareCardDataStore() }
    }
}
