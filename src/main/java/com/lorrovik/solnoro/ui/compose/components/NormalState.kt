/*
 * Normal state holding a url, which is also passed to NamedBase.
 */
package com.lorrovik.solnoro.ui.compose.components

class NormalState(val url: String) : NamedBase(url) {
    override fun toString() = "Normal(url='$url')"
}
