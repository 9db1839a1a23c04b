/*
 * Gives a SheetMenuFragment two deferred actions, chosen by arity. Arity 0 builds a SheetConfig
 * from the fragment's argument Bundle, and any other arity tears the sheet down. Building the
 * config turns each absent value into a default: not cancelable, empty title, empty menu list,
 * what 0 and linear layout. The layout type is parsed from a stored enum name. Teardown clears
 * bottomSheet and removes the fragment through a BackStackRecord on the parent manager, except
 * while the activity is changing configuration.
 */
package app.ui;

import app.internal.ResultCalls;
import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.lorrovik.common.widget.SheetConfig;
import com.lorrovik.common.widget.SheetMenuFragment;

import core.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import java.io.Serializable;
import java.util.ArrayList;

public final class SheetMenuInvoker implements kotlin.jvm.functions.Function0 {
    public final int arity;
    public final SheetMenuFragment firstArg;

    public SheetMenuInvoker(SheetMenuFragment sheetMenuFragment, int i) {
        this.arity = i;
        this.firstArg = sheetMenuFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = 0;
        Unit unit = Unit.INSTANCE;
        switch (this.arity) {
            case 0:
                Bundle arguments = this.firstArg.getArguments();
                Serializable serializable = arguments != null ? arguments.getSerializable("arg_menus") : null;
                ArrayList arrayList = null;
                // Anything under arg_menus other than an ArrayList is treated as absent and
                // replaced by an empty list.
                ArrayList arrayList2 = serializable instanceof ArrayList ? (ArrayList) serializable : null;
                // This default also stands when the Bundle exists but holds no arg_menu_style
                // string.
                SheetMenuFragment.LayoutType layoutType = SheetMenuFragment.LayoutType.LINEAR_LAYOUT;
                if (arguments != null) {
                    String string = arguments.getString("arg_menu_style");
                    if (string != null) {
                        // Unknown style names fall back to the linear layout
                        Object result;
                        try {
                            // valueOf matches constant names exactly, including case.
                            // "LINEAR_LAYOUT" parses, while "linear_layout" or a name with spaces
                            // throws and is caught below.
                            result = ResultCalls.constructor_impl(SheetMenuFragment.LayoutType.valueOf(string));
                        } catch (Throwable th) {
                            result = ResultCalls.constructor_impl(ResultKt.createFailure(th));
                        }
                        // A failed parse gives null here instead of throwing, and the null check
                        // below then replaces it.
                        SheetMenuFragment.LayoutType type = (SheetMenuFragment.LayoutType) (!ResultCalls.isFailure_impl(result) ? result : null);
                        if (type == null) {
                            type = SheetMenuFragment.LayoutType.LINEAR_LAYOUT;
                        }
                        layoutType = type;
                    }
                } else {
                    layoutType = SheetMenuFragment.LayoutType.LINEAR_LAYOUT;
                }
                boolean z = arguments != null ? arguments.getBoolean("arg_cancelable") : false;
                String string2 = arguments != null ? arguments.getString("arg_title") : null;
                if (string2 == null) {
                    string2 = "";
                }
                if (arrayList2 == null) {
                    arrayList = new ArrayList();
                } else {
                    arrayList = arrayList2;
                }
                if (arguments != null) {
                    // A Bundle without arg_what also gives 0, because getInt returns 0 for a
                    // missing key.
                    i = arguments.getInt("arg_what");
                }
                return new SheetConfig(z, string2, arrayList, i, layoutType);
            default:
                SheetMenuFragment sheetMenuFragment = this.firstArg;
                // The reference is cleared before the attachment checks, so it is dropped even
                // when nothing is removed.
                sheetMenuFragment.bottomSheet = null;
                if (sheetMenuFragment.isAdded()) {
                    Activity activity = sheetMenuFragment.getActivity();
                    if (activity != null) {
                        // Removal is skipped during a configuration change, so the fragment is
                        // recreated with the new activity.
                        if (!activity.isChangingConfigurations()) {
                            FragmentManager parentFragmentManager = sheetMenuFragment.getParentFragmentManager();
                            parentFragmentManager.getClass();
                            BackStackRecord backStackRecord = new BackStackRecord(parentFragmentManager);
                            backStackRecord.remove(sheetMenuFragment);
                            backStackRecord.commit(true, true);
                        }
                    } else {
                        // When the fragment is still added but has no activity, the removal always
                        // runs.
                        FragmentManager parentFragmentManager2 = sheetMenuFragment.getParentFragmentManager();
                        parentFragmentManager2.getClass();
                        BackStackRecord backStackRecord2 = new BackStackRecord(parentFragmentManager2);
                        backStackRecord2.remove(sheetMenuFragment);
                        backStackRecord2.commit(true, true);
                    }
                }
                return unit;
        }
    }
}
