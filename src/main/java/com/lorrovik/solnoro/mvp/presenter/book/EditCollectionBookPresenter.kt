/*
 * Starts the upload of a picked cover image for a book collection and routes its outcome back to
 * this presenter. The view model comes from the activity's scope. Each pick wraps the file in a
 * callable-backed Maybe. The subscribe, success and error events go to numbered handlers on this
 * presenter. The resulting subscription goes to addDisposable.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import android.content.Context
import androidx.lifecycle.ViewModelProviders
import com.lorrovik.solnoro.ui.book.activity.EditCollectionBookActivity
import com.lorrovik.solnoro.viewmodel.book.BookCollectionViewModel2
import fragment.ListeningFragmentPresenter
import upload.ImageUploadCallable
import presenter.LifecycleFragmentPresenter
import scheduling.SchedulerProvider
import schedulers.BackgroundSchedulers as WorkerSchedulers

class EditCollectionBookPresenter(
    val activity: EditCollectionBookActivity,
) : ListeningFragmentPresenter(), LifecycleFragmentPresenter {
    /**
     * ViewModelProviders.of(activity) scopes the instance to the activity, so other users of the
     * same activity get the same view model.
     */
    val viewModel: BookCollectionViewModel2 = ViewModelProviders.of(activity).get<BookCollectionViewModel2>(BookCollectionViewModel2::class.java)

    /**
     * This activity parameter shadows the property, so the Context given to the upload callable is
     * this argument, not the presenter's activity.
     */
    fun pickCoverFromPath(activity: Context, filePath: String) {
        // The file is wrapped in a lazy source, which uploads it off the main thread; handler 0 runs on
        // subscribe, handlers 3 and 4 take result and error.
        val source = io.reactivex.internal.operators.maybe.MaybeFromCallable(
            ImageUploadCallable(activity, filePath, "")
        ).subscribeOn(WorkerSchedulers.SHARED)
        // Because of observeOn, the success and error handlers run on the scheduler from
        // SchedulerProvider.provide().
        addDisposable(
            source.doOnSubscribe(
                EditCollectionBookCallback(EditCollectionBookHandler(this, 0), 0)
            )
                .subscribeOn(SchedulerProvider.provide())
                .subscribeOn(WorkerSchedulers.SHARED)
                .observeOn(SchedulerProvider.provide())
                .subscribe(
                    EditCollectionBookCallback(EditCollectionBookHandler(this, 3), 1),
                    EditCollectionBookCallback(EditCollectionBookHandler(this, 4), 2)
                )
        )
    }
}
