/*
 * Relays each change of an observed value to the static
 * ReadTimeRecordActivity.handleIntegerValueChanged, together with the activity captured at
 * construction.
 */
package app.time.click;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity;

public  final  class ReadTimeRecordIntegerObserver implements Observer{
    public final ReadTimeRecordActivity activity2;
    public ReadTimeRecordIntegerObserver(ReadTimeRecordActivity activity){
        this.activity2 = activity;
    }
    
    @Override
    public final void onChanged(final Object it) {
       
        // The raw Observer delivers Object, so a non-Integer value throws ClassCastException here,
        // while null passes through the cast.
        ReadTimeRecordActivity.handleIntegerValueChanged(activity2, ((Integer)it));
    }
    
}
