/*
 * Run as a no-argument function, this checks that Wi-Fi gives the device an IP address, then
 * starts the presenter's server and shows that address; with no address it shows a prompt instead
 * and starts nothing.
 */
package app.ssf.parse

import android.content.Context
import android.net.wifi.WifiManager
import android.text.format.Formatter

import com.lorrovik.App
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.data.ApiImportPresenter

/**
 * 检查 Wifi 是否连接, 连接成功后显示本机的 IP 地址
 */
class BackupStepConsumer(private val presenter: ApiImportPresenter) : () -> Unit {

    override fun invoke() {
        this.checkWifiConnection()
    }

    /**
     * 校验Wifi是否连接成功
     */
    private fun checkWifiConnection() {
        // 校验服务器搭建的前置条件
        val application = App.context
        val wifiService = (application.getSystemService(Context.WIFI_SERVICE) as WifiManager)
        val ipAddress = Formatter.formatIpAddress(wifiService.connectionInfo.ipAddress)
        if (ipAddress.isNullOrBlank() || wifiService.connectionInfo.ipAddress == 0) {
            val message = presenter.activity.getString(R.string.text_check_is_connect_wifi)
            presenter.view.showMessage(message)
            return
        }
        // Reached only with a non-zero address; the server starts before the address is displayed.
        presenter.server.startup()
        presenter.view.showIpAddress(ipAddress)
    }


}
