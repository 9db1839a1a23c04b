package com.lorrovik.solnoro.ui.test;

import android.os.Bundle;

import com.lorrovik.solnoro.R;

import h.b.k.k_2;

public final class TestShareActivity extends k_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only shows the test layout; no data or listeners are attached.
        setContentView(R.layout.activity_test_share);
    }
}
