package com.lorrovik.solnoro.viewmodel.data

import app.server.ApiImportServiceFailure

/**
 *
 *
 * 服务失败时的失败信息
 *
 *  */
data class Failed(val failure: ApiImportServiceFailure) : DataMarker
