/*
 * Forwards each click to the static ReadTimeRecordActivity.handleFirstClick, handing over the
 * activity captured at construction and the clicked view, so the listener holds no other state.
 */
package app.time.click;

import android.view.View;

import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity;

public  final  class  ReadTimeRecordClickListener implements View.OnClickListener{
    public final ReadTimeRecordActivity activity2;
    public ReadTimeRecordClickListener(ReadTimeRecordActivity activity){
        this.activity2 = activity;
    }
    
    @Override
    public final void onClick(final View it) {
       
        ReadTimeRecordActivity.handleFirstClick(activity2, it);
    }
    
}
