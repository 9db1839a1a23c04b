/*
 * Invoked as a MaterialDialog callback, this logs the "open_v_order_detail" Umeng event with
 * EventHelper's parameters and does nothing with the dialog.
 */
package com.lorrovik.solnoro.ui.premium.activity

import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.App
import analytics.AnalyticsTracker as EventHelper
import com.umeng.analytics.MobclickAgent

object OpenVOrderDetailAction : (MaterialDialog) -> Unit {
  override fun invoke(it: MaterialDialog) {
    MobclickAgent.onEventObject(App.getContext(), "open_v_order_detail", EventHelper.eventParams())
  }
}
