package app.paging

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrovik.common.model.vo.ReadEventWithPinned

/**
 * State of a reading plan's reminder events screen (ReminderEventActivity, through ReminderEventPresenter): the plan
 * whose events are shown and the loaded rows (a header for each month, then its events).
 */
class ReminderEventViewModel : ViewModel() {

    /** The reading plan whose events are shown. */
    var reminderId: Long = 0L

    val reminderEventList = ArrayList<ReadEventWithPinned>()

    /** Gets the rows each time a load finishes. */
    val liveData = MutableLiveData<List<ReadEventWithPinned>>()

    /** The loaded rows, as the screen observes them. */
    val dataLiveData: MutableLiveData<List<ReadEventWithPinned>>
        get() = liveData
}
