/*
 * Returns the text of a send-style template chosen by an app code. The codes 0, 1 and 2 each map
 * to one .ftlh file in the template folder under the app's files directory, and any other code
 * gives an empty string. On first use, the file is seeded from the asset of the same name under
 * templates/.
 */
package com.lorrovik.solnoro.viewmodel.setting

import com.lorrovik.App
import com.lorrovik.common.utils.IOUtil
import java.io.File

suspend fun loadSendStylePath(app: Int): String {
    return when (app) {
        0 -> {
            val fileDir = File(App.appContext.filesDir, "template")
            if (!fileDir.exists()) {
                fileDir.mkdirs()
            }
            val templateFile = File(fileDir, "FlomoApiSendStyle.ftlh")
            // The asset is copied only when the file is missing. An existing file is read as it
            // stands, so whatever was last written over it is what gets returned.
            if (!templateFile.exists()) {
                IOUtil.writeStreamToFile(App.appContext.resources.assets.open("templates/FlomoApiSendStyle.ftlh"), templateFile)
            }
            templateFile.readText()
        }

        1 -> {
            val fileDir = File(App.appContext.filesDir, "template")
            if (!fileDir.exists()) {
                fileDir.mkdirs()
            }
            val templateFile = File(fileDir, "WriteathonApiSendStyle.ftlh")
            if (!templateFile.exists()) {
                IOUtil.writeStreamToFile(App.appContext.resources.assets.open("templates/WriteathonApiSendStyle.ftlh"), templateFile)
            }
            templateFile.readText()
        }

        2 -> {
            val fileDir = File(App.appContext.filesDir, "template")
            if (!fileDir.exists()) {
                fileDir.mkdirs()
            }
            val templateFile = File(fileDir, "InBoxApiSendStyle.ftlh")
            if (!templateFile.exists()) {
                IOUtil.writeStreamToFile(App.appContext.resources.assets.open("templates/InBoxApiSendStyle.ftlh"), templateFile)
            }
            templateFile.readText()
        }

        else -> ""
    }
}
