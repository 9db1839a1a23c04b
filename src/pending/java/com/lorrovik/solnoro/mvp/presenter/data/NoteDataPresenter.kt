/*
 * Presenter for the notes-loading view, created from a FragmentActivity; it keeps that activity
 * and a NoteRepository built on the app-wide DAO session.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import androidx.fragment.app.FragmentActivity
import com.lorrovik.common.base.RxPresenter
import com.lorrovik.App
import com.lorrovik.data.repository.NoteRepository
import contract.NotesLoadMvpView
import contract.NotesLoadView

class NoteDataPresenter(activity: FragmentActivity) : RxPresenter<NotesLoadMvpView>(), NotesLoadView {
    val mActivity = activity
    /**
     * Built once at construction, so every use of this presenter shares the same repository.
     */
    val repository = NoteRepository(App.daoSession)
}
