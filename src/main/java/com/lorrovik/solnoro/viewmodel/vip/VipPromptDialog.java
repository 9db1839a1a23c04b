/*
 * Concrete VipPrompt that carries no fields, state or behaviour.
 */
package com.lorrovik.solnoro.viewmodel.vip;

public final class VipPromptDialog extends VipPrompt {

    public VipPromptDialog() {
    }
}
