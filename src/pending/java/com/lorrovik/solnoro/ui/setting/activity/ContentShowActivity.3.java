package com.lorrovik.solnoro.ui.setting.activity;

import app.common.widget.popup.BackupErrorConsumer;
import app.ui.popup.menu.PopupMenuDsl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.view.View;

public final class ContentShowActivity extends EditOrAddBookView {

    @Override
    public int getLayoutId() {
        return com.lorrovik.solnoro.R.layout.activity_content_show;
    }

    /**
     * Click handler: shows the popup menu anchored to the clicked view, aligned to its end.
     */
    public static final void showPopupMenu(ContentShowActivity contentShowActivity, View view) {
        BackupErrorConsumer backupErrorConsumer = BackupErrorConsumer.INSTANCE;
        Activity activity = contentShowActivity.hostActivity;
        // 8388613 is Gravity.END, so the menu lines up with the anchor's end edge, which flips
        // sides in right-to-left layouts.
        backupErrorConsumer.show(activity, view, 8388613, new MenuShowCallback(contentShowActivity));
    }

    /**
     * Fills the popup menu with its items.
     */
    static final class MenuShowCallback extends Lambda implements Function1 {
        public final ContentShowActivity this$0;

        public MenuShowCallback(ContentShowActivity contentShowActivity) {
            // Arity 1 matches Function1: the callback takes only the menu scope.
            super(1);
            this.this$0 = contentShowActivity;
        }

        @Override
        public Object invoke(Object o) {
            // Generic entry point; an argument that is not a MenuScope fails the cast. Unit is
            // returned because Function1 must yield a value.
            invoke((PopupMenuDsl.MenuScope) o);
            return Unit.INSTANCE;
        }

        public final void invoke(PopupMenuDsl.MenuScope show) {
            show.item(new FirstMenuItemSetup(this$0));
            show.item(new SecondMenuItemSetup(this$0));
            show.item(new ThirdMenuItemSetup(this$0));
            show.item(new FourthMenuItemSetup(this$0));
            show.item(new FifthMenuItemSetup(this$0));
        }
    }
}
