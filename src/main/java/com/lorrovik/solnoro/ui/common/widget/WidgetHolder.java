/*
 * Empty final class with no fields or methods.
 */
package com.lorrovik.solnoro.ui.common.widget;

public final class WidgetHolder {}
