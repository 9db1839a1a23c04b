/*
 * Sends focus changes of a view to a static RelevantEditActivity handler, along with the activity
 * held since construction.
 */
package app.ui.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.note.fragment.RelevantEditActivity;

/**
 * 关联编辑页—焦点监听器
 */
public final class RelevantEditFocusListener2 implements View.OnFocusChangeListener {
    public final RelevantEditActivity activity;

    public RelevantEditFocusListener2(RelevantEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Both the view and the new focus state pass through unchanged.
        RelevantEditActivity.onRelevantFocusChange(activity, v, hasFocus);
    }
}
