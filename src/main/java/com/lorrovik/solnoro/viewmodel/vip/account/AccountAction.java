package com.lorrovik.solnoro.viewmodel.vip.account;

/**
 * Abstract base with no members; each subclass names one kind of account action.
 */
public abstract class AccountAction {
}
