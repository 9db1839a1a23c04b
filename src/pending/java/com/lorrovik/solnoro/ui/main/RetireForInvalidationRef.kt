/*
 * Retires a page binding observer when it is invalidated: unbinds its shelf store, clears the
 * directive id, runs the disposal callback and hands the controller a dormant copy of the active
 * directive.
 */
package com.lorrovik.solnoro.ui.main

import com.lorrovik.solnoro.viewmodel.main.home.PrefetchState

class RetireForInvalidationRef(private val receiver: PageBindingObserver) : () -> Unit {
                    override fun invoke() {
                        // The flag is only held while retiring
                        receiver.disposed = true
                        try {
                            receiver.shelfBindingStore.unbind()
                            receiver.activeDirectiveId = null
                            receiver.onDisposed.invoke()
                            receiver.activeDirective?.let { directive ->
                                receiver.controller.invoke(
                                    directive.withPrefetchState(PrefetchState.DORMANT)
                                )
                            }
                        } finally {
                            // Reset in finally, so disposed drops back to false even if unbinding,
                            // the callback or the controller throws.
                            receiver.disposed = false
                        }
                    }
                }
