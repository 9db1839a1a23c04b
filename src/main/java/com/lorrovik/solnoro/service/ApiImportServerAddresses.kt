package com.lorrovik.solnoro.service

/**
 * Only the domain address is optional; the IP address is always present.
 */
data class ApiImportServerAddresses(
    /** 真实局域网 IP。 */
    val localIp: String,
    /** 可选的域名 API 地址。 */
    val localDomainApiAddress: String?,
    /** 完整的局域网 IP API 地址。 */
    val localIpApiAddress: String,
)
