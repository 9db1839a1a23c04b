// Small stand-in for DateTimePicker by loper7 (com.loper7.date_time_picker): a dialog holding a
// DateTimePicker, made by its Builder.
package com.loper7.date_time_picker.dialog

import android.app.AlertDialog
import android.content.Context
import com.loper7.date_time_picker.DateTimePicker

class CardDatePickerDialog private constructor(context: Context, builder: Builder) : AlertDialog(context) {
    init {
        val picker = DateTimePicker(context)
        builder.displayType?.let { picker.setDisplayType(it) }
        if (builder.defaultMillis > 0) picker.setDefaultMillisecond(builder.defaultMillis)
        builder.title?.let { setTitle(it) }
        setView(picker)
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok)) { _, _ -> builder.onChoose?.invoke(picker.getMillisecond()) }
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel)) { _, _ -> }
    }

    class Builder(private val context: Context) {
        internal var title: String? = null
        internal var displayType: IntArray? = null
        internal var defaultMillis = 0L
        internal var onChoose: ((Long) -> Unit)? = null

        fun setTitle(value: String) = apply { title = value }
        fun setDisplayType(vararg types: Int) = apply { displayType = types }
        fun setDefaultTime(millis: Long) = apply { defaultMillis = millis }
        fun setOnChoose(listener: (Long) -> Unit) = apply { onChoose = listener }
        fun build(): CardDatePickerDialog = CardDatePickerDialog(context, this)
    }
}
