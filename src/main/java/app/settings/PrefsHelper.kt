package app.settings

import android.content.SharedPreferences
import androidx.core.content.edit

object PrefsHelper {
    /**
     * 保存Int类型偏好设置
     *
     * @param src 调用处的表达式文本（此处未使用）
     */
    @JvmStatic
    fun putIntPref(sp: SharedPreferences, src: String, key: String, value: Int) {
        // With the default commit = false this applies asynchronously; the in-memory value updates
        // at once.
        sp.edit {
            this.putInt(key, value)
        }
    }

    /**
     * 构造键
     *
     * @param prefix 键前缀
     * @param middle 两个数字之间的连接符
     * @param suffix 键后缀
     * @param first  第一个数字
     * @param second 第二个数字
     * @return 组合成的key
     */
    @JvmStatic
    fun buildKey(prefix: String, middle: String, suffix: String, first: Int, second: Int): String {
        // Numbers are appended in decimal, so buildKey("k_", "_", "_v", 3, 12) gives "k_3_12_v".
        val builder = StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
        return builder.toString()
    }
}
