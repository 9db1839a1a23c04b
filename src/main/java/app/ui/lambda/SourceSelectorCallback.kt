package app.ui.lambda

import app.setting.CosConfigCallback as SettingCallback
import app.setting.CoverUploadCallback as SettingCallbackDefault
import io.reactivex.functions.Consumer as ValueConsumer

/**
 * Which interface method does what depends on caseId. A target of the wrong type for its case
 * throws ClassCastException.
 */
class SourceSelectorCallback(val caseId: Int, val target: Any) : ValueConsumer<Any> {

    override fun accept(p0: Any) {
        when (caseId) {
            10, 12, 14, 15, 16, 19, 20, 21, 23, 24, 25, 26 -> {
                (this.target as SettingCallback).invoke(p0)
            }

            else -> {
                (this.target as SettingCallbackDefault).invoke(p0)
            }
        }
    }
}
