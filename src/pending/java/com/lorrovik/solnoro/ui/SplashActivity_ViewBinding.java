/*
 * Binds the container ConstraintLayout of SplashActivity to its mContainer field and clears it on
 * unbind; a missing or mistyped view makes findRequiredViewAsType fail, and a second unbind
 * throws.
 */
package com.lorrovik.solnoro.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovik.solnoro.R;

/**
 * SplashActivity ViewBinding实现
 *
 * @see SplashActivity
 */
public class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first, so a repeat call fails the check above.
        this.target = null;

        target.mContainer = null;
    }
}
