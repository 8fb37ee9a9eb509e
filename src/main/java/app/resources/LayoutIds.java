/*
 * Assigns each layout name a fixed int in a public static field of an abstract class with no
 * methods, so callers read LayoutIds.name without an instance. The only state is the fields, set
 * in declaration order when the class is initialized, and nothing here checks them.
 */
package app.resources;

/**
 * Holds one public static int per name, rising strictly in ASCII name order, with gaps and no
 * repeated value. Every value lies in 2131492892 to 2131493108, between the ranges of ViewIds and
 * MipmapIds. Like ViewIds, the fields are non-final, so they are not switch-label constants,
 * and assigning one affects every reader.
 */
public abstract class LayoutIds {
    /**
     * Smallest value here; with the next thirteen names it fills 2131492892 to 2131492905 with no
     * gap.
     */
    public static int activity_editable_logo = 2131492892;
    public static int activity_feedback = 2131492893;
    public static int activity_files_enc_demo = 2131492894;
    public static int activity_intro = 2131492895;
    public static int activity_logo_editor = 2131492896;
    /**
     * Sorts right after activity_logo_editor because a name that is a prefix of a longer one comes
     * first in ASCII order, giving 2131492896 then 2131492897.
     */
    public static int activity_logo_editor1 = 2131492897;
    public static int activity_logo_saved = 2131492898;
    public static int activity_main = 2131492899;
    public static int activity_my_creation_logo = 2131492900;
    public static int activity_sample = 2131492901;
    public static int activity_splash_screen = 2131492902;
    public static int activity_story_highlight = 2131492903;
    public static int activity_subscription = 2131492904;
    public static int activity_view_created_image = 2131492905;
    /**
     * Jumps from 2131492905 to 2131492914, so the eight values 2131492906 to 2131492913 go unused;
     * the fifteen content_ names then run consecutively to 2131492928.
     */
    public static int content_add_image_layout = 2131492914;
    public static int content_add_text_layout = 2131492915;
    public static int content_alphabets_layout = 2131492916;
    public static int content_bg_layout = 2131492917;
    public static int content_elements_layout = 2131492918;
    public static int content_frames_layout = 2131492919;
    public static int content_layers_layout = 2131492920;
    public static int content_logo_preview_layout = 2131492921;
    public static int content_nav_main = 2131492922;
    public static int content_placeholder_highlight_list = 2131492923;
    public static int content_placeholder_home = 2131492924;
    public static int content_placeholder_home_tab = 2131492925;
    public static int content_shapes_layout = 2131492926;
    public static int content_splashcolor_layout = 2131492927;
    public static int content_watercolor_layout = 2131492928;
    /**
     * Skips the twenty-five values 2131492929 to 2131492953; the eleven dialog_ names are
     * consecutive up to 2131492964.
     */
    public static int dialog_delete = 2131492954;
    public static int dialog_discard = 2131492955;
    public static int dialog_downloading = 2131492956;
    public static int dialog_exit_app = 2131492957;
    public static int dialog_maintenance = 2131492958;
    public static int dialog_no_internet = 2131492959;
    public static int dialog_premium_template = 2131492960;
    public static int dialog_rate_app = 2131492961;
    public static int dialog_save = 2131492962;
    public static int dialog_storage_permission = 2131492963;
    public static int dialog_update_app = 2131492964;
    /**
     * Skips 2131492965 to 2131492967, then fourteen consecutive fragment_ names end at 2131492981.
     */
    public static int fragment_fonts_list = 2131492968;
    public static int fragment_frame_view_pager = 2131492969;
    public static int fragment_intro1 = 2131492970;
    /**
     * Each _new name sorts just after its base because the first differing character, '1' against
     * '2', is decided before the suffix.
     */
    public static int fragment_intro1_new = 2131492971;
    public static int fragment_intro2 = 2131492972;
    public static int fragment_intro2_new = 2131492973;
    public static int fragment_intro3 = 2131492974;
    public static int fragment_intro3_new = 2131492975;
    public static int fragment_intro4 = 2131492976;
    public static int fragment_intro4_new = 2131492977;
    public static int fragment_open_highlight_item = 2131492978;
    public static int fragment_subscription = 2131492979;
    public static int fragment_subscription_bottom_sheet_dialog = 2131492980;
    public static int fragment_subscription_new = 2131492981;
    public static int material_edit_text = 2131492997;
    public static int material_edit_text1 = 2131492998;
    /**
     * Widest jump in this class: the seventy-eight values 2131492999 to 2131493076 lie between
     * material_edit_text1 and this name.
     */
    public static int rv_bg_item = 2131493077;
    public static int rv_colors_item = 2131493078;
    public static int rv_creation_item = 2131493079;
    /**
     * rv_font_list_item precedes rv_fonts_item because '_' (95) is lower than 's' (115) in ASCII.
     */
    public static int rv_font_list_item = 2131493080;
    public static int rv_fonts_item = 2131493081;
    public static int rv_frames_item = 2131493082;
    public static int rv_highlight_cover_item_layout = 2131493083;
    public static int rv_highlight_layout_item = 2131493084;
    public static int rv_layers_items = 2131493085;
    public static int rv_logo_template_layout_item = 2131493086;
    public static int rv_shapes_texture_item = 2131493087;
    public static int rv_splashcolor_item = 2131493088;
    public static int rv_stickers_element_category_item = 2131493089;
    public static int rv_stickers_element_item = 2131493090;
    public static int rv_tab = 2131493091;
    public static int rv_watercolor_item = 2131493092;
    public static int vp_logo_preview_layout = 2131493107;
    /**
     * Largest value; a name added past it keeps the ranges apart only while it stays below
     * MipmapIds' first value, 2131689472.
     */
    public static int vp_save_image_item = 2131493108;
}
