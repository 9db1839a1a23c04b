package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.popup.menu.PopupMenuDsl;

public final class ContentShowActivity$DateSelectAction
    extends Lambda /* Lambda */
    implements Function1 {

  public final ContentShowActivity activity;

  public ContentShowActivity$DateSelectAction(ContentShowActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public /* synthetic */ Object invoke(Object obj) {
    // Generic entry point from Function1. The argument must be a PopupMenuDsl.Item, or the
    // cast throws ClassCastException.
    invoke((PopupMenuDsl.Item) obj);
    return Unit.INSTANCE;
  }

  /**
   * Shows "当天" as the item's summary and sets the item's click action.
   *
   * @param item the setting item being built
   */
  public final void invoke(PopupMenuDsl.Item item) {
    // A null item fails here, before any field is set.
    Intrinsics.checkNotNullParameter(item, "$this$item");
    item.title = "\u5f53\u5929";
    item.onClick(new ContentShowActivity$DateSelectAction$OnDateClick(activity));
  }
}
