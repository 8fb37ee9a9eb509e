package com.beldevo.logo.maker.customSticker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.widget.ImageView;

import app.logo.editor.core.model.sticker.ImageStickerInfo;

/**
 * An image sticker. Child 0 is the selection border, child 1 the image, then the two handles.
 */
public class StickerView extends TouchStickerLayout {

    public interface Listener extends Gestures {
    }

    private final ImageView image;
    private ImageStickerInfo componentInfo;
    private int color;

    public StickerView(Context context) {
        super(context);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(image, insetParams());
        addHandles();
    }

    public void setOnStickerListener(Listener listener) {
        gestures = listener;
    }

    /** The canvas size: dragging keeps the sticker's centre inside it. */
    public void setParentSize(float width, float height) {
        parentWidth = width;
        parentHeight = height;
    }

    /** The same as setParentSize. */
    public void setCanvasSize(float width, float height) {
        setParentSize(width, height);
    }

    /** The largest size scaling may give the sticker. */
    public void setViewWH(float width, float height) {
        maxWidth = width;
        maxHeight = height;
    }

    /**
     * Shows the info's bitmap, or the image file at its stickerPath when it has none (a reopened
     * draft; this may run off the main thread), at its place, rotation and opacity.
     */
    public void setComponentInfo(ImageStickerInfo info) {
        componentInfo = info;
        Bitmap bitmap = info.getBitmap();
        if (bitmap == null && info.getStickerPath() != null && !info.getStickerPath().isEmpty()) {
            bitmap = BitmapFactory.decodeFile(info.getStickerPath());
            info.setBitmap(bitmap);
        }
        Bitmap shown = bitmap;
        Runnable show = () -> {
            image.setImageBitmap(shown);
            image.setImageAlpha(info.getOpacity());
            place(info.getPosX(), info.getPosY(), info.getWidth(), info.getHeight(), info.getRotation());
        };
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else post(show);
    }

    /** The info with the sticker's current place, size and rotation. */
    public ImageStickerInfo getComponentInfo() {
        if (componentInfo != null) {
            componentInfo.setPosX(getX());
            componentInfo.setPosY(getY());
            componentInfo.setWidth(currentWidth());
            componentInfo.setHeight(currentHeight());
            componentInfo.setRotation(getRotation());
        }
        return componentInfo;
    }

    public int getColor() {
        return color;
    }

    /** The colour the sticker was tinted with before it was added (kept with its info). */
    public void setColor(int color) {
        this.color = color;
        if (componentInfo != null) componentInfo.setColor(color);
    }
}
