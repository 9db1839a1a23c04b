package app.observer

import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.compose.material3.Zzzzzzz_2
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.book.edit.BookGroupRef
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import com.lorrovik.solnoro.ui.compose.temporal.DateTimeValue
import com.lorrovik.solnoro.ui.compose.temporal.DateValue
import com.lorrovik.solnoro.ui.compose.temporal.YearMonthValue
import com.lorrovik.solnoro.viewmodel.book.BookListMarker
import app.ui.util2.DateFormatter
import java.time.ZoneId
import java.util.Date
import java.util.regex.Pattern

class EditBookCallbacks(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : Function1<Any?, Any?> {

    // 出错时回退到原来的分组
    private fun onGroupSelected(error: Any?): Any {
        val state = first as Zzzzzzz_2
        val activity = second as EditOrAddBookActivity
        val ref = third as BookGroupRef
        // The view model is rolled back to the earlier group only when this check on the state
        // returns false. Otherwise it is left as it is.
        if (!state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
            activity.viewModel.run {
                loading.value = false
                groups.value = ref
                selectedGroup = ref
            }
        }
        return Unit
    }

    private fun onNameConfirmed(dialog: Any?): Any {
        val tag = first as Tag
        val activity = second as EditOrAddBookActivity
        val layout = third as TextInputLayout
        // The dialog stays open for a blank or too-long name. Only a valid name creates the tag
        // and dismisses it.
        if (tag.name.isBlank()) {
            val errorMessage = activity.getString(R.string.label_book_tag_name_hint)
            if (StringUtils.isNotEmpty(errorMessage)) {
                Toast.makeText(activity.applicationContext, errorMessage, Toast.LENGTH_SHORT).show()
            }
        } else if (tag.name.length > layout.counterMaxLength) {
            layout.error = activity.getString(R.string.tip_tag_name_length_limit, layout.counterMaxLength)
        } else {
            activity.presenter.createTag(tag)
            (dialog as MaterialDialog).dismiss()
        }
        return Unit
    }

    private fun onImageUrlConfirmed(dialog: Any?): Any {
        val text = first as EditText
        val activity = second as EditOrAddBookActivity
        val layout = third as TextInputLayout
        val imgUrl = text.text.toString().trim()
        when {
            // url 匹配标准
            Pattern.compile(
                "^([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://).*+$"
            ).matcher(imgUrl).find() -> {
                // 下载封面图片
                activity.presenter.downloadBookCover(activity.viewModel.coverPath)
            }

            else -> {
                // 输入框内的格式不符合规范
                layout.error = activity.getString(R.string.tip_input_image_format_not_standard)
            }
        }
        return Unit
    }

    private fun onDateSelected(result: Any?): Any {
        val pickerType = first as BookListMarker
        val activity = second as EditOrAddBookActivity
        val zoneId = third as ZoneId
        // Each marker expects a different result type: YearMonthValue, DateValue or DateTimeValue.
        // A mismatched result fails the cast.
        when (pickerType) {
            BookListMarker.PUBLISH_DATE -> {
                val pubDateValue = result as YearMonthValue
                val pubDate = pubDateValue.value
                activity.viewModel.sourceBook.pubDate = pubDate.toString()
                activity.binding.pubDateView.run {
                    text = activity.viewModel.sourceBook.pubDate
                    setTextColor(context.getColor(R.color.desc_text_color))
                }
                activity.refreshDisplay()
            }

            BookListMarker.PURCHASE_DATE -> {
                val purchaseDateValue = result as DateValue
                val purchaseDate = purchaseDateValue.value
                // The purchase date is stored as epoch milliseconds at the start of that day in
                // the given zone. For example, 1970-01-02 in UTC becomes 86400000.
                val purchaseDateLong = purchaseDate.atStartOfDay(zoneId)
                    .toInstant()
                    .toEpochMilli()
                val displayText = DateFormatter.format("yyyy-MM-dd", Date(purchaseDateLong))
                activity.binding.purchaseDateView.run {
                    text = displayText
                    setTextColor(context.getColor(R.color.desc_text_color))
                }
                activity.viewModel.sourceBook.purchaseDate = purchaseDateLong
                // The purchase date group is shown once a purchase date has been set.
                activity.binding.purchaseDateGroup.visibility = View.VISIBLE
                activity.refreshDisplay()
            }

            BookListMarker.READ_STATUS_DATE -> {
                val readStatusDateValue = result as DateTimeValue
                val readStatusDate = readStatusDateValue.value
                // The picked local date and time is read in the given zone before it is turned
                // into epoch milliseconds, so the stored value depends on that zone.
                val readStatusDateLong = readStatusDate.atZone(zoneId)
                    .toInstant()
                    .toEpochMilli()
                activity.viewModel.sourceBook.readStatusChangedDate = readStatusDateLong
                activity.binding.readStatusDateView.run {
                    val displayText = DateFormatter.format(
                        "yyyy-MM-dd HH:mm",
                        Date(activity.viewModel.sourceBook.readStatusChangedDate)
                    )
                    text = displayText
                }
                activity.refreshDisplay()
            }
        }
        // The draft is updated after whichever branch ran.
        activity.viewModel.updateDraft(null)
        return Unit
    }

}
