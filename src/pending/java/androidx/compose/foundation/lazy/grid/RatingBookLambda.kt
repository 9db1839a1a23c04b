/*
 * Saver-style lambda chosen by fftLength. Value 0 saves a LazyGridState. Value 1 saves each
 * annotated range in the list with AnnotationRangeSaver. Value 2 pairs a Long total with a list.
 * Any other value returns the BookGroup's id.
 */
package androidx.compose.foundation.lazy.grid

import com.zalratec.app.data.calendar.model.BookGroup
import androidx.compose.runtime.saveable.SaverScope
import text.AnnotatedString
import text.AnnotationRangeSaver
import androidx.compose.ui.text.save

class RatingBookLambda(private val fftLength: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (fftLength) {
            0 -> {
                return LazyGridState.saveState(p2 as LazyGridState)
            }
            1 -> {
                val scope = p1 as SaverScope
                val list = p2 as List<*>
                // Presized to the input length; the saved entries keep the same order as the input
                // ranges.
                val result = ArrayList<Any>(list.size)
                val size = list.size
                for (i in 0 until size) {
                    result.add(save(list[i] as AnnotatedString.Range<out Any>, AnnotationRangeSaver, scope))
                }
                return result
            }
            2 -> {
                val total = p1 as Long
                val noteCountDataList = p2 as List<*>
                return Pair(total, noteCountDataList)
            }
            else -> {
                val item = p2 as BookGroup
                return item.id
            }
        }
    }
}
