/*
 * Re-runs DesktopClientActivity.ServiceStateContent with every value captured when the lambda was
 * built, including the title texts, the id, the user strings, both callbacks and the modifier.
 * Compose calls invoke with a composer, and the lambda always returns Unit.INSTANCE.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** 桌面客户端服务状态内容的重组回调。 */
public final class DesktopClientUpdateLambda implements Function2 {
  public final String nickname;
  public final String avatarUrl;
  public final String email;
  public final String phone;
  public final String remark;
  public final String token;
  public final long id;
  public final String subtitle;
  public final String title;
  public final kotlin.jvm.functions.Function0 onFailure;
  /**
   * Changed flags of the call being re-run. Bit 0 is set before updateChangedFlags; for example, 4
   * becomes 5.
   */
  public final int index;
  /**
   * Passed through untouched as ServiceStateContent's second argument.
   */
  public final int flags;
  public final DesktopClientActivity activity;
  public final kotlin.jvm.functions.Function0 onSuccess;
  public final androidx.compose.ui.Modifier modifier;

  public DesktopClientUpdateLambda(DesktopClientActivity activity, String title, String subtitle, long id, String token, String remark, String phone, String email, String avatarUrl, String nickname, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function0 onFailure, androidx.compose.ui.Modifier modifier, int index, int flags) {
    this.activity = activity;
    this.title = title;
    this.subtitle = subtitle;
    this.id = id;
    this.token = token;
    this.remark = remark;
    this.phone = phone;
    this.email = email;
    this.avatarUrl = avatarUrl;
    this.nickname = nickname;
    this.onSuccess = onSuccess;
    this.onFailure = onFailure;
    this.modifier = modifier;
    this.index = index;
    this.flags = flags;
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    // The argument order here differs from the constructor's: the two flag ints and the id come
    // first, then the composer and modifier, then the strings, and finally onSuccess and
    // onFailure. Reordering the fields needs care so that two values of the same type are not
    // swapped.
    activity.ServiceStateContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(index | 1), flags, id, (androidx.compose.runtime.Composer) composer, modifier, title, subtitle, token, remark, phone, email, avatarUrl, nickname, onSuccess, onFailure);
    return Unit.INSTANCE;
  }
}
