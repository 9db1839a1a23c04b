/*
 * Shows a cloud icon that draws a red dot in its top-right corner while the backup state stream is
 * healthy, and drops the dot once that stream errors. subscribe() turns the configured backup
 * server into a state refresh, and each emission or error sets the flag and redraws. It runs at
 * construction and again on each server-changed bus event. The consumer's dispose is called when
 * the view detaches.
 */
package com.lorrovik.solnoro.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.solnoro.R
import app.core.common.backup.exception.BackupServerNotConfiguredException
import app.core.common.rx.BackupStepConsumer
import app.backup.cloud.WebDavBackupRepository
import app.core.data.repository.CloudBackupRepository

/**
 * @desc: 云同步状态
 */
class CloudBackupStateView : AppCompatImageView {

  private val paint = Paint().apply {
    color = Color.RED
    isAntiAlias = true
    style = Paint.Style.FILL
  }
  private var cx = 0f
  private var cy = 0f
  private var radius = 0f
  /**
   * Starts true, but the dot stays invisible until onLayout sets a nonzero radius.
   */
  private var syncing: Boolean = true
  private val viewModel: BackupStepConsumer = BackupStepConsumer()
  private val backupRepository: CloudBackupRepository =
    CloudBackupRepository(App.AppComponentHolder.appComponent())

  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    setImageResource(R.drawable.ic_outline_wb_cloudy)
    imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.iconColor))
    subscribe()

    // Any host context that is not a FragmentActivity makes this cast throw.
    val activity = this.context as FragmentActivity
    // 备份服务器变更后重新订阅
    LiveEventBus.get()
      .with("action_backup_server_changed", String::class.java)
      .observe(activity, Observer<String> {
        subscribe()
      })

  }

  /**
   * Each call adds another subscription and leaves any earlier ones in the consumer.
   */
  fun subscribe() {
    viewModel.add(
      backupRepository.observeBackupServer()
        .flatMap {
          // id 为 0 表示尚未配置备份服务器
          if (it.id == 0L) {
            // Throwing inside flatMap sends control to the error callback, so syncing becomes
            // false and no dot is drawn.
            throw BackupServerNotConfiguredException("")
          }
          WebDavBackupRepository(context, it).stateRefresh()
        }
        .subscribe({
          syncing = true
          invalidate()
        }, {
          syncing = false
          invalidate()
        })
    )
  }

  override fun draw(canvas: Canvas?) {
    super.draw(canvas)
    // 同步出错（如未配置备份服务器）时不绘制
    if (syncing) {
      canvas?.drawCircle(cx, cy, radius, paint)
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    viewModel.dispose()
  }

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    super.onLayout(changed, l, t, r, b)
    // The dot's diameter is a quarter of the width, e.g. width 96 gives radius 12 and center (84,
    // 12), touching the top and right edges.
    radius = width / 4f / 2f
    cy = radius
    cx = width - radius
  }

}
