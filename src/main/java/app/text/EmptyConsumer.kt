/*
 * Offers an RxJava Consumer that throws away every item, plus shortcuts that read app-wide state
 * from App: the application object, the settings, a typeface, and whether the shared live data
 * holds the login-success action. The kind value only changes toString.
 */
package app.text

import android.graphics.Typeface
import io.reactivex.functions.Consumer
import com.mivano.databox.opensdk.AliyunpanAction
import com.lorrovik.App
import com.lorrovik.common.helper.setting.SpSettingHelper

class EmptyConsumer(val kind: Int) : Consumer<Any?> {
    constructor() : this(0)

    /**
     * The value is dropped, so subscribing with this consumer ignores every emission.
     */
    override fun accept(t: Any?) {}

    /**
     * 使用 synchronized 修饰的 getter 获取 Application 实例
     *
     * @return 返回 Application 实例对象
     */
    val instance: App
        @Synchronized get() {
            return App.app
        }

    override fun toString(): String {
        return when (kind) {
            // Only kind 11 prints a fixed name. The no-argument constructor uses kind 0, which
            // prints the default form.
            11 -> "EmptyConsumer"
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Starts as null, and nothing in this class assigns it.
         */
        @JvmField
        var sharedInstance: EmptyConsumer? = null

        /**
         * 获取 [App] 中定义的设置项
         */
        @JvmStatic
        fun getSetting(): SpSettingHelper {
            return App.setting
        }

        /**
         * 获取 [App] 中的思源宋体字体
         */
        val sourceHanSerifTypeface: Typeface
            get() {
                return App.sourceHanSerifTypeface
            }

        /**
         * A null live-data value gives false, as does any action other than NOTIFY_LOGIN_SUCCESS.
         */
        @JvmStatic
        val isLoginSuccess: Boolean
            get() = App.sharedLiveData.value != null && (App.sharedLiveData.value == AliyunpanAction.NOTIFY_LOGIN_SUCCESS)
    }
}
