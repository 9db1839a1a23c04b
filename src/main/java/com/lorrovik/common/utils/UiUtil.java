package com.lorrovik.common.utils;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

/** View helpers of the older screens: the status bar's height, dp to px, a row's popup menu. */
public final class UiUtil {

    private UiUtil() {
    }

    /** The status bar's height in pixels (the framework's status_bar_height dimension), 0 when it has none. */
    public static int getStatusbarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Shows the menu [menuRes] anchored at [anchor]; its taps go to [listener]. */
    public static void showBookPopupMenu(Context context, View anchor, int menuRes,
                                         PopupMenu.OnMenuItemClickListener listener) {
        PopupMenu popupMenu = new PopupMenu(context, anchor);
        popupMenu.inflate(menuRes);
        popupMenu.setOnMenuItemClickListener(listener);
        popupMenu.show();
    }
}
