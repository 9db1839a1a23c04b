/*
 * Holds four lambda singletons, each built once with a fixed integer and false so callers share
 * one instance. Two take a Kkkk_2 scope and emit nothing; two draw one tinted icon.
 */
package com.lorrovik.solnoro.ui.compose.widgets

import androidx.compose.foundation.layout.Kkkk_2
import androidx.compose.material.IIll_2
import androidx.compose.runtime.Composer
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import resources.PainterResources

/**
 * widgets 中复用的可组合 lambda 单例
 */
public object ComposableSingletons {

  /**
   * The body only decides whether to skip: key 16 masks with 0x51 to 16, so a skipping composer
   * jumps to the group end; key 17 masks to 17 and nothing happens.
   */
  @JvmField
  val Lambda6: androidx.compose.runtime.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 =
    androidx.compose.runtime.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
      -158034801,
      { scope: Kkkk_2, composer: Composer, key: Int ->
        if ((key and 0x51) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        }
      },
      false
    )

  /**
   * Draws the same icon as Lambda4Three, with its tint read from AppTheme.colors each time the
   * body runs.
   */
  @JvmField
  val Lambda4: androidx.compose.runtime.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 =
    androidx.compose.runtime.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
      -1425470060,
      { composer: Composer, key: Int ->
        if ((key and 0xB) != 0x2 || !composer.skipping) {
          // Runs unless the key masked with 0xB is 2 and the composer is skipping; key 3 masks to
          // 3, so the icon is drawn even while skipping.
          IIll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            PainterResources.painterResource(
              2131230964,
              composer,
              8
            ),
            "",
            null,
            AppTheme.colors.iconTint,
            composer,
            48,
            4
          )
        } else {
          // Reached only for masked value 2 with a skipping composer.
          composer.skipToGroupEnd()
        }
      },
      false
    )

  /**
   * Same empty body as Lambda6; only the first constructor argument differs.
   */
  @JvmField
  val Lambda4Two: androidx.compose.runtime.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 =
    androidx.compose.runtime.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
      2065515357,
      { scope: Kkkk_2, composer: Composer, key: Int ->
        if ((key and 0x51) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        }
      },
      false
    )

  /**
   * Its body matches Lambda4 line for line, again differing only in the first constructor
   * argument.
   */
  @JvmField
  val Lambda4Three: androidx.compose.runtime.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 =
    androidx.compose.runtime.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
      907137058,
      { composer: Composer, key: Int ->
        if ((key and 0xB) != 0x2 || !composer.skipping) {
          IIll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            PainterResources.painterResource(
              2131230964,
              composer,
              8
            ),
            "",
            null,
            AppTheme.colors.iconTint,
            composer,
            48,
            4
          )
        } else {
          composer.skipToGroupEnd()
        }
      },
      false
    )
}
