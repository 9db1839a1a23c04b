package com.lorrovik.solnoro.ui.compose.model

/**
 *@description：具备标题、文案的提示弹窗
 */
class DialogTitledMessage(val title: String, val message: String) : DialogContent()
