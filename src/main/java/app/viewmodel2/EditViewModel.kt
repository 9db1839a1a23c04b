package app.viewmodel2

import androidx.lifecycle.ViewModel
import com.lorrovik.common.model.vo.Collection2

class EditViewModel : ViewModel() {
    /**
     * Must be assigned before its first read, or access throws.
     */
    lateinit var editCollection: Collection2
    val items: ArrayList<Any> = ArrayList()

    /** The ids of the collection's book links that the editor took out; the save deletes them. */
    val deletedCollectionBookIds: ArrayList<Long> = ArrayList()
}
