/*
 * An OperationResult that carries no data; INSTANCE is a shared, ready-made one.
 */
package com.lorrovik.solnoro.viewmodel.setting;

public final class IdleResult extends OperationResult {
    public static final IdleResult INSTANCE = new IdleResult();
}
