/*
 * Relays a dialog's dismiss callback to a static handler on TagManageFragment, along with the
 * fragment captured at construction.
 */
package app.tag.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.tag.fragment.TagManageFragment;

/**
 * 标签管理弹窗消失监听器
 */
public final class TagManageDismissListener implements DialogInterface.OnDismissListener {
    public final TagManageFragment activity2;

    public TagManageDismissListener(TagManageFragment arguments) {
        this.activity2 = arguments;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        // The handler is static, so the fragment must be passed in explicitly.
        TagManageFragment.onTagDialogDismiss(activity2, it);
    }
}
