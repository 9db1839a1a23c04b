/*
 * Empty marker interface in the timing fragment package; declares no methods.
 */
package com.lorrovik.solnoro.ui.time.fragment;

public interface TimingCallback {
}
