/*
 * Press command with no payload, shared through the single static INSTANCE.
 */
package com.lorrovik.solnoro.viewmodel.press;

public final class PressNone extends PressCommand {
    public static final PressNone INSTANCE = new PressNone();
}
