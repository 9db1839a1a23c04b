// BGAQRCode (cn.bingoogolapple.qrcode): small stand-in for BarcodeType, the family of codes a scan looks for.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    ALL, ONE_DIMENSION, TWO_DIMENSION, ONLY_QR_CODE, ONLY_CODE_128, ONLY_EAN_13, HIGH_FREQUENCY, CUSTOM
}
