package com.lorrovik.solnoro.mvp.presenter.widget

import androidx.lifecycle.ViewModelProviders
import com.lorrovik.common.base.RxPresenter
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.data.repository.WidgetRepository
import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity
import app.lifecycle3.DestroyablePresenter
import contract.UnProtectedNoteWidgetView
import app.viewmodel4.NormalEditViewModel

class UnProtectedNoteWidgetPresenter(activity: UnProtectedNoteWidgetSettingActivity) :
    RxPresenter<UnProtectedNoteWidgetView>(), DestroyablePresenter {
    val activity = activity
    /**
     * Scoped to the activity, so the tag list and edit state survive configuration changes and are
     * shared with LoadNotesSuspendLambda.
     */
    val widgetViewModel = ViewModelProviders.of(activity).get(NormalEditViewModel::class.java)
    val noteSource by lazy {
        BookRepository2()
    }
    val tagSource by lazy {
        TagRepository()
    }
    val bookSource by lazy {
        WidgetRepository()
    }

    /**
     * Loads one id at a time, in order. The result matches ids in length and order, and an empty
     * list makes no calls.
     */
    suspend fun loadByIds(ids: List<Long>) = ids.map { bookSource.loadById(it) }

    suspend fun getTagsByIds(ids: List<Long>) = ids.map { tagSource.getTagById(it) }
}
