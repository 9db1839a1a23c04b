package Ssss

import android.view.View

/** A listener for the window insets that reach a view (OnApplyWindowInsetsListener of the compiled code). */
fun interface Wwwwwww_2 {
    fun onApplyWindowInsets(view: View, insets: IIlll_2): IIlll_2
}
