/*
 * Holds a crop result as outer and inner rectangles plus a scale factor and a rotation angle, with
 * no checks or derived values. The fields are public and mutable, and each getter returns the
 * stored RectF reference itself, so edits made through a getter change this holder.
 */
package app.export;

import android.graphics.RectF;

public class CropBounds
{
    public RectF outerBounds;
    public RectF innerBounds;
    public float scale;
    public float angle;

    public CropBounds(RectF outerBounds, RectF innerBounds, float scale, float angle)
    {
        this.outerBounds = outerBounds;
        this.innerBounds = innerBounds;
        this.scale = scale;
        this.angle = angle;
    }

    public RectF getOuterBounds() {
        return outerBounds;
    }

    public float getAngle() {
        return angle;
    }

    public RectF getInnerBounds() {
        return innerBounds;
    }

    public float getScale() {
        return scale;
    }
}
