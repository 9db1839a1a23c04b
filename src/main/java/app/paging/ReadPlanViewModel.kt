package app.paging

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.ReadReminder

/**
 * State of the reading plans screen (ReadPlanActivity, through ReadPlanPresenter): the book the
 * plans are shown for, the time they are listed against and the loaded plans.
 */
class ReadPlanViewModel : ViewModel() {

    /** The book whose plans are shown; 0 lists the plans of every book. */
    var bookId: Long = 0L

    /** The time the plan list is loaded against (ReadPlanLoadTask). */
    var planTime: Long = System.currentTimeMillis()

    val planList = ArrayList<ReadReminder>()

    /** Gets the plan list each time a load finishes. */
    val planListLiveData = MutableLiveData<List<ReadReminder>>()

    /** The loaded plans, as the screen observes them to stop its refresh indicator. */
    val dataLiveData: MutableLiveData<List<ReadReminder>>
        get() = planListLiveData
}
