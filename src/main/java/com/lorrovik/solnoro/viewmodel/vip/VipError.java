/*
 * Empty abstract base type; VipErrorMessage extends it with text.
 */
package com.lorrovik.solnoro.viewmodel.vip;

public abstract class VipError {

}
