/*
 * Empty abstract base type; VipStateCode extends it with a code.
 */
package com.lorrovik.solnoro.viewmodel.vip;

public abstract class VipState {

}
