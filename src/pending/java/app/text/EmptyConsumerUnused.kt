// Members of EmptyConsumer that nothing calls; they need library internals or names that no file declares (the ChartRenderer, ChapterNode and DataSourceSetter members), and stay out of the build.
package app.text

import android.graphics.Canvas
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import app.chapter.ChapterNode
import app.io.CloseUtils
import app.media.DataSourceSetter
import com.facebook.imagepipeline.nativecode.NoteUtils
import com.lorrovik.data.repository.SettingsStore
import java.io.Closeable
import java.io.IOException
import java.util.Arrays
import app.trace.Frame
import chart.render.ChartRenderer

internal object EmptyConsumerUnused {
    override fun draw(canvas: Canvas, innerFrame: Frame, pointX: ArrayList<Float>?, pointY: ArrayList<Float>?) {
        // empty
    }

    override fun setDataSource(retriever: MediaMetadataRetriever, param: Any?) {
        val fileDescriptor = param as ParcelFileDescriptor
        retriever.setDataSource(fileDescriptor.fileDescriptor)
    }

    override fun release(param: Any?) {
        val closeable = param as Closeable?
        try {
            // A null param is allowed, and an IOException from closing is ignored, so release
            // never throws one.
            CloseUtils.close(closeable)
        } catch (e: IOException) {

        }
    }

    object Companion {
        /**
         * Interpolates the data mapped in the xVals array, and return the corresponding interpolated data of the yVals in the corresponding mapped index.
         * - Note that the relationship/mapping between the array values (index to index) must be kept.
         *
         * @param xVal The value of something to be interpolated.
         * @param xVals The range where the value is contained
         * @param yVals The range where we want to get the interpolated value.
         * @return The interpolated value
         */
        fun interpolate(xVal: Float, xVals: FloatArray, yVals: FloatArray): Float {
            var result = 0f
            val absVal = Math.abs(xVal)
            val signum = Math.signum(xVal)
            // xVals must be sorted ascending and non-empty, with yVals at least as long. The curve
            // is odd: f(-x) = -f(x).
            val startPolynomialIndex = Arrays.binarySearch(xVals, absVal)
            if (startPolynomialIndex >= 0) {
                // 精确匹配到表格中的点
                return signum * yVals[startPolynomialIndex]
            } else {
                // 插入点,如果没有精确查到索引位置，那么就是插入点的相反数-1
                val insertPos = -startPolynomialIndex - 1
                // insertPos equals size when absVal lies past the last point.
                if (insertPos - 1 >= xVals.size - 1) {
                    // x 大于表格中最大的点，直接用最后一个点算y=kx
                    val maxXVal = xVals[xVals.size - 1]
                    val maxYVal = yVals[xVals.size - 1]
                    // Guards the division when the only point is at x = 0. Using xVal keeps the
                    // sign, e.g. 4 gives 20 / 2 * 4 = 40.
                    return if (maxXVal == 0f) {
                        0f
                    } else {
                        maxYVal / maxXVal * xVal
                    }
                } else if (insertPos - 1 == -1) {
                    // 小于表格中最小的点，在原点与第一个点之间插值
                    val iniXVal = 0f
                    val iniYVal = 0f
                    val endXVal = xVals[insertPos]
                    val endYVal = yVals[insertPos]
                    result = NoteUtils.lerp(iniYVal, endYVal, iniXVal, endXVal, absVal)
                } else {
                    // 落在表格两点之间
                    val iniXVal = xVals[insertPos - 1]
                    val iniYVal = yVals[insertPos - 1]
                    val endXVal = xVals[insertPos]
                    val endYVal = yVals[insertPos]
                    result = NoteUtils.lerp(iniYVal, endYVal, iniXVal, endXVal, absVal)
                }
            }
            // Interpolation ran on the absolute value, so the sign is restored here.
            result *= signum
            return result
        }

        /**
         * 获取 [App] 中定义的安全设置项
         */
        val securitySetting: SettingsStore
            get() {
                return App.securitySetting
            }

    }
}
