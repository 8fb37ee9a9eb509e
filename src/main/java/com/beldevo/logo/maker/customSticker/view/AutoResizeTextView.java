/*
 * Keeps a TextView's text at the largest pixel size, not below minTextSize, whose wrapped layout
 * fits inside the view's padded box. fitText reruns whenever the size, text, letter spacing or
 * minimum changes. It binary-searches sizes with fits, which lays the text out in a StaticLayout
 * using a copy of the paint.
 */
package com.beldevo.logo.maker.customSticker.view;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A TextView whose text takes the largest size (down to minTextSize) at which it fits its box.
 */
public class AutoResizeTextView extends TextView {

    private float minTextSize;

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default minimum is 8sp in pixels for this display, e.g. 16px at density 2 with font
        // scale 1.
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics());
    }

    public float getMinTextSize() {
        return minTextSize;
    }

    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
        fitText(getWidth(), getHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a real change refits; the first layout counts, since the old size is then 0.
        if (w != oldw || h != oldh) fitText(w, h);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Before the first layout width and height are 0, so fitText returns without changing the
        // size.
        fitText(getWidth(), getHeight());
    }

    @Override
    public void setLetterSpacing(float letterSpacing) {
        super.setLetterSpacing(letterSpacing);
        fitText(getWidth(), getHeight());
    }

    /** Halves the interval between minTextSize and the box height until the size is found (0.5px). */
    void fitText(int width, int height) {
        int boxWidth = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int boxHeight = height - getCompoundPaddingTop() - getCompoundPaddingBottom();
        // A zero-sized box or empty text leaves the current text size untouched.
        if (boxWidth <= 0 || boxHeight <= 0 || getText().length() == 0) return;
        // Trial sizes go on a copy so the paint that draws the shown text is not changed during
        // the search.
        TextPaint paint = new TextPaint(getPaint());
        // The box height bounds the search from above; e.g. min 16px and box height 200px give an
        // interval of 184, which nine halvings bring under 0.5.
        float low = minTextSize, high = Math.max(minTextSize, boxHeight);
        while (high - low > 0.5f) {
            float size = (low + high) / 2;
            if (fits(paint, size, boxWidth, boxHeight)) low = size;
            else high = size;
        }
        // low always holds a size that fitted, or minTextSize when no larger size did, and
        // minTextSize is applied even if the text still overflows.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, low);
    }

    private boolean fits(TextPaint paint, float size, int boxWidth, int boxHeight) {
        paint.setTextSize(size);
        CharSequence text = getText();
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, boxWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
        // A word wider than the box is broken by the layout, so each line's width is checked too.
        for (int i = 0; i < layout.getLineCount(); i++) {
            if (layout.getLineWidth(i) > boxWidth) return false;
            int lineEnd = layout.getLineEnd(i);
            // A line ending between two non-space characters means the layout split a word, and
            // that size counts as not fitting.
            if (lineEnd > 0 && lineEnd < text.length() && !Character.isWhitespace(text.charAt(lineEnd - 1))
                    && !Character.isWhitespace(text.charAt(lineEnd))) return false;
        }
        // With every line within the width, the whole layout must also fit the box height.
        return layout.getHeight() <= boxHeight;
    }
}
