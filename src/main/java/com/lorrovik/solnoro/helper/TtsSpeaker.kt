/*
 * Speaks text through the online speech controller by splitting it into segments and synthesizing
 * them one at a time. speak refills the shared queue and starts its first segment. The completion
 * callback set in init removes the finished head and starts the next, so the head stands for the
 * segment in progress. stopPlayback stops the player and cancels the controller.
 */
package com.lorrovik.solnoro.helper

import androidx.fragment.app.FragmentActivity
import com.tencent.cloud.libqcloudtts.MediaPlayer.QCloudMediaPlayer
import com.tencent.cloud.libqcloudtts.TtsController
import com.tencent.cloud.libqcloudtts.TtsMode
import com.lorrovik.common.helper.setting.SpSecuritySettingHelper

class TtsSpeaker(activity: FragmentActivity) {

  private val controller by lazy { TtsController.getInstance() }
  private val mediaPlayer by lazy { QCloudMediaPlayer() }
  private val queue = arrayListOf<String>()

  init {
    controller.run {
      secretId = SpSecuritySettingHelper.getInstance(activity).getCosConfig().secretId
      secretKey = SpSecuritySettingHelper.getInstance(activity).getCosConfig().secretKey
      onlineVoiceType = 101001
      onlineVoiceSpeed = 0.8f
      init(activity, TtsMode.ONLINE) {
        // Advance to the next queued segment once the current one is done
        if (queue.isNotEmpty()) {
          queue.removeAt(0)
          if (queue.isNotEmpty()) {
            controller.synthesize(queue.first())
          }
        }
      }
    }
  }

  fun speak(text: String) {
    // Splits on ASCII and full-width commas and periods and drops empty pieces, so "a,b。" gives
    // [a, b]. This local list shadows the field.
    val queue = text.split(",", "。", "，", ".").filter { it.isNotEmpty() }
    val queueSize = queue.size
    // Clearing drops any segments still queued from earlier text.
    this.queue.clear()
    queue.forEach {
      this.queue.add(it)
    }
    queue.firstOrNull()?.let { controller.synthesize(it) }
  }


  fun stopPlayback() {
    mediaPlayer.StopPlay()
    controller.cancel()
  }


}
