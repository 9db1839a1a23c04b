/*
 * Declares Show, a VipHeader variant carrying two strings, ak and dn.
 */
package com.lorrovik.solnoro.viewmodel.vip

data class Show(val ak:String,val dn:String):VipHeader()
