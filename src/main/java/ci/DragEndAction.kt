/*
 * Persists or announces a new item order after a drag in a RecyclerView. The constructor's caseId
 * picks the screen that target is cast to, and each case works from the list that screen holds,
 * which is taken to be in its dragged order already. The tag, category and export-field cases hand
 * the list to a presenter or repository. The image case renumbers the images and tells a listener.
 * The two import-sort cases renumber the items, write them as JSON to shared preferences and
 * signal a LiveData.
 */
package ci

import app.core.mvp.note.presenter.callback.ReloadCategoriesRunnable
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lorrovik.common.model.vo.SortItem
import com.lorrovik.App
import com.lorrovik.solnoro.mvp.presenter.note.CategoryManagerPresenter
import com.lorrovik.solnoro.ui.common.widget.AttachImagesView
import com.lorrovik.solnoro.ui.data.activity.export.BookExportSettingActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.SortNoteImportItemsActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.SortNoteImportTypesActivity
import com.lorrovik.solnoro.ui.note.activity.CategoryManagerActivity
import com.lorrovik.solnoro.ui.tag.fragment.TagManageFragment
import app.dialog.ItemDragEndHandler
import app.tag.TagManagePresenter

/**
 * target must be of the type expected for caseId. Otherwise the cast in onItemDragEnd throws
 * ClassCastException.
 */
class DragEndAction(@JvmField val caseId: Int, @JvmField val target: Any) : ItemDragEndHandler() {
    /**
     * viewHolder and pos are not read; every case works from the target's current list.
     */
    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        when (caseId) {
            0 -> {
                val instance = this.target as TagManageFragment
                (instance.presenter as TagManagePresenter).saveTagList(instance.viewModel.dataList)
            }

            1 -> {
                val instance = this.target as AttachImagesView
                // Each image's order becomes its list index, so the third image gets order 2.
                instance.images.forEachIndexed { index, attachImageModel -> attachImageModel.setImageOrder(index) }
                // With no listener set, the images are renumbered but nobody is told.
                instance.listen?.onImagesSet(instance.images)
            }

            2 -> {
                val instance = this.target as BookExportSettingActivity
                instance.repository.updateExportBookFields(instance.fields)
            }

            3 -> {
                val activity = this.target as SortNoteImportItemsActivity
                val data = activity.items
                // Renumbering comes before serialization so the stored JSON carries the new order
                // values.
                data.forEachIndexed { index, item -> item.order = index }
                // 根据当前导入方式保存排序结果
                when (activity.sortType) {
                    // sortType is compared with strings loaded from resources, and the first match
                    // picks the preference key. If none match, the items are still renumbered in
                    // memory but nothing is saved or signalled.
                    activity.getString(2131888205) -> {
                        val settings = App.settings
                        val editor = settings.sp.edit()
                        editor.putString("quickImportItemsSort", Gson().toJson(data))
                        settings.importItemOrderChangedLiveData.postValue("")
                        // commit writes synchronously and returns a success flag, which is not
                        // checked here.
                        editor.commit()
                    }

                    activity.getString(2131888202) -> {
                        val settings = App.settings
                        val editor = settings.sp.edit()
                        editor.putString("apiImportItemsSort", Gson().toJson(data))
                        settings.importItemOrderChangedLiveData.postValue("")
                        editor.commit()
                    }

                    activity.getString(2131888204) -> {
                        val settings = App.settings
                        val editor = settings.sp.edit()
                        editor.putString("fileImportItemsSort", Gson().toJson(data))
                        settings.importItemOrderChangedLiveData.postValue("")
                        editor.commit()
                    }

                    activity.getString(2131888203) -> {
                        val settings = App.settings
                        val editor = settings.sp.edit()
                        editor.putString("clipboardImportItemsSort", Gson().toJson(data))
                        settings.importItemOrderChangedLiveData.postValue("")
                        editor.commit()
                    }
                }

            }

            4 -> {
                val activity = this.target as SortNoteImportTypesActivity
                val requestCode = SortNoteImportTypesActivity.DEFAULT_REQUEST_CODE
                (activity.sortItems as MutableList<SortItem>).forEachIndexed { index, item -> item.order = index }
                val settings = App.settings
                val data = activity.sortItems

                val editor = settings.sp.edit()
                editor.putString("importNoteTypesSort", Gson().toJson(data))
                settings.importItemOrderChangedLiveData.postValue("")
                editor.commit()

            }

            else -> {
                // Any caseId not matched above, including negative values, ends up here.
                val activity = this.target as CategoryManagerActivity
                val position: Int = CategoryManagerActivity.DEFAULT_FLAG
                val presenter = activity.lifecycleObserver as CategoryManagerPresenter
                val repository = presenter.repository
                // On success ReloadCategoriesRunnable runs with the presenter, and errors go to
                // onCategoryOrderSaveFailed.
                val disposable = repository.saveCategoryOrder(presenter.viewModel.categoryList)
                    .subscribe(ReloadCategoriesRunnable(presenter), { presenter.onCategoryOrderSaveFailed(it) })
                // The presenter takes the subscription through addDisposable.
                presenter.addDisposable(disposable)
            }
        }


    }

}
