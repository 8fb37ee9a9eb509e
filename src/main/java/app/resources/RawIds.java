/*
 * Holds two raw names as adjacent mutable static ints, 2131820545 and 2131820546.
 */
package app.resources;

public abstract class RawIds {
    public static int ic_crown = 2131820545;
    public static int splash_video = 2131820546;
}
