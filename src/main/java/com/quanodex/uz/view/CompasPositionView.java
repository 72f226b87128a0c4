/*
 * Draws a round dial with two opposite triangular needles. When the heading changes, the whole
 * view is rotated instead of redrawn.
 */
package com.quanodex.uz.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain compass dial. setDegree turns it so that its north needle points to north while the device
 * heads the given number of degrees from it.
 */
public class CompasPositionView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path needle = new Path();

    public CompasPositionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDegree(float degree) {
        // The view turns about its pivot, which is the centre by default. A heading of 90 turns it
        // by -90, so the upward red needle points left, where north lies when facing east.
        setRotation(-degree);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy);
        paint.setColor(0xCCFFFFFF);
        canvas.drawCircle(cx, cy, r, paint);
        // A negative length points up because screen y grows downward. Each needle's base reaches
        // a sixth of its length to either side, for example 80 / 6 ≈ 13.3 px when r is 100.
        drawNeedle(canvas, cx, cy, -r * 0.8f, 0xFFE53935);
        drawNeedle(canvas, cx, cy, r * 0.8f, 0xFF455A64);
    }

    private void drawNeedle(Canvas canvas, float cx, float cy, float length, int color) {
        needle.reset();
        needle.moveTo(cx - Math.abs(length) / 6, cy);
        needle.lineTo(cx, cy + length);
        needle.lineTo(cx + Math.abs(length) / 6, cy);
        needle.close();
        paint.setColor(color);
        canvas.drawPath(needle, paint);
    }
}
