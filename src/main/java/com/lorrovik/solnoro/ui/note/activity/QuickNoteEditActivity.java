/*
 * Hosts the quick note editor in a layout whose navigation host passes back presses on to its
 * primary fragment. When it is opened with the notification action, it stores a note action in app
 * storage and then starts itself again with a plain intent.
 */
package com.lorrovik.solnoro.ui.note.activity;

import android.content.Intent;

import androidx.navigation.fragment.NavHostFragment;

import com.app.client.base.ui.BaseActivity;
import app.support.common.helper.util.AppUtils;

import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.ui.note.fragment.NoteEditFragment;

/**
 * 快速笔记编辑页
 *
 */
public class QuickNoteEditActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_quick_note_edit;
    }

    @Override
    public void initData() {
        // The action is null for a plain launch, and the constant-first equals handles that
        // without throwing.
        String action = getIntent().getAction();
        if ("action_start_from_notification".equals(action)) {
            // 从通知栏点击事件启动的快速笔记编辑页，强制新建状态
            AppUtils.saveValue("key_add_or_edit_note_action",
                    AppUtils.buildNoteAction(null, null, "", 2));
            // The new intent has no action, so this branch runs only for the notification launch
            // and does not repeat in the relaunched instance.
            startActivity(new Intent(this, QuickNoteEditActivity.class));
        }
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onBackPressed() {
        // The fragment with id note_edit_fragment must be a NavHostFragment, and its primary
        // fragment, when set, must be a NoteEditFragment, or a cast throws.
        NoteEditFragment firstFragment = (NoteEditFragment) ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.note_edit_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        if (firstFragment != null) {
            firstFragment.onBackPressed();
        } else {
            // With no primary fragment yet, the default back handling runs.
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }


}
