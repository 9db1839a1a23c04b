/*
 * Sizes the note editor's text views to fit the height of editorRoot after the toolbars are taken
 * out. It reads view heights with getHeight, which is zero until layout, so the views must already
 * be laid out. Mode 0 splits the space between mainEditor, secondEditor and bottomEditor, and any
 * other mode gives it all to mainEditor. Heights come from pixel dimensions in the activity's
 * resources, from whether the color and font toolbars are visible, and from the activity's
 * calculateToolbarHeight. When useKnifeText is set, each height goes through
 * NoteEditActivity.animateViewHeight; otherwise the layout params are written at once.
 */
package com.lorrovik.solnoro.ui.note.activity;

import android.view.View;
import android.view.ViewGroup;

import util.EditorHeightCalculator;

public final class EditorLayoutRunnable implements Runnable {
    /**
     * Zero picks the three-editor split; every other value sizes only mainEditor.
     */
    public final int mode;
    public final NoteEditActivity activity;
    /**
     * Picks animated resizing through NoteEditActivity.animateViewHeight instead of writing layout
     * params directly.
     */
    public final boolean useKnifeText;

    public EditorLayoutRunnable(NoteEditActivity activity, boolean useKnifeText, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.useKnifeText = useKnifeText;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                NoteEditNavigator navigator = NoteEditActivity.navigator;
                int min = this.activity.getResources().getDimensionPixelSize(2131165484);
                int toolbarHeight = this.activity.getResources().getDimensionPixelSize(2131165416);
                int colorToolbarHeight = 0;
                // A hidden color toolbar adds nothing. A visible one adds the sum of two
                // dimensions, the same pair the font toolbar uses below.
                if (this.activity.getBinding().colorToolbar.getVisibility() == View.VISIBLE) {
                    colorToolbarHeight =
                        this.activity.getResources().getDimensionPixelSize(2131165574) +
                            this.activity.getResources().getDimensionPixelSize(2131166161);
                }
                int fontToolbarHeight = 0;
                if (this.activity.getBinding().fontToolbar.getVisibility() == View.VISIBLE) {
                    fontToolbarHeight =
                        this.activity.getResources().getDimensionPixelSize(2131165574) +
                            this.activity.getResources().getDimensionPixelSize(2131166161);
                }
                // Floor for bottomEditor in the cramped branch: min plus the font toolbar's
                // height, or just min when that toolbar is hidden.
                int bottomMinHeight = min + fontToolbarHeight;
                // Space for the editors is the root height minus the activity's computed toolbar
                // height and the toolbarHeight dimension.
                int availableHeight = this.activity.getBinding().editorRoot.getHeight()
                    - this.activity.calculateToolbarHeight() - toolbarHeight;
                // The split is used only when availableHeight reaches
                // EditorHeightCalculator.requiredHeight of min, the color toolbar height,
                // toolbarHeight and bottomMinHeight; otherwise every editor gets its floor.
                if (availableHeight >= EditorHeightCalculator.requiredHeight(min, colorToolbarHeight,
                        toolbarHeight, bottomMinHeight)) {
                    // Enough room: split the available height evenly
                    int halfHeight = availableHeight / 2;
                    // Example: availableHeight 1800, toolbarHeight 100 and both extra toolbars
                    // hidden give halfHeight 900, topEditorHeight 800 and bottomEditorHeight 900.
                    // With min 300, neither is raised by the Math.max calls below.
                    int topEditorHeight = halfHeight - colorToolbarHeight - toolbarHeight;
                    int bottomEditorHeight = halfHeight - fontToolbarHeight;
                    if (this.useKnifeText) {
                        NoteEditActivity.animateViewHeight(Math.max(topEditorHeight, min), this.activity.getBinding().mainEditor);
                        NoteEditActivity.animateViewHeight(Math.max(bottomEditorHeight, min), this.activity.getBinding().secondEditor);
                        // bottomEditor takes the whole half, which is neither reduced by the font
                        // toolbar nor clamped to min.
                        NoteEditActivity.animateViewHeight(halfHeight, this.activity.getBinding().bottomEditor);
                    } else {
                        // Same heights as the animated branch, applied at once; setLayoutParams
                        // makes the view lay out again with the new height.
                        ViewGroup.LayoutParams lp1 = this.activity.getBinding().mainEditor.getLayoutParams();
                        lp1.height = Math.max(topEditorHeight, min);
                        this.activity.getBinding().mainEditor.setLayoutParams(lp1);
                        ViewGroup.LayoutParams lp2 = this.activity.getBinding().secondEditor.getLayoutParams();
                        lp2.height = Math.max(bottomEditorHeight, min);
                        this.activity.getBinding().secondEditor.setLayoutParams(lp2);
                        ViewGroup.LayoutParams lp3 = this.activity.getBinding().bottomEditor.getLayoutParams();
                        lp3.height = halfHeight;
                        this.activity.getBinding().bottomEditor.setLayoutParams(lp3);
                    }
                } else {
                    // Not enough room: both editors fall back to the minimum height
                    if (this.useKnifeText) {
                        NoteEditActivity.animateViewHeight(min, this.activity.getBinding().mainEditor);
                        NoteEditActivity.animateViewHeight(min, this.activity.getBinding().secondEditor);
                        NoteEditActivity.animateViewHeight(bottomMinHeight, this.activity.getBinding().bottomEditor);
                    } else {
                        ViewGroup.LayoutParams lp1 = this.activity.getBinding().mainEditor.getLayoutParams();
                        lp1.height = min;
                        this.activity.getBinding().mainEditor.setLayoutParams(lp1);
                        ViewGroup.LayoutParams lp2 = this.activity.getBinding().secondEditor.getLayoutParams();
                        lp2.height = min;
                        this.activity.getBinding().secondEditor.setLayoutParams(lp2);
                        ViewGroup.LayoutParams lp3 = this.activity.getBinding().bottomEditor.getLayoutParams();
                        lp3.height = bottomMinHeight;
                        this.activity.getBinding().bottomEditor.setLayoutParams(lp3);
                    }
                }
                return;
            }
            default: {
                NoteEditNavigator navigator = NoteEditActivity.navigator;
                int min = this.activity.getResources().getDimensionPixelSize(2131165484);
                int bottomBarHeight = this.activity.getResources().getDimensionPixelSize(2131165707);
                int height = this.activity.getBinding().editorRoot.getHeight();
                // Editor height is the root height less the activity's toolbar height, the same
                // toolbar dimension as mode 0, and the bottom bar dimension.
                int editorHeight = height - this.activity.calculateToolbarHeight()
                    - this.activity.getResources().getDimensionPixelSize(2131165416) - bottomBarHeight;
                // Without room for the toolbar offset, use the remaining height but never less than the minimum
                if (editorHeight < min) {
                    // The fallback drops only calculateToolbarHeight. Example: root 1000,
                    // calculateToolbarHeight 300, toolbar dimension 100 and bottom bar 150 give
                    // 450. With min 500, that becomes max(750, 500) = 750. Either way the final
                    // height is at least min.
                    editorHeight = Math.max(height - bottomBarHeight
                        - this.activity.getResources().getDimensionPixelSize(2131165416), min);
                }
                if (this.useKnifeText) {
                    NoteEditActivity.animateViewHeight(editorHeight, this.activity.getBinding().mainEditor);
                } else {
                    ViewGroup.LayoutParams lp1 = this.activity.getBinding().mainEditor.getLayoutParams();
                    lp1.height = editorHeight;
                    this.activity.getBinding().mainEditor.setLayoutParams(lp1);
                }
                return;
            }
        }
    }
}
