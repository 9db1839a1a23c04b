/*
 * Reads the dispatcher owner that setDispatcherOwnerTag stores in a view's layout_note_list_fab
 * tag, giving null when it is missing or of another type.
 */
package androidx.activity

import android.view.View

object DispatcherOwnerTagGetter : (View) -> OnBackPressedDispatcherOwner? {

  override fun invoke(it: View): OnBackPressedDispatcherOwner? {
    return (it.getTag(R.id.layout_note_list_fab) as? OnBackPressedDispatcherOwner)
  }
}
