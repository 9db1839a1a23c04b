/*
 * Holds a kind code and an untyped value, and each member casts value to the type it needs: a
 * Parcel for the Base64 constructor and readAlignedLong, a ReadTimingFragment for the two timer
 * callbacks, and an Int for toString under kind 13. The timer callbacks prefer the fragment's
 * timing-service state and elapsed time over the reported ones and hand them to the presenter.
 * onStatusChanged also switches the play-button icon and fades the white-noise player in or out.
 * The companion helpers write integers to a byte stream, high byte first. Calling a member whose
 * value holds another type fails on the cast.
 */
package app.dispatch8

import android.app.Application
import android.os.Parcel
import android.util.Base64
import com.lorrovik.common.helper.TimerListener as TimingListener
import com.lorrovik.common.helper.TimerState as TimingStatus
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.time.ReadTimingPresenter
import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment
import java.io.ByteArrayOutputStream
import java.io.IOException
import whitenoise.MenuListener as WhiteNoisePlayer

class MultiTypeHolder : TimingListener {
    // selects which of the merged behaviours this instance provides
    var kind: Int = 0
    var value: Any? = null

    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value

    }

    /**
     * Sets only kind, so value stays null.
     */
    constructor(kind: Int, const: Boolean) {
        this.kind = kind

    }

    constructor(app: Application) {
        kind = 14
        value = app

    }

    /**
     * Decodes the Base64 text with default flags and unmarshalls the bytes into a freshly obtained
     * Parcel, which is kept in value for readAlignedLong.
     */
    constructor(encoded: String) {
        kind = 1
        val parcel = Parcel.obtain()
        value = parcel
        val data: ByteArray = Base64.decode(encoded, 0)
        parcel.unmarshall(data, 0, data.size)
        // Rewinds the Parcel so the first read starts at the first unmarshalled byte rather than
        // after the data.
        parcel.setDataPosition(0)

    }

    /**
     * Reads the next long and keeps it unchanged when its low six bits are below 16. Otherwise it
     * replaces those bits with their value plus one: 0x45 has low bits 5 and is returned as is,
     * while 0x54 has low bits 20 and becomes 0x40 or 21, which is 0x55.
     */
    fun readAlignedLong(): Long {
        val data = value as Parcel
        val raw: Long = data.readLong()
        val idx = 0x3fL and raw
        return if (idx < 16L) {
            raw
        } else {
            raw and 0x3fL.inv() or (idx + 1L)
        }
    }

    override fun onStatusUpdate(
        status: TimingStatus,
        totalTime: Long,
        playTime: Long
    ) {
        val readTimingFragment = value as ReadTimingFragment
        // Stops before any view or presenter work once the fragment is detached or its view is
        // gone.
        if (!readTimingFragment.isAdded || readTimingFragment.view == null) {
            return
        }
        val timingService = readTimingFragment.timingService
        // the service's status wins over the reported one when it has one
        val currentStatus = timingService?.state ?: status
        var newPlayTime: Long = playTime
        // With a service present, its record tracker's elapsed time replaces the reported
        // playTime.
        if (timingService != null) {
            newPlayTime = timingService.service.getRecordTracker()
                .getElapsedTime()
        }
        // The timer text always shows the reported totalTime, even when the service overrides the
        // state.
        readTimingFragment.updateTimerText(totalTime)
        (readTimingFragment.presenter as ReadTimingPresenter)
            .updateTimingRecord(currentStatus, totalTime, newPlayTime)

    }

    override fun onStatusChanged(
        status: TimingStatus,
        totalTime: Long,
        playTime: Long
    ) {
        val readTimingFragment = value as ReadTimingFragment
        if (!readTimingFragment.isAdded || readTimingFragment.view == null) {
            return
        }
        val timingService = readTimingFragment.timingService
        val currentStatus = timingService?.state ?: status
        var newPlayTime: Long = playTime
        if (timingService != null) {
            newPlayTime = timingService.service.getRecordTracker()
                .getElapsedTime()
        }

        if (currentStatus === TimingStatus.RUNNING
            || currentStatus === TimingStatus.PAUSE
            || currentStatus === TimingStatus.STOP
        ) {
            // 只有当计时在进行时我们才保存收听记录和时长
            (readTimingFragment.presenter as ReadTimingPresenter)
                .updateTimingRecord(currentStatus, totalTime, newPlayTime)
        }

        // RUNNING shows the pause icon. When the user has not controlled the noise manually and
        // the follow-timing preference is on (default off), a prepared player fades in and
        // otherwise the current item starts playing.
        if (currentStatus === TimingStatus.RUNNING) {
            readTimingFragment.binding
                .playButton
                .setImageResource(R.drawable.ic_outline_pause_24)
            if (!readTimingFragment.viewModel.noiseManuallyControlled
                && (readTimingFragment.presenter as ReadTimingPresenter).timingService.preferences.getBoolean(
                    "whiteNoisePlayIsFollowTiming",
                    false
                )
            ) {
                val noisePlayer: WhiteNoisePlayer? = readTimingFragment.whiteNoiseMenu
                if (noisePlayer != null) {
                    val player = noisePlayer.helper.musicPlayer
                    if (player != null && player.isPrepared) {
                        player.fadeIn()
                        noisePlayer.updatePlayIcon(true)
                    } else {
                        noisePlayer.playWhiteNoise(noisePlayer.helper.currentItem())
                    }
                }
            }
        } else if (currentStatus === TimingStatus.PAUSE || currentStatus === TimingStatus.PREPARE) {
            readTimingFragment.binding
                .playButton
                .setImageResource(R.drawable.ic_outline_play_arrow_24)
            // PREPARE only resets the icon, while PAUSE also marks the record and fades the noise
            // out.
            if (currentStatus === TimingStatus.PAUSE) {
                val presenterModel =
                    (readTimingFragment.presenter as ReadTimingPresenter).viewModel
                // A record whose id is 0 is not marked paused.
                if (presenterModel.record.id != 0L) {
                    presenterModel.record.paused = 1
                }

                if (!readTimingFragment.viewModel.noiseManuallyControlled
                    && (readTimingFragment.presenter as ReadTimingPresenter).timingService.preferences.getBoolean(
                        "whiteNoisePlayIsFollowTiming",
                        false
                    )
                ) {
                    val noisePlayer: WhiteNoisePlayer? = readTimingFragment.whiteNoiseMenu
                    if (noisePlayer != null) {
                        val player = noisePlayer.helper.musicPlayer
                        player?.fadeOut()
                        noisePlayer.updatePlayIcon(false)
                    }
                }

            }
        } else if (currentStatus === TimingStatus.STOP) {
            // Unlike PAUSE, STOP fades the noise out whatever the manual flag or preference says.
            readTimingFragment.binding
                .playButton
                .setImageResource(R.drawable.ic_outline_play_arrow_24)
            val noisePlayer: WhiteNoisePlayer? = readTimingFragment.whiteNoiseMenu
            if (noisePlayer != null) {
                val player = noisePlayer.helper.musicPlayer
                player?.fadeOut()
                noisePlayer.updatePlayIcon(false)
            }

        }
        // Runs after every branch, including statuses no branch handles, so the view model always
        // ends with the resolved state.
        readTimingFragment.viewModel.timerState = currentStatus

    }

    override fun toString(): String {
        return when (kind) {
            // A null value prints "value not initialized yet" instead of the number.
            13 -> "NotNullProperty(" +
                    (if ((value as Int?) != null) "value=" + (value as Int?) else "value not initialized yet") +
                    ")"
            else -> super.toString()
        }
    }

    companion object{
        // writes the low 16 bits, big-endian
        @JvmStatic
        @Throws(IOException::class)
        fun writeShort(i: Int, outputStream: ByteArrayOutputStream) {
            // Bits above the low 16 are dropped: 0x12345 writes 0x23 then 0x45.
            outputStream.write(i shr 8 and 0xFF)
            outputStream.write(i and 0xFF)
        }

        // 32-bit Java int to 4 bytes, big-endian
        @JvmStatic
        @Throws(IOException::class)
        fun writeInt(i: Int, outputStream: ByteArrayOutputStream) {
            // Negative values keep their two's-complement bytes: -1 writes four 0xFF bytes.
            outputStream.write(i shr 24 and 0xFF)
            outputStream.write(i shr 16 and 0xFF)
            outputStream.write(i shr 8 and 0xFF)
            outputStream.write(i and 0xFF)
        }

    }
}
