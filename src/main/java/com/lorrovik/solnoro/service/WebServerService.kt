package com.lorrovik.solnoro.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.server.ServerErrorCode
import app.server.StartFailureFactory
import app.web.WebServerManager
import com.lorrovik.solnoro.R
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Foreground service that hosts the desktop web / agent server (WebServerManager, group "web",
 * port 8090). WebServerHelper starts it while desktop web or local agent access is on and stops it
 * when neither is; the address it serves under is published through [stateLiveData].
 */
class WebServerService : Service() {

    /** Token of the start whose address was last published. */
    internal var registeredToken = 0L

    /** Token of the latest start request; an older start that finishes late is stopped again. */
    internal var latestToken = 0L

    /** http://solnoro.local:PORT while that name is published, else null. */
    internal var localAddress: String? = null
    internal var ipAddress: String? = null

    /** http://IP:PORT, always present while running. */
    internal var fallbackAddress: String? = null
    internal var isStarting = false
    internal var isRunning = false

    /** Set once the service is destroyed: a publish result that comes back later is dropped (WebServerStopTask). */
    @JvmField internal var isReleased = false

    /** Id of the latest publish of solnoro.local (WebServerStartTask); an older one's result reaches no callback. */
    @JvmField internal var currentRequestId = 0
    @JvmField internal var pendingTask: Runnable? = null
    @JvmField internal var pendingCallback: ((Boolean) -> Unit)? = null

    /** Neither running nor starting: a change of the network or of the app's block state has nothing to refresh. */
    internal val paused: Boolean get() = !isRunning && !isStarting

    private val networkReceiver = WebServerBroadcastReceiver(this, 0)
    private val blockStateReceiver = WebServerBroadcastReceiver(this, 1)
    private val networkCallback = WebServerNetworkCallback(this)

    @JvmField internal val mainHandler = Handler(Looper.getMainLooper())
    internal val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private lateinit var manager: WebServerManager

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        manager = WebServerManager.settings.getInstance(application)
        manager.dispatcher = { mainHandler.post { onServerStopped() }; Unit }
        manager.dataPresenter = { e -> mainHandler.post { onServerError(e) }; Unit }
        // A network change moves the address the server is reached under; a change of the app's block state may take
        // local access away.
        val network = IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION).apply {
            addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            addAction("android.net.wifi.WIFI_AP_STATE_CHANGED")
        }
        ContextCompat.registerReceiver(this, networkReceiver, network, ContextCompat.RECEIVER_EXPORTED)
        val blockState = IntentFilter("android.app.action.APP_BLOCK_STATE_CHANGED")
        ContextCompat.registerReceiver(this, blockStateReceiver, blockState, ContextCompat.RECEIVER_EXPORTED)
        getSystemService(ConnectivityManager::class.java).registerDefaultNetworkCallback(networkCallback)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(NOTIFICATION_ID, buildNotification())
        // A refresh only re-reads the access mode, which the interceptors read on each request.
        startServer()
        return START_STICKY
    }

    override fun onDestroy() {
        isReleased = true
        unregisterReceiver(networkReceiver)
        unregisterReceiver(blockStateReceiver)
        getSystemService(ConnectivityManager::class.java).unregisterNetworkCallback(networkCallback)
        latestToken++
        stopServer(true)
        executor.shutdown()
        super.onDestroy()
    }

    /** Starts the server once; the address is published when it is accepting connections. */
    private fun startServer() {
        if (isRunning || isStarting) return
        val ip = localIpAddress()
        val token = ++latestToken
        isStarting = true
        updateRunningState(SyncState.PREPARING)
        serverState.postValue(ServerState.Starting)
        val server = manager.server
        server.startup()
        executor.execute {
            // AndServer starts on its own executor; wait until it listens before publishing.
            var waited = 0
            while (!server.isRunning && waited < START_TIMEOUT_MS) {
                Thread.sleep(20)
                waited += 20
            }
            mainHandler.post {
                if (server.isRunning) {
                    // solnoro.local is published for this address first; without it only the IP address is.
                    publishAddress(ip, false, ServerStartAction(token, ip, PORT))
                } else if (token == latestToken) {
                    isStarting = false
                    updateRunningState(SyncState.WAITING)
                    // The server did not come up within the start timeout.
                    serverState.postValue(ServerState.Failed(ServerState.Error(ServerErrorCode.INITIALIZATION, null)))
                }
            }
        }
    }

    /** Stops the server and clears the published address. */
    internal fun stopServer(clearState: Boolean) {
        if (manager.server.isRunning) {
            manager.server.shutdown()
        }
        // The name solnoro.local is withdrawn with the server.
        executor.execute(WebServerToggleTask(this, false, false))
        isRunning = false
        isStarting = false
        localAddress = null
        fallbackAddress = null
        if (clearState) {
            stateLiveData.postValue(null)
            updateRunningState(SyncState.WAITING)
            serverState.postValue(ServerState.Stopped)
        }
    }

    /** Publishes solnoro.local for [ip] off the main thread; [callback] gets, on the main thread, whether it was. */
    internal fun publishAddress(ip: String, force: Boolean, callback: (Boolean) -> Unit) {
        if (isReleased) return
        val task = WebServerStartTask(this, ip, PORT, force, ++currentRequestId, callback)
        pendingTask = task
        pendingCallback = callback
        executor.execute(task)
    }

    /** Publishes solnoro.local for the served address ([force]: anew), or withdraws it ([enabled] false). */
    fun toggleServer(enabled: Boolean, force: Boolean) {
        val ip = ipAddress
        if (enabled && ip != null) {
            WebServerHelper.startPublish(this, MDNS_OWNER, ip, PORT, force)
        } else {
            WebServerHelper.sendMessage(MDNS_OWNER)
        }
    }

    internal fun updateRunningState(state: SyncState) {
        statusLiveData.postValue(state)
    }

    private fun onServerStopped() {
        isRunning = false
        stateLiveData.value = null
        updateRunningState(SyncState.WAITING)
        serverState.value = ServerState.Stopped
    }

    internal fun onServerError(e: Exception) {
        isRunning = false
        isStarting = false
        stateLiveData.value = null
        updateRunningState(SyncState.WAITING)
        val kind = StartFailureFactory.fromThrowable(PORT, e).kind
        serverState.value = ServerState.Failed(ServerState.Error(ServerErrorCode.valueOf(kind.name), e.message))
    }

    /** The first IPv4 address of an interface that is up, else the loopback address. */
    internal fun localIpAddress(): String {
        val address = runCatching {
            NetworkInterface.getNetworkInterfaces().toList()
                .filter { it.isUp && !it.isLoopback }
                .flatMap { it.inetAddresses.toList() }
                .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }
        }.getOrNull()
        return (address ?: InetAddress.getLoopbackAddress()).hostAddress ?: "localhost"
    }

    private fun buildNotification(): Notification {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.web_server_channel), NotificationManager.IMPORTANCE_LOW)
            )
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_upload)
            .setContentTitle(getString(R.string.web_server_channel))
            .setOngoing(true)
            .build()
    }

    companion object {
        const val PORT = 8090
        private const val NOTIFICATION_ID = 8090
        private const val CHANNEL_ID = "web_server"
        private const val MDNS_OWNER = "desktop_web"
        private const val START_TIMEOUT_MS = 10_000

        /** RunningState (its addresses) while the server runs, null otherwise. */
        @JvmField
        val stateLiveData = MutableLiveData<ServiceState?>(null)

        @JvmField
        val statusLiveData = MutableLiveData(SyncState.WAITING)

        /** The server's state for its settings screen (SkillsActivity). */
        @JvmField
        val serverState = MutableLiveData<ServerState>(ServerState.Idle)

        /**
         * After [delaySeconds], re-reads the address of the running server and publishes it when it changed;
         * [forceRefresh] drops the cached address first, so it is published again even when unchanged.
         */
        @JvmStatic
        internal fun refreshNetworkState(server: WebServerService, forceRefresh: Boolean, delaySeconds: Int) {
            server.mainHandler.postDelayed({
                if (forceRefresh) server.ipAddress = null
                val ip = server.localIpAddress()
                if (server.isRunning && ip != server.ipAddress) {
                    server.publishAddress(ip, forceRefresh, server.ServerAddressUpdateAction(server.latestToken, ip, PORT))
                }
            }, delaySeconds * 1000L)
        }

        @JvmStatic
        internal fun publishServerAddress(state: RunningState) {
            stateLiveData.postValue(state)
        }
    }
}
