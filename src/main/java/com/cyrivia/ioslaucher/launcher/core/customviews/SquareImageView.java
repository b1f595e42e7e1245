/*
 * Measures itself square from the width. When a corner radius above 0 is set, it clips its drawing
 * to a rounded rectangle the size of the view, and changing the radius redraws it.
 */
package com.cyrivia.ioslaucher.launcher.core.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView as tall as it is wide, its image clipped to rounded corners of {@link #getCornerRadius()}
 * pixels (0, the default, keeps square corners).
 * Written in Java so that callers can use both {@code cornerRadius = x} and {@code setCornerRadius(x)}.
 */
public class SquareImageView extends AppCompatImageView {
    /**
     * Kept as fields and reset on each draw, so onDraw allocates nothing.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float cornerRadius;

    public SquareImageView(Context context) {
        this(context, null);
    }

    public SquareImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        // Only a redraw is needed, because the radius does not change the size.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cornerRadius > 0f) {
            // Rebuilt on each draw from the current size.
            bounds.set(0f, 0f, getWidth(), getHeight());
            clipPath.reset();
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
            // Clipping before super.onDraw rounds the image; the background is drawn before onDraw
            // and is not clipped.
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
