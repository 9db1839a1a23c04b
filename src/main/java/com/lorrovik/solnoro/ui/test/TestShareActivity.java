/*
 * Test screen that only inflates the share layout; it has no logic and is final.
 */
package com.lorrovik.solnoro.ui.test;

import android.os.Bundle;

import com.lorrovik.solnoro.R;

import androidx.appcompat.app.AppCompatActivity;

public final class TestShareActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_share);
    }
}
