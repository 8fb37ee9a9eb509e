/*
 * Maps each drawable name to an integer id held in a public static field. There are no methods, so
 * callers just read a field and hand the int to whatever takes it. Within this class the ids are
 * unique and rise strictly in the ASCII order of the field names, where digits and the underscore
 * sort before lower-case letters, but the values skip ahead in several places. The order is a
 * property of the numbers written here, and renaming a field leaves its id unchanged.
 */
package app.resources;

/**
 * Abstract with only static fields, so it cannot be instantiated directly and serves as a
 * namespace. Because the fields are not final, Java neither inlines them into callers nor accepts
 * them as switch case labels, and writing to one changes the id seen by every later reader in the
 * process.
 */
public abstract class DrawableIds {
	/**
	 * The bg_ fields run on consecutive ids from 2131165308 here up to 2131165334 for
	 * bg_plan_selected, so within that run each id is its predecessor plus one.
	 */
	public static int bg_border_save_content = 2131165308;
	public static int bg_border_select_plans = 2131165309;
	public static int bg_border_stroke = 2131165310;
	public static int bg_btn_discard = 2131165311;
	public static int bg_btn_highlights = 2131165312;
	public static int bg_btn_mylogo = 2131165313;
	public static int bg_btn_no = 2131165314;
	public static int bg_btn_share = 2131165315;
	public static int bg_btn_yes = 2131165316;
	public static int bg_category_select = 2131165317;
	public static int bg_close_white = 2131165318;
	public static int bg_dialog_cancel_btn = 2131165319;
	public static int bg_dialog_rounded = 2131165320;
	public static int bg_dialog_save_btn = 2131165321;
	public static int bg_dialog_save_transparent_btn = 2131165322;
	public static int bg_download_btn = 2131165323;
	public static int bg_drag_layer = 2131165324;
	public static int bg_exit_dialog_rounded = 2131165325;
	public static int bg_gradient_create_logo_1 = 2131165326;
	public static int bg_gradient_create_logo_2 = 2131165327;
	public static int bg_gradient_create_logo_3 = 2131165328;
	public static int bg_gradient_create_logo_4 = 2131165329;
	public static int bg_gradient_create_logo_5 = 2131165330;
	public static int bg_gradient_create_logo_6 = 2131165331;
	public static int bg_gradient_create_logo_7 = 2131165332;
	public static int bg_plan_none = 2131165333;
	public static int bg_plan_selected = 2131165334;
	/**
	 * bg_select_boder is 2131165336, two above bg_plan_selected, the first place where
	 * neighbouring names do not get neighbouring ids.
	 */
	public static int bg_select_boder = 2131165336;
	public static int border_gray = 2131165337;
	public static int btn_delete_background_corners = 2131165343;
	public static int checked_dot = 2131165349;
	public static int circle = 2131165350;
	public static int circle_color_background = 2131165351;
	/**
	 * create_banner_bg jumps to 2131165397, 46 above circle_color_background at 2131165351.
	 */
	public static int create_banner_bg = 2131165397;
	public static int custom_indicator_bg_oval_alpha = 2131165398;
	public static int custom_radiobutton = 2131165399;
	public static int custom_thumb_bg_oval_alpha = 2131165400;
	public static int flip = 2131165410;
	public static int ic_add_as_background = 2131165413;
	public static int ic_add_as_sticker = 2131165414;
	public static int ic_add_image_filled = 2131165415;
	public static int ic_add_image_none = 2131165416;
	public static int ic_alphabet_filled = 2131165417;
	public static int ic_alphabet_none = 2131165418;
	public static int ic_back = 2131165421;
	public static int ic_background = 2131165422;
	public static int ic_background_filled = 2131165423;
	public static int ic_background_none = 2131165424;
	public static int ic_banned_sign = 2131165425;
	/**
	 * ic_banner1 to ic_banner3 take 2131165426 to 2131165428 and ic_banner_element follows at
	 * 2131165429, because digits sort before the underscore in the name order the ids follow.
	 */
	public static int ic_banner1 = 2131165426;
	public static int ic_banner2 = 2131165427;
	public static int ic_banner3 = 2131165428;
	public static int ic_banner_element = 2131165429;
	public static int ic_belement1 = 2131165430;
	public static int ic_belement2 = 2131165431;
	public static int ic_belement3 = 2131165432;
	public static int ic_bg_transparent1 = 2131165433;
	public static int ic_bg_transparent_thumb = 2131165434;
	public static int ic_border_locked_checkbox = 2131165435;
	public static int ic_border_texture_select = 2131165436;
	/**
	 * ic_btn_get_started_intro at 2131165437 and ic_btn_intro_get_started at 2131165438 use the
	 * same words in a different order but are two distinct fields, so swapping one for the other
	 * resolves a different entry.
	 */
	public static int ic_btn_get_started_intro = 2131165437;
	public static int ic_btn_intro_get_started = 2131165438;
	public static int ic_btn_save_border = 2131165439;
	public static int ic_btn_subscribe = 2131165440;
	public static int ic_btn_upgrade = 2131165441;
	public static int ic_cancel = 2131165448;
	public static int ic_cat = 2131165449;
	public static int ic_close_circle = 2131165454;
	public static int ic_close_new = 2131165455;
	public static int ic_color_picker = 2131165456;
	public static int ic_create_btn = 2131165457;
	public static int ic_create_new = 2131165458;
	public static int ic_crown_small = 2131165459;
	public static int ic_curve_text1 = 2131165460;
	public static int ic_custom_color = 2131165461;
	public static int ic_dashed_border = 2131165462;
	public static int ic_done_text = 2131165463;
	public static int ic_dotdot = 2131165464;
	public static int ic_drag_layer = 2131165465;
	public static int ic_edit_sticker = 2131165466;
	public static int ic_elements_filled = 2131165467;
	public static int ic_elements_none = 2131165468;
	public static int ic_font_color = 2131165469;
	public static int ic_font_file = 2131165470;
	public static int ic_font_syle = 2131165471;
	public static int ic_footprints = 2131165472;
	public static int ic_frame_selection_border = 2131165473;
	public static int ic_frames_filled = 2131165474;
	public static int ic_frames_none = 2131165475;
	public static int ic_grid_plane = 2131165476;
	public static int ic_highlight = 2131165477;
	public static int ic_home = 2131165478;
	public static int ic_indicator_selected = 2131165479;
	public static int ic_indicator_unselected = 2131165480;
	public static int ic_intro_1_bg = 2131165481;
	public static int ic_intro_2_bg = 2131165482;
	public static int ic_intro_3_bg = 2131165483;
	public static int ic_intro_banner_1 = 2131165484;
	public static int ic_intro_banner_2 = 2131165485;
	public static int ic_intro_banner_3 = 2131165486;
	public static int ic_intro_banner_4 = 2131165487;
	public static int ic_intro_header_1 = 2131165488;
	public static int ic_intro_header_2 = 2131165489;
	public static int ic_intro_header_3 = 2131165490;
	public static int ic_intro_logo = 2131165491;
	public static int ic_intro_next = 2131165492;
	/**
	 * ic_launcher_foreground is 2131165494, two above ic_intro_next at 2131165492.
	 */
	public static int ic_launcher_foreground = 2131165494;
	public static int ic_layers = 2131165495;
	public static int ic_layers_bg_border = 2131165496;
	public static int ic_leaf = 2131165497;
	public static int ic_letter_splacing = 2131165498;
	/**
	 * ic_menu at 2131165502 comes before ic_menu_feedback at 2131165503 because a name that is a
	 * prefix of another sorts first.
	 */
	public static int ic_menu = 2131165502;
	public static int ic_menu_feedback = 2131165503;
	public static int ic_menu_my_logo = 2131165504;
	public static int ic_menu_premium = 2131165505;
	public static int ic_menu_privacy_policy = 2131165506;
	public static int ic_mylogo = 2131165511;
	public static int ic_placeholder_circle = 2131165514;
	public static int ic_placeholder_square = 2131165515;
	public static int ic_points_tick = 2131165516;
	public static int ic_popular_label = 2131165517;
	public static int ic_premium = 2131165518;
	public static int ic_premium_dot = 2131165519;
	public static int ic_premium_flower1 = 2131165520;
	public static int ic_premium_flower2 = 2131165521;
	public static int ic_preview_logo = 2131165522;
	public static int ic_preview_logo1 = 2131165523;
	public static int ic_preview_logo2 = 2131165524;
	public static int ic_radiobtn = 2131165525;
	public static int ic_rate_us = 2131165526;
	/**
	 * ic_rate_us at 2131165526 precedes ic_rateapp at 2131165527 because the underscore sorts
	 * before the letter a.
	 */
	public static int ic_rateapp = 2131165527;
	public static int ic_reset = 2131165528;
	public static int ic_seek_thumb = 2131165530;
	public static int ic_selected_blue_tick = 2131165531;
	public static int ic_shapes_filled = 2131165532;
	public static int ic_shapes_none = 2131165533;
	public static int ic_small_butter = 2131165534;
	public static int ic_solid_color = 2131165535;
	public static int ic_splash_filled = 2131165536;
	public static int ic_splash_none = 2131165537;
	public static int ic_star_bullet = 2131165538;
	public static int ic_stopwatch = 2131165539;
	public static int ic_text = 2131165540;
	public static int ic_text_filled = 2131165541;
	public static int ic_text_none = 2131165542;
	public static int ic_text_style = 2131165543;
	public static int ic_tick = 2131165544;
	public static int ic_top_shadow = 2131165545;
	public static int ic_trash = 2131165546;
	public static int ic_triangle = 2131165547;
	public static int ic_unlock_all = 2131165548;
	public static int ic_update_img = 2131165549;
	public static int ic_watch_ad = 2131165550;
	public static int ic_watercolor = 2131165551;
	public static int ic_white_trans = 2131165552;
	public static int image = 2131165553;
	public static int intro_bg_1 = 2131165554;
	public static int intro_bg_2 = 2131165555;
	public static int intro_bg_3 = 2131165556;
	public static int intro_bg_4 = 2131165557;
	public static int intro_shadow = 2131165558;
	/**
	 * nav_rounded_background jumps to 2131165628, 70 above intro_shadow at 2131165558, the widest
	 * step in this class.
	 */
	public static int nav_rounded_background = 2131165628;
	public static int no_image = 2131165630;
	public static int playstore = 2131165643;
	public static int remove = 2131165645;
	public static int remove_ads_person = 2131165646;
	public static int scrollbar = 2131165647;
	public static int seek_drawable = 2131165648;
	public static int selector_thumb_ripple_drawable = 2131165649;
	/**
	 * splash_1 to splash_5 are consecutive, 2131165650 to 2131165654, so in this run alone
	 * splash_N equals 2131165649 plus N.
	 */
	public static int splash_1 = 2131165650;
	public static int splash_2 = 2131165651;
	public static int splash_3 = 2131165652;
	public static int splash_4 = 2131165653;
	public static int splash_5 = 2131165654;
	public static int sticker_border_gray = 2131165655;
	public static int sticker_delete1 = 2131165656;
	public static int sticker_flip = 2131165657;
	public static int sticker_gray1 = 2131165658;
	public static int sticker_rotate = 2131165659;
	public static int sticker_scale = 2131165660;
	public static int t1 = 2131165661;
	public static int t2 = 2131165662;
	public static int t3 = 2131165663;
	public static int t4 = 2131165664;
	public static int t5 = 2131165665;
	public static int t6 = 2131165666;
	public static int t7 = 2131165667;
	public static int tab_color = 2131165668;
	/**
	 * tab_selected_bg at 2131165669 precedes tab_selector at 2131165670 because selecte sorts
	 * before selecto.
	 */
	public static int tab_selected_bg = 2131165669;
	public static int tab_selector = 2131165670;
	public static int tab_unselected_bg = 2131165671;
	public static int template_border = 2131165672;
	/**
	 * top_circle_color_background is 2131165677, five above template_border, and unchecked_dot
	 * then sits 20 higher at 2131165697.
	 */
	public static int top_circle_color_background = 2131165677;
	public static int unchecked_dot = 2131165697;
	/**
	 * zoominout holds the largest id here, 2131165699, two above unchecked_dot.
	 */
	public static int zoominout = 2131165699;
}
