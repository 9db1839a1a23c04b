package viewhost

import android.view.View

/** The Android view a composition is hosted in, remembered across recompositions. */
class ViewHost(@JvmField val view: View)
