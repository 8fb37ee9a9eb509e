package com.beldevo.logo.maker.customSticker.zooming;

import android.graphics.PointF;

/**
 * A 2D vector type backed by {@link PointF}.
 */
@SuppressWarnings("serial")
public class Vector2D extends PointF {

    public Vector2D(float x, float y) {
        super(x, y);
    }

    /**
     * Signed angle in degrees that turns from onto to, in (-180, 180]; positive is clockwise on
     * screen (y grows downwards). Example: from (1, 0) to (0, 1) is 90.
     */
    public static float getAngle(Vector2D from, Vector2D to) {
        double degrees = Math.toDegrees(Math.atan2(to.y, to.x) - Math.atan2(from.y, from.x));
        if (degrees > 180) degrees -= 360;
        if (degrees <= -180) degrees += 360;
        return (float) degrees;
    }
}
