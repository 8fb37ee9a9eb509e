/*
 * Keeps twelve integer ids as public static fields, one per name, numbered consecutively in name
 * order from slide_down at 2130772011 up to textlib_scale_zoom_out at 2130772022, so each id is
 * one above the field before it.
 */
package app.resources;

public abstract class AnimationIds {
	public static int slide_down = 2130772011;
	public static int slide_in_right = 2130772012;
	public static int slide_in_up = 2130772013;
	public static int slide_out_right = 2130772014;
	public static int slide_up = 2130772015;
	public static int stay_activity = 2130772016;
	public static int sticker_scale_anim = 2130772017;
	public static int sticker_scale_zoom_in = 2130772018;
	public static int sticker_scale_zoom_out = 2130772019;
	public static int textlib_scale_anim = 2130772020;
	public static int textlib_scale_zoom_in = 2130772021;
	public static int textlib_scale_zoom_out = 2130772022;
}
