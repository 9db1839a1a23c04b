package listener

import android.view.View

/** Handles a view's long press. */
interface LongClickHandler : View.OnLongClickListener
