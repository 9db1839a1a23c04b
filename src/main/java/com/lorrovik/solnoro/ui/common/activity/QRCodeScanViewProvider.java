/*
 * Produces, on each invoke, one of two objects for the scan activity, picked by the index fixed at
 * construction. It returns either a new ItemHolderLayout built from a freshly inflated layout, or
 * the toolbar found inside the activity's current binding. Being a Function0, it lets the activity
 * put off that work until the value is first asked for.
 */
package com.lorrovik.solnoro.ui.common.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.lorrovik.solnoro.R;

import ui.binding.ItemHolderLayout;
import kotlin.jvm.functions.Function0;
import app.web2.ItemConfig;

public final class QRCodeScanViewProvider implements Function0 {
    public final int index;
    public final QRCodeScanActivity activity;

    public QRCodeScanViewProvider(QRCodeScanActivity qRCodeScanActivity, int i) {
        this.index = i;
        this.activity = qRCodeScanActivity;
    }

    // index 0 builds the screen binding, any other index returns the toolbar
    @Override
    public final Object invoke() {
        QRCodeScanActivity qRCodeScanActivity = this.activity;
        switch (this.index) {
            case 0:
                int i = QRCodeScanActivity.SCAN_MODE;
                // The layout is inflated with no parent and is not attached, so whoever uses the
                // binding still has to place its root on screen.
                View view = qRCodeScanActivity.getLayoutInflater().inflate(2131492931, null, false);
                int i2 = 2131297914;
                View view1 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297914);
                if (view1 != null) {
                    i2 = 2131298370;
                    View view2 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131298370);
                    if (view2 != null) {
                        ZXingView view3 = (ZXingView) view2;
                        ItemConfig itemConfig = new ItemConfig(view3);
                        return new ItemHolderLayout((RelativeLayout) view, view1, itemConfig);
                    }
                }
                // i2 holds the last id checked, so the message names the first required child that
                // was not found.
                String resourceName = view.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                int i3 = QRCodeScanActivity.SCAN_MODE;
                return (Toolbar) qRCodeScanActivity.getBinding().contentView.findViewById(R.id.toolbar);
        }
    }
}
