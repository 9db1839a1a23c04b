/*
 * Holds every argument one author row needs, so Compose can call it again as a two-argument
 * lambda. Each invoke casts the first argument to a Composer, ignores the second, forwards the
 * stored values to the activity's AuthorItem and returns Unit.
 */
package com.lorrovik.solnoro.ui.book.author;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * 重组时转调 AuthorManagementActivity.AuthorItem 的可组合内容。
 */
public final class AuthorFormContent implements kotlin.jvm.functions.Function2 {
  public final AuthorManagementActivity activity;
  public final String name;
  public final String alias;
  public final String description;
  public final boolean selected;
  public final kotlin.jvm.functions.Function0 onAvatarClick;
  public final kotlin.jvm.functions.Function0 onBirthdayClick;
  public final kotlin.jvm.functions.Function0 onCountryClick;
  public final kotlin.jvm.functions.Function0 onGenderClick;
  public final kotlin.jvm.functions.Function1 onSaveClick;
  public final kotlin.jvm.functions.Function1 onDeleteClick;

  /**
   * The four Function0 values map in order to avatar, birthday, country and gender clicks, and the
   * two Function1 values map to save and then delete; swapping any of them would wire the wrong
   * handler.
   */
  public AuthorFormContent(AuthorManagementActivity authorManagementActivity, String str, String str2, String str3, boolean z10, kotlin.jvm.functions.Function0 provider, kotlin.jvm.functions.Function0 provider2, kotlin.jvm.functions.Function0 provider3, kotlin.jvm.functions.Function0 provider4, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, int i) {
    this.activity = authorManagementActivity;
    this.name = str;
    this.alias = str2;
    this.description = str3;
    this.selected = z10;
    this.onAvatarClick = provider;
    this.onBirthdayClick = provider2;
    this.onCountryClick = provider3;
    this.onGenderClick = provider4;
    this.onSaveClick = function1;
    this.onDeleteClick = function12;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    int i = AuthorManagementActivity.INITIAL_STATE;
    // A mask of 1 sets the lowest bit, which Compose reads as the force flag, so AuthorItem runs
    // its body on this call instead of skipping it.
    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
    this.activity.AuthorItem(this.name, this.alias, this.description, this.selected, this.onAvatarClick, this.onBirthdayClick, this.onCountryClick, this.onGenderClick, this.onSaveClick, this.onDeleteClick, composer, changed);
    return kotlin.Unit.INSTANCE;
  }
}
