/*
 * Empty abstract base type; VipPromptDialog is its shown subclass.
 */
package com.lorrovik.solnoro.viewmodel.vip;

public abstract class VipPrompt {

}
