package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContentShowActivity$SettingList$RangeItem$RangeSettingChangedLambda
    extends Lambda /* Lambda */
    implements Function0 {

  public final ContentShowActivity activity;

  public ContentShowActivity$SettingList$RangeItem$RangeSettingChangedLambda(ContentShowActivity activity) {
    // Arity 0, because Function0 takes no arguments.
    super(0);
    this.activity = activity;
  }

  @Override
  public /* synthetic */ Object invoke() {
    // Returns Unit so callers of the untyped Function0 still get a non-null result.
    applyDateRange();
    return Unit.INSTANCE;
  }

  public final void applyDateRange() {
    ContentShowActivity.getViewModel(activity).setDateRangeType(2);
  }
}
