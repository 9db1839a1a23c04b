/*
 * Bridges RxJava's Consumer and Function onto setting callbacks, picking the target's type by
 * caseId. accept forwards a value to one of three callback types, while apply forwards it to
 * CosConfigSuspendLambda and casts the result to SingleSource. A target that does not match its
 * caseId's type makes the cast throw ClassCastException.
 */
package app.ui.lambda

import app.setting.CosConfigCallback as SettingCallback
import app.setting.CosConfigSuspendLambda
import app.setting.CoverUploadCallback as SettingCallbackDefault
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer as ValueConsumer
import io.reactivex.functions.Function as ValueFunction

class SourceSelectorCallback(val caseId: Int, val target: Any) : ValueFunction<Any, SingleSource<Any>>, ValueConsumer<Any> {

    override fun accept(p0: Any) {
        when (caseId) {
            // These ids expect a CosConfigCallback target; any id not listed in either group falls
            // through to CoverUploadCallback.
            10, 12, 14, 15, 16, 19, 20, 21, 23, 24, 25, 26 -> {
                (this.target as SettingCallback).invoke(p0)
            }

            13, 18, 27 -> {
                (this.target as CosConfigSuspendLambda).invoke(p0)
            }

            else -> {
                (this.target as SettingCallbackDefault).invoke(p0)
            }
        }
    }

    /**
     * Case 17 and every unmatched case both call the same target type (the COS save's steps, which hand on a Single).
     */
    override fun apply(p0: Any): SingleSource<Any> {
        return when (caseId) {
            17 -> {
                (this.target as CosConfigSuspendLambda).invoke(p0)
            }
            else -> {
                (this.target as CosConfigSuspendLambda).invoke(p0)
            }
        } as SingleSource<Any>
    }
}
