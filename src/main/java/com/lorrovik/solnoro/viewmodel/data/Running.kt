package com.lorrovik.solnoro.viewmodel.data

import com.lorrovik.solnoro.service.ApiImportServerAddresses

/**
 * 服务运行成功后可以访问的地址
 *  */
data class Running(val addresses: ApiImportServerAddresses) : DataMarker, ServerState
