package com.lorrovik.start;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * The start command's host for a fragment whose only host stays out of the build (the older home note list, which
 * the legacy drawer's MainActivity held): -Dstart.activity=com.lorrovik.start.FragmentHost
 * -Dstart.extras=fragment=CLASS,key=value... shows the fragment, its arguments the other extras, in the app's theme.
 */
public class FragmentHost extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(getApplicationInfo().theme);
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setId(android.view.View.generateViewId());
        setContentView(root);
        if (savedInstanceState == null) {
            Bundle args = new Bundle(getIntent().getExtras());
            String name = args.getString("fragment");
            args.remove("fragment");
            Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), name);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(root.getId(), fragment).commitNow();
        }
    }
}
