/*
 * Holds six nullable boxed Float values, read and written through plain final getters and setters
 * that do no checks, conversion or defaulting.
 */
package com.beldevo.logo.maker.model;

public final class TemplateParams {
    /**
     * Each field starts as null until its setter runs, so unboxing a getter result into a float
     * throws NullPointerException unless null is handled first.
     */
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
     * Setters accept null, which returns the value to its unset state.
     */
    public final void setH(Float h) {
        this.h = h;
    }

    public final void setW(Float w) {
        this.w = w;
    }

    public final void setX(Float x) {
        this.x = x;
    }

    public final void setY(Float y) {
        this.y = y;
    }

    public final void setZLetterSpace(Float zLetterSpace) {
        this.zLetterSpace = zLetterSpace;
    }

    public final void setZRotate(Float zRotate) {
        this.zRotate = zRotate;
    }
}
