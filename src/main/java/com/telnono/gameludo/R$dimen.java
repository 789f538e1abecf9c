/*
 * Provides a flat table of named int constants for dimension entries, each in the form Android
 * uses for resource identifiers; the class holds no state and runs no logic. Every member is a
 * public static final int set from a literal, which makes it a compile-time constant, so any class
 * that reads one copies the number into its own code, and a change here reaches that class only
 * after it is recompiled. All values share the upper half 0x7F07 and differ in the lower 16 bits.
 * Names run in character order and values rise strictly alongside them, so no two names share a
 * value. Values are consecutive within most prefix runs and jump between some of them.
 */
package com.telnono.gameludo;

/**
 * The class is final and has only static members plus a private constructor, so it is never
 * subclassed or instantiated and every use goes through the class name, as in R$dimen.seat_width.
 */
public final class R$dimen
{

	/**
	 * The abc_ run holds 78 constants with consecutive values from 0x7F070001 to 0x7F07004E, one
	 * per line with no holes, so the line count equals the last lower half (0x4E = 78). A new name
	 * added inside this run would need a value no other constant here uses, or two names would
	 * become interchangeable for any lookup keyed on the int.
	 */
	public static final int abc_action_bar_content_inset_material = 0x7F070001;
	public static final int abc_action_bar_content_inset_with_nav = 0x7F070002;
	public static final int abc_action_bar_default_height_material = 0x7F070003;
	public static final int abc_action_bar_default_padding_end_material = 0x7F070004;
	public static final int abc_action_bar_default_padding_start_material = 0x7F070005;
	public static final int abc_action_bar_elevation_material = 0x7F070006;
	public static final int abc_action_bar_icon_vertical_padding_material = 0x7F070007;
	public static final int abc_action_bar_overflow_padding_end_material = 0x7F070008;
	public static final int abc_action_bar_overflow_padding_start_material = 0x7F070009;
	public static final int abc_action_bar_stacked_max_height = 0x7F07000A;
	public static final int abc_action_bar_stacked_tab_max_width = 0x7F07000B;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7F07000C;
	public static final int abc_action_bar_subtitle_top_margin_material = 0x7F07000D;
	public static final int abc_action_button_min_height_material = 0x7F07000E;
	public static final int abc_action_button_min_width_material = 0x7F07000F;
	public static final int abc_action_button_min_width_overflow_material = 0x7F070010;
	public static final int abc_alert_dialog_button_bar_height = 0x7F070011;
	public static final int abc_alert_dialog_button_dimen = 0x7F070012;
	public static final int abc_button_inset_horizontal_material = 0x7F070013;
	public static final int abc_button_inset_vertical_material = 0x7F070014;
	public static final int abc_button_padding_horizontal_material = 0x7F070015;
	public static final int abc_button_padding_vertical_material = 0x7F070016;
	public static final int abc_cascading_menus_min_smallest_width = 0x7F070017;
	public static final int abc_config_prefDialogWidth = 0x7F070018;
	public static final int abc_control_corner_material = 0x7F070019;
	public static final int abc_control_inset_material = 0x7F07001A;
	public static final int abc_control_padding_material = 0x7F07001B;
	public static final int abc_dialog_corner_radius_material = 0x7F07001C;
	public static final int abc_dialog_fixed_height_major = 0x7F07001D;
	public static final int abc_dialog_fixed_height_minor = 0x7F07001E;
	public static final int abc_dialog_fixed_width_major = 0x7F07001F;
	public static final int abc_dialog_fixed_width_minor = 0x7F070020;
	public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7F070021;
	public static final int abc_dialog_list_padding_top_no_title = 0x7F070022;
	public static final int abc_dialog_min_width_major = 0x7F070023;
	public static final int abc_dialog_min_width_minor = 0x7F070024;
	public static final int abc_dialog_padding_material = 0x7F070025;
	public static final int abc_dialog_padding_top_material = 0x7F070026;
	public static final int abc_dialog_title_divider_material = 0x7F070027;
	/**
	 * These two alpha-named members are identifiers like every other member, not alpha amounts:
	 * 0x7F070028 and 0x7F070029 are simply the next two positions in the abc_ sequence. Whatever
	 * number they resolve to at run time is not stored in this class.
	 */
	public static final int abc_disabled_alpha_material_dark = 0x7F070028;
	public static final int abc_disabled_alpha_material_light = 0x7F070029;
	public static final int abc_dropdownitem_icon_width = 0x7F07002A;
	public static final int abc_dropdownitem_text_padding_left = 0x7F07002B;
	public static final int abc_dropdownitem_text_padding_right = 0x7F07002C;
	public static final int abc_edit_text_inset_bottom_material = 0x7F07002D;
	public static final int abc_edit_text_inset_horizontal_material = 0x7F07002E;
	public static final int abc_edit_text_inset_top_material = 0x7F07002F;
	public static final int abc_floating_window_z = 0x7F070030;
	public static final int abc_list_item_height_large_material = 0x7F070031;
	public static final int abc_list_item_height_material = 0x7F070032;
	public static final int abc_list_item_height_small_material = 0x7F070033;
	public static final int abc_list_item_padding_horizontal_material = 0x7F070034;
	public static final int abc_panel_menu_list_width = 0x7F070035;
	public static final int abc_progress_bar_height_material = 0x7F070036;
	public static final int abc_search_view_preferred_height = 0x7F070037;
	public static final int abc_search_view_preferred_width = 0x7F070038;
	public static final int abc_seekbar_track_background_height_material = 0x7F070039;
	public static final int abc_seekbar_track_progress_height_material = 0x7F07003A;
	public static final int abc_select_dialog_padding_start_material = 0x7F07003B;
	public static final int abc_switch_padding = 0x7F07003C;
	public static final int abc_text_size_body_1_material = 0x7F07003D;
	public static final int abc_text_size_body_2_material = 0x7F07003E;
	public static final int abc_text_size_button_material = 0x7F07003F;
	public static final int abc_text_size_caption_material = 0x7F070040;
	public static final int abc_text_size_display_1_material = 0x7F070041;
	public static final int abc_text_size_display_2_material = 0x7F070042;
	public static final int abc_text_size_display_3_material = 0x7F070043;
	public static final int abc_text_size_display_4_material = 0x7F070044;
	public static final int abc_text_size_headline_material = 0x7F070045;
	public static final int abc_text_size_large_material = 0x7F070046;
	public static final int abc_text_size_medium_material = 0x7F070047;
	public static final int abc_text_size_menu_header_material = 0x7F070048;
	public static final int abc_text_size_menu_material = 0x7F070049;
	public static final int abc_text_size_small_material = 0x7F07004A;
	public static final int abc_text_size_subhead_material = 0x7F07004B;
	public static final int abc_text_size_subtitle_material_toolbar = 0x7F07004C;
	public static final int abc_text_size_title_material = 0x7F07004D;
	public static final int abc_text_size_title_material_toolbar = 0x7F07004E;
	/**
	 * Values jump here from 0x7F07004E to 0x7F070067, a step of 0x19 = 25, so the 24 lower halves
	 * in between belong to no constant in this class. Code must not assume that adding 1 to an
	 * identifier gives another listed one.
	 */
	public static final int avatar_size = 0x7F070067;
	/**
	 * Three consecutive values, 0x7F07006C to 0x7F07006E, follow a step of 5 from avatar_size at
	 * 0x7F070067.
	 */
	public static final int cardview_compat_inset_shadow = 0x7F07006C;
	public static final int cardview_default_elevation = 0x7F07006D;
	public static final int cardview_default_radius = 0x7F07006E;
	/**
	 * The chair_ run takes four consecutive values, 0x79 to 0x7C in the lower half, after a jump
	 * of 11 from 0x6E.
	 */
	public static final int chair_margin_horizontal = 0x7F070079;
	public static final int chair_margin_vertical_bottom = 0x7F07007A;
	public static final int chair_margin_vertical_top = 0x7F07007B;
	public static final int chair_name_radius = 0x7F07007C;
	/**
	 * Seven consecutive values, 0x90 to 0x96, come after a jump of 20 from the chair_ run's 0x7C.
	 */
	public static final int compat_button_inset_horizontal_material = 0x7F070090;
	public static final int compat_button_inset_vertical_material = 0x7F070091;
	public static final int compat_button_padding_horizontal_material = 0x7F070092;
	public static final int compat_button_padding_vertical_material = 0x7F070093;
	public static final int compat_control_corner_material = 0x7F070094;
	public static final int compat_notification_large_icon_max_height = 0x7F070095;
	public static final int compat_notification_large_icon_max_width = 0x7F070096;
	/**
	 * The design_ run is the largest block after abc_: 44 consecutive values from 0xBA to 0xE5,
	 * matching its 44 lines (0xE5 − 0xBA + 1 = 44). It starts after a jump of 36 from 0x96.
	 */
	public static final int design_appbar_elevation = 0x7F0700BA;
	public static final int design_bottom_navigation_active_item_max_width = 0x7F0700BB;
	public static final int design_bottom_navigation_active_item_min_width = 0x7F0700BC;
	public static final int design_bottom_navigation_active_text_size = 0x7F0700BD;
	public static final int design_bottom_navigation_elevation = 0x7F0700BE;
	public static final int design_bottom_navigation_height = 0x7F0700BF;
	public static final int design_bottom_navigation_icon_size = 0x7F0700C0;
	public static final int design_bottom_navigation_item_max_width = 0x7F0700C1;
	public static final int design_bottom_navigation_item_min_width = 0x7F0700C2;
	public static final int design_bottom_navigation_margin = 0x7F0700C3;
	public static final int design_bottom_navigation_shadow_height = 0x7F0700C4;
	public static final int design_bottom_navigation_text_size = 0x7F0700C5;
	public static final int design_bottom_sheet_modal_elevation = 0x7F0700C6;
	public static final int design_bottom_sheet_peek_height_min = 0x7F0700C7;
	public static final int design_fab_border_width = 0x7F0700C8;
	public static final int design_fab_elevation = 0x7F0700C9;
	public static final int design_fab_image_size = 0x7F0700CA;
	public static final int design_fab_size_mini = 0x7F0700CB;
	public static final int design_fab_size_normal = 0x7F0700CC;
	public static final int design_fab_translation_z_hovered_focused = 0x7F0700CD;
	public static final int design_fab_translation_z_pressed = 0x7F0700CE;
	public static final int design_navigation_elevation = 0x7F0700CF;
	public static final int design_navigation_icon_padding = 0x7F0700D0;
	public static final int design_navigation_icon_size = 0x7F0700D1;
	public static final int design_navigation_item_horizontal_padding = 0x7F0700D2;
	public static final int design_navigation_item_icon_padding = 0x7F0700D3;
	public static final int design_navigation_max_width = 0x7F0700D4;
	public static final int design_navigation_padding_bottom = 0x7F0700D5;
	public static final int design_navigation_separator_vertical_padding = 0x7F0700D6;
	public static final int design_snackbar_action_inline_max_width = 0x7F0700D7;
	public static final int design_snackbar_background_corner_radius = 0x7F0700D8;
	public static final int design_snackbar_elevation = 0x7F0700D9;
	public static final int design_snackbar_extra_spacing_horizontal = 0x7F0700DA;
	public static final int design_snackbar_max_width = 0x7F0700DB;
	public static final int design_snackbar_min_width = 0x7F0700DC;
	public static final int design_snackbar_padding_horizontal = 0x7F0700DD;
	public static final int design_snackbar_padding_vertical = 0x7F0700DE;
	public static final int design_snackbar_padding_vertical_2lines = 0x7F0700DF;
	public static final int design_snackbar_text_size = 0x7F0700E0;
	public static final int design_tab_max_width = 0x7F0700E1;
	public static final int design_tab_scrollable_min_width = 0x7F0700E2;
	public static final int design_tab_text_size = 0x7F0700E3;
	public static final int design_tab_text_size_2line = 0x7F0700E4;
	public static final int design_textinput_caption_translate_y = 0x7F0700E5;
	/**
	 * The dice_ values 0xEB to 0xED are followed directly by dimen_1dip at 0xEE, giving four
	 * values in a row across two prefixes.
	 */
	public static final int dice_anim_margin = 0x7F0700EB;
	public static final int dice_anim_size = 0x7F0700EC;
	public static final int dice_seat_size = 0x7F0700ED;
	/**
	 * The name alone does not fix the resolved size: like the others, this member holds only the
	 * identifier 0x7F0700EE.
	 */
	public static final int dimen_1dip = 0x7F0700EE;
	/**
	 * From 0xEE the lower half jumps to 0x170, a step of 0x82 = 130, the widest jump in the class.
	 * From here on the lower half exceeds 0xFF but stays within 16 bits, so the shared upper half
	 * 0x7F07 is unchanged.
	 */
	public static final int disabled_alpha_material_dark = 0x7F070170;
	public static final int disabled_alpha_material_light = 0x7F070171;
	/**
	 * Three consecutive values, 0x177 to 0x179, follow a step of 6 from 0x171.
	 */
	public static final int fastscroll_default_thickness = 0x7F070177;
	public static final int fastscroll_margin = 0x7F070178;
	public static final int fastscroll_minimum_range = 0x7F070179;
	/**
	 * The highlight_ (0x1A5 to 0x1A7), hint_ (0x1A8 to 0x1AB) and item_ (0x1AC to 0x1AE) runs
	 * continue without a break, ten consecutive values over three prefixes, after a jump of 44
	 * from 0x179.
	 */
	public static final int highlight_alpha_material_colored = 0x7F0701A5;
	public static final int highlight_alpha_material_dark = 0x7F0701A6;
	public static final int highlight_alpha_material_light = 0x7F0701A7;
	public static final int hint_alpha_material_dark = 0x7F0701A8;
	public static final int hint_alpha_material_light = 0x7F0701A9;
	public static final int hint_pressed_alpha_material_dark = 0x7F0701AA;
	public static final int hint_pressed_alpha_material_light = 0x7F0701AB;
	public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7F0701AC;
	public static final int item_touch_helper_swipe_escape_max_velocity = 0x7F0701AD;
	public static final int item_touch_helper_swipe_escape_velocity = 0x7F0701AE;
	/**
	 * The mtrl_ run holds 48 consecutive values, 0x1D0 to 0x1FF. fabOffsetEndMode comes before
	 * fab_cradle_margin because 'O' has a lower character code than '_', and the values 0x1D0 and
	 * 0x1D1 follow that same order, so the rise of values with names holds even where case is
	 * mixed.
	 */
	public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7F0701D0;
	public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7F0701D1;
	public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7F0701D2;
	public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7F0701D3;
	public static final int mtrl_bottomappbar_height = 0x7F0701D4;
	public static final int mtrl_btn_corner_radius = 0x7F0701D5;
	public static final int mtrl_btn_dialog_btn_min_width = 0x7F0701D6;
	public static final int mtrl_btn_disabled_elevation = 0x7F0701D7;
	public static final int mtrl_btn_disabled_z = 0x7F0701D8;
	public static final int mtrl_btn_elevation = 0x7F0701D9;
	public static final int mtrl_btn_focused_z = 0x7F0701DA;
	public static final int mtrl_btn_hovered_z = 0x7F0701DB;
	public static final int mtrl_btn_icon_btn_padding_left = 0x7F0701DC;
	public static final int mtrl_btn_icon_padding = 0x7F0701DD;
	public static final int mtrl_btn_inset = 0x7F0701DE;
	public static final int mtrl_btn_letter_spacing = 0x7F0701DF;
	public static final int mtrl_btn_padding_bottom = 0x7F0701E0;
	public static final int mtrl_btn_padding_left = 0x7F0701E1;
	public static final int mtrl_btn_padding_right = 0x7F0701E2;
	public static final int mtrl_btn_padding_top = 0x7F0701E3;
	public static final int mtrl_btn_pressed_z = 0x7F0701E4;
	public static final int mtrl_btn_stroke_size = 0x7F0701E5;
	public static final int mtrl_btn_text_btn_icon_padding = 0x7F0701E6;
	public static final int mtrl_btn_text_btn_padding_left = 0x7F0701E7;
	public static final int mtrl_btn_text_btn_padding_right = 0x7F0701E8;
	public static final int mtrl_btn_text_size = 0x7F0701E9;
	public static final int mtrl_btn_z = 0x7F0701EA;
	public static final int mtrl_card_elevation = 0x7F0701EB;
	public static final int mtrl_card_spacing = 0x7F0701EC;
	public static final int mtrl_chip_pressed_translation_z = 0x7F0701ED;
	public static final int mtrl_chip_text_size = 0x7F0701EE;
	public static final int mtrl_fab_elevation = 0x7F0701EF;
	public static final int mtrl_fab_translation_z_hovered_focused = 0x7F0701F0;
	public static final int mtrl_fab_translation_z_pressed = 0x7F0701F1;
	public static final int mtrl_navigation_elevation = 0x7F0701F2;
	public static final int mtrl_navigation_item_horizontal_padding = 0x7F0701F3;
	public static final int mtrl_navigation_item_icon_padding = 0x7F0701F4;
	public static final int mtrl_snackbar_background_corner_radius = 0x7F0701F5;
	public static final int mtrl_snackbar_margin = 0x7F0701F6;
	public static final int mtrl_textinput_box_bottom_offset = 0x7F0701F7;
	public static final int mtrl_textinput_box_corner_radius_medium = 0x7F0701F8;
	public static final int mtrl_textinput_box_corner_radius_small = 0x7F0701F9;
	public static final int mtrl_textinput_box_label_cutout_padding = 0x7F0701FA;
	public static final int mtrl_textinput_box_padding_end = 0x7F0701FB;
	public static final int mtrl_textinput_box_stroke_width_default = 0x7F0701FC;
	public static final int mtrl_textinput_box_stroke_width_focused = 0x7F0701FD;
	public static final int mtrl_textinput_outline_box_expanded_padding = 0x7F0701FE;
	public static final int mtrl_toolbar_default_height = 0x7F0701FF;
	/**
	 * The notification_ run continues straight from mtrl_'s 0x1FF with 15 values, 0x200 to 0x20E,
	 * so the two prefixes together cover 63 consecutive values.
	 */
	public static final int notification_action_icon_size = 0x7F070200;
	public static final int notification_action_text_size = 0x7F070201;
	public static final int notification_big_circle_margin = 0x7F070202;
	public static final int notification_content_margin_start = 0x7F070203;
	public static final int notification_large_icon_height = 0x7F070204;
	public static final int notification_large_icon_width = 0x7F070205;
	public static final int notification_main_column_padding_top = 0x7F070206;
	public static final int notification_media_narrow_margin = 0x7F070207;
	public static final int notification_right_icon_size = 0x7F070208;
	public static final int notification_right_side_padding_top = 0x7F070209;
	public static final int notification_small_icon_background_padding = 0x7F07020A;
	public static final int notification_small_icon_size_as_large = 0x7F07020B;
	public static final int notification_subtext_size = 0x7F07020C;
	public static final int notification_top_pad = 0x7F07020D;
	public static final int notification_top_pad_large_text = 0x7F07020E;
	/**
	 * Five consecutive values, 0x215 to 0x219, after a step of 7 from 0x20E. seat_content_height
	 * and seat_content_width come before seat_height because 'c' sorts before 'h', and their
	 * values stay lower to match.
	 */
	public static final int seat_content_height = 0x7F070215;
	public static final int seat_content_width = 0x7F070216;
	public static final int seat_height = 0x7F070217;
	public static final int seat_title_height = 0x7F070218;
	public static final int seat_width = 0x7F070219;
	/**
	 * This single constant takes 0x21B, so 0x21A, between seat_width and here, belongs to no
	 * constant.
	 */
	public static final int slot_light_size = 0x7F07021B;
	/**
	 * A jump of 19 from 0x21B leads here to 0x22E, and the tooltip_ run starts at the very next
	 * value, 0x22F.
	 */
	public static final int title_icon_size = 0x7F07022E;
	/**
	 * The tooltip_ run holds eight consecutive values, 0x22F to 0x236. Its last member,
	 * 0x7F070236, is the largest identifier in the class, and the last line also holds the largest
	 * value.
	 */
	public static final int tooltip_corner_radius = 0x7F07022F;
	public static final int tooltip_horizontal_padding = 0x7F070230;
	public static final int tooltip_margin = 0x7F070231;
	public static final int tooltip_precise_anchor_extra_offset = 0x7F070232;
	public static final int tooltip_precise_anchor_threshold = 0x7F070233;
	public static final int tooltip_vertical_padding = 0x7F070234;
	public static final int tooltip_y_offset_non_touch = 0x7F070235;
	public static final int tooltip_y_offset_touch = 0x7F070236;

	/**
	 * The constructor is private and empty, so no instance can be made with new from outside the
	 * class. An instance would hold nothing anyway, since all fields are static.
	 */
	private R$dimen()
	{
	}
}
