// BottomSheet (com.kennyc.bottomsheet): small stand-in for BottomSheetMenuDialogFragment, written from
// the app's callers. Builder(context).setSheet(menuRes).setTitle(...).setListener(...).show(fm)
// shows the menu's visible items as a titled list in a bottom sheet.
package com.kennyc.bottomsheet;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetMenuDialogFragment extends BottomSheetDialogFragment {
    public static final int DISMISS_EVENT_SWIPE = 0;
    public static final int DISMISS_EVENT_ITEM_SELECTED = 1;

    private Menu menu;
    private CharSequence title;
    private BottomSheetListener listener;
    private Object object;
    private int dismissEvent = DISMISS_EVENT_SWIPE;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        if (title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            titleView.setPadding(pad, pad, pad, pad / 2);
            list.addView(titleView);
        }
        if (menu != null) {
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (!item.isVisible()) continue;
                TextView row = new TextView(context);
                row.setText(item.getTitle());
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                row.setPadding(pad, pad, pad, pad);
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
                row.setCompoundDrawablePadding(pad);
                row.setEnabled(item.isEnabled());
                row.setOnClickListener(v -> {
                    dismissEvent = DISMISS_EVENT_ITEM_SELECTED;
                    if (listener != null) listener.onSheetItemSelected(this, item, object);
                });
                list.addView(row);
            }
        }
        return list;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (listener != null) listener.onSheetShown(this, object);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) listener.onSheetDismissed(this, object, dismissEvent);
    }

    public static class Builder {
        private final Context context;
        private final BottomSheetMenuDialogFragment fragment = new BottomSheetMenuDialogFragment();

        public Builder(Context context) {
            this.context = context;
        }

        @SuppressWarnings("RestrictedApi")
        public Builder setSheet(int menuRes) {
            MenuBuilder menu = new MenuBuilder(context);
            new SupportMenuInflater(context).inflate(menuRes, menu);
            fragment.menu = menu;
            return this;
        }

        public Builder setMenu(Menu menu) {
            fragment.menu = menu;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            fragment.title = title;
            return this;
        }

        public Builder setTitle(int title) {
            return setTitle(context.getString(title));
        }

        public Builder setListener(BottomSheetListener listener) {
            fragment.listener = listener;
            return this;
        }

        public Builder object(Object object) {
            fragment.object = object;
            return this;
        }

        public BottomSheetMenuDialogFragment show(FragmentManager manager) {
            fragment.show(manager, null);
            return fragment;
        }

        public BottomSheetMenuDialogFragment build() {
            return fragment;
        }
    }
}
