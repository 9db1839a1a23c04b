/*
 * Sets the view model's template text to whatever loadTemplate returns for the given value.
 */
package com.lorrovik.solnoro.viewmodel.setting

suspend fun ApiSendStyleViewModel.setStringValue(value: Int) {
    val templateText = loadTemplate(value)
    setTemplateText(templateText)
}
