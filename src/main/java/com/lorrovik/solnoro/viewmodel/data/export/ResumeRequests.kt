package com.lorrovik.solnoro.viewmodel.data.export

/** An authorization page's return, queued for the view model: the exchange it names. */
data class ExchangeResumeRequest(val exchangeId: String)

/** A return that named no exchange: the pending one is checked. */
object EmptyResumeRequest
