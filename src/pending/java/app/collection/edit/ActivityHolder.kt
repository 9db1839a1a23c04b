package app.collection.edit

import androidx.lifecycle.ViewModelProviders
import app.presenter.DetachableView
import app.viewmodel2.EditViewModel
import com.lorrovik.App
import com.lorrovik.data.repository.AnnualReadRepository
import com.lorrovik.solnoro.ui.main.activity.book.EditCollectionActivity

class ActivityHolder(override val activity: EditCollectionActivity) : CollectionEditorBase(),
    DetachableView {
    val editViewModel = ViewModelProviders.of(activity).get(EditViewModel::class.java)
    val repository = AnnualReadRepository(App.app)

    fun updateTitle(collectionId: Long) {
        // Id 0 selects the create title; any other id selects the edit title.
        val isCreate = collectionId == 0L
        // Nothing changes while activityRef is null.
        activityRef?.let {
            val log = activity.getString(if (isCreate) 2131887392 else 2131887394)
            it.setupToolbar(
                it.toolbar,
                log,
                2131558435
            )
        }
    }
}
