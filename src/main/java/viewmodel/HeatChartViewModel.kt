package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.lorrovik.data.repository.ReadStatisticViewModel
import java.util.Calendar

/**
 * The reading heat chart's state, kept across recreation: the year it shows ([startDate]; 0 is all
 * time), the month to scroll to ([endDate]; null for none) and what it counts ([chartSettings], the
 * heat chart data type setting). [value] is the reading statistics source its presenter loads from.
 */
class HeatChartViewModel(application: Application) : AndroidViewModel(application) {
    var startDate: Int = Calendar.getInstance().get(Calendar.YEAR)
    var endDate: Int? = null
    var chartSettings: Int = 3

    val value: ReadStatisticViewModel by lazy { ReadStatisticViewModel(application, null, null) }
}
