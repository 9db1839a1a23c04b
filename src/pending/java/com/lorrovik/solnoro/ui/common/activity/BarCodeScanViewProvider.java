/*
 * Produces, on each invoke, one of two objects for the barcode scan activity, picked by the index
 * fixed at construction. It returns either a new OverlayBinding built from a freshly inflated
 * layout, or the toolbar found inside the toolbarContainer of the activity's current binding. As a
 * Function0 it lets the activity put off that work until the value is first needed.
 */
package com.lorrovik.solnoro.ui.common.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.lorrovik.solnoro.R;

import ui.binding.OverlayBinding;
import kotlin.jvm.functions.Function0;
import app.web2.ItemConfig;

public final class BarCodeScanViewProvider implements Function0 {
    public final int index;
    public final BarCodeScanActivity activity;

    public BarCodeScanViewProvider(BarCodeScanActivity barCodeScanActivity, int i) {
        this.index = i;
        this.activity = barCodeScanActivity;
    }

    // index 0 builds the screen binding, any other index returns the toolbar
    @Override
    public final Object invoke() {
        BarCodeScanActivity barCodeScanActivity = this.activity;
        switch (this.index) {
            case 0:
                int i = BarCodeScanActivity.SCAN_MODE;
                // No parent is given and nothing is attached, so the user of the returned binding
                // still has to place its root on screen.
                View view = barCodeScanActivity.getLayoutInflater().inflate(2131492945, null, false);
                int i2 = 2131297914;
                View view1 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297914);
                if (view1 != null) {
                    i2 = 2131298370;
                    View view2 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131298370);
                    if (view2 != null) {
                        ZXingView view3 = (ZXingView) view2;
                        ItemConfig itemConfig = new ItemConfig(view3);
                        return new OverlayBinding((RelativeLayout) view, view1, itemConfig);
                    }
                }
                // i2 is moved forward before each lookup, so the message names the first missing
                // child.
                String resourceName = view.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                int i3 = BarCodeScanActivity.SCAN_MODE;
                // This reads getBinding() when the toolbar is requested, so the branch depends on
                // that binding being available at that moment.
                return (Toolbar) barCodeScanActivity.getBinding().toolbarContainer.findViewById(R.id.toolbar);
        }
    }
}
