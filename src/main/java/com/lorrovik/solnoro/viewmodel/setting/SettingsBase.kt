package com.lorrovik.solnoro.viewmodel.setting

/**
 * State of the floating-ball image setting: saved, loaded or failed.
 */
sealed class SettingsBase
