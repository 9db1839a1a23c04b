// Members of AiViewModel that nothing calls; they need names that no file declares, and stay out of the build.
package app.ai

import com.lorrovik.App

internal object AiViewModelUnused {
    private const val NONE = 0
    private const val RESPONSE_FOR_TEXT = 1

    /**
     * Any mode value other than NONE or RESPONSE_FOR_TEXT yields an empty string.
     */
    fun getSummary(): String {
        return when(mode.intValue){
            NONE -> App.getAppComponent().defaultSummary()
            RESPONSE_FOR_TEXT -> App.getAppComponent().summaryText()
            else -> ""
        }
    }
}
