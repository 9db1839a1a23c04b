package app.time.listener

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dinuscxj.progressbar.CircleProgressBar

/**
 * PageHolder is nested, not inner, so creating one needs no BackupStepConsumer instance.
 */
class BackupStepConsumer {

    // View state: the white noise list, the progress indicator, the text, the container
    // and the hosting fragment.
    class PageHolder{
        /**
         * Every field must be assigned before its first read, or Kotlin throws
         * UninitializedPropertyAccessException.
         */
        lateinit var _whiteNoiseList :List<ApiImportLongClickListener>
        lateinit var _progressBar: CircleProgressBar
        lateinit var textView: TextView
        lateinit var container: LinearLayout
        lateinit var  fragment:Fragment
    }

}
