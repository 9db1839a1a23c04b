/*
 * Handles clicks on the image parse screen: action 0 runs ImageParseHandler's crop-and-save work
 * on the io scheduler and delivers the outcome on the main thread, and any other action navigates
 * up.
 */
package app.camera.action

import android.view.View
import androidx.navigation.findNavController
import com.lorrovik.solnoro.ui.camera.fragment.ImageParseFragment
import com.lorrovik.solnoro.ui.note.fragment.ActionDispatcher
import io.reactivex.internal.operators.maybe.MaybeCreate
import java.io.File
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ImageParseClickListener(
    private val owner: ImageParseFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The Disposable is stored in owner.pendingTasks, so the fragment holds the
                // running subscription; the first ActionDispatcher takes the saved File on success
                // and the second takes the error.
                owner.pendingTasks.add(
                    MaybeCreate<File>(ImageParseHandler(owner))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            ActionDispatcher(21, ImageParseCallback(owner, 5)),
                            ActionDispatcher(14, ImageParseCallback(owner, 0))
                        )
                )
            }

            else -> {
                owner.rootView.findNavController().navigateUp()
            }
        }
    }
}
