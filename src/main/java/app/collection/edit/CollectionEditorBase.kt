package app.collection.edit

import com.lorrovik.solnoro.ui.main.activity.book.EditCollectionActivity

/**
 * The collection editor's presenter side: it reaches its screen through [activityRef], which is
 * null once the screen is gone, so late results change nothing.
 */
abstract class CollectionEditorBase {
    abstract val activity: EditCollectionActivity

    @Volatile
    private var detached = false

    /** The screen while it is attached, else null. */
    val activityRef: EditCollectionActivity?
        get() = if (detached) null else activity

    /** The editor belongs to its activity, so a fragment handed in is not kept. */
    open fun setFragment(fragment: com.lorrovik.common.base.fragment.BaseFragment<*>?) {
    }

    /** Called when the screen is destroyed; later calls through [activityRef] are skipped. */
    open fun detach() {
        detached = true
    }
}
