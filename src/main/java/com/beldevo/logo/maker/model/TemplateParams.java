package com.beldevo.logo.maker.model;

/**
 * Every field is a boxed Float that stays null until set, so any getter may return null, and
 * unboxing it unchecked throws NullPointerException.
 */
public final class TemplateParams {
    private Float h;
    private Float w;
    private Float x;
    private Float y;
    private Float zLetterSpace;
    private Float zRotate;

    public final Float getH() {
        return this.h;
    }

    public final Float getW() {
        return this.w;
    }

    public final Float getX() {
        return this.x;
    }

    public final Float getY() {
        return this.y;
    }

    public final Float getZLetterSpace() {
        return this.zLetterSpace;
    }

    public final Float getZRotate() {
        return this.zRotate;
    }

    /**
     * Setters accept null, which clears the value.
     */
    public final void setH(Float f) {
        this.h = f;
    }

    public final void setW(Float f) {
        this.w = f;
    }

    public final void setX(Float f) {
        this.x = f;
    }

    public final void setY(Float f) {
        this.y = f;
    }

    public final void setZLetterSpace(Float f) {
        this.zLetterSpace = f;
    }

    public final void setZRotate(Float f) {
        this.zRotate = f;
    }
}
