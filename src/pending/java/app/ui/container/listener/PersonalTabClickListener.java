/*
 * Routes view clicks to PersonalContainerFragment's static onTabClick, pairing the clicked view
 * with the single fragment instance fixed at construction.
 */
package app.ui.container.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.container.PersonalContainerFragment;

/**
 * 将点击事件交给PersonalContainerFragment处理
 */
public final class PersonalTabClickListener implements View.OnClickListener {

    public final PersonalContainerFragment fragment;

    public PersonalTabClickListener(PersonalContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each click is forwarded unchanged, with no filtering here.
        PersonalContainerFragment.onTabClick(fragment, view);
    }
}
