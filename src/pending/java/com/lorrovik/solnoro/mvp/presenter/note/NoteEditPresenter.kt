package com.lorrovik.solnoro.mvp.presenter.note

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.lorrovik.App
import com.lorrovik.common.utils.extensions.containsIgnoringZeroWidth
import com.lorrovik.common.utils.extensions.normalizeHtml
import com.lorrovik.data.repository.ReadingRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.note.fragment.RelevantEditActivity
import com.lorrovik.solnoro.viewmodel.note.RelevantEditViewModel
import contract.AttachContract
import contract.EditListener
import fragment.ListeningFragmentPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ai.DefaultSettingsState
import app.ai.WordLookup
import com.lorrovik.solnoro.mvp.presenter.note.WordLookupSaveAction
import app.settings.PreferenceStore
import util.ResUtils
import java.util.regex.Pattern

class NoteEditPresenter constructor(private val activity: RelevantEditActivity) :
    ListeningFragmentPresenter(),
    EditListener {
    private var job: Job? = null

    private val repository = ReadingRepository(App.instance)

    val viewModel by activity.viewModels<RelevantEditViewModel>()
    private val preferenceStore = PreferenceStore.getInstance(App.appContext)

    fun onSave() {
        // Saving is refused only when title, content, link and images are all empty.
        if (viewModel.editCategoryContent.title.isBlank() && viewModel.editCategoryContent.content.isBlank()
            && viewModel.editCategoryContent.url.isBlank() && viewModel.editCategoryContent.images.isEmpty()
        ) {
            (listener as AttachContract.BaseAttachEditListener?)?.showToast(
                activity.getString(R.string.tip_empty_content)
            )
            return
        }
        if (viewModel.editCategoryContent.url.isNotBlank() && Pattern.compile("^([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://).*+$").matcher(
                viewModel.editCategoryContent.url
            ).find().not()
        ) {
            (listener as AttachContract.BaseAttachEditListener?)?.showToast(
                activity.getString(R.string.tip_link_format_error)
            )
            return
        }
        viewModel.editCategoryContent.apply {
            // The normalized content is written back into the edit model, so it is what gets
            // saved.
            content = content.normalizeHtml()
        }
        // 新添加、尚未保存的图片数量
        val attachImageCount = viewModel.editCategoryContent.images.count { image -> image.imageId() == 0L }
        if (viewModel.sourceCategoryContent.isEdit) {
            addDisposable(
                applySchedulers(repository.updateCategoryContent(viewModel.editCategoryContent))
                    .subscribe({
                        (listener as AttachContract.BaseAttachEditListener?)?.onSaveSuccess(attachImageCount)
                    }, { throwable ->
                        (listener as AttachContract.BaseAttachEditListener?)?.showToast(throwable.message.orEmpty())
                    })
            )
        } else {
            addDisposable(
                repository.insertCategoryContent(viewModel.editCategoryContent)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        (listener as AttachContract.BaseAttachEditListener?)?.onSaveSuccess(attachImageCount)
                    }, { throwable ->
                        (listener as AttachContract.BaseAttachEditListener?)?.showToast(throwable.message.orEmpty())
                    })
            )
        }
    }

    fun hasChanged(): Boolean {
        val source = viewModel.sourceCategoryContent
        val edit = viewModel.editCategoryContent

        return source.title != edit.title ||
            !source.content.containsIgnoringZeroWidth(activity, edit.content.normalizeHtml()) ||
            source.url != edit.url ||
            source.images.size != edit.images.size ||
            !source.images.zip(edit.images).all { (s1, s2) ->
                s1.id == s2.id
                    && s1.categoryContentId == s2.categoryContentId
                    && s1.image == s2.image
                    && s1.order == s2.order
            }
    }

    /**
     * 清除本地草稿
     */
    fun clearDraft() {
        val bookId = viewModel.bookId
        val categoryId = viewModel.categoryId
        val contentId = viewModel.contentId
        val preferences = preferenceStore.sp
        // commit() writes synchronously, so the draft is gone once this returns.
        preferences.edit()
            .remove(preferenceStore.getRelevantDraftKey(bookId, categoryId, contentId))
            .commit()
    }

    fun onWordLookup(wordLookup: WordLookup) {
        // Without an app instance, a message is shown and no lookup is launched.
        if (App.getInstance() == null) {
            viewModel.settings.show(ResUtils.getString(R.string.tip_app_not_init))
            return
        }
        viewModel.settings.state.setValue(DefaultSettingsState())
        // Runs in the activity's lifecycle scope, so the save is cancelled if the activity is
        // destroyed.
        job = activity.lifecycleScope.launch {
            WordLookupSaveAction(this@NoteEditPresenter, wordLookup).perform()
        }
    }
}
