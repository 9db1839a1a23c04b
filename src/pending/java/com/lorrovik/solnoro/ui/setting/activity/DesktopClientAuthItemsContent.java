/*
 * Holds one of two composable bodies behind Function2, and the constructor used sets switchIndex.
 * With switchIndex 0, invoke emits a column node holding a group title, a divider and a switch
 * bound to the view model's accessAuthEnabled value. Below the switch, an animated section shows a
 * bottom-sheet lambda while that value is true. With switchIndex 1, invoke hands the stored form
 * state and callbacks to ForgotPasswordActivity.ForgotPasswordContent. Both constructors fill the
 * same Object fields, so the field names do not describe what each branch stores.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetComposableLambda;
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt;
import com.lorrovik.solnoro.ui.vip.account.ForgotPasswordActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** 可组合内容回调：switchIndex 为 0 时绘制桌面客户端访问授权区块，否则重组找回密码页面内容。 */
public final class DesktopClientAuthItemsContent implements Function2 {
  public final int switchIndex;
  public final Object itemsState;
  public final Object scrollState;
  public final Object switchState;
  public final Object host;
  public final Object onClick;
  public final Object visibleState;
  public final Object activity;
  public final String hint;
  public final String label;
  public final String title;
  public final String subtitle;

  /**
   * Sets switchIndex to 0 and stores each argument in a shared slot that invoke casts back. For
   * example, scrollModifier lands in visibleState and becomes the sheet modifier,
   * itemsContainerModifier lands in host and becomes the sheet title, and isActive lands in
   * onClick and becomes the first sheet state.
   */
  public DesktopClientAuthItemsContent(String title, String subtitle, String resolvedActionTitle, DesktopClientActivity activity, String resolvedActionSubtitle, androidx.compose.ui.Modifier scrollModifier, String itemsContainerModifier, String row, String nickname, androidx.compose.runtime.MutableState isActive, androidx.compose.runtime.MutableState contentMap) {
    this.switchIndex = 0;
    this.title = title;
    this.subtitle = subtitle;
    this.hint = resolvedActionTitle;
    this.activity = activity;
    this.label = resolvedActionSubtitle;
    this.visibleState = scrollModifier;
    this.host = itemsContainerModifier;
    this.itemsState = row;
    this.switchState = nickname;
    this.onClick = isActive;
    this.scrollState = contentMap;
  }

  /**
   * Sets switchIndex to 1 and places the activity in host, formState in itemsState and the five
   * callbacks in switchState, activity, visibleState, onClick and scrollState, in that order.
   */
  public DesktopClientAuthItemsContent(ForgotPasswordActivity forgotPasswordActivity, String title, String subtitle, String hint, String label, tg.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 formState, kotlin.jvm.functions.Function0 onSubmit, kotlin.jvm.functions.Function1 onFirstFieldChange, kotlin.jvm.functions.Function1 onSecondFieldChange, kotlin.jvm.functions.Function1 onThirdFieldChange, kotlin.jvm.functions.Function0 onBack, int flags) {
    this.switchIndex = 1;
    this.host = forgotPasswordActivity;
    this.title = title;
    this.subtitle = subtitle;
    this.hint = hint;
    this.label = label;
    this.itemsState = formState;
    this.switchState = onSubmit;
    this.activity = onFirstFieldChange;
    this.visibleState = onSecondFieldChange;
    this.onClick = onThirdFieldChange;
    this.scrollState = onBack;
  }

  @Override
  public Object invoke(Object row, Object nickname) {
    // Any nonzero index takes the forgot-password path, so the casts below run only on slots
    // filled by the first constructor.
    if (switchIndex != 0) {
      return invokeForgotPasswordConfirmItems(row, nickname);
    }

    DesktopClientActivity desktopActivity = (DesktopClientActivity) activity;
    androidx.compose.ui.Modifier sheetModifier = (androidx.compose.ui.Modifier) visibleState;
    String sheetTitle = (String) host;
    String sheetMessage = (String) itemsState;
    String sheetAction = (String) switchState;
    androidx.compose.runtime.MutableState firstSheetState = (androidx.compose.runtime.MutableState) onClick;
    androidx.compose.runtime.MutableState secondSheetState = (androidx.compose.runtime.MutableState) scrollState;
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) row;
    // The second argument is the changed bitmask. Its low two bits decide whether the body may be
    // skipped.
    int changed = (Integer) nickname;
    // Equals false only when the low two bits are exactly 2. For example, changed 2 gives false,
    // while 0 or 3 gives true.
    boolean shouldCompose = (changed & 3) != 2;
    int skipBit = changed & 1;
    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
    // When shouldExecute says the body is not needed, the else branch skips the whole group
    // instead of emitting nodes.
    if (composerImpl.shouldExecute(shouldCompose, skipBit)) {
      androidx.compose.ui.Modifier columnModifier = androidx.compose.animation.Kkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.ui.Modifier.Companion,
          null, 3);
      // Children are stacked from the top and aligned to the start edge.
      androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
          androidx.compose.ui.Alignment.Companion.getStart(),
          composer, 0);
      // Long.hashCode folds the 64-bit key into an int by XOR-ing its two halves.
      int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
      androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
      androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
          columnModifier);
      kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
      // 插入或复用列布局节点并写入其属性
      composerImpl.startReusableNode();
      // A fresh node is created only while inserting; during recomposition the node already in the
      // slot table is reused.
      if (composerImpl.getInserting()) {
        composerImpl.createNode(nodeFactory);
      } else {
        composerImpl.useNode();
      }
      // These property updates must run between startReusableNode and endNode so that they apply
      // to the node just created or reused.
      app.compose.internal.UpdaterCalls.set(composer,
          measurePolicy,
          androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
      app.compose.internal.UpdaterCalls.set(composer,
          localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      app.compose.internal.UpdaterCalls.set(composer,
          compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
      app.compose.internal.UpdaterCalls.init(composer,
          androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
      app.compose.internal.UpdaterCalls.set(composer,
          materializedModifier,
          androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
      // The title and divider come first, so they sit above the switch in the column.
      ComponentsKt.SettingGroupTitle(0, composer, title);
      ComponentsKt.SettingDivider(null, 0L, composer, 0, 3);
      // The switch's checked state comes straight from the view model, not from a local copy.
      boolean accessAuthEnabled = (Boolean) desktopActivity.getViewModel().uiState.accessAuthEnabled.getValue();
      // 以页面实例为键记住开关的两个回调
      boolean activityChanged = composerImpl.changedInstance(desktopActivity);
      Object switchCallback = composerImpl.rememberedValue();
      Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
      // A new callback is built only when the activity instance differs from the remembered one or
      // the slot is still empty. Otherwise the cached object is handed to SettingSwitchItem again.
      if (activityChanged || switchCallback == emptySlot) {
        switchCallback = new DesktopClientActivityCallback(desktopActivity, 3);
        composerImpl.updateRememberedValue(switchCallback);
      }
      // Takes the next remember slot. Slots are positional, so these two lookups must keep the
      // same order on every composition.
      boolean activityChangedAgain = composerImpl.changedInstance(desktopActivity);
      Object switchAction = composerImpl.rememberedValue();
      if (activityChangedAgain || switchAction == emptySlot) {
        switchAction = new DesktopClientActivityAction(desktopActivity, 5);
        composerImpl.updateRememberedValue(switchAction);
      }
      // hint carries the first constructor's resolvedActionTitle and is shown alongside subtitle.
      ComponentsKt.SettingSwitchItem(subtitle, hint,
          accessAuthEnabled, (kotlin.jvm.functions.Function1) switchCallback, (kotlin.jvm.functions.Function0) switchAction,
          composer, 0);
      // Reads the same flag again, so the animated items are visible exactly when the switch is
      // on.
      boolean itemsVisible = (Boolean) desktopActivity.getViewModel().uiState.accessAuthEnabled.getValue();
      androidx.compose.animation.O000_2 enterTransition = DesktopClientActivity.enterTransition();
      androidx.compose.animation.O0_2 exitTransition = DesktopClientActivity.exitTransition();
      // The bottom-sheet lambda gets the label, the activity, the sheet modifier, the three
      // strings and both MutableState slots, plus a fixed 4 that is passed through unchanged.
      Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 itemsContent = Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(2110713796,
          new BottomSheetComposableLambda(label, desktopActivity,
              sheetModifier, sheetTitle, sheetMessage, sheetAction, firstSheetState, secondSheetState, 4),
          composer);
      // 授权开启时以动画显示授权项列表
      androidx.compose.animation.Kkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Kkkkkkkkkkkk.Kkkkkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
          itemsVisible, null, enterTransition, exitTransition, "desktopClientAccessAuthItems",
          itemsContent, composer, 1769478, 2);
      // Closes the node opened by startReusableNode; everything emitted since then is a child of
      // this column.
      composerImpl.endNode();
    } else {
      composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  /**
   * The parameters carry the composer and the changed value, but their names shadow two fields.
   * For that reason, the field reads below use an explicit this.
   */
  private Object invokeForgotPasswordConfirmItems(Object onClick, Object visibleState) {
    ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) host;
    tg.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 formState = (tg.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) itemsState;
    kotlin.jvm.functions.Function0 onSubmit = (kotlin.jvm.functions.Function0) switchState;
    kotlin.jvm.functions.Function1 onFirstFieldChange = (kotlin.jvm.functions.Function1) activity;
    kotlin.jvm.functions.Function1 onSecondFieldChange = (kotlin.jvm.functions.Function1) this.visibleState;
    kotlin.jvm.functions.Function1 onThirdFieldChange = (kotlin.jvm.functions.Function1) this.onClick;
    kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) scrollState;
    // The first invoke argument is the composer; the second argument is never read.
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) onClick;
    // Uses fixed flags of 1 instead of the incoming changed value.
    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
    forgotPasswordActivity.ForgotPasswordContent(title, subtitle, hint, label, formState,
        onSubmit, onFirstFieldChange,
        onSecondFieldChange, onThirdFieldChange,
        onBack, composer, changed);
    return Unit.INSTANCE;
  }
}
