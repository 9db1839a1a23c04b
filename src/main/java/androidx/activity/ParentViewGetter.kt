/*
 * Returns a view's parent when that parent is itself a View, and null otherwise.
 */
package androidx.activity

import android.view.View

object ParentViewGetter : (View) -> View? {
  override fun invoke(it: View): View? {
    return it.parent as? View
  }
}
