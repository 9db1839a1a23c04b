package app.ui.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import app.card.Card
import com.lorrovik.common.model.vo.SelectableItems
import com.lorrovik.solnoro.ui.book.activity.reading_detail.BookReadingDetailActivity
import java.io.InputStream
import java.io.OutputStream
import kotlin.math.ceil

/** Page launches and measurements shared by the calendar, statistics and widget code. */
object CalendarUtils {

    /** Opens the system's page of this app (its permissions) from [fragment], for result 199. */
    fun openAppSecSettings(fragment: android.app.Fragment) {
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(android.net.Uri.fromParts("package", fragment.activity.packageName, null))
        fragment.startActivityForResult(intent, 199)
    }


    /**
     * Marks the share card subject titled [selectedSubject] as selected and, inside it, the card style named
     * [selectedStyle]; every other subject and style is cleared.
     */
    @JvmStatic
    fun fillSubjects(context: Context, subjects: List<SelectableItems<Card>>, selectedSubject: String, selectedStyle: String) {
        subjects.forEach { subject ->
            subject.selected = subject.title == selectedSubject
            subject.items.forEach { card -> card.isSelected = subject.selected && card.name == selectedStyle }
        }
    }

    /** Opens the reading detail of the book [bookId]. */
    @JvmStatic
    fun openBookReadingDetail(context: Context, bookId: Long) {
        val intent = Intent(context, BookReadingDetailActivity::class.java).putExtra("key_book_id", bookId)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** The book's detail page, which is its reading detail. */
    @JvmStatic
    fun launchBookDetail(context: Context, bookId: Long) = openBookReadingDetail(context, bookId)

    /** Copies all of [input] to [output]; the number of bytes copied. Neither is closed. */
    @JvmStatic
    fun copy(input: InputStream, output: OutputStream): Long = input.copyTo(output)

    /** The height in px of one line of text of [sizeSp] sp in [typeface] (the default when null). */
    @JvmStatic
    fun textHeightPx(resources: Resources, sizeSp: Float, typeface: Typeface?): Int {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, resources.displayMetrics)
        if (typeface != null) paint.typeface = typeface
        val metrics = paint.fontMetrics
        return ceil(metrics.descent - metrics.ascent).toInt()
    }
}
