/*
 * Acts as the body of a cascade menu, as a function object that takes the menu scope, a Composer
 * and a change mask. When the mask check and the composer both allow it, invoke only calls
 * composer.Wwwwwwwwwwwww(). Otherwise it emits two menu items in a fixed order. For each item it
 * reads the stored click handler and rebuilds it from the activity and the state callback when
 * either input changed or nothing was stored yet. It then passes that handler, with the item's
 * content from PaperSettingComposables, to the item call.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.runtime.Composer
import com.lorrovik.solnoro.ui.compose.bottomsheet.PaperSettingBottomSheetLambda
import me.saket.cascade.CascadeColumnScope

class PaperSettingMenuContent(
  @JvmField val activity: PaperSettingActivity,
  @JvmField val state: () -> Unit,
) : (CascadeColumnScope, Composer, Int) -> Unit {
  override fun invoke(scope: CascadeColumnScope, composer: Composer, changed: Int) {
    // The mask 0x11 keeps bits 0 and 4, and only bit 4 set with bit 0 clear equals 16. For
    // example, changed = 16 gives 16 and 17 = 16, while changed = 17 gives 17 and falls to the
    // else branch.
    if (changed and 0x11 == 16 && composer.Wwwwwwwwwwwwwww()) {
      composer.Wwwwwwwwwwwww()
    } else {
      // Each click handler is remembered until the activity or the callback changes.
      composer.Kkkkkkkkkkkkkkkkkkkkkk(-1513626501)
      // Using or instead of || runs both checks on every pass, so the composer sees both activity
      // and state each time.
      val firstChanged = composer.Wwwwwwwwwwwwwwwwwwwwww(activity) or composer.Kkkkkkkkkkkkkkkkkkkkkkk(state)
      var firstOnClick = composer.changedInstance()
      val empty = Composer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
      // An identical match with the empty marker means no handler was stored yet, so the first
      // pass always builds one.
      if (firstChanged || firstOnClick === empty) {
        firstOnClick = PaperSettingBottomSheetLambda(activity, 4, state)
        composer.Wwwww(firstOnClick)
      }
      val firstOnClickHandler = firstOnClick as () -> Unit
      composer.Wwwwww()
      androidx.compose.material.Wwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        firstOnClickHandler,
        null,
        false,
        null,
        null,
        PaperSettingComposables.firstItemContent,
        composer,
        196608,
        30,
      )
      // The second item repeats the same steps under its own key, but builds its handler with a
      // different class and shows the second content.
      composer.Kkkkkkkkkkkkkkkkkkkkkk(-1513614980)
      val secondChanged = composer.Wwwwwwwwwwwwwwwwwwwwww(activity) or composer.Kkkkkkkkkkkkkkkkkkkkkkk(state)
      var secondOnClick = composer.changedInstance()
      if (secondChanged || secondOnClick === empty) {
        secondOnClick = androidx.compose.foundation.lazy.staggeredgrid.Wwwwwwwwwwwwwwwwwwwwww_2(activity, 12, state)
        composer.Wwwww(secondOnClick)
      }
      val secondOnClickHandler = secondOnClick as () -> Unit
      composer.Wwwwww()
      androidx.compose.material.Wwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        secondOnClickHandler,
        null,
        false,
        null,
        null,
        PaperSettingComposables.secondItemContent,
        composer,
        196608,
        30,
      )
    }
  }
}
