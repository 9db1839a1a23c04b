/*
 * Turns each coordinator state into one page's pair of result and readiness, and forwards it to a
 * downstream flow collector.
 */
package com.lorrovik.solnoro.ui.main

import com.lorrovik.solnoro.viewmodel.main.home.HomeLoadCoordinatorState
import com.lorrovik.solnoro.viewmodel.main.home.HomeSelection
import kotlinx.coroutines.flow.FlowCollector

class ResultMapCollector(
                val upstream: FlowCollector<Pair<Any?, Boolean>>,
                val page: HomeSelection
            ) : FlowCollector<HomeLoadCoordinatorState> {

                override suspend fun emit(value: HomeLoadCoordinatorState) {
                    // Readiness needs all three checks: with ready true and selection equal to
                    // page but requestKey on another page, the flag is false.
                    upstream.emit(
                        Pair(
                            value.results[page],
                            value.ready && value.requestKey == page && value.selection == page
                        )
                    )
                }
            }
