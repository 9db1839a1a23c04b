// ColorPicker (com.flask.colorpicker): small stand-in for ColorPickerView, written from the app's
// callers. Draws `density` rings of colour dots (hue round the circle, saturation outwards); a tap
// selects the nearest dot.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {
    public enum WHEEL_TYPE { FLOWER, CIRCLE }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<float[]> dots = new ArrayList<>();
    private int density = 10;
    private WHEEL_TYPE wheelType = WHEEL_TYPE.FLOWER;
    private int selectedColor = Color.WHITE;
    private final List<OnColorSelectedListener> listeners = new ArrayList<>();

    public ColorPickerView(Context context) {
        super(context);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        ring.setColor(Color.DKGRAY);
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        dots.clear();
        invalidate();
    }

    public void setRenderer(WHEEL_TYPE wheelType) {
        this.wheelType = wheelType;
        invalidate();
    }

    public void setInitialColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void addOnColorSelectedListener(OnColorSelectedListener listener) {
        listeners.add(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width);
    }

    /** Each dot: x, y, radius, colour. */
    private void layoutDots() {
        dots.clear();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        float step = radius / density;
        for (int r = 0; r < density; r++) {
            float dist = r * step;
            int count = r == 0 ? 1 : Math.max(1, (int) (2 * Math.PI * dist / step));
            for (int i = 0; i < count; i++) {
                double angle = 2 * Math.PI * i / count;
                float hue = (float) Math.toDegrees(angle);
                float saturation = r / (float) (density - 1);
                int color = Color.HSVToColor(new float[]{hue, saturation, 1f});
                float size = wheelType == WHEEL_TYPE.FLOWER ? step * (0.3f + 0.2f * saturation) : step * 0.45f;
                dots.add(new float[]{cx + (float) (dist * Math.cos(angle)), cy - (float) (dist * Math.sin(angle)), size, color});
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (dots.isEmpty()) layoutDots();
        for (float[] dot : dots) {
            paint.setColor((int) dot[3]);
            canvas.drawCircle(dot[0], dot[1], dot[2], paint);
            if ((int) dot[3] == selectedColor) canvas.drawCircle(dot[0], dot[1], dot[2], ring);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_UP) return true;
        if (dots.isEmpty()) layoutDots();
        float[] best = null;
        float bestDistance = Float.MAX_VALUE;
        for (float[] dot : dots) {
            float dx = dot[0] - event.getX();
            float dy = dot[1] - event.getY();
            float d = dx * dx + dy * dy;
            if (d < bestDistance) {
                bestDistance = d;
                best = dot;
            }
        }
        if (best != null) {
            selectedColor = (int) best[3];
            for (OnColorSelectedListener listener : listeners) listener.onColorSelected(selectedColor);
            invalidate();
        }
        return true;
    }
}
