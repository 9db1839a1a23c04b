/*
 * Closes itself when a "text_parse_completed_notify" event is posted, whatever content the event
 * carries. Back from the image parsing screen finishes the activity instead of returning through
 * the navigation stack.
 */
package com.lorrovik.solnoro.ui.note.activity;

import android.content.Context;
import android.content.Intent;

import androidx.navigation.fragment.NavHostFragment;

import com.lorrovik.common.base.SimpleActivity;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.ui.camera.fragment.ImageParseFragment;

/**
 * @desc 文字快速录入的宿主Activity
 */
public class TextParseActivity extends SimpleActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, TextParseActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text_parse;
    }

    @Override
    protected void initEventAndData() {
        getLiveEventBus().with("text_parse_completed_notify", String.class)
                .observe(this, content -> {
                    finish();
                });
    }

    @Override
    public void onBackPressed() {
        // When the navigation host shows ImageParseFragment, back ends the whole activity; on any
        // other destination the default back handling runs.
        if (((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.img_parser_nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment() instanceof ImageParseFragment) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected boolean setTranslucentBar() {
        return true;
    }
}
