/*
 * Forwards each click to the static ReadTimeRecordActivity.handleSecondClick, passing the activity
 * stored at construction plus the clicked view, so all the click logic stays in the activity.
 */
package app.time.click;

import android.view.View;

import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity;

public  final  class ReadTimeRecordClickListener2 implements View.OnClickListener{
    public final ReadTimeRecordActivity activity2;
    public ReadTimeRecordClickListener2(ReadTimeRecordActivity activity){
        this.activity2 = activity;
    }
    
    @Override
    public final void onClick(final View it) {
       
        ReadTimeRecordActivity.handleSecondClick(activity2, it);
    }
    
}
