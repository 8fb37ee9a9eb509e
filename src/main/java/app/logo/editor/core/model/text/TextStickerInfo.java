package app.logo.editor.core.model.text;

/**
 * What a text sticker shows and where: position and size in canvas pixels, rotation in degrees,
 * textAlpha in percent, the background (bgColor with bgAlpha 0..255, or the drawable named bgDrawable, "0" for none),
 * and an optional texture image painted into the letters.
 */
public class TextStickerInfo {
    private String text = "";
    private int textColor;
    private String fontName = "";
    private int colorPosition;
    private float letterSpacing;
    private int textAlpha = 100;
    private int shadowColor;
    private int shadowProgress;
    private int bgColor;
    private String bgDrawable = "0";
    private int bgAlpha;
    private float rotation;
    private float posX;
    private float posY;
    private float width;
    private float height;
    private String extraField = "";
    private String textureImageUrl = "";
    private int order;
    private int id;
    private int curveProgress;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public int getColorPosition() {
        return colorPosition;
    }

    public void setColorPosition(int colorPosition) {
        this.colorPosition = colorPosition;
    }

    public float getLetterSpacing() {
        return letterSpacing;
    }

    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    public int getTextAlpha() {
        return textAlpha;
    }

    public void setTextAlpha(int textAlpha) {
        this.textAlpha = textAlpha;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public int getShadowProgress() {
        return shadowProgress;
    }

    public void setShadowProgress(int shadowProgress) {
        this.shadowProgress = shadowProgress;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public String getBgDrawable() {
        return bgDrawable;
    }

    public void setBgDrawable(String bgDrawable) {
        this.bgDrawable = bgDrawable;
    }

    public int getBgAlpha() {
        return bgAlpha;
    }

    public void setBgAlpha(int bgAlpha) {
        this.bgAlpha = bgAlpha;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getPosX() {
        return posX;
    }

    public void setPosX(float posX) {
        this.posX = posX;
    }

    public float getPosY() {
        return posY;
    }

    public void setPosY(float posY) {
        this.posY = posY;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public String getExtraField() {
        return extraField;
    }

    public void setExtraField(String extraField) {
        this.extraField = extraField;
    }

    public String getTextureImageUrl() {
        return textureImageUrl;
    }

    public void setTextureImageUrl(String textureImageUrl) {
        this.textureImageUrl = textureImageUrl;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getCurveProgress() {
        return curveProgress;
    }

    public void setCurveProgress(int curveProgress) {
        this.curveProgress = curveProgress;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /** The background colour under the layers list's name for it. */
    public int getColor() {
        return bgColor;
    }

    /** The background alpha (0..255) under the layers list's name for it. */
    public int getAlpha() {
        return bgAlpha;
    }

    public void setAlpha(int alpha) {
        this.bgAlpha = alpha;
    }

    /** The background drawable's name ("0" for none) under the layers list's name for it. */
    public String getImageName() {
        return bgDrawable;
    }

    /** textAlpha under the template parameters' name. */
    public int getOpacity() {
        return textAlpha;
    }

    public void setOpacity(int opacity) {
        this.textAlpha = opacity;
    }

    /** letterSpacing under the template parameters' name. */
    public float getLetterSpace() {
        return letterSpacing;
    }

    public void setLetterSpace(float letterSpace) {
        this.letterSpacing = letterSpace;
    }

    /** bgColor under the template parameters' name. */
    public int getBackgroundColor() {
        return bgColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.bgColor = backgroundColor;
    }

    /** shadowProgress under the template parameters' name. */
    public int getShadowRadius() {
        return shadowProgress;
    }

    public void setShadowRadius(int shadowRadius) {
        this.shadowProgress = shadowRadius;
    }

    /** A template font's file path, kept as the font name. */
    public void setFontPath(String value) {
        this.fontName = value;
    }

    /** extraField under the template loader's name. */
    public void setExtra(String value) {
        this.extraField = value;
    }
}
