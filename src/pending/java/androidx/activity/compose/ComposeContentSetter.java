/*
 * Installs a composable as an activity's content. It checks whether the first child of the
 * window's android.R.id.content container is already a ComposeView. If so, only that view's
 * content is swapped. Otherwise it builds a new ComposeView, gives the decor view the activity as
 * any owner it still lacks, and sets the new view as the content view.
 */
package androidx.activity.compose;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import app.ui.util2.Wwwwwwwwwwww_2;

public abstract class ComposeContentSetter {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so both width and height wrap their content.
     */
    public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(-2, -2);

    public static void setComposeContent(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwww_2 componentActivity, Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 composableLambda) {
        ViewGroup viewGroup = (ViewGroup) componentActivity.getWindow().getDecorView().findViewById(android.R.id.content);
        // getChildAt(0) returns null when the container is empty, so the instanceof test fails and
        // a new ComposeView is built.
        View childAt = viewGroup.getChildAt(0);
        ComposeView composeView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        // Reuse an existing ComposeView if the activity already shows one.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composableLambda);
            return;
        }
        ComposeView composeView2 = new ComposeView(componentActivity, null, 6);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent(composableLambda);
        View decorView = componentActivity.getWindow().getDecorView();
        // Each owner is set only when absent, so an owner already present on the decor view is
        // kept.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            ViewTreeLifecycleOwner.set(decorView, componentActivity);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            ViewTreeViewModelStoreOwner.set(decorView, componentActivity);
        }
        if (Wwwwwwwwwwww_2.Wwwwwwwwwww(decorView) == null) {
            Wwwwwwwwwwww_2.Kkkk(decorView, componentActivity);
        }
        // The owners are installed before the view is added, so they are already on the decor view
        // when the ComposeView attaches.
        componentActivity.setContentView(composeView2, wrapContentParams);
    }
}
