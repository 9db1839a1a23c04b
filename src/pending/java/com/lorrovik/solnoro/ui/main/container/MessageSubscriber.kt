package com.lorrovik.solnoro.ui.main.container

import message.Message

/**
 * Stateless shared instance, and each call subscribes anew to the given message.
 */
object MessageSubscriber : Function1<Message, Unit> {
    override fun invoke(message: Message) {
        message.subscribe {
            // the received value is ignored
        }
    }
}
