/*
 * Two composable bodies share this class, chosen by index. Index 0 draws a drawable resource
 * tinted with the theme's icon color, then renders a nested instance built with index 1 and the
 * same state and callback. Any other index calls the cascade library with the Boolean held in
 * visibleState, a remembered callback built from that state, and content built from the callback
 * and state.
 */
package com.lorrovik.solnoro.ui.book.author;

import androidx.compose.material.Ssssss_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.window.Kkkkkkkkk_2;
import app.compose.BookShelfComposables;
import lambdas.ComposableLambdas;
import me.saket.cascade.Wwwwwwwwwwwwwww_2;
import app.theme4.ThemeHolder;
import app.ui.util2.LongSetUtils;

/**
 * 作者管理页的可组合内容，按 index 区分两种内容。
 */
public final class AuthorScreenContent implements kotlin.jvm.functions.Function2 {
  public final int index;
  public final MutableState visibleState;
  public final kotlin.jvm.functions.Function0 onClick;

  public AuthorScreenContent(int i, MutableState mutableState, kotlin.jvm.functions.Function0 provider) {
    this.index = i;
    this.visibleState = mutableState;
    this.onClick = provider;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    final int i = this.index;
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    final kotlin.jvm.functions.Function0 provider = this.onClick;
    final MutableState mutableState = this.visibleState;
    switch (i) {
      case 0:
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        int i2 = AuthorManagementActivity.INITIAL_STATE;
        // 参数未变化时可跳过本次重组
        boolean z2 = true;
        // With changed = 2 the low two bits equal 2, so z2 is false and the block may be skipped;
        // with changed = 3 or 0, z2 stays true and the block runs.
        if ((changed & 3) == 2) {
          z2 = false;
        }
        // Only bit 0, the force flag, is passed on to shouldExecute.
        changed = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(z2, changed)) {
          // 图标
          Ssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(resources.MathUtils.painterResource(
            2131231094,
            composer, 6), "", null, ThemeHolder.getColorScheme()
            .iconColor, composer, 48, 4);
          // The nested lambda is another AuthorScreenContent with index 1, so the default branch
          // below runs inside this one.
          LongSetUtils.render(ComposableLambdas.create(654946219, new AuthorScreenContent(1, mutableState, provider), composer), composer, 6);
        } else {
          // When nothing needs running, the composer jumps past this group and keeps what it drew
          // before.
          composerImpl.skipToGroupEnd();
        }
        return unit;
      default:
        Composer composer2 = (Composer) obj;
        int changed2 = (Integer) obj2;
        int i4 = AuthorManagementActivity.INITIAL_STATE;
        boolean z4 = true;
        if ((changed2 & 3) == 2) {
          z4 = false;
        }
        changed2 = changed2 & 1;
        ComposerImpl composer2Impl = (ComposerImpl) composer2;
        if (composer2Impl.shouldExecute(z4, changed2)) {
          float f5 = 196;
          // The stored value must be a non-null Boolean, or the cast and unboxing fail; reading it
          // here means a later write to the state recomposes this branch.
          boolean zBooleanValue = (Boolean) mutableState.getValue();
          Kkkkkkkkk_2 properties = new Kkkkkkkkk_2(31);
          // 浮动菜单
          Object rememberedAction = composer2Impl.rememberedValue();
          // Empty marks a slot with nothing stored yet, so the callback is created on first
          // composition and the same instance is reused on later recompositions.
          if (rememberedAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            rememberedAction = new androidx.compose.foundation.lazy.staggeredgrid.ClearStateCallback(mutableState, 29);
            composer2Impl.updateRememberedValue(rememberedAction);
          }
          Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(zBooleanValue, (kotlin.jvm.functions.Function0) rememberedAction, null, f5, 0.0f, properties, null, null, ComposableLambdas.create(92896419, new BookShelfComposables(7, provider, mutableState), composer2), composer2, 806903856, 428);
        } else {
          composer2Impl.skipToGroupEnd();
        }
        return unit;
    }
  }
}
