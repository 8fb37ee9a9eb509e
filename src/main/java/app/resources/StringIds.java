/*
 * Gathers int ids of string resources as static fields on a class that is abstract, so it is never
 * instantiated and is read by class name. Each field maps one name to one id and carries no text
 * itself; the values rise steadily from the first field to the last. Because the fields are not
 * final, they are not compile-time constants. They cannot be used as switch case labels, and a
 * reassignment at runtime would be seen by every reader.
 */
package app.resources;

/**
 * Reference to string resource.
 */

public abstract class StringIds {
    /**
     * Names beginning with a digit carry a leading underscore because a Java identifier cannot
     * start with a digit. The same applies to the next several fields.
     */
    public static int _1000_elements = 2131886080;
    public static int _1000px_hd_logo_export = 2131886081;
    public static int _1_year = 2131886082;
    public static int _25000_logo_maker_elements = 2131886083;
    public static int _500_logo_templates = 2131886084;
    public static int _500_premium_templates = 2131886085;
    public static int _5_for_lifetime = 2131886086;
    public static int _6 = 2131886087;
    public static int _800px_solid_background = 2131886088;
    public static int _92_off_1_day_left_at_this_price = 2131886089;
    /**
     * Values jump here from 2131886089 to 2131886117, so ids between them have no field in this
     * class; similar gaps recur further down.
     */
    public static int access_storage_permission_msg = 2131886117;
    /**
     * The numeric suffix makes this a distinct resource with its own id, not a variant derived
     * from the unsuffixed one. The same holds for allow_permission_desc1.
     */
    public static int access_storage_permission_msg2 = 2131886118;
    public static int allow_permission = 2131886120;
    public static int allow_permission_desc = 2131886121;
    public static int allow_permission_desc1 = 2131886122;
    public static int app_name = 2131886124;
    /**
     * Like every field here, this holds only the id of a string resource; the identifier text it
     * names lives in that resource, not in this class.
     */
    public static int app_open_ad_id = 2131886125;
    public static int are_you_sure_want_to_exit = 2131886127;
    public static int are_you_sure_want_to_remove = 2131886128;
    public static int cancel = 2131886142;
    public static int check_our_logo_maker_n1000_elements_and_styles_available = 2131886146;
    public static int close = 2131886148;
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131886149;
    public static int cool = 2131886191;
    public static int covers = 2131886193;
    public static int create_logo = 2131886199;
    public static int default_web_client_id = 2131886200;
    public static int delete = 2131886202;
    public static int desc_img_menu = 2131886203;
    public static int desc_img_shadow = 2131886204;
    public static int desc_splash_image = 2131886205;
    public static int discard = 2131886206;
    public static int download = 2131886207;
    public static int download_completed = 2131886208;
    public static int downloading = 2131886209;
    public static int enter_email = 2131886210;
    public static int enter_message = 2131886211;
    public static int enter_name = 2131886212;
    public static int error_download_cancelled = 2131886215;
    public static int exit = 2131886222;
    public static int exit_app = 2131886223;
    public static int facebook_app_id = 2131886228;
    public static int fb_login_protocol_scheme = 2131886232;
    public static int feedback = 2131886234;
    public static int feedback_error = 2131886235;
    public static int feedback_submitted = 2131886236;
    public static int full_access = 2131886251;
    public static int gcm_defaultSenderId = 2131886252;
    public static int give_feedback = 2131886253;
    public static int google_api_key = 2131886254;
    public static int google_app_id = 2131886255;
    public static int google_crash_reporting_api_key = 2131886256;
    public static int google_storage_bucket = 2131886257;
    public static int hd_1000px = 2131886258;
    public static int hd_1000px_export = 2131886259;
    public static int hd_exports = 2131886260;
    public static int hi = 2131886261;
    public static int home = 2131886263;
    public static int if_you_discard_work_will_unsaved = 2131886265;
    public static int image_saved_successfully = 2131886267;
    /**
     * Holds an id only; interstitial_ad_id and interstitial_ad_id_fb are separate resources with
     * different ids.
     */
    public static int interstitial_ad_id = 2131886268;
    public static int interstitial_ad_id_fb = 2131886269;
    public static int jpg_with_background = 2131886271;
    public static int later = 2131886272;
    public static int lbl_logo_capital = 2131886273;
    public static int lbl_my_logo = 2131886274;
    public static int lets_do_it = 2131886275;
    public static int loading = 2131886285;
    public static int loading_assets_progress = 2131886286;
    public static int loading_preview = 2131886287;
    public static int logo_maker_for_small_businesses = 2131886288;
    public static int logo_maker_new_label = 2131886289;
    public static int logo_you_save_will_showup_here = 2131886290;
    public static int maker = 2131886306;
    public static int menu_alphabets = 2131886329;
    public static int menu_background = 2131886330;
    public static int menu_elements = 2131886331;
    public static int menu_frames = 2131886332;
    public static int menu_shapes = 2131886333;
    public static int menu_splash = 2131886334;
    public static int menu_text = 2131886335;
    public static int menu_watercolor = 2131886336;
    public static int monthly = 2131886338;
    public static int msg_premium_user = 2131886339;
    public static int my_logo = 2131886402;
    public static int navigation_drawer_close = 2131886406;
    public static int navigation_drawer_open = 2131886407;
    public static int no = 2131886408;
    public static int no_ads = 2131886409;
    public static int no_internet = 2131886410;
    /**
     * ok and okay are separate entries with different ids, so editing one resource leaves the
     * other unchanged.
     */
    public static int ok = 2131886421;
    public static int okay = 2131886422;
    public static int one_time_purchase = 2131886423;
    public static int oops = 2131886424;
    public static int oops_error = 2131886425;
    public static int permission_required = 2131886432;
    public static int please_enter_email_addr = 2131886433;
    public static int please_enter_message = 2131886434;
    public static int please_enter_name = 2131886435;
    public static int please_enter_required_fields = 2131886436;
    public static int please_first_edit_logo = 2131886437;
    public static int please_select_image = 2131886438;
    public static int please_select_logo = 2131886439;
    /**
     * please_turn_on_internet and please_turn_on_ninternet_connection are likewise two distinct
     * ids.
     */
    public static int please_turn_on_internet = 2131886440;
    public static int please_turn_on_ninternet_connection = 2131886441;
    public static int png_transparent = 2131886442;
    public static int premium = 2131886443;
    public static int premium_templates = 2131886444;
    public static int privacy_policy = 2131886445;
    public static int project_id = 2131886446;
    public static int rate_us = 2131886447;
    public static int recurring_billing_ncancel_anytime = 2131886448;
    public static int remove_ads = 2131886449;
    /**
     * Another id-only field; rewarded_video_ad_id and app_open_ad_id each name their own resource.
     */
    public static int rewarded_video_ad_id = 2131886450;
    public static int sample_app_id = 2131886458;
    public static int save = 2131886459;
    public static int save_as_draft = 2131886460;
    public static int save_logo = 2131886461;
    public static int saved = 2131886462;
    public static int saving_data = 2131886463;
    public static int share = 2131886468;
    public static int share_image = 2131886469;
    public static int share_text = 2131886470;
    public static int sticker_name = 2131886474;
    public static int story_highlights = 2131886475;
    public static int submit = 2131886476;
    public static int submitting = 2131886477;
    public static int sure = 2131886479;
    public static int terms_condition = 2131886480;
    /**
     * The text_intro fields form numbered sets. The _new variants for intros 2 to 4 are split into
     * _1 and _2 parts, and each part is its own id.
     */
    public static int text_intro_1 = 2131886481;
    public static int text_intro_1_new = 2131886482;
    public static int text_intro_2 = 2131886483;
    public static int text_intro_2_1_new = 2131886484;
    public static int text_intro_2_2_new = 2131886485;
    public static int text_intro_3 = 2131886486;
    public static int text_intro_3_1_new = 2131886487;
    public static int text_intro_3_2_new = 2131886488;
    public static int text_intro_4 = 2131886489;
    public static int text_intro_4_1_new = 2131886490;
    public static int text_intro_4_2_new = 2131886491;
    public static int transparent_background = 2131886495;
    public static int transparent_hd_export = 2131886496;
    public static int txt_create = 2131886497;
    public static int txt_space_count = 2131886498;
    public static int type_something = 2131886499;
    public static int unlock_all_features = 2131886508;
    public static int unlock_sticker = 2131886509;
    public static int unlock_template = 2131886510;
    public static int upgrade_to_pro = 2131886511;
    /**
     * version_0_0 and version_name are separate resources with different ids.
     */
    public static int version_0_0 = 2131886514;
    public static int version_name = 2131886515;
    public static int want_more = 2131886516;
    public static int welcome = 2131886518;
    public static int with_background = 2131886519;
    public static int write_your_text_here = 2131886520;
    public static int yes = 2131886521;
    /**
     * Last and highest value in the class, 2131886522.
     */
    public static int your_email_is_not_valid = 2131886522;
}
