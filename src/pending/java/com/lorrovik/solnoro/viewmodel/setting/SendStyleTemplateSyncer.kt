/*
 * Resets the send-style template for an app code to the bundled version under templates/error/,
 * then shows the result in the view model. The file work runs on the IO dispatcher. When it
 * finishes, loadSendStylePath reads the same file back and its text goes into
 * viewModel.templateText. Codes other than 0, 1 and 2 write nothing, and the loader then returns
 * an empty string, so templateText becomes empty.
 */
package com.lorrovik.solnoro.viewmodel.setting

import com.lorrovik.App
import com.lorrovik.common.utils.IOUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun syncSendStyleTemplate(viewModel: ApiSendStyleViewModel, app: Int) {
    withContext(Dispatchers.IO) {
        when (app) {
            0 -> {
                // The directory must exist before IOUtil.writeStreamToFile writes the template file into it.
                val fileDir = File(App.appContext.filesDir, "template")
                if (!fileDir.exists()) {
                    fileDir.mkdirs()
                }
                val templateFile = File(fileDir, "FlomoApiSendStyle.ftlh")
                if (!templateFile.exists()) {
                    IOUtil.writeStreamToFile(App.appContext.resources.assets.open("templates/FlomoApiSendStyle.ftlh"), templateFile)
                }
                // This write always happens, so it replaces the file's contents whether or not the
                // file was just seeded, and the loader below reads the templates/error/ version.
                IOUtil.writeStreamToFile(App.appContext.resources.assets.open("templates/error/FlomoApiSendStyle.ftlh"), templateFile)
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
                IOUtil.writeStreamToFile(App.appContext.resources.assets.open("templates/error/WriteathonApiSendStyle.ftlh"), templateFile)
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
                IOUtil.writeStreamToFile(App.appContext.resources.assets.open("templates/error/InBoxApiSendStyle.ftlh"), templateFile)
            }
        }
    }
    // This runs after withContext returns, so the read happens on the caller's dispatcher. For
    // example, app 1 sets templateText to the rewritten WriteathonApiSendStyle.ftlh text.
    viewModel.templateText.value = loadSendStylePath(app)
}
