package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorrovik.solnoro.ui.data.activity.import_note.DefaultKindleImportParseGateway

class KindleOtgViewModel internal constructor(
    private val importer: KindleOtgImporter,
    private val parseGateway: DefaultKindleImportParseGateway,
) : ViewModel() {

    class Factory(context: Context) : ViewModelProvider.Factory {
        /**
         * Only the application context is kept, so the importer and gateway created below do not
         * hold the activity.
         */
        private val appContext = context.applicationContext

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other requested class fails here with IllegalArgumentException before the
            // unchecked cast.
            require(modelClass.isAssignableFrom(KindleOtgViewModel::class.java))
            return KindleOtgViewModel(
                importer = KindleOtgImporter(appContext),
                parseGateway = DefaultKindleImportParseGateway(appContext),
            ) as T
        }
    }
}
