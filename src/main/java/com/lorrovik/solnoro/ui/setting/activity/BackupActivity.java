/*
 * Shows the backup settings screen with a bound toolbar titled from a string resource; start()
 * opens it from any context.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import com.app.client.base.ui.BaseActivity;

import butterknife.BindView;

import com.lorrovik.solnoro.R;

public class BackupActivity extends BaseActivity {

    public static final int REQUEST_CODE = 0;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    public static void start(Context context) {
        // Uses an explicit intent with no extras, so the screen needs no input.
        context.startActivity(new Intent(context, BackupActivity.class));
    }

    @Override
    public void initView() {
        // Relies on mToolbar being already filled by the view binding.
        setupToolbar(mToolbar, getString(R.string.text_setting_backup_title));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_backup;
    }

    @Override
    public void initData() {

    }

}
