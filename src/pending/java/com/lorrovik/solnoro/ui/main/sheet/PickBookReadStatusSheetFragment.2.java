package com.lorrovik.solnoro.ui.main.sheet;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lorrovik.common.base.bottom_sheet.BaseSuperBottomSheetFragment;
import com.lorrovik.solnoro.mvp.presenter.main.statistics.PickBookReadStatusPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import widget.core.dsl.builder.MenuBuilder;
import widget.popup.menu.core.PopupMenus;

public final class PickBookReadStatusSheetFragment extends BaseSuperBottomSheetFragment<PickBookReadStatusPresenter>
        implements ReadStatusSheetView {

    /**
     * Shows a popup menu anchored at the clicked view, aligned to its end edge.
     */
    public static final void showPopupMenu(PickBookReadStatusSheetFragment fragment, View view) {
        Context context = fragment.context;
        PopupMenus popupMenus = PopupMenus.INSTANCE;
        // Menu items appear in the order they are added here.
        Function1<MenuBuilder.Scope, Unit> menuContent = menu -> {
            menu.add(new FirstMenuItem(fragment));
            menu.add(new SecondMenuItem(fragment));
            menu.add(new ThirdMenuItem(fragment));
            menu.add(new FourthMenuItem(fragment));
            // A Java lambda used as Kotlin's Function1 must still return a value, so it hands back
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        };
        // Gravity.END follows layout direction, so right-to-left locales align the menu to the
        // anchor's left edge.
        popupMenus.show(context, view, Gravity.END, menuContent);
    }
}
