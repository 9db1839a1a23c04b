package com.lorrovik.solnoro.mvp.presenter.main.note

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.lorrovik.common.base.RxPresenter
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.NoteRepository2
import contract.INotesOfTagPresenter
import contract.NotesOfTagView
import kotlinx.coroutines.IIllllll_2
import kotlinx.coroutines.launch
import viewmodel.ChatViewModel

/**
 * @desc : 按标签分组主题笔记列表
 */
class NotesOfTagPresenter(val activity: FragmentActivity) :
    RxPresenter<NotesOfTagView>(), INotesOfTagPresenter {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var job: IIllllll_2

    /**
     * Scoped to the activity, so it outlives configuration changes and is shared with anything
     * else in the same activity.
     */
    val viewModel: ChatViewModel = ViewModelProviders.of(activity).get(ChatViewModel::class.java)

    /**
     * Built on first access only.
     */
    private val bookRepository: BookRepository by lazy(BookRepositoryFactory)

    val noteRepository: NoteRepository2 by lazy(NoteRepositoryFactory)

    private val tagRepository: NoteRepository by lazy(TagRepositoryFactory)


    /**
     * Runs in the activity's lifecycleScope, so loading stops when the activity is destroyed.
     */
    fun loadPage(page: Int) {
        activity.lifecycleScope.launch {
            loadPageNotes(this, page)
        }
    }

}
