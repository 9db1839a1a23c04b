package base.lib.feature.presentation.sheet.model

import androidx.lifecycle.ViewModel
import app.model2.ReadStatusRecord
import com.lorrovik.common.model.vo.ReadStatus

/** The read-status sheet's state: the status being picked and the record that takes its date. */
class PickBookReadStatusViewModel : ViewModel() {
    @JvmField var readStatus: ReadStatus? = null
    @JvmField var readStatusRecord: ReadStatusRecord? = null
}
