package com.beldevo.logo.maker.customSticker.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.beldevo.logo.maker.customSticker.zooming.Vector2D;

/**
 * A sticker on the canvas: placed by its left/top in the parent, sized by its layout params and
 * turned by its rotation. A touch on it selects it (border and handles shown) and drags it; the
 * top-right handle rotates it and the bottom-right handle scales it about its centre. Each gesture
 * is reported to the listener as down, move and up.
 */
public abstract class TouchStickerLayout extends RelativeLayout {

    /** The gestures a sticker reports, the same for text and image stickers. */
    public interface Gestures {
        void onRotateDown(View view);

        void onRotateMove(View view);

        void onRotateUp(View view);

        void onScaleDown(View view);

        void onScaleMove(View view);

        void onScaleUp(View view);

        void onTouchDown(View view);

        void onTouchMove(View view);

        void onTouchUp(View view);
    }

    static final int MIN_SIZE_DP = 30;

    final int handleSize;
    final View border;
    ImageView rotateHandle;
    ImageView scaleHandle;
    protected Gestures gestures;
    /** Limits in canvas pixels: the centre stays inside the parent, the size below the maximum; 0 = not set. */
    protected float parentWidth, parentHeight, maxWidth, maxHeight;

    private float downRawX, downRawY, startX, startY, startRotation;
    private int startWidth, startHeight;
    private Vector2D startVector;

    protected TouchStickerLayout(Context context) {
        super(context);
        handleSize = dp(24);
        border = new View(context);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(dp(1), Color.rgb(0x21, 0x96, 0xF3));
        border.setBackground(frame);
        addView(border, insetParams());
        setClipChildren(false);
    }

    final int dp(float dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /** Match-parent params that leave half a handle of room on each side. */
    protected final LayoutParams insetParams() {
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(handleSize / 2, handleSize / 2, handleSize / 2, handleSize / 2);
        return params;
    }

    /** Adds the rotate (top right) and scale (bottom right) handles after the content. */
    protected final void addHandles() {
        rotateHandle = handle(Color.rgb(0x21, 0x96, 0xF3), RelativeLayout.ALIGN_PARENT_TOP);
        scaleHandle = handle(Color.rgb(0xFF, 0x98, 0x00), RelativeLayout.ALIGN_PARENT_BOTTOM);
        rotateHandle.setOnTouchListener((v, event) -> onHandleTouch(event, true));
        scaleHandle.setOnTouchListener((v, event) -> onHandleTouch(event, false));
        setBorderVisibility(false);
    }

    private ImageView handle(int color, int verticalRule) {
        ImageView handle = new ImageView(getContext());
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(color);
        handle.setImageDrawable(dot);
        LayoutParams params = new LayoutParams(handleSize, handleSize);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(verticalRule);
        addView(handle, params);
        return handle;
    }

    /** Places the sticker: left/top in the parent, size and rotation. */
    protected final void place(float posX, float posY, float width, float height, float rotation) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new LayoutParams(Math.round(width), Math.round(height));
        } else {
            params.width = Math.round(width);
            params.height = Math.round(height);
        }
        setLayoutParams(params);
        setX(posX);
        setY(posY);
        setRotation(rotation);
    }

    protected final int currentWidth() {
        return getLayoutParams() != null ? getLayoutParams().width : getWidth();
    }

    protected final int currentHeight() {
        return getLayoutParams() != null ? getLayoutParams().height : getHeight();
    }

    public void setScale(float scaleX, float scaleY) {
        setScaleX(scaleX);
        setScaleY(scaleY);
    }

    public void setBorderVisibility(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        border.setVisibility(visibility);
        rotateHandle.setVisibility(visibility);
        scaleHandle.setVisibility(visibility);
    }

    public boolean getBorderVisibility() {
        return border.getVisibility() == View.VISIBLE;
    }

    /** The vector from the sticker's centre to a raw (screen) touch point. */
    private Vector2D fromCentre(MotionEvent event) {
        int[] parentOnScreen = new int[2];
        ((View) getParent()).getLocationOnScreen(parentOnScreen);
        float centreX = parentOnScreen[0] + getX() + currentWidth() / 2f;
        float centreY = parentOnScreen[1] + getY() + currentHeight() / 2f;
        return new Vector2D(event.getRawX() - centreX, event.getRawY() - centreY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                // The listener clears every selection first, then this sticker shows its own.
                if (gestures != null) gestures.onTouchDown(this);
                setBorderVisibility(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(startX + event.getRawX() - downRawX, startY + event.getRawY() - downRawY);
                if (gestures != null) gestures.onTouchMove(this);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (gestures != null) gestures.onTouchUp(this);
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** Moves the left/top, keeping the centre inside the parent. */
    final void moveTo(float x, float y) {
        View parent = (View) getParent();
        float limitX = parentWidth > 0 ? parentWidth : parent.getWidth();
        float limitY = parentHeight > 0 ? parentHeight : parent.getHeight();
        float halfW = currentWidth() / 2f, halfH = currentHeight() / 2f;
        setX(Math.max(-halfW, Math.min(x, limitX - halfW)));
        setY(Math.max(-halfH, Math.min(y, limitY - halfH)));
    }

    private boolean onHandleTouch(MotionEvent event, boolean rotate) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startVector = fromCentre(event);
                startRotation = getRotation();
                startWidth = currentWidth();
                startHeight = currentHeight();
                if (gestures != null) {
                    if (rotate) gestures.onRotateDown(this);
                    else gestures.onScaleDown(this);
                }
                setBorderVisibility(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                Vector2D now = fromCentre(event);
                if (rotate) {
                    setRotation(startRotation + Vector2D.getAngle(startVector, now));
                    if (gestures != null) gestures.onRotateMove(this);
                } else {
                    scaleBy(now.length() / startVector.length());
                    if (gestures != null) gestures.onScaleMove(this);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (gestures != null) {
                    if (rotate) gestures.onRotateUp(this);
                    else gestures.onScaleUp(this);
                }
                return true;
        }
        return false;
    }

    /** Resizes from the size at gesture start by factor, about the centre, within the limits. */
    private void scaleBy(float factor) {
        float min = dp(MIN_SIZE_DP);
        float factorLimit = Float.MAX_VALUE;
        if (maxWidth > 0) factorLimit = Math.min(factorLimit, maxWidth / startWidth);
        if (maxHeight > 0) factorLimit = Math.min(factorLimit, maxHeight / startHeight);
        factor = Math.min(factor, factorLimit);
        factor = Math.max(factor, min / Math.min(startWidth, startHeight));
        float centreX = getX() + currentWidth() / 2f;
        float centreY = getY() + currentHeight() / 2f;
        float width = startWidth * factor, height = startHeight * factor;
        place(centreX - width / 2f, centreY - height / 2f, width, height, getRotation());
    }
}
