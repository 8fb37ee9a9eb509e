package com.beldevo.logo.maker.customSticker.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldevo.logo.maker.customSticker.view.AutoResizeTextView;
import com.beldevo.logo.maker.customSticker.view.TouchStickerLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

import app.logo.editor.core.model.text.TextStickerInfo;

/**
 * A text sticker: its text fills the box at the largest size that fits. Child 0 is the selection
 * border, child 1 the text background, child 2 the AutoResizeTextView, then the two handles.
 */
public class AutofitTextRel extends TouchStickerLayout {

    public interface Listener extends Gestures {
    }

    private final ImageView background;
    private final AutoResizeTextView textView;
    private TextStickerInfo textInfo = new TextStickerInfo();

    public AutofitTextRel(Context context) {
        super(context);
        background = new ImageView(context);
        background.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(background, insetParams());
        textView = new AutoResizeTextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, insetParams());
        addHandles();
    }

    public void setOnAutofitListener(Listener listener) {
        gestures = listener;
    }

    /** Keeps a reopened draft's curve progress with its info; the text itself is drawn straight. */
    public void setCurveTextProgress(int progress) {
        textInfo.setCurveProgress(progress);
    }

    /**
     * Shows the info: text, colour and alpha, font (an asset path holding "Fonts/" or a file),
     * letter spacing, shadow, background and texture. With changeContent the sticker keeps its
     * current place, size and rotation; otherwise it takes the info's.
     */
    public void setTextInfo(TextStickerInfo info, boolean changeContent) {
        if (changeContent) {
            info.setPosX(getX());
            info.setPosY(getY());
            info.setWidth(currentWidth());
            info.setHeight(currentHeight());
            info.setRotation(getRotation());
        }
        textInfo = info;
        textView.setText(info.getText());
        textView.setTextColor(info.getTextColor());
        textView.setAlpha(info.getTextAlpha() / 100f);
        textView.setTypeface(typeface(info.getFontName()));
        textView.setLetterSpacing(info.getLetterSpacing() / 100f);
        textView.setShadowLayer(info.getShadowProgress(), 0, 0, info.getShadowColor());
        if (!"0".equals(info.getBgDrawable())) {
            background.setBackground(null);
            background.setImageResource(getResources().getIdentifier(info.getBgDrawable(), "drawable", getContext().getPackageName()));
        } else {
            background.setImageDrawable(null);
            background.setBackgroundColor(info.getBgColor());
        }
        background.setAlpha(info.getBgAlpha() / 255f);
        applyTexture(info.getTextureImageUrl());
        place(info.getPosX(), info.getPosY(), info.getWidth(), info.getHeight(), info.getRotation());
    }

    private Typeface typeface(String fontName) {
        try {
            if (fontName == null || fontName.isEmpty()) return Typeface.DEFAULT;
            if (fontName.contains("Fonts/")) return Typeface.createFromAsset(getContext().getAssets(), fontName);
            return Typeface.createFromFile(new File(fontName));
        } catch (RuntimeException e) {
            e.printStackTrace();
            return Typeface.DEFAULT;
        }
    }

    /** Paints the image at url into the letters as a repeating texture; none when url is empty. */
    private void applyTexture(String url) {
        textView.getPaint().setShader(null);
        if (url == null || url.isEmpty()) return;
        Glide.with(getContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (!url.equals(textInfo.getTextureImageUrl())) return;
                textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                textView.getPaint().setShader(new BitmapShader(resource, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                textView.invalidate();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** The info with the sticker's current place, size and rotation. */
    public TextStickerInfo getTextInfo() {
        textInfo.setPosX(getX());
        textInfo.setPosY(getY());
        textInfo.setWidth(currentWidth());
        textInfo.setHeight(currentHeight());
        textInfo.setRotation(getRotation());
        return textInfo;
    }

    /** Letter spacing in hundredths of the text size (the spacing seekbar's value: 25 = a quarter). */
    public void applyLetterSpacing(float letterSpacing) {
        textInfo.setLetterSpacing(letterSpacing);
        textView.setLetterSpacing(letterSpacing / 100f);
    }
}
