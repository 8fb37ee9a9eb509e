/*
 * Gives seven mipmap names the consecutive values 2131689472 to 2131689478 in ASCII name order, as
 * mutable public static ints.
 */
package app.resources;

public abstract class MipmapIds {
    public static int ic_close_white_18dp = 2131689472;
    public static int ic_edit = 2131689473;
    public static int ic_flip_white_18dp = 2131689474;
    public static int ic_launcher = 2131689475;
    public static int ic_launcher_foreground = 2131689476;
    public static int ic_launcher_round = 2131689477;
    public static int ic_scale_white_18dp = 2131689478;
}
