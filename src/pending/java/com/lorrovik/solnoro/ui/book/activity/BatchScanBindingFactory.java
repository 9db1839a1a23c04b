/*
 * Bundles five actions of BatchScanActivity behind one Function0, picked by the caseIndex given at
 * construction: finding the toolbar inside the bound toolbar layout, setting the view model's
 * sheet state, launching GroupManageActivity, stopping scanning, and building the activity's view
 * binding. The binding case inflates the layout without a parent and then looks up each required
 * child by ID in a fixed order. The first child found missing aborts the build with a
 * NullPointerException naming that resource. Cases that only act return Unit, while the lookup and
 * binding cases return the view or binding they produce.
 */
package com.lorrovik.solnoro.ui.book.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import binding.ActivityBatchScanBinding;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.lorrovik.common.widget.divider.Divider;
import com.lorrovik.solnoro.ui.compose.bottomsheet.BookBottomSheetState;
import com.lorrovik.solnoro.ui.group.activity.GroupManageActivity;
import com.lorrovik.solnoro.viewmodel.book.BookSelectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import scanner.ScannerViewBinding;
import viewbinding.ViewBindingUtils;

public final class BatchScanBindingFactory implements Function0 {
    public final int caseIndex;
    public final BatchScanActivity activity;

    public BatchScanBindingFactory(BatchScanActivity batchScanActivity, int i) {
        this.caseIndex = i;
        this.activity = batchScanActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        BatchScanActivity batchScanActivity = this.activity;
        switch (i) {
            case 0:
                {
                    int index = BatchScanActivity.DEFAULT_INDEX;
                    // Reads through getBinding(), so a binding must already be available; if
                    // findViewById finds nothing, the cast passes null straight back to the
                    // caller.
                    return (Toolbar) batchScanActivity.getBinding().toolbarLayout.findViewById(2131297913);
                }
            case 1:
                {
                    int index = BatchScanActivity.DEFAULT_INDEX;
                    BookSelectionState selectionState = batchScanActivity.getViewModel();
                    BookBottomSheetState sheet = BookBottomSheetState.INSTANCE;
                    // Replaces whatever sheet state was set before with the BookBottomSheetState
                    // singleton, and the view model is fetched fresh from the activity on each
                    // call.
                    selectionState.sheetState.setValue(sheet);
                    return unit;
                }
            case 2:
                {
                    int index = BatchScanActivity.DEFAULT_INDEX;
                    // An explicit Intent with the activity as its Context; no extras are added, so
                    // GroupManageActivity receives no data from here.
                    batchScanActivity.startActivity(new Intent(batchScanActivity, GroupManageActivity.class));
                    return unit;
                }
            case 3:
                {
                    int index = BatchScanActivity.DEFAULT_INDEX;
                    // Only turns scanning off; nothing in this class turns it back on.
                    batchScanActivity.getViewModel().setScanning(false);
                    return unit;
                }
            default:
                {
                    int index = BatchScanActivity.DEFAULT_INDEX;
                    // Inflating with a null parent and attachToRoot false returns the layout's own
                    // root view, which is later cast to RelativeLayout as the binding root.
                    View root = batchScanActivity.getLayoutInflater().inflate(2131492896, null, false);
                    // id of the child view checked last, reported if it is missing
                    int missingId = 2131296678;
                    // Each lookup sets missingId before its result is tested, so when a null ends
                    // the nesting, missingId names exactly the view that failed. For example, if
                    // the ImageView lookup returns null, missingId is still 2131297101 when
                    // control reaches the throw.
                    ComposeView composeView = (ComposeView) ViewBindingUtils.findChildViewById(2131296678, root);
                    if (composeView != null) {
                        missingId = 2131296751;
                        // The Divider is checked for presence only and is never passed to the
                        // binding.
                        if ((Divider) ViewBindingUtils.findChildViewById(2131296751, root) != null) {
                            missingId = 2131297101;
                            ImageView imageView = (ImageView) ViewBindingUtils.findChildViewById(2131297101, root);
                            if (imageView != null) {
                                missingId = 2131297628;
                                RelativeLayout layout = (RelativeLayout) ViewBindingUtils.findChildViewById(2131297628,
                                        root);
                                if (layout != null) {
                                    missingId = 2131297691;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindingUtils.findChildViewById(2131297691,
                                            root);
                                    if (recyclerView != null) {
                                        missingId = 2131297914;
                                        View toolbarView = ViewBindingUtils.findChildViewById(2131297914, root);
                                        if (toolbarView != null) {
                                            missingId = 2131298044;
                                            TextView firstText = (TextView) ViewBindingUtils.findChildViewById(2131298044,
                                                    root);
                                            if (firstText != null) {
                                                missingId = 2131298198;
                                                TextView secondText = (TextView) ViewBindingUtils.findChildViewById(2131298198,
                                                        root);
                                                if (secondText != null) {
                                                    missingId = 2131298370;
                                                    View scannerView = ViewBindingUtils.findChildViewById(2131298370, root);
                                                    if (scannerView != null) {
                                                        // The view at the scanner ID is cast straight to
                                                        // ZXingView, so a view of another type there throws
                                                        // ClassCastException instead of the missing-view
                                                        // error.
                                                        ZXingView zXingView = (ZXingView) scannerView;
                                                        ScannerViewBinding scannerBinding = new ScannerViewBinding(zXingView);
                                                        // Arguments are matched to the
                                                        // ActivityBatchScanBinding constructor purely by
                                                        // position, so the two TextViews in particular must
                                                        // stay in this order.
                                                        return new ActivityBatchScanBinding((RelativeLayout) root,
                                                                composeView, imageView, layout, recyclerView, toolbarView,
                                                                firstText, secondText, scannerBinding);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only after some lookup returned null; getResourceName turns the
                    // recorded ID into a readable resource name for the exception message.
                    String resourceName = root.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
        }
    }
}
