/*
 * Keeps an active flag and a nested holder whose getters return its lateinit fragment, bar and
 * listener fields.
 */
package app.time.listener

import android.widget.LinearLayout
import androidx.fragment.app.Fragment

class BackupStepConsumer {
    @JvmField
    var isActive: Boolean = false

    class Holder {

        lateinit var fragment: Fragment

        lateinit var _playerBar: LinearLayout

        /**
         * Getters throw UninitializedPropertyAccessException if their lateinit field was never
         * assigned.
         */
        fun getPlayerBar(): LinearLayout {
            return _playerBar
        }

        fun getWhiteNoiseListener(): ApiImportLongClickListener {
            return _currentWhiteNoise
        }
        lateinit var _currentWhiteNoise: ApiImportLongClickListener

    }
}
