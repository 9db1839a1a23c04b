/*
 * Adds a data-free action kind beside those declared in AccountAction.
 */
package com.lorrovik.solnoro.viewmodel.vip.account;

public final class AccountDeleteAction extends AccountAction {
}
