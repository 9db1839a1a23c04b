/*
 * SettingsBase variant exposing the image string; the exception argument is not stored.
 */
package com.lorrovik.solnoro.viewmodel.setting

class ImageFailed(val image: String, exception: Exception?): SettingsBase()
