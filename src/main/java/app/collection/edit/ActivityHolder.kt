package app.collection.edit

import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.lorrovik.common.model.vo.Collection2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.ZoneId
import app.presenter.DetachableView
import app.viewmodel2.EditViewModel
import com.lorrovik.App
import com.lorrovik.data.repository.AnnualReadRepository
import com.lorrovik.solnoro.ui.main.activity.book.EditCollectionActivity

class ActivityHolder(override val activity: EditCollectionActivity) : CollectionEditorBase(),
    DetachableView {
    val editViewModel = ViewModelProviders.of(activity).get(EditViewModel::class.java)
    val repository = AnnualReadRepository(App.app)

    /** The page's view model, under the name the screen reads it by. */
    val viewModel: EditViewModel get() = editViewModel

    /**
     * Loads the collection the screen was started for (its "collectionId" extra; none means a new
     * one) and shows it. A recreated screen keeps the one its view model already holds.
     */
    fun initEditCollectionData(isRecreated: Boolean) {
        if (isRecreated && runCatching { editViewModel.editCollection }.isSuccess) {
            showCollection()
            return
        }
        val collectionId = activity.intent.getLongExtra("collectionId", 0L)
        // Dispatched (not immediate): the screen keeps its toolbar in bindViews, after initListeners that calls this.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            val collection = if (collectionId == 0L) Collection2() else withContext(Dispatchers.IO) {
                val zone = ZoneId.systemDefault()
                (repository.loadCollectionList(false, false, zone) {} + repository.loadCollectionList(true, true, zone) {})
                    .firstOrNull { it.id == collectionId }
            } ?: Collection2()
            editViewModel.editCollection = collection
            showCollection()
        }
    }

    private fun showCollection() {
        val screen = activityRef ?: return
        screen.fillInfo(editViewModel.editCollection.title, editViewModel.editCollection.desc)
        // the form's edits reach the collection from here on
        screen.addTextWatchers()
        screen.loadCollectionBooks()
        updateTitle(editViewModel.editCollection.id)
    }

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
