package com.lorrovik.solnoro.ui.reminder

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Starts the screen [T] with no extras (the reading plan page's add action). */
inline fun <reified T : Activity> Context.startActivity() = startActivity(Intent(this, T::class.java))
