package com.beldevo.logo.maker.customSticker.zooming;

import android.graphics.PointF;

/**
 * A 2D vector type backed by {@link PointF}.
 */
@SuppressWarnings("serial")
public class Vector2D extends PointF {

}
