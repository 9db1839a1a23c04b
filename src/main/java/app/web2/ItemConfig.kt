package app.web2

import cn.bingoogolapple.qrcode.zxing.ZXingView

/** The binding of the included scanner layout: its one view, the camera scanner. */
class ItemConfig(@JvmField val zxingView: ZXingView) {
    fun getRoot(): ZXingView = zxingView
}
