// Small stand-in for DateTimePicker by loper7 (com.loper7.date_time_picker): its NumberPicker is
// the platform wheel; NumberPicker.Formatter is the platform's nested Formatter.
package com.loper7.date_time_picker.number_picker

import android.content.Context
import android.util.AttributeSet

open class NumberPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.NumberPicker(context, attrs)
