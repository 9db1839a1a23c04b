// BGAQRCode (cn.bingoogolapple.qrcode): small stand-in for ScanBoxView, the scan frame drawn over the
// preview: a square outline in the middle with the tip text under it.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

public class ScanBoxView extends View {
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tip = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect box = new Rect();
    private String tipText = "";
    private boolean isBarcode = false;

    public ScanBoxView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(2 * density);
        frame.setColor(Color.WHITE);
        tip.setColor(Color.WHITE);
        tip.setTextAlign(Paint.Align.CENTER);
        tip.setTextSize(14 * density);
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText == null ? "" : tipText;
        invalidate();
    }

    /** Whether the frame is shaped for one-dimensional barcodes: as wide as a square, a third as tall. */
    public boolean getIsBarcode() {
        return isBarcode;
    }

    public void setIsBarcode(boolean isBarcode) {
        this.isBarcode = isBarcode;
        invalidate();
    }

    /**
     * The frame in view coordinates: a centred square of 3/5 of the shorter side, or in barcode mode
     * a band of the same width and a third of its height.
     */
    public Rect getFramingRect() {
        int side = Math.min(getWidth(), getHeight()) * 3 / 5;
        int height = isBarcode ? side / 3 : side;
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - height) / 2;
        box.set(left, top, left + side, top + height);
        return box;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect r = getFramingRect();
        canvas.drawRect(r, frame);
        float y = r.bottom + tip.getTextSize() * 1.5f;
        for (String line : tipText.split("\n")) {
            canvas.drawText(line, getWidth() / 2f, y, tip);
            y += tip.getTextSize() * 1.3f;
        }
    }
}
