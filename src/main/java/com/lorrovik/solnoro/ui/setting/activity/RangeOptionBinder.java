/*
 * Configures one popup menu item by titling it "全部" and attaching a RangeChangeNotifier for the
 * same activity, so clicking the item stores the new range and posts the change event.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.ui.popup.menu.PopupMenuDsl;

/**
 * 数据显示控制项
 */
public final class RangeOptionBinder extends Lambda implements Function1 {
    public final ContentShowActivity activity;

    public RangeOptionBinder(ContentShowActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not an PopupMenuDsl.Item fails this cast with ClassCastException.
        invoke((PopupMenuDsl.Item) o);
        return Unit.INSTANCE;
    }

    public final void invoke(PopupMenuDsl.Item item) {
        item.title = "全部";

        // A new notifier is created for each bound item and keeps the activity reference until it
        // is clicked.
        item.onClick(new RangeChangeNotifier(activity));
    }

}
