/*
 * Holds a flat table of named integer codes as public static fields of a single class, which other
 * code reads directly by name. There are no methods and no state besides these fields, which every
 * reader shares, and no call order to respect beyond ordinary class loading.
 */
package app.resource;

/**
 * Declared abstract so it cannot be created with new. It has no abstract methods and serves only
 * as a holder for the static fields below. A subclass would inherit the same static fields rather
 * than get copies, so a write through either class name changes the one shared value.
 */
public abstract class DrawableResources {

    /**
     * Every value shares the upper 16 bits 0x7f07 and the list runs in strictly ascending order,
     * so no two names hold the same number. The sequence has gaps: 0x7f070077 is followed by
     * 0x7f07007a, and 0x7f0700a4 by 0x7f0700d9. Code must therefore look each value up by its
     * name, never derive it from a neighbour plus an offset. The fields are static but not final,
     * so any code may reassign one at run time and later readers see the new number. Not being
     * compile-time constants, they also cannot serve as switch case labels.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f070029, abc_action_bar_item_background_material = 0x7f07002a,
            abc_btn_borderless_material = 0x7f07002b, abc_btn_check_material = 0x7f07002c,
            abc_btn_check_material_anim = 0x7f07002d, abc_btn_check_to_on_mtrl_000 = 0x7f07002e,
            abc_btn_check_to_on_mtrl_015 = 0x7f07002f, abc_btn_colored_material = 0x7f070030,
            abc_btn_default_mtrl_shape = 0x7f070031, abc_btn_radio_material = 0x7f070032,
            abc_btn_radio_material_anim = 0x7f070033, abc_btn_radio_to_on_mtrl_000 = 0x7f070034,
            abc_btn_radio_to_on_mtrl_015 = 0x7f070035, abc_btn_switch_to_on_mtrl_00001 = 0x7f070036,
            abc_btn_switch_to_on_mtrl_00012 = 0x7f070037, abc_cab_background_internal_bg = 0x7f070038,
            abc_cab_background_top_material = 0x7f070039, abc_cab_background_top_mtrl_alpha = 0x7f07003a,
            abc_control_background_material = 0x7f07003b, abc_dialog_material_background = 0x7f07003c,
            abc_edit_text_material = 0x7f07003d, abc_ic_ab_back_material = 0x7f07003e,
            abc_ic_arrow_drop_right_black_24dp = 0x7f07003f, abc_ic_clear_material = 0x7f070040,
            abc_ic_commit_search_api_mtrl_alpha = 0x7f070041, abc_ic_go_search_api_material = 0x7f070042,
            abc_ic_menu_copy_mtrl_am_alpha = 0x7f070043, abc_ic_menu_cut_mtrl_alpha = 0x7f070044,
            abc_ic_menu_overflow_material = 0x7f070045, abc_ic_menu_paste_mtrl_am_alpha = 0x7f070046,
            abc_ic_menu_selectall_mtrl_alpha = 0x7f070047, abc_ic_menu_share_mtrl_alpha = 0x7f070048,
            abc_ic_search_api_material = 0x7f070049, abc_ic_voice_search_api_material = 0x7f07004a,
            abc_item_background_holo_dark = 0x7f07004b, abc_item_background_holo_light = 0x7f07004c,
            abc_list_divider_material = 0x7f07004d, abc_list_divider_mtrl_alpha = 0x7f07004e,
            abc_list_focused_holo = 0x7f07004f, abc_list_longpressed_holo = 0x7f070050,
            abc_list_pressed_holo_dark = 0x7f070051, abc_list_pressed_holo_light = 0x7f070052,
            abc_list_selector_background_transition_holo_dark = 0x7f070053,
            abc_list_selector_background_transition_holo_light = 0x7f070054,
            abc_list_selector_disabled_holo_dark = 0x7f070055, abc_list_selector_disabled_holo_light = 0x7f070056,
            abc_list_selector_holo_dark = 0x7f070057, abc_list_selector_holo_light = 0x7f070058,
            abc_menu_hardkey_panel_mtrl_mult = 0x7f070059, abc_popup_background_mtrl_mult = 0x7f07005a,
            abc_ratingbar_indicator_material = 0x7f07005b, abc_ratingbar_material = 0x7f07005c,
            abc_ratingbar_small_material = 0x7f07005d, abc_scrubber_control_off_mtrl_alpha = 0x7f07005e,
            abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07005f,
            abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070060, abc_scrubber_primary_mtrl_alpha = 0x7f070061,
            abc_scrubber_track_mtrl_alpha = 0x7f070062, abc_seekbar_thumb_material = 0x7f070063,
            abc_seekbar_tick_mark_material = 0x7f070064, abc_seekbar_track_material = 0x7f070065,
            abc_spinner_mtrl_am_alpha = 0x7f070066, abc_spinner_textfield_background_material = 0x7f070067,
            abc_star_black_48dp = 0x7f070068, abc_star_half_black_48dp = 0x7f070069,
            abc_switch_thumb_material = 0x7f07006a, abc_switch_track_mtrl_alpha = 0x7f07006b,
            abc_tab_indicator_material = 0x7f07006c, abc_tab_indicator_mtrl_alpha = 0x7f07006d,
            abc_text_cursor_material = 0x7f07006e, abc_text_select_handle_left_mtrl = 0x7f07006f,
            abc_text_select_handle_middle_mtrl = 0x7f070070, abc_text_select_handle_right_mtrl = 0x7f070071,
            abc_textfield_activated_mtrl_alpha = 0x7f070072, abc_textfield_default_mtrl_alpha = 0x7f070073,
            abc_textfield_search_activated_mtrl_alpha = 0x7f070074,
            abc_textfield_search_default_mtrl_alpha = 0x7f070075, abc_textfield_search_material = 0x7f070076,
            abc_vector_test = 0x7f070077,
    avd_hide_password = 0x7f07007a, avd_show_password = 0x7f07007b, bottom_top_shadow = 0x7f07009a,
            btn_checkbox_checked_mtrl = 0x7f07009b, btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07009c,
            btn_checkbox_unchecked_mtrl = 0x7f07009d, btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07009e,
            btn_radio_off_mtrl = 0x7f0700a0, btn_radio_off_to_on_mtrl_animation = 0x7f0700a1,
            btn_radio_on_mtrl = 0x7f0700a2, btn_radio_on_to_off_mtrl_animation = 0x7f0700a3,
            carousel_default_placeholder = 0x7f0700a4, design_fab_background = 0x7f0700d9,
            design_ic_visibility = 0x7f0700da, design_ic_visibility_off = 0x7f0700db,
            design_password_eye = 0x7f0700dc, design_snackbar_background = 0x7f0700dd,
            ic_chevron_left = 0x7f07010a, ic_chevron_right = 0x7f07010b,
            ic_clock_black_24dp = 0x7f07010d, ic_keyboard_black_24dp = 0x7f070135,
            ic_m3_chip_check = 0x7f07013b, ic_m3_chip_checked_circle = 0x7f07013c, ic_m3_chip_close = 0x7f07013d,
            ic_mtrl_checked_circle = 0x7f070143, ic_mtrl_chip_checked_black = 0x7f070144,
            ic_mtrl_chip_checked_circle = 0x7f070145, ic_mtrl_chip_close_circle = 0x7f070146,
            m3_appbar_background = 0x7f070179, m3_popupmenu_background_overlay = 0x7f07017d,
            m3_radiobutton_ripple = 0x7f07017e, m3_selection_control_ripple = 0x7f07017f,
            m3_tabs_background = 0x7f070180, m3_tabs_line_indicator = 0x7f070181,
            m3_tabs_rounded_line_indicator = 0x7f070182, m3_tabs_transparent_background = 0x7f070183,
            material_cursor_drawable = 0x7f070184, material_ic_calendar_black_24dp = 0x7f070185,
            material_ic_clear_black_24dp = 0x7f070186, material_ic_edit_black_24dp = 0x7f070187,
            material_ic_keyboard_arrow_left_black_24dp = 0x7f070188,
            material_ic_keyboard_arrow_next_black_24dp = 0x7f070189,
            material_ic_keyboard_arrow_previous_black_24dp = 0x7f07018a,
            material_ic_keyboard_arrow_right_black_24dp = 0x7f07018b,
            material_ic_menu_arrow_down_black_24dp = 0x7f07018c, material_ic_menu_arrow_up_black_24dp = 0x7f07018d,
            mtrl_dialog_background = 0x7f0701a2, mtrl_dropdown_arrow = 0x7f0701a3,
            mtrl_ic_arrow_drop_down = 0x7f0701a4, mtrl_ic_arrow_drop_up = 0x7f0701a5,
            mtrl_ic_cancel = 0x7f0701a6, mtrl_ic_error = 0x7f0701aa,
            mtrl_navigation_bar_item_background = 0x7f0701ac, mtrl_popupmenu_background = 0x7f0701ad,
            mtrl_popupmenu_background_overlay = 0x7f0701ae, mtrl_tabs_default_indicator = 0x7f0701bb,
            navigation_empty_icon = 0x7f0701bd, notification_action_background = 0x7f0701bf,
            notification_bg = 0x7f0701c0, notification_bg_low = 0x7f0701c1,
            notification_bg_low_normal = 0x7f0701c2, notification_bg_low_pressed = 0x7f0701c3,
            notification_bg_normal = 0x7f0701c4, notification_bg_normal_pressed = 0x7f0701c5,
            notification_icon_background = 0x7f0701c6, notification_template_icon_bg = 0x7f0701c7,
            notification_template_icon_low_bg = 0x7f0701c8, notification_tile_bg = 0x7f0701c9,
            notify_panel_notification_icon_bg = 0x7f0701ca,
            test_level_drawable = 0x7f0701e9, tooltip_frame_dark = 0x7f0701ea,
            tooltip_frame_light = 0x7f0701eb, top_bottom_shadow = 0x7f0701ec,
            white_radius = 0x7f070202;

}
