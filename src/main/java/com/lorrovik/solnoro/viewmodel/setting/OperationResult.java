/*
 * Empty abstract base that IdleResult and SuccessResult extend.
 */
package com.lorrovik.solnoro.viewmodel.setting;

public abstract class OperationResult {
}
