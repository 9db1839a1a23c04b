package com.lorrovik.solnoro.ui.setting.activity

import android.app.Activity
import android.content.Intent

/** Opens the OCR settings screen (the settings home's OCR row, the camera's OCR hint). */
fun Activity.openOcrSetting() {
    startActivity(Intent(this, OCRSettingActivity::class.java))
}
