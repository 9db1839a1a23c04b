package com.lorrovik.sheets

import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import com.loper7.date_time_picker.DateTimePicker
import com.lorrovik.NewInstall
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.common.sheet.DatePickerSheetFragment
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The date picker sheet shown through its builder over an activity of the app's theme. */
@RunWith(RobolectricTestRunner::class)
class DatePickerSheetTest {

    @After
    fun tearDown() = NewInstall.close()

    private fun day(month: Int) = Calendar.getInstance().apply { clear(); set(2024, month, 15) }.timeInMillis

    /** The sheet opens on the builder's year and month under its title; the month picked goes back into the builder on confirm. */
    @Test
    fun thePickedDateGoesBackToTheBuilder() {
        val builder = DatePickerSheetFragment.Builder().apply {
            title = "Start month"
            displayType = DatePickerSheetFragment.DisplayType.YYYY_MM
            defaultTime = day(Calendar.MARCH)
        }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        builder.show(host.supportFragmentManager)
        val tag = DatePickerSheetFragment::class.java.canonicalName
        NewInstall.idleUntil("the sheet shown") { host.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        val sheet = host.supportFragmentManager.findFragmentByTag(tag) as DatePickerSheetFragment
        val view = sheet.requireView()
        assertEquals("Start month", view.findViewById<TextView>(R.id.title).text.toString())
        val wheels = view.findViewById<DateTimePicker>(R.id.sheet_date_time_picker).children.filterIsInstance<NumberPicker>().toList()
        assertEquals(listOf(2024, 3), wheels.map { it.value })

        shadowOf(wheels[1]).onValueChangeListener.onValueChange(wheels[1], 3, 7)
        view.findViewById<Button>(R.id.sheet_date_time_confirm).performClick()
        NewInstall.idleUntil("the sheet closed") { !sheet.isAdded }

        assertEquals(day(Calendar.JULY), builder.defaultTime)
    }
}
