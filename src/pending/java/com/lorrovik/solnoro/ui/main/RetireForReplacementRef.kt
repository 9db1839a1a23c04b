/*
 * Retires a page binding observer that is being replaced, with the same steps as the invalidation
 * path except that onDisposed is not run.
 */
package com.lorrovik.solnoro.ui.main

import com.lorrovik.solnoro.viewmodel.main.home.PrefetchState

class RetireForReplacementRef(private val receiver: PageBindingObserver) : () -> Unit {
                    override fun invoke() {
                        // The flag is only held while retiring
                        receiver.disposed = true
                        try {
                            receiver.shelfBindingStore.unbind()
                            receiver.activeDirectiveId = null
                            // Only a non-null active directive reaches the controller, as a copy
                            // with its prefetch state set to DORMANT.
                            receiver.activeDirective?.let { directive ->
                                receiver.controller.invoke(
                                    directive.withPrefetchState(PrefetchState.DORMANT)
                                )
                            }
                        } finally {
                            receiver.disposed = false
                        }
                    }
                }
