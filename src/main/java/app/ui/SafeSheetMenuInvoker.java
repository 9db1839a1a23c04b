/*
 * Gives a SafeSheetMenuFragment two deferred actions, chosen by arity. Arity 0 rebuilds the
 * sheet's SafeConfig from the fragment's argument Bundle. Any other arity tears the sheet down: it
 * drops the bottomSheet reference and removes the fragment from its parent manager. The config
 * step accepts a missing Bundle or missing keys and fills in defaults.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.lorrovik.common.widget.SafeSheetMenuFragment;

import kotlin.Unit;

import java.io.Serializable;
import java.util.ArrayList;

public final class SafeSheetMenuInvoker implements kotlin.jvm.functions.Function0 {
    public final int arity;
    public final SafeSheetMenuFragment firstArg;

    public SafeSheetMenuInvoker(SafeSheetMenuFragment safeSheetMenuFragment, int i) {
        this.arity = i;
        this.firstArg = safeSheetMenuFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i;
        String string;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        switch (this.arity) {
            case 0:
                Bundle arguments = this.firstArg.getArguments();
                ArrayList arrayList = null;
                Serializable serializable = arguments != null ? arguments.getSerializable("arg_menus") : null;
                // If arg_menus is absent or not an ArrayList, it is ignored and replaced by an
                // empty list below.
                if (serializable instanceof ArrayList) {
                    arrayList = (ArrayList) serializable;
                }
                int i2 = 0;
                boolean z2 = arguments != null ? arguments.getBoolean("arg_cancelable") : false;
                if (arguments == null || (string = arguments.getString("arg_title")) == null) {
                    string = "";
                }
                // Show-title defaults to true only when there is no Bundle at all. A Bundle
                // without arg_is_show_title gives false, because getBoolean returns false for a
                // missing key.
                if (arguments != null) {
                    z = arguments.getBoolean("arg_is_show_title");
                } else {
                    z = true;
                }
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                if (arguments != null) {
                    // A Bundle without arg_menu_style gives style 0 from getInt, while a null
                    // Bundle gives 2.
                    i = arguments.getInt("arg_menu_style");
                } else {
                    i = 2;
                }
                if (arguments != null) {
                    i2 = arguments.getInt("arg_what");
                }
                return new SafeConfig(z2, string, z, arrayList, i, i2);
            default:
                SafeSheetMenuFragment safeSheetMenuFragment = this.firstArg;
                // The reference is cleared before the attachment checks, so it is dropped even
                // when the fragment is not removed.
                safeSheetMenuFragment.bottomSheet = null;
                if (safeSheetMenuFragment.isAdded()) {
                    Activity activity = safeSheetMenuFragment.getActivity();
                    if (activity != null) {
                        // During a configuration change the fragment is left in place, so it is
                        // recreated along with the activity.
                        if (!activity.isChangingConfigurations()) {
                            FragmentManager parentFragmentManager = safeSheetMenuFragment.getParentFragmentManager();
                            parentFragmentManager.getClass();
                            FragmentTransaction backStackRecord = parentFragmentManager.beginTransaction();
                            backStackRecord.remove(safeSheetMenuFragment);
                            // Allowing state loss lets the removal commit after the activity has
                            // saved its state; a plain commit would throw at that point.
                            backStackRecord.commitAllowingStateLoss();
                        }
                    } else {
                        FragmentManager parentFragmentManager2 = safeSheetMenuFragment.getParentFragmentManager();
                        parentFragmentManager2.getClass();
                        FragmentTransaction backStackRecord2 = parentFragmentManager2.beginTransaction();
                        backStackRecord2.remove(safeSheetMenuFragment);
                        backStackRecord2.commitAllowingStateLoss();
                    }
                }
                return unit;
        }
    }
}
