/*
 * SettingsBase variant exposing one image string; as a plain class, it compares by identity.
 */
package com.lorrovik.solnoro.viewmodel.setting

class ImageLoaded(val image: String): SettingsBase()
