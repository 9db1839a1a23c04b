/*
 * Clears the presenter's import source, then reads the device's current Wi-Fi IPv4 address and
 * either passes it as dotted text to the view or shows a connect-to-Wi-Fi message.
 */
package app.ssf.parse

import android.app.Application
import android.content.Context
import android.net.wifi.WifiManager
import android.text.format.Formatter
import com.lorrovik.App
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.data.NoteImportServerPresenter

class TagItem(private val presenter: NoteImportServerPresenter) : () -> Unit {

    override fun invoke() {
        // Cleared before the address check, so the source is emptied even when no usable address
        // is found.
        presenter.importSource.clear()

        val app: Application = App.AppComponentHolder.getApplication()
        val wifiManager =
            app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ipAddress = wifiManager.connectionInfo.ipAddress
        // formatIpAddress turns the packed int into dotted-quad text.
        val ip = Formatter.formatIpAddress(ipAddress)
        // A zero or blank address shows the Wi-Fi message and returns without calling setIp.
        if (ipAddress == 0 || ip.isNullOrBlank()) {
            presenter.activity.getString(R.string.text_check_is_connect_wifi).apply {
                presenter.view.showMessage(this)
                return
            }
        }
        presenter.view.setIp(ip)
    }

}
