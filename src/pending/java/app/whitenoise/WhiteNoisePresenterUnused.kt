package app.whitenoise

import android.animation.ValueAnimator
import android.media.MediaPlayer
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ToolbarActionBar
import androidx.appcompat.view.menu.MenuBuilder
import callback.Action
import checks.Checks
import com.lorrovik.App
import com.lorrovik.common.helper.BackgroundMusicPlayer
import com.lorrovik.common.helper.PlaybackController
import com.lorrovik.common.helper.VolumeFadeListener
import com.lorrovik.common.model.vo.WhiteNoise
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.R
import disposable.DisposableSet
import download.DownloadStatus
import webdav.BinaryCurve
import webdav.BinaryFieldElement
import webdav.CurveConstants
import webdav.CurvePoint
import webdav.FieldElement
import webdav.PrecomputeInfo
import webdav.ValidityInfo
import ecmath.FieldOps
import io.reactivex.exceptions.Exceptions
import app.adapter.SimpleCallAdapter
import io.reactivex.exceptions.CompositeException
import app.ui.calendar.WhiteNoisePanelStyle
import registry.KeyedEntry
import retrofit2.Response
import storage.State
import app.network2.StringResources
import app.network2.WhiteNoiseDownloader
import java.io.File
import app.loader.BottomSheetItems
import webdav.PrecomputeCallback
import files.DirectoryVisitor
import rx.ResultObserver

// Members of WhiteNoisePresenter that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object WhiteNoisePresenterUnused {
    /**
     * The algorithm is stored through the single-argument constructor before the flag is set.
     */
    constructor(algorithm: TextDirectionAlgorithm?, z: Boolean) : this(algorithm) {
        this.syncOperation = z
    }
    fun updatePlayIcon(z: Boolean) {
        val whiteNoisePanelStyle = this.withdrawalTracker as WhiteNoisePanelStyle
        if (z) {
            (whiteNoisePanelStyle._ivWhiteNoisePlayControl as ImageView).setImageResource(R.drawable.ic_stop_forever_line)
        } else {
            (whiteNoisePanelStyle._ivWhiteNoisePlayControl as ImageView).setImageResource(R.drawable.ic_play_line)
        }
    }

    override fun onMenuOpened(builder: MenuBuilder): Boolean {
        (withdrawalTracker as ToolbarActionBar).mWindowCallback.onMenuOpened(108, builder)
        return true
    }

    fun setPosition(position: Int) {
        // This throws IllegalStateException unless syncOperation is set, so each position is
        // reported once.
        check(syncOperation) { "Restored nested position was already reported" }
        syncOperation = false
        withdrawalTracker = position
    }

    fun moveToPrevious(action: Action<WhiteNoise>) {
        val whiteNoisePanelStyle = withdrawalTracker as WhiteNoisePanelStyle
        if (previousWhiteNoise == null) {
            AppUtils.showToast(App.instance.context, "已经是第一首了")
            return
        }
        whiteNoisePanelStyle.currentWhiteNoise = previousWhiteNoise!!
        action.invoke(whiteNoisePanelStyle.currentWhiteNoise)
        playWhiteNoise(whiteNoisePanelStyle.currentWhiteNoise)
    }

    fun moveToNext(action: Action<WhiteNoise>) {
        val whiteNoisePanelStyle = withdrawalTracker as WhiteNoisePanelStyle
        if (nextWhiteNoise == null) {
            AppUtils.showToast(App.instance.context, "已经是最后一首了")
            return
        }
        whiteNoisePanelStyle.currentWhiteNoise = nextWhiteNoise!!
        action.invoke(whiteNoisePanelStyle.currentWhiteNoise)
        playWhiteNoise(whiteNoisePanelStyle.currentWhiteNoise)
    }

    fun playWhiteNoise(whiteNoise: WhiteNoise) {
        val style = withdrawalTracker as WhiteNoisePanelStyle
        val musicPlayer = style.musicPlayer as BackgroundMusicPlayer?
        (style._tvTitle as TextView).text = whiteNoise.name
        // The title is already updated. Choosing the same noise again while it is still
        // downloading does nothing more.
        if (whiteNoise.id == style.currentWhiteNoise.id) {
            if (whiteNoise.status == DownloadStatus.TRANSFERRING) {
                return
            }
        }
        style.currentWhiteNoise = whiteNoise
        val app = App.instance
        if (whiteNoise.isDownloaded(app.context)) {
            if (musicPlayer != null) {
                val service = musicPlayer.service
                val absolutePath = whiteNoise.file(app.context).absolutePath
                musicPlayer.musicPath = absolutePath
                // While paused only musicPath changes, and the new track is not prepared here.
                if (!musicPlayer.isPaused) {
                    // Any running fade is detached from the player and cancelled before a new
                    // player or fade is installed.
                    val animator = musicPlayer.fadeAnimator
                    musicPlayer.fadeAnimator = null
                    animator?.cancel()
                    val player = musicPlayer.mediaPlayer
                    if (player == null) {
                        val path = musicPlayer.musicPath
                        val newPlayer = MediaPlayer()
                        newPlayer.isLooping = true
                        newPlayer.setDataSource(path)
                        newPlayer.setOnPreparedListener(musicPlayer)
                        newPlayer.prepareAsync()
                        newPlayer.setWakeMode(service, 1)
                        musicPlayer.mediaPlayer = newPlayer
                    } else if (BackgroundMusicPlayer.isPlaying(player)) {
                        // Fade the running track out before switching to the new one
                        if (musicPlayer.volume == 0.0f) {
                            musicPlayer.volume = 1.0f
                        }
                        val fadeOut = ValueAnimator.ofFloat(musicPlayer.volume, 0.0f)
                        // The duration scales with the current volume: 1.0 gives 800 ms and 0.5
                        // gives 400 ms. Volume 0 was reset to 1.0 above so the fade is never zero
                        // length.
                        fadeOut.duration = (Math.abs(musicPlayer.volume) * 800L).toLong()
                        fadeOut.addListener(PlaybackController(musicPlayer, fadeOut, player, absolutePath, fadeOut))
                        fadeOut.addUpdateListener(VolumeFadeListener(musicPlayer, player, 2))
                        musicPlayer.fadeAnimator = fadeOut
                        fadeOut.start()
                    } else {
                        musicPlayer.release()
                        val newPlayer = MediaPlayer()
                        newPlayer.isLooping = true
                        newPlayer.setDataSource(absolutePath)
                        newPlayer.setOnPreparedListener(musicPlayer)
                        newPlayer.prepareAsync()
                        newPlayer.setWakeMode(service, 1)
                        musicPlayer.mediaPlayer = newPlayer
                    }
                }
            }
            // The flag and the stop icon are set even when no player exists, as long as the file
            // is on disk.
            syncOperation = true
            updatePlayIcon(true)
        } else if (whiteNoise.status != DownloadStatus.TRANSFERRING) {
            // If the file is missing and not already downloading, a download is started and
            // nothing plays yet.
            WhiteNoiseDownloader.postDownloadProgress(whiteNoise, whiteNoise.file(app.context))
        }
    }

    fun consumePosition(position: Int): Boolean {
        syncOperation = false
        // This is true only when the stored position equals the argument, for example 3 and 3.
        // Both the flag and the tracker are cleared either way.
        val integer = withdrawalTracker as Int?
        val z = integer != null && integer == position
        withdrawalTracker = null
        return z
    }

    fun isLeftToRight(i: Int, obj: CharSequence?): Boolean {
        obj ?: throw IllegalArgumentException()
        // Only the first i characters are scanned; i may equal the length but must not exceed it.
        if (i < 0 || obj.length - i < 0) throw IllegalArgumentException()
        (withdrawalTracker as TextDirectionAlgorithm?) ?: return isPending
        // The first strong directional character decides; 2 means still undecided
        var i2 = 2
        for (i3 in 0 until i) {
            if (i2 != 2) {
                break
            }
            when (Character.getDirectionality(obj[i3]).toInt()) {
                // Character directionality codes are used here: RIGHT_TO_LEFT, 2, 16 and 17 give
                // true, while LEFT_TO_RIGHT, 14 and 15 give false. For "abc" with i = 3 the result
                // is false; if no deciding character is found, isPending is returned.
                Character.DIRECTIONALITY_RIGHT_TO_LEFT.toInt(), 2 -> i2 = 0
                Character.DIRECTIONALITY_LEFT_TO_RIGHT.toInt(), 14, 15 -> i2 = 1
                16, 17 -> i2 = 0
                else -> i2 = 2
            }
        }
        return when (i2) {
            0 -> true
            1 -> false
            else -> isPending
        }
    }

    val previousWhiteNoise: WhiteNoise?
        get() {
            val whiteNoisePanelStyle = withdrawalTracker as WhiteNoisePanelStyle?
            val indexOf = whiteNoisePanelStyle!!.whiteNoiseList.indexOf(whiteNoisePanelStyle.currentWhiteNoise) - 1
            return if (indexOf < 0) null else whiteNoisePanelStyle.whiteNoiseList[indexOf]
        }

    val nextWhiteNoise: WhiteNoise?
        get() {
            val whiteNoisePanelStyle = withdrawalTracker as WhiteNoisePanelStyle?
            val indexOf = whiteNoisePanelStyle!!.whiteNoiseList.indexOf(whiteNoisePanelStyle.currentWhiteNoise) + 1
            return if (indexOf > whiteNoisePanelStyle.whiteNoiseList.size - 1) {
                null
            } else whiteNoisePanelStyle.whiteNoiseList[indexOf]
        }
    override fun onFileDeleted(file: File) {
        val storage = withdrawalTracker as State
        if (storage.rootDirectory != file && !syncOperation) {
            file.delete()
        }
        // Files visited between onFileStarted and onFileDeleted for currentFile are kept. The root
        // directory is never deleted.
        if (syncOperation && file == storage.currentFile) {
            syncOperation = false
        }
    }

    fun fillMap(entry: KeyedEntry) {
        val map = withdrawalTracker as HashMap<String, KeyedEntry>
        // The first entry registered for a key wins, and later entries never overwrite it.
        for (str in entry.keys() as Collection<String>) {
            if (!map.containsKey(str)) {
                map[str] = entry
            }
        }
    }

    /**
     * Results are cached in the passed ValidityInfo, so a repeated call skips stages already
     * marked passed and returns at once once failed is set. When syncOperation is true the curve
     * equation is not evaluated but is still marked passed; the order check always runs.
     */
    override fun apply(connection: PrecomputeInfo?): PrecomputeInfo {
        val point = withdrawalTracker as CurvePoint
        var info = connection as? ValidityInfo
        if (info == null) {
            info = ValidityInfo()
            info.failed = false
            info.curveEquationPassed = false
            info.orderPassed = false
        }
        if (!info.failed) {
            if (!info.curveEquationPassed) {
                if (!syncOperation) {
                    // Curve equation check
                    val equals: Boolean
                    when (point.kind) {
                        0 -> {
                            val zs = point.zs
                            val y = point.y
                            val curve = point.curve
                            val x = point.x
                            var a = curve.a
                            var b = curve.b
                            val coord = curve.coordinateSystem
                            if (coord == 6) {
                                val z = zs[0]
                                val zIsOne = z.isOne()
                                if (x.isZero()) {
                                    // With x zero the remaining check is y² == b, with b scaled by
                                    // z² unless z is one.
                                    equals = y.square() == (if (!zIsOne) b.multiply(z.square()) else b)
                                } else {
                                    val x2 = x.square()
                                    val lhs: FieldElement
                                    val rhs: FieldElement
                                    if (zIsOne) {
                                        lhs = FieldOps.squareAndAdd(y, y, a)
                                        rhs = x2.square().add(b)
                                    } else {
                                        val z2 = z.square()
                                        val z4 = z2.square()
                                        lhs = y.add(z).multiplyPlusProduct(y, a, z2)
                                        rhs = x2.squarePlusProduct(b, z4)
                                    }
                                    equals = lhs.multiply(x2) == rhs
                                }
                            } else {
                                var lhs = y.add(x).multiply(y)
                                if (coord != 0) {
                                    if (coord != 1) {
                                        throw IllegalStateException("unsupported coordinate system")
                                    }
                                    val z = zs[0]
                                    if (!z.isOne()) {
                                        val z3 = z.multiply(z.square())
                                        lhs = lhs.multiply(z)
                                        a = a.multiply(z)
                                        b = b.multiply(z3)
                                    }
                                }
                                // For kind 0 this checks (y + x)·y == (x + a)·x² + b. With
                                // coordinate system 1 and z ≠ 1, the left side is scaled by z, a
                                // by z and b by z³ so both sides carry the same power of z.
                                equals = lhs == x.add(a).multiply(x.square()).add(b)
                            }
                        }

                        else -> {
                            val zs = point.zs
                            val x = point.x
                            val y = point.y
                            val curve = point.curve
                            var a = curve.a
                            var b = curve.b
                            var lhs = y.square()
                            val coord = point.coordinateSystem()
                            if (coord != 0) {
                                if (coord != 1) {
                                    if (coord != 2 && coord != 3 && coord != 4) {
                                        throw IllegalStateException("unsupported coordinate system")
                                    }
                                    val z = zs[0]
                                    if (!z.isOne()) {
                                        val z2 = z.square()
                                        val z4 = z2.square()
                                        val z6 = z2.multiply(z4)
                                        a = a.multiply(z4)
                                        b = b.multiply(z6)
                                    }
                                } else {
                                    val z = zs[0]
                                    if (!z.isOne()) {
                                        val z2 = z.square()
                                        val z3 = z.multiply(z2)
                                        lhs = lhs.multiply(z)
                                        a = a.multiply(z2)
                                        b = b.multiply(z3)
                                    }
                                }
                            }
                            // This checks y² == (x² + a)·x + b. Coordinate system 1 scales the
                            // left side by z, a by z² and b by z³; systems 2 to 4 scale a by z⁴
                            // and b by z⁶. When z is one, no scaling is applied.
                            equals = lhs == x.square().add(a).multiply(x).add(b)
                        }
                    }
                    if (!equals) {
                        info.failed = true
                        return info
                    }
                }
                info.curveEquationPassed = true
            }
            if (!info.orderPassed) {
                // Order check
                val z: Boolean = when (point.kind) {
                    0 -> {
                        val curve = point.curve
                        val cofactor = curve.cofactor
                        // With cofactor two, the point passes only if the trace of its normalized
                        // x is nonzero. With cofactor four, it also needs a solution of the
                        // quadratic in x + a, and fails when none exists.
                        if (CurveConstants.TWO == cofactor) {
                            val normalized = point.normalize()
                            normalized.checkNormalized()
                            (normalized.x as BinaryFieldElement).trace() != 0
                        } else if (CurveConstants.FOUR != cofactor) {
                            point.satisfiesOrder()
                        } else {
                            val normalized = point.normalize()
                            normalized.checkNormalized()
                            val x = normalized.x
                            val l = (curve as BinaryCurve).solveQuadraticEquation(x.add(curve.a))
                            if (l != null) {
                                normalized.checkNormalized()
                                val y = normalized.yCoordinate()
                                (x.multiply(l).add(y) as BinaryFieldElement).trace() == 0
                            } else {
                                false
                            }
                        }
                    }

                    else -> point.satisfiesOrder()
                }
                if (!z) {
                    info.failed = true
                    return info
                }
                info.orderPassed = true
            }
        }
        return info
    }

    override fun onFileStarted(file: File) {
        if (!syncOperation && file == (withdrawalTracker as State).currentFile) {
            syncOperation = true
        }
    }

    override fun onPanelClosed(builder: MenuBuilder, z: Boolean) {
        val actionBar = withdrawalTracker as ToolbarActionBar
        // This is a re-entrancy guard: if dismissing popups closes the panel again, the nested
        // call returns at once, and the window callback runs only once.
        if (this.syncOperation) return
        this.syncOperation = true
        actionBar.mDecorToolbar.dismissPopupMenus()
        actionBar.mWindowCallback.onPanelClosed(108, builder)
        this.syncOperation = false
    }

    override fun onCacheScanned(file: File) {
        // When syncOperation is false, every scanned file is deleted. Otherwise a file with info
        // is kept unless it is a temporary file older than MAX_AGE, and a file without info is
        // deleted.
        if (syncOperation) {
            val storage = withdrawalTracker as State
            val snapshot = State.findInfo(storage, file)
            if (snapshot != null) {
                val allAddresses = snapshot.query
                if (allAddresses !== ".tmp") {
                    Checks.checkState(allAddresses === ".cnt")
                    return
                }
                // Temporary files are kept until they are older than MAX_AGE
                if (file.lastModified() > System.currentTimeMillis() - State.MAX_AGE) {
                    return
                }
            }
        }
        file.delete()
    }

    override fun onComplete() {
        if (!syncOperation) {
            (withdrawalTracker as ResultObserver<Any?>).onComplete()
        }
    }

    override fun onError(e: Throwable) {
        if (!syncOperation) {
            (withdrawalTracker as ResultObserver<Any?>).onError(e)
            return
        }
        // Reached only after onNext has already delivered an HTTP error downstream, so this error
        // is sent to the global report, never to the downstream observer.
        val assertionError: AssertionError = AssertionError("This should never happen! Report as a bug with the full stacktrace.")
        assertionError.initCause(e)
        io.reactivex.plugins.RxJavaPlugins.onError(assertionError)
    }

    override fun onNext(o: Any?) {
        val response = o as Response<*>
        val backup = withdrawalTracker as ResultObserver<Any?>
        if (response.isSuccessful) {
            backup.onNext(response.body())
            return
        }
        // The flag is set before the error is delivered, so later onComplete and onError calls
        // from upstream are not passed downstream after this error.
        syncOperation = true
        val simpleCallAdapter = SimpleCallAdapter(response)
        try {
            backup.onError(simpleCallAdapter)
        } catch (th: Throwable) {
            // A fatal throwable is rethrown. Anything else is reported together with the original
            // error, not propagated.
            Exceptions.throwIfFatal(th)
            io.reactivex.plugins.RxJavaPlugins.onError(CompositeException(simpleCallAdapter, th))
        }
    }

    override fun onSubscribe(invokable: DisposableSet?) {
        (withdrawalTracker as ResultObserver<Any?>).onSubscribe(invokable)
    }
}
