/*
 * Relays each change of an observed value to the static
 * ReadTimeRecordActivity.handleLongValueChanged, together with the activity captured at
 * construction.
 */
package app.time.click;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity;

public  final  class ReadTimeRecordLongObserver implements Observer{
    public final ReadTimeRecordActivity activity2;
    public ReadTimeRecordLongObserver(ReadTimeRecordActivity activity){
        this.activity2 = activity;
    }
    
    @Override
    public final void onChanged(final Object it) {
       
        // The raw Observer hands over Object, so a non-Long value throws ClassCastException, while
        // null passes through the cast.
        ReadTimeRecordActivity.handleLongValueChanged(activity2, ((Long)it));
    }
    
}
