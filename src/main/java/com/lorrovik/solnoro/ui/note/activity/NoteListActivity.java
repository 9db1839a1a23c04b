/*
 * Hosts the note list inside a navigation host fragment and can be opened from any Context through
 * start. It draws dark status bar icons without a translucent bar. It also forwards the result of
 * the Evernote authorization request to the note list fragment currently shown in the host.
 */
package com.lorrovik.solnoro.ui.note.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.gyf.immersionbar.ImmersionBar;
import com.lorrovik.common.base.SimpleActivity;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.ui.note.fragment.NoteListFragment;

public class NoteListActivity extends SimpleActivity  {

    public static void start(Context context) {
        Intent intent = new Intent(context, NoteListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean setTranslucentBar() {
        return false;
    }

    @Override
    public void initWidget() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        super.initWidget();
    }


    @Override
    protected void initEventAndData() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_note_list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finds the fragment currently shown in the host with id "fragment" and casts it. This
        // needs a NoteListFragment to be the primary navigation fragment whenever a result
        // arrives.
        NoteListFragment noteListFragment = (NoteListFragment) ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        switch (requestCode) {
            // Evernote authorization result
            case 14390:
                // Any result other than RESULT_OK, a cancel included, is reported as an
                // authorization failure.
                if (resultCode == Activity.RESULT_OK) {
                    noteListFragment.evernoteAuthSuccess();
                } else {
                    noteListFragment.evernoteAuthFailed();
                }
                break;
            default:
                break;
        }
    }
}
