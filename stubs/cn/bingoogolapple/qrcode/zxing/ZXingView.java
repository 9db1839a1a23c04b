// BGAQRCode (cn.bingoogolapple.qrcode): small stand-in for ZXingView, the QRCodeView that decodes with
// ZXing core for the chosen BarcodeType.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private Map<DecodeHintType, Object> hints() {
        List<BarcodeFormat> formats;
        switch (mBarcodeType) {
            case ONE_DIMENSION:
                formats = Arrays.asList(BarcodeFormat.CODABAR, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
                        BarcodeFormat.CODE_128, BarcodeFormat.EAN_8, BarcodeFormat.EAN_13, BarcodeFormat.ITF,
                        BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED, BarcodeFormat.UPC_A,
                        BarcodeFormat.UPC_E, BarcodeFormat.UPC_EAN_EXTENSION);
                break;
            case TWO_DIMENSION:
                formats = Arrays.asList(BarcodeFormat.AZTEC, BarcodeFormat.DATA_MATRIX,
                        BarcodeFormat.MAXICODE, BarcodeFormat.PDF_417, BarcodeFormat.QR_CODE);
                break;
            case ONLY_QR_CODE:
                formats = Arrays.asList(BarcodeFormat.QR_CODE);
                break;
            case ONLY_CODE_128:
                formats = Arrays.asList(BarcodeFormat.CODE_128);
                break;
            case ONLY_EAN_13:
                formats = Arrays.asList(BarcodeFormat.EAN_13);
                break;
            case HIGH_FREQUENCY:
                formats = Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.EAN_13,
                        BarcodeFormat.CODE_128);
                break;
            default:
                formats = null;
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (formats != null) hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        return hints;
    }

    @Override
    protected String processBitmapData(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints());
        Result result;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            try {
                result = reader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
            } catch (NotFoundException again) {
                return null;
            }
        }
        return result.getText();
    }
}
