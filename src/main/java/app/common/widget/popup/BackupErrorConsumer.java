package app.common.widget.popup;

import android.app.Activity;
import android.view.View;
import android.widget.PopupMenu;

import app.ui.popup.menu.PopupMenuDsl;
import kotlin.jvm.functions.Function1;

/** Shows a popup menu at an anchor view: the items that the builder adds, each click running its item's action. */
public final class BackupErrorConsumer {
    public static final BackupErrorConsumer INSTANCE = new BackupErrorConsumer();

    public final void show(Activity activity, View anchor, int gravity, Function1 build) {
        PopupMenuDsl.MenuScope menu = new PopupMenuDsl.MenuScope();
        build.invoke(menu);
        PopupMenu popup = new PopupMenu(activity, anchor, gravity);
        for (int i = 0; i < menu.items.size(); i++) {
            popup.getMenu().add(0, i, i, menu.items.get(i).title);
        }
        popup.setOnMenuItemClickListener(clicked -> {
            PopupMenuDsl.Item item = menu.items.get(clicked.getItemId());
            if (item.action != null) item.action.invoke();
            return true;
        });
        popup.show();
    }
}
