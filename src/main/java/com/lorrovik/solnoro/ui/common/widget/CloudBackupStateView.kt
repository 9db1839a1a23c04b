/*
 * Shows a backup status icon whose drawable and tint follow the login status and whether a WebDAV
 * backup server is configured, and can draw a red dot in the top-right corner. Observing runs only
 * while refresh is active and the view is attached; setRefreshActive and the attach/detach
 * callbacks decide when to start or stop it. startObserving builds an IO coroutine scope,
 * registers a network callback and subscribes to event-bus and shared LiveData updates on the host
 * lifecycle, and each of these calls refreshState. refreshState reads the repository off the main
 * thread and applies the icon on Main, while stopObserving removes the callback and cancels the
 * coroutines.
 */
package com.lorrovik.solnoro.ui.common.widget

import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.data.repository.BackupServerRepository
import com.lorrovik.solnoro.R
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CloudBackupStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : androidx.appcompat.widget.AppCompatImageView(context, attrs) {
    private var parentJob: CompletableJob? = null
    private var scope: CoroutineScope? = null
    private var backupJob: Job? = null
    private val repository: BackupServerRepository = BackupServerRepository(App.instance)
    /**
     * Lazy, so the same callback instance is registered and later unregistered. Connectivity
     * callbacks do not arrive on the UI thread, so post hands the refresh to it.
     */
    private val netWorkCallback: ConnectivityManager.NetworkCallback by lazy {
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                post { refreshState() }
            }

            override fun onLost(network: Network) {
                post { refreshState() }
            }
        }
    }

    private val paint: Paint = Paint()
    private var radius = 0f
    private var centerX = 0f
    private var centerY = 0f
    private var refreshActive = false
    /**
     * Holds the owner that already has subscriptions, so repeated startObserving calls with the
     * same owner do not add duplicate observers.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Set only after a successful register, so unregister is attempted only for a callback that
     * was actually registered.
     */
    private var networkRegistered = false
    /**
     * When false, draw adds the red dot over the icon.
     */
    var showIcon = true

    init {
        // Red fill paint for the dot. Until the first refresh, the view shows the logged-out icon.
        paint.color = context.getColor(R.color.md_red_700)
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL

        setImageResource(R.drawable.ic_backup_unloggedin)
        imageTintList = ColorStateList.valueOf(context.getColor(R.color.text_primary))
    }

    fun stopObserving() {
        if (networkRegistered) {
            val connectivityManager =
                context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Failures while unregistering are ignored and the flag is still cleared.
            runCatching {
                connectivityManager.unregisterNetworkCallback(netWorkCallback)
            }
            networkRegistered = false
        }
        backupJob?.cancel()
        backupJob = null
        parentJob?.cancel()
        parentJob = null
        // Cleared so the next startObserving creates a new SupervisorJob, because a cancelled job
        // cannot launch new children.
        scope = null
    }


    fun startObserving() {
        if (scope == null) {
            // With a SupervisorJob, one failed refresh coroutine does not cancel the scope for
            // later refreshes.
            parentJob = SupervisorJob()
            scope = CoroutineScope(Dispatchers.IO + parentJob!!)
        }
        if (!networkRegistered) {
            val connectivityManager =
                context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            runCatching {
                connectivityManager.registerNetworkCallback(request, netWorkCallback)
            }.onSuccess {
                networkRegistered = true
            }
        }
        // 没有 ViewTree 的 LifecycleOwner 时，沿 Context 链向上查找宿主 Activity
        val owner = findViewTreeLifecycleOwner() ?: run {
            var ctx: Context = context
            while (ctx is ContextWrapper) {
                if (ctx is FragmentActivity) {
                    return@run ctx
                }
                val baseContext = ctx.baseContext
                // Stops when a wrapper returns itself as its base, which would otherwise loop
                // forever.
                if (baseContext === ctx) {
                    break
                }
                ctx = baseContext
            }
            // If no FragmentActivity was found, the innermost non-wrapper context is used only if
            // it is itself a LifecycleOwner.
            ctx as? LifecycleOwner
        }
        // With no owner there is nothing to subscribe to, so the view does a single refresh only.
        if (owner == null) {
            refreshState()
            return
        }
        if (lifecycleOwner == owner) {
            refreshState()
            return
        }
        lifecycleOwner = owner
        LiveEventBus
            .get<Any>("ACTION_WebDAV_BACKUP_SERVER_CHANGED")
            .observe(owner, Observer {
                refreshState()
            })
        LiveEventBus
            .get<Any>("ACTION_BACKUP_SERVICE_CHANGED")
            .observe(owner, Observer {
                refreshState()
            })
        App.sharedLiveData.observe(owner, Observer {
            refreshState()
        })
        refreshState()
    }


    fun refreshState() {
        // Posted network callbacks and bus events that arrive after deactivation or detach are
        // dropped here.
        if (!refreshActive || !isAttachedToWindow) {
            return
        }
        val loginState = App.setting.getLoginStatus()
        // scope is null while not observing, so no work is launched then.
        scope?.let {
            // Only the newest refresh is allowed to set the icon, so an older, slower read cannot
            // overwrite it.
            backupJob?.cancel()
            backupJob = it.launch {
                // A non-zero login status with a configured server shows the cloud icon in the
                // text color, without a server the logged-in icon in the primary color, and a
                // status of 0 the logged-out icon.
                if (loginState != 0) {
                    val webDavBackupServer = repository.webDavBackupServer
                    withContext(Dispatchers.Main) {
                        if (webDavBackupServer != null) {
                            setImageResource(R.drawable.ic_backup_cloud2)
                            imageTintList = ColorStateList.valueOf(context.getColor(R.color.text_primary))
                        } else {
                            setImageResource(R.drawable.ic_backup_loggedin)
                            imageTintList = ColorStateList.valueOf(context.getColor(R.color.primary))
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        setImageResource(R.drawable.ic_backup_unloggedin)
                        imageTintList = ColorStateList.valueOf(context.getColor(R.color.text_primary))
                    }
                }
            }
        }
    }

    /**
     * The dot is drawn after the image so it sits on top of it.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (!showIcon) {
            canvas.drawCircle(centerX, centerY, radius, paint)
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // onDetachedFromWindow clears refreshActive, so a view that was detached stays idle after
        // reattaching until setRefreshActive(true) is called again.
        if (refreshActive) {
            startObserving()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        refreshActive = false
        stopObserving()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The dot's diameter is a quarter of the width and it touches the top and right edges; for
        // a width of 96, radius = 12, centerX = 84 and centerY = 12.
        radius = (width / 4f) / 2f
        centerX = width.toFloat() - radius
        centerY = radius
    }

    fun setRefreshActive(active: Boolean) {
        if (refreshActive == active) {
            return
        }
        refreshActive = active
        // While detached, only the flag is stored, and onAttachedToWindow starts observing later.
        if (!isAttachedToWindow) {
            return
        }
        if (active) {
            startObserving()
        } else {
            stopObserving()
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }


}
