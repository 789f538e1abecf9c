/*
 * Holds named int constants, declared in alphabetical order of name with values that climb in that
 * same order, so no two constants share a value and each number maps back to exactly one name.
 * Every value lies between 0x7f070001 and 0x7f070236, and all share the upper half 0x7f07. The
 * class keeps no state and has no behaviour beyond these constants, and it can be neither
 * instantiated nor subclassed.
 */
package ixdevik;

/**
 * Each field is static final with a constant initializer, so the Java compiler copies its value
 * into every class that reads it. A changed value here reaches a caller only after that caller is
 * recompiled too. The same rule lets these names serve as switch case labels.
 */
public final class R$dimen {

  /**
   * The top byte 0x7f has its high bit clear, so every constant in this class is a positive int
   * and signed comparison gives the same order as the hex values. For example, 0x7f070001 is
   * 2131165185 in decimal.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f070001;

  /**
   * This abc_ run is contiguous: its 78 constants take every low-half value from 0x0001 to 0x004e
   * without a gap. Inserting or removing a name inside the run would shift that one-to-one
   * pattern.
   */
  public static final int abc_action_bar_content_inset_with_nav = 0x7f070002;

  public static final int abc_action_bar_default_height_material = 0x7f070003;

  public static final int abc_action_bar_default_padding_end_material = 0x7f070004;

  public static final int abc_action_bar_default_padding_start_material = 0x7f070005;

  public static final int abc_action_bar_elevation_material = 0x7f070006;

  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070007;

  public static final int abc_action_bar_overflow_padding_end_material = 0x7f070008;

  public static final int abc_action_bar_overflow_padding_start_material = 0x7f070009;

  public static final int abc_action_bar_stacked_max_height = 0x7f07000a;

  public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000b;

  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000c;

  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07000d;

  public static final int abc_action_button_min_height_material = 0x7f07000e;

  public static final int abc_action_button_min_width_material = 0x7f07000f;

  public static final int abc_action_button_min_width_overflow_material = 0x7f070010;

  public static final int abc_alert_dialog_button_bar_height = 0x7f070011;

  public static final int abc_alert_dialog_button_dimen = 0x7f070012;

  public static final int abc_button_inset_horizontal_material = 0x7f070013;

  public static final int abc_button_inset_vertical_material = 0x7f070014;

  public static final int abc_button_padding_horizontal_material = 0x7f070015;

  public static final int abc_button_padding_vertical_material = 0x7f070016;

  public static final int abc_cascading_menus_min_smallest_width = 0x7f070017;

  public static final int abc_config_prefDialogWidth = 0x7f070018;

  public static final int abc_control_corner_material = 0x7f070019;

  public static final int abc_control_inset_material = 0x7f07001a;

  public static final int abc_control_padding_material = 0x7f07001b;

  public static final int abc_dialog_corner_radius_material = 0x7f07001c;

  public static final int abc_dialog_fixed_height_major = 0x7f07001d;

  public static final int abc_dialog_fixed_height_minor = 0x7f07001e;

  public static final int abc_dialog_fixed_width_major = 0x7f07001f;

  public static final int abc_dialog_fixed_width_minor = 0x7f070020;

  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070021;

  public static final int abc_dialog_list_padding_top_no_title = 0x7f070022;

  public static final int abc_dialog_min_width_major = 0x7f070023;

  public static final int abc_dialog_min_width_minor = 0x7f070024;

  public static final int abc_dialog_padding_material = 0x7f070025;

  public static final int abc_dialog_padding_top_material = 0x7f070026;

  public static final int abc_dialog_title_divider_material = 0x7f070027;

  /**
   * These two values, 0x7f070028 and 0x7f070029, differ from the values of the unprefixed
   * constants with the same suffix further down. Swapping one name for its look-alike therefore
   * changes the number a caller receives.
   */
  public static final int abc_disabled_alpha_material_dark = 0x7f070028;

  public static final int abc_disabled_alpha_material_light = 0x7f070029;

  public static final int abc_dropdownitem_icon_width = 0x7f07002a;

  public static final int abc_dropdownitem_text_padding_left = 0x7f07002b;

  public static final int abc_dropdownitem_text_padding_right = 0x7f07002c;

  public static final int abc_edit_text_inset_bottom_material = 0x7f07002d;

  public static final int abc_edit_text_inset_horizontal_material = 0x7f07002e;

  public static final int abc_edit_text_inset_top_material = 0x7f07002f;

  public static final int abc_floating_window_z = 0x7f070030;

  public static final int abc_list_item_height_large_material = 0x7f070031;

  public static final int abc_list_item_height_material = 0x7f070032;

  public static final int abc_list_item_height_small_material = 0x7f070033;

  public static final int abc_list_item_padding_horizontal_material = 0x7f070034;

  public static final int abc_panel_menu_list_width = 0x7f070035;

  public static final int abc_progress_bar_height_material = 0x7f070036;

  public static final int abc_search_view_preferred_height = 0x7f070037;

  public static final int abc_search_view_preferred_width = 0x7f070038;

  public static final int abc_seekbar_track_background_height_material = 0x7f070039;

  public static final int abc_seekbar_track_progress_height_material = 0x7f07003a;

  public static final int abc_select_dialog_padding_start_material = 0x7f07003b;

  public static final int abc_switch_padding = 0x7f07003c;

  public static final int abc_text_size_body_1_material = 0x7f07003d;

  public static final int abc_text_size_body_2_material = 0x7f07003e;

  public static final int abc_text_size_button_material = 0x7f07003f;

  public static final int abc_text_size_caption_material = 0x7f070040;

  public static final int abc_text_size_display_1_material = 0x7f070041;

  public static final int abc_text_size_display_2_material = 0x7f070042;

  public static final int abc_text_size_display_3_material = 0x7f070043;

  public static final int abc_text_size_display_4_material = 0x7f070044;

  public static final int abc_text_size_headline_material = 0x7f070045;

  public static final int abc_text_size_large_material = 0x7f070046;

  public static final int abc_text_size_medium_material = 0x7f070047;

  public static final int abc_text_size_menu_header_material = 0x7f070048;

  public static final int abc_text_size_menu_material = 0x7f070049;

  public static final int abc_text_size_small_material = 0x7f07004a;

  public static final int abc_text_size_subhead_material = 0x7f07004b;

  public static final int abc_text_size_subtitle_material_toolbar = 0x7f07004c;

  public static final int abc_text_size_title_material = 0x7f07004d;

  public static final int abc_text_size_title_material_toolbar = 0x7f07004e;

  /**
   * The value jumps here from 0x7f07004e to 0x7f07006c. The 29 values from 0x7f07004f through
   * 0x7f07006b have no name in this class, so a reverse lookup of any of them finds nothing here.
   */
  public static final int cardview_compat_inset_shadow = 0x7f07006c;

  public static final int cardview_default_elevation = 0x7f07006d;

  public static final int cardview_default_radius = 0x7f07006e;

  /**
   * The value jumps from 0x7f07006e to 0x7f070090, leaving the 33 values 0x6f through 0x8f
   * unnamed. The seven compat_ constants that follow run without a gap from 0x90 to 0x96.
   */
  public static final int compat_button_inset_horizontal_material = 0x7f070090;

  /**
   * This constant and its three neighbours mirror the suffixes of
   * abc_button_inset_vertical_material and its group (0x13 to 0x16) but hold separate values (0x90
   * to 0x93). The two sets are not interchangeable numbers.
   */
  public static final int compat_button_inset_vertical_material = 0x7f070091;

  public static final int compat_button_padding_horizontal_material = 0x7f070092;

  public static final int compat_button_padding_vertical_material = 0x7f070093;

  public static final int compat_control_corner_material = 0x7f070094;

  public static final int compat_notification_large_icon_max_height = 0x7f070095;

  public static final int compat_notification_large_icon_max_width = 0x7f070096;

  /**
   * The value jumps from 0x7f070096 to 0x7f0700ba, skipping the 35 values 0x97 through 0xb9. The
   * design_ run that starts here is contiguous: its 44 constants take every value from 0xba to
   * 0xe5.
   */
  public static final int design_appbar_elevation = 0x7f0700ba;

  public static final int design_bottom_navigation_active_item_max_width = 0x7f0700bb;

  public static final int design_bottom_navigation_active_item_min_width = 0x7f0700bc;

  public static final int design_bottom_navigation_active_text_size = 0x7f0700bd;

  public static final int design_bottom_navigation_elevation = 0x7f0700be;

  public static final int design_bottom_navigation_height = 0x7f0700bf;

  public static final int design_bottom_navigation_icon_size = 0x7f0700c0;

  public static final int design_bottom_navigation_item_max_width = 0x7f0700c1;

  public static final int design_bottom_navigation_item_min_width = 0x7f0700c2;

  public static final int design_bottom_navigation_margin = 0x7f0700c3;

  public static final int design_bottom_navigation_shadow_height = 0x7f0700c4;

  public static final int design_bottom_navigation_text_size = 0x7f0700c5;

  public static final int design_bottom_sheet_modal_elevation = 0x7f0700c6;

  public static final int design_bottom_sheet_peek_height_min = 0x7f0700c7;

  public static final int design_fab_border_width = 0x7f0700c8;

  /**
   * This value is 0x7f0700c9, while mtrl_fab_elevation further down is 0x7f0701ef. The similar
   * names point to distinct numbers.
   */
  public static final int design_fab_elevation = 0x7f0700c9;

  public static final int design_fab_image_size = 0x7f0700ca;

  public static final int design_fab_size_mini = 0x7f0700cb;

  public static final int design_fab_size_normal = 0x7f0700cc;

  public static final int design_fab_translation_z_hovered_focused = 0x7f0700cd;

  public static final int design_fab_translation_z_pressed = 0x7f0700ce;

  public static final int design_navigation_elevation = 0x7f0700cf;

  public static final int design_navigation_icon_padding = 0x7f0700d0;

  public static final int design_navigation_icon_size = 0x7f0700d1;

  public static final int design_navigation_item_horizontal_padding = 0x7f0700d2;

  public static final int design_navigation_item_icon_padding = 0x7f0700d3;

  public static final int design_navigation_max_width = 0x7f0700d4;

  public static final int design_navigation_padding_bottom = 0x7f0700d5;

  public static final int design_navigation_separator_vertical_padding = 0x7f0700d6;

  public static final int design_snackbar_action_inline_max_width = 0x7f0700d7;

  public static final int design_snackbar_background_corner_radius = 0x7f0700d8;

  public static final int design_snackbar_elevation = 0x7f0700d9;

  public static final int design_snackbar_extra_spacing_horizontal = 0x7f0700da;

  public static final int design_snackbar_max_width = 0x7f0700db;

  public static final int design_snackbar_min_width = 0x7f0700dc;

  public static final int design_snackbar_padding_horizontal = 0x7f0700dd;

  public static final int design_snackbar_padding_vertical = 0x7f0700de;

  public static final int design_snackbar_padding_vertical_2lines = 0x7f0700df;

  public static final int design_snackbar_text_size = 0x7f0700e0;

  public static final int design_tab_max_width = 0x7f0700e1;

  public static final int design_tab_scrollable_min_width = 0x7f0700e2;

  public static final int design_tab_text_size = 0x7f0700e3;

  public static final int design_tab_text_size_2line = 0x7f0700e4;

  public static final int design_textinput_caption_translate_y = 0x7f0700e5;

  /**
   * Eight values, 0xe6 through 0xed, lie between the end of the design_ run and this constant, and
   * none of them is named.
   */
  public static final int dimen_1dip = 0x7f0700ee;

  /**
   * The gap before this constant is the widest in the class: 129 values, 0xef through 0x16f, have
   * no name. This value and the next one (0x170 and 0x171) differ from the abc_-prefixed constants
   * with the same suffix (0x28 and 0x29).
   */
  public static final int disabled_alpha_material_dark = 0x7f070170;

  public static final int disabled_alpha_material_light = 0x7f070171;

  /**
   * Two values, 0x172 and 0x173, are skipped before this constant.
   */
  public static final int emui_master_body_2 = 0x7f070174;

  public static final int emui_master_subtitle = 0x7f070175;

  /**
   * One value, 0x176, is skipped before this constant. The three fastscroll_ constants then take
   * 0x177 to 0x179 in a row.
   */
  public static final int fastscroll_default_thickness = 0x7f070177;

  public static final int fastscroll_margin = 0x7f070178;

  public static final int fastscroll_minimum_range = 0x7f070179;

  /**
   * The value jumps from 0x179 to 0x1a5, skipping the 43 values 0x17a through 0x1a4. The ten
   * constants from here through item_touch_helper_swipe_escape_velocity then run contiguously up
   * to 0x1ae.
   */
  public static final int highlight_alpha_material_colored = 0x7f0701a5;

  public static final int highlight_alpha_material_dark = 0x7f0701a6;

  public static final int highlight_alpha_material_light = 0x7f0701a7;

  public static final int hint_alpha_material_dark = 0x7f0701a8;

  public static final int hint_alpha_material_light = 0x7f0701a9;

  public static final int hint_pressed_alpha_material_dark = 0x7f0701aa;

  public static final int hint_pressed_alpha_material_light = 0x7f0701ab;

  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0701ac;

  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0701ad;

  public static final int item_touch_helper_swipe_escape_velocity = 0x7f0701ae;

  /**
   * The 25 values 0x1af through 0x1c7 are skipped before this constant. The three margin_
   * constants take 0x1c8 to 0x1ca, which follows the alphabetical order of their suffixes rather
   * than any order of size.
   */
  public static final int margin_l = 0x7f0701c8;

  public static final int margin_m = 0x7f0701c9;

  public static final int margin_xs = 0x7f0701ca;

  /**
   * Five values, 0x1cb through 0x1cf, are skipped. The mtrl_ run that begins here is contiguous:
   * its 48 constants take every value from 0x1d0 to 0x1ff.
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0701d0;

  public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0701d1;

  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0701d2;

  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0701d3;

  public static final int mtrl_bottomappbar_height = 0x7f0701d4;

  public static final int mtrl_btn_corner_radius = 0x7f0701d5;

  public static final int mtrl_btn_dialog_btn_min_width = 0x7f0701d6;

  public static final int mtrl_btn_disabled_elevation = 0x7f0701d7;

  /**
   * These elevation and z constants for the same prefix each have their own value. A caller
   * comparing by number must pick the exact name rather than assume related names share an id.
   */
  public static final int mtrl_btn_disabled_z = 0x7f0701d8;

  public static final int mtrl_btn_elevation = 0x7f0701d9;

  public static final int mtrl_btn_focused_z = 0x7f0701da;

  public static final int mtrl_btn_hovered_z = 0x7f0701db;

  public static final int mtrl_btn_icon_btn_padding_left = 0x7f0701dc;

  public static final int mtrl_btn_icon_padding = 0x7f0701dd;

  public static final int mtrl_btn_inset = 0x7f0701de;

  public static final int mtrl_btn_letter_spacing = 0x7f0701df;

  public static final int mtrl_btn_padding_bottom = 0x7f0701e0;

  public static final int mtrl_btn_padding_left = 0x7f0701e1;

  public static final int mtrl_btn_padding_right = 0x7f0701e2;

  public static final int mtrl_btn_padding_top = 0x7f0701e3;

  public static final int mtrl_btn_pressed_z = 0x7f0701e4;

  public static final int mtrl_btn_stroke_size = 0x7f0701e5;

  public static final int mtrl_btn_text_btn_icon_padding = 0x7f0701e6;

  public static final int mtrl_btn_text_btn_padding_left = 0x7f0701e7;

  public static final int mtrl_btn_text_btn_padding_right = 0x7f0701e8;

  public static final int mtrl_btn_text_size = 0x7f0701e9;

  public static final int mtrl_btn_z = 0x7f0701ea;

  public static final int mtrl_card_elevation = 0x7f0701eb;

  public static final int mtrl_card_spacing = 0x7f0701ec;

  public static final int mtrl_chip_pressed_translation_z = 0x7f0701ed;

  public static final int mtrl_chip_text_size = 0x7f0701ee;

  public static final int mtrl_fab_elevation = 0x7f0701ef;

  public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0701f0;

  public static final int mtrl_fab_translation_z_pressed = 0x7f0701f1;

  public static final int mtrl_navigation_elevation = 0x7f0701f2;

  public static final int mtrl_navigation_item_horizontal_padding = 0x7f0701f3;

  public static final int mtrl_navigation_item_icon_padding = 0x7f0701f4;

  public static final int mtrl_snackbar_background_corner_radius = 0x7f0701f5;

  public static final int mtrl_snackbar_margin = 0x7f0701f6;

  public static final int mtrl_textinput_box_bottom_offset = 0x7f0701f7;

  public static final int mtrl_textinput_box_corner_radius_medium = 0x7f0701f8;

  public static final int mtrl_textinput_box_corner_radius_small = 0x7f0701f9;

  public static final int mtrl_textinput_box_label_cutout_padding = 0x7f0701fa;

  public static final int mtrl_textinput_box_padding_end = 0x7f0701fb;

  public static final int mtrl_textinput_box_stroke_width_default = 0x7f0701fc;

  public static final int mtrl_textinput_box_stroke_width_focused = 0x7f0701fd;

  public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f0701fe;

  public static final int mtrl_toolbar_default_height = 0x7f0701ff;

  /**
   * No value is skipped between mtrl_toolbar_default_height (0x1ff) and this constant (0x200). The
   * low half simply carries into the next hex digit, and the 15 notification_ constants continue
   * without a gap up to 0x20e.
   */
  public static final int notification_action_icon_size = 0x7f070200;

  public static final int notification_action_text_size = 0x7f070201;

  public static final int notification_big_circle_margin = 0x7f070202;

  public static final int notification_content_margin_start = 0x7f070203;

  public static final int notification_large_icon_height = 0x7f070204;

  public static final int notification_large_icon_width = 0x7f070205;

  public static final int notification_main_column_padding_top = 0x7f070206;

  public static final int notification_media_narrow_margin = 0x7f070207;

  public static final int notification_right_icon_size = 0x7f070208;

  public static final int notification_right_side_padding_top = 0x7f070209;

  public static final int notification_small_icon_background_padding = 0x7f07020a;

  public static final int notification_small_icon_size_as_large = 0x7f07020b;

  public static final int notification_subtext_size = 0x7f07020c;

  public static final int notification_top_pad = 0x7f07020d;

  public static final int notification_top_pad_large_text = 0x7f07020e;

  /**
   * The value jumps from 0x7f07020e to 0x7f07022f, leaving the 32 values 0x20f through 0x22e
   * unnamed. The eight tooltip_ constants that follow take 0x22f to 0x236 contiguously.
   */
  public static final int tooltip_corner_radius = 0x7f07022f;

  public static final int tooltip_horizontal_padding = 0x7f070230;

  public static final int tooltip_margin = 0x7f070231;

  public static final int tooltip_precise_anchor_extra_offset = 0x7f070232;

  public static final int tooltip_precise_anchor_threshold = 0x7f070233;

  public static final int tooltip_vertical_padding = 0x7f070234;

  public static final int tooltip_y_offset_non_touch = 0x7f070235;

  /**
   * 0x7f070236 is the largest value in the class, 2131165750 in decimal. A range check over these
   * ids can use 0x7f070001 and this value as its bounds, but it must still allow for the unnamed
   * gaps inside that range.
   */
  public static final int tooltip_y_offset_touch = 0x7f070236;

  /**
   * The private constructor has an empty body because there is nothing to set up. Together with
   * the final class it means no code outside this class can create an instance, so the constants
   * are only ever read through the class name.
   */
  private R$dimen() {}
}
