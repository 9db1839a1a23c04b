package prefs

import android.content.Context
import com.lorrovik.common.utils.DateUtil

/**
 * The app's time preferences as the search repository reads them. Weeks start on Monday, as
 * everywhere else in the app (DateUtil).
 */
class Preference private constructor(private val context: Context) {

    /** Today's week's first day (Monday) at 00:00, in milliseconds. */
    fun getWeekStartTime(): Long = DateUtil.getCurrWeekFirstDay().time

    companion object {
        @Volatile
        private var instance: Preference? = null

        @JvmStatic
        fun getInstance(context: Context): Preference =
            instance ?: synchronized(this) {
                instance ?: Preference(context.applicationContext).also { instance = it }
            }
    }
}
