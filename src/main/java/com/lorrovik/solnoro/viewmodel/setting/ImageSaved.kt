/*
 * SettingsBase variant holding one image string, compared by identity rather than by value.
 */
package com.lorrovik.solnoro.viewmodel.setting

class ImageSaved(val image: String): SettingsBase()
