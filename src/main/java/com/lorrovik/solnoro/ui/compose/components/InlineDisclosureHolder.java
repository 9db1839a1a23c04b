/*
 * Mutable holder for one InlineDisclosureTextView reference that callers assign and read directly.
 */
package com.lorrovik.solnoro.ui.compose.components;

public final class InlineDisclosureHolder {
    public InlineDisclosureTextView textView;
}
