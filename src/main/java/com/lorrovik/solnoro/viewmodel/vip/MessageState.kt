package com.lorrovik.solnoro.viewmodel.vip

/**
 * Message shown on the VIP screen; NONE stands for no message.
 */
open class MessageState {
    companion object {
        @JvmField
        val NONE = MessageState()
    }
}
