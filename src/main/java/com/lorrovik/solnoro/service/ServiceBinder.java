/*
 * A Binder whose only state is a public, settable OcrResultHandler field.
 */
package com.lorrovik.solnoro.service;

import android.os.Binder;

import com.lorrovik.solnoro.ui.note.activity.OcrResultHandler;

public final class ServiceBinder extends Binder {
  public OcrResultHandler activity;
}
