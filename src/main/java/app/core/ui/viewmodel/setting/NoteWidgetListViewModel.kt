package app.core.ui.viewmodel.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.common.data.model.NoteWidgetConfig

/** The note widgets the list shows: [widgets] is the adapter's list, [widgetsLiveData] tells of each change. */
class NoteWidgetListViewModel : ViewModel() {
    val widgets: MutableList<NoteWidgetConfig> = ArrayList()
    val widgetsLiveData = MutableLiveData<List<NoteWidgetConfig>>()

    fun setWidgets(list: List<NoteWidgetConfig>) {
        widgets.clear()
        widgets.addAll(list)
        widgetsLiveData.value = widgets
    }
}
