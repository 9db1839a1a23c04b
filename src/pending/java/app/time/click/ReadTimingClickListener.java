/*
 * Forwards each click to the static ReadTimingActivity.handleTimingClick, passing the activity
 * captured at construction and the clicked view, so the handling logic lives in that activity.
 */
package app.time.click;

import android.view.View;

import com.lorrovik.solnoro.ui.time.activity.ReadTimingActivity;

public  final  class ReadTimingClickListener implements View.OnClickListener{
    public final ReadTimingActivity activity2;
    public ReadTimingClickListener(ReadTimingActivity activity){
        this.activity2 = activity;
    }
    
    @Override
    public final void onClick(final View it) {
       
        ReadTimingActivity.handleTimingClick(activity2, it);
    }
    
}
