/*
 * Maps 1083 color resource names to the int IDs that Android resource lookups accept, one public
 * static final constant per name, with no methods, no mutable state and no required call order.
 * Every value shares the high half 0x7f06, and the low half counts up by one per field in
 * declaration order, from 0x0000 to 0x043a without gaps. Declaration order is plain character-code
 * order of the names: digits first, then uppercase letters, then the underscore, then lowercase
 * letters. A caller passes one of these IDs to a lookup such as Resources.getColor to get an
 * actual color; the numbers are identifiers, not colors.
 */
package com.lanvalix;

/**
 * Holds only constants. The class is final and its single constructor is private, so other classes
 * can neither subclass it nor create instances, and every member is read statically as
 * R$color.name. No field is ever assigned after initialization, so any thread may read any field
 * at any time without synchronization.
 */
public final class R$color {
  /**
   * Position 0 in the run. A field's value is 0x7f060000 plus its zero-based position among the
   * fields. For example, the eleventh field, abc_primary_text_material_dark, is 0x7f060000 + 10 =
   * 0x7f06000a, and the field at position 100, cashout_state_checking, is 0x7f060000 + 100 =
   * 0x7f060064. This one-to-one link between position and value is what keeps the run contiguous.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060000;

  /**
   * Each field is static, final, of type int and set from a constant expression, so Java treats it
   * as a constant variable. Code that reads it gets the number copied in when that code is
   * compiled, rather than reading this class at run time. A value changed here therefore reaches
   * only code compiled against the changed class; readers compiled earlier keep the number they
   * copied.
   */
  public static final int abc_background_cache_hint_selector_material_light = 0x7f060001;

  /**
   * Because these fields are constant variables, they may serve as case labels in a switch over an
   * int, or appear inside other constant expressions. The values strictly increase down the class,
   * so no two fields share a value, and two case labels drawn from this class can never collide.
   */
  public static final int abc_btn_colored_borderless_text_material = 0x7f060002;

  public static final int abc_btn_colored_text_material = 0x7f060003;

  /**
   * The value is an ID, not a color. Passed straight to a setter that expects an ARGB int, it is
   * painted as is. Read as ARGB, 0x7f060004 gives alpha 0x7f (127 of 255), red 0x06, green 0x00
   * and blue 0x04, which is a half-transparent near-black. The intended color only appears after
   * the ID goes through a resource lookup.
   */
  public static final int abc_color_highlight_material = 0x7f060004;

  public static final int abc_hint_foreground_material_dark = 0x7f060005;

  public static final int abc_hint_foreground_material_light = 0x7f060006;

  public static final int abc_input_method_navigation_guard = 0x7f060007;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f060008;

  public static final int abc_primary_text_disable_only_material_light = 0x7f060009;

  public static final int abc_primary_text_material_dark = 0x7f06000a;

  public static final int abc_primary_text_material_light = 0x7f06000b;

  /**
   * A name that is a prefix of another sorts before it, and the longer names then compare on their
   * first differing character. Here abc_search_url_text takes 0x7f06000c. The suffixes _normal,
   * _pressed and _selected follow at 0x7f06000d, 0x7f06000e and 0x7f06000f, because n, p and s
   * rise in character code.
   */
  public static final int abc_search_url_text = 0x7f06000c;

  public static final int abc_search_url_text_normal = 0x7f06000d;

  public static final int abc_search_url_text_pressed = 0x7f06000e;

  public static final int abc_search_url_text_selected = 0x7f06000f;

  public static final int abc_secondary_text_material_dark = 0x7f060010;

  public static final int abc_secondary_text_material_light = 0x7f060011;

  /**
   * An ID in this table can name either a single color or a color state list. Which one it is
   * depends on the resource definition the ID points to, not on anything in this class. Resolving
   * a state list through a single-color lookup yields only its default color, so callers that need
   * per-state colors must resolve the ID as a ColorStateList.
   */
  public static final int abc_tint_btn_checkable = 0x7f060012;

  public static final int abc_tint_default = 0x7f060013;

  public static final int abc_tint_edittext = 0x7f060014;

  public static final int abc_tint_seek_thumb = 0x7f060015;

  public static final int abc_tint_spinner = 0x7f060016;

  public static final int abc_tint_switch_track = 0x7f060017;

  /**
   * The accent names show the ordering rule working past the first character. accent is a prefix
   * of the others and takes 0x7f060018, followed by accent_material_dark and
   * accent_material_light. accent_prepare_fragment comes next because p follows m. accent_pressed
   * comes last, at 0x7f06001c, because prepare and pressed first differ at p versus s.
   */
  public static final int accent = 0x7f060018;

  public static final int accent_material_dark = 0x7f060019;

  public static final int accent_material_light = 0x7f06001a;

  public static final int accent_prepare_fragment = 0x7f06001b;

  public static final int accent_pressed = 0x7f06001c;

  public static final int activity_background_bg = 0x7f06001d;

  public static final int alert_dialog_title_color = 0x7f06001e;

  public static final int androidx_core_ripple_material_light = 0x7f06001f;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f060020;

  /**
   * Names that read like hue words are not grouped by hue. avatar_border_color sits between
   * avatar_blue and avatar_green, at 0x7f060022, only because border follows blue when l is
   * compared with o. Each entry's position depends on spelling alone.
   */
  public static final int avatar_blue = 0x7f060021;

  public static final int avatar_border_color = 0x7f060022;

  public static final int avatar_green = 0x7f060023;

  public static final int avatar_red = 0x7f060024;

  public static final int avatar_yellow = 0x7f060025;

  public static final int background_floating_material_dark = 0x7f060026;

  public static final int background_floating_material_light = 0x7f060027;

  public static final int background_material_dark = 0x7f060028;

  public static final int background_material_light = 0x7f060029;

  public static final int barrage_switch_off = 0x7f06002a;

  public static final int barrage_switch_on = 0x7f06002b;

  public static final int bg_gift_item_line_normal = 0x7f06002c;

  public static final int bg_gift_item_pressed = 0x7f06002d;

  public static final int bg_normal_color = 0x7f06002e;

  public static final int bg_text_sticker_edit = 0x7f06002f;

  /**
   * Digits in a name are just characters for ordering and carry nothing into the value. black
   * takes 0x7f060030 because it is a prefix of every black-with-digits name. black00 through
   * black90 then follow in character order, at 0x7f060031 up to 0x7f060049. That order matches
   * numeric order here only because every suffix has exactly two digits.
   */
  public static final int black = 0x7f060030;

  public static final int black00 = 0x7f060031;

  public static final int black01 = 0x7f060032;

  public static final int black05 = 0x7f060033;

  public static final int black06 = 0x7f060034;

  public static final int black10 = 0x7f060035;

  public static final int black12 = 0x7f060036;

  public static final int black15 = 0x7f060037;

  public static final int black16 = 0x7f060038;

  public static final int black17 = 0x7f060039;

  public static final int black20 = 0x7f06003a;

  public static final int black25 = 0x7f06003b;

  public static final int black30 = 0x7f06003c;

  public static final int black32 = 0x7f06003d;

  public static final int black38 = 0x7f06003e;

  public static final int black40 = 0x7f06003f;

  public static final int black43 = 0x7f060040;

  public static final int black50 = 0x7f060041;

  public static final int black54 = 0x7f060042;

  public static final int black60 = 0x7f060043;

  public static final int black64 = 0x7f060044;

  public static final int black68 = 0x7f060045;

  public static final int black70 = 0x7f060046;

  public static final int black80 = 0x7f060047;

  public static final int black87 = 0x7f060048;

  public static final int black90 = 0x7f060049;

  /**
   * The underscore, code 0x5F, sorts after every digit (0x30 to 0x39) and every uppercase letter
   * (0x41 to 0x5A), but before every lowercase letter (0x61 to 0x7A). That is why black_trans_30,
   * at 0x7f06004a, comes after black90 rather than near black30.
   */
  public static final int black_trans_30 = 0x7f06004a;

  /**
   * Lowercase w sorts after the underscore, so the blackwith names start right after
   * black_trans_30, at 0x7f06004b, and run through blackwith90tran at 0x7f06004f. Their digit
   * parts again put them in numeric order only because each has the same width.
   */
  public static final int blackwith30tran = 0x7f06004b;

  public static final int blackwith40tran = 0x7f06004c;

  public static final int blackwith50tran = 0x7f06004d;

  public static final int blackwith80tran = 0x7f06004e;

  public static final int blackwith90tran = 0x7f06004f;

  public static final int blue = 0x7f060050;

  public static final int bright_foreground_disabled_material_dark = 0x7f060051;

  public static final int bright_foreground_disabled_material_light = 0x7f060052;

  public static final int bright_foreground_inverse_material_dark = 0x7f060053;

  public static final int bright_foreground_inverse_material_light = 0x7f060054;

  public static final int bright_foreground_material_dark = 0x7f060055;

  public static final int bright_foreground_material_light = 0x7f060056;

  public static final int browser_actions_bg_grey = 0x7f060057;

  public static final int browser_actions_divider_color = 0x7f060058;

  public static final int browser_actions_text_color = 0x7f060059;

  public static final int browser_actions_title_color = 0x7f06005a;

  public static final int btn_text_sticker_done = 0x7f06005b;

  public static final int btn_text_ursor = 0x7f06005c;

  public static final int button_grep_foreground = 0x7f06005d;

  public static final int button_material_dark = 0x7f06005e;

  public static final int button_material_light = 0x7f06005f;

  public static final int cardview_dark_background = 0x7f060060;

  public static final int cardview_light_background = 0x7f060061;

  public static final int cardview_shadow_end_color = 0x7f060062;

  public static final int cardview_shadow_start_color = 0x7f060063;

  /**
   * The five cashout_state entries sit at 0x7f060064 to 0x7f060068 in alphabetical order of their
   * suffixes: checking, checking_fail, fail, success, transferring. This is not any order a
   * process would pass through. Code that maps a state to a color has to name each field; stepping
   * by position from one state to the next would follow the alphabet instead.
   */
  public static final int cashout_state_checking = 0x7f060064;

  public static final int cashout_state_checking_fail = 0x7f060065;

  public static final int cashout_state_fail = 0x7f060066;

  public static final int cashout_state_success = 0x7f060067;

  public static final int cashout_state_transferring = 0x7f060068;

  public static final int cell_bg = 0x7f060069;

  public static final int cell_stroke = 0x7f06006a;

  public static final int cell_text_grey = 0x7f06006b;

  public static final int cell_text_normal = 0x7f06006c;

  public static final int chair_name_stroke_self = 0x7f06006d;

  public static final int chatting_card_t4_url = 0x7f06006e;

  public static final int circle_primary = 0x7f06006f;

  public static final int circle_start_normal = 0x7f060070;

  public static final int circle_start_quick_complete = 0x7f060071;

  /**
   * First of the names shaped like hex digits. The shape of such a name has no link to its value:
   * color00051B is simply position 0x72, hence 0x7f060072. The color it resolves to is whatever
   * the resource table holds for that ID.
   */
  public static final int color00051B = 0x7f060072;

  /**
   * color00051B is a prefix of color00051B50, so the longer name follows directly at 0x7f060073.
   * Length does not group names, so eight-character and six-character hex shapes stay interleaved
   * through the rest of the run.
   */
  public static final int color00051B50 = 0x7f060073;

  public static final int color001BC0 = 0x7f060074;

  public static final int color002000 = 0x7f060075;

  public static final int color00223A = 0x7f060076;

  public static final int color0035BD = 0x7f060077;

  public static final int color0042EE = 0x7f060078;

  public static final int color0054FF = 0x7f060079;

  public static final int color0064FF = 0x7f06007a;

  public static final int color006AF9 = 0x7f06007b;

  public static final int color007330FF = 0x7f06007c;

  public static final int color0073FF = 0x7f06007d;

  public static final int color007FFF = 0x7f06007e;

  public static final int color0080FF = 0x7f06007f;

  public static final int color0091FF = 0x7f060080;

  public static final int color0095FF = 0x7f060081;

  public static final int color009FFF = 0x7f060082;

  public static final int color00A468 = 0x7f060083;

  public static final int color00A6FF = 0x7f060084;

  public static final int color00A9FF = 0x7f060085;

  public static final int color00B2FF = 0x7f060086;

  public static final int color00B3FF = 0x7f060087;

  public static final int color00B710 = 0x7f060088;

  public static final int color00BBFF = 0x7f060089;

  public static final int color00BFFF = 0x7f06008a;

  public static final int color00C7FF = 0x7f06008b;

  public static final int color00CAFF = 0x7f06008c;

  public static final int color00CB6A = 0x7f06008d;

  public static final int color00CC82 = 0x7f06008e;

  public static final int color00CCFF = 0x7f06008f;

  public static final int color00CEFF = 0x7f060090;

  public static final int color00D2FF = 0x7f060091;

  public static final int color00D3ED = 0x7f060092;

  public static final int color00E3AE = 0x7f060093;

  public static final int color00F9D5 = 0x7f060094;

  public static final int color00FFC5 = 0x7f060095;

  public static final int color00FFDE = 0x7f060096;

  public static final int color010D2A = 0x7f060097;

  public static final int color018357 = 0x7f060098;

  public static final int color020001 = 0x7f060099;

  public static final int color020202 = 0x7f06009a;

  public static final int color02A8C9 = 0x7f06009b;

  public static final int color030303 = 0x7f06009c;

  public static final int color035BAA = 0x7f06009d;

  /**
   * color03FF7000 sits between color035BAA and color07BFD8 purely by characters. Against
   * color035BAA, the eighth characters are F (0x46) and 5 (0x35), and 5 is lower. Against
   * color07BFD8, the seventh characters are 3 and 7, and 3 is lower. Its extra length plays no
   * part.
   */
  public static final int color03FF7000 = 0x7f06009e;

  public static final int color07BFD8 = 0x7f06009f;

  public static final int color086050FF = 0x7f0600a0;

  public static final int color099BA8 = 0x7f0600a1;

  public static final int color0C2BCA7E = 0x7f0600a2;

  public static final int color0DFF4500 = 0x7f0600a3;

  public static final int color0E69DB = 0x7f0600a4;

  public static final int color0E8776 = 0x7f0600a5;

  public static final int color0EB41D = 0x7f0600a6;

  public static final int color0F6050FF = 0x7f0600a7;

  public static final int color119A21 = 0x7f0600a8;

  public static final int color14C4DC = 0x7f0600a9;

  public static final int color152073fb = 0x7f0600aa;

  public static final int color156400 = 0x7f0600ab;

  public static final int color15C5DA = 0x7f0600ac;

  public static final int color170924 = 0x7f0600ad;

  public static final int color1877F2 = 0x7f0600ae;

  public static final int color19383B = 0x7f0600af;

  public static final int color1A6050FF = 0x7f0600b0;

  public static final int color1A623AF4 = 0x7f0600b1;

  public static final int color1A999999 = 0x7f0600b2;

  public static final int color1AAF5CFF = 0x7f0600b3;

  public static final int color1AF64B5D = 0x7f0600b4;

  public static final int color1AFF7000 = 0x7f0600b5;

  public static final int color1B1B1B = 0x7f0600b6;

  public static final int color1B77FF = 0x7f0600b7;

  public static final int color1B9B81 = 0x7f0600b8;

  public static final int color1D1314 = 0x7f0600b9;

  public static final int color1D212C = 0x7f0600ba;

  public static final int color1D212C40tran = 0x7f0600bb;

  public static final int color1D8FCB = 0x7f0600bc;

  public static final int color1E6050FF = 0x7f0600bd;

  public static final int color1ECEC7 = 0x7f0600be;

  public static final int color1EFF42 = 0x7f0600bf;

  public static final int color1F005B = 0x7f0600c0;

  public static final int color1FD5AD = 0x7f0600c1;

  /**
   * Lowercase letters sort after every uppercase letter and digit, so color1b2073fb, at
   * 0x7f0600c2, follows color1FD5AD: their seventh characters are F (0x46) and b (0x62). A name in
   * mixed or lower case therefore does not sit beside an uppercase name that spells the same
   * letters.
   */
  public static final int color1b2073fb = 0x7f0600c2;

  public static final int color201562 = 0x7f0600c3;

  /**
   * color152073fb (0x7f0600aa), color1b2073fb (0x7f0600c2) and color2073fb (0x7f0600c4) share the
   * tail 2073fb, yet they are three separate entries with three separate IDs. Each may resolve to
   * a different color, and replacing one field with another changes which entry is looked up.
   */
  public static final int color2073fb = 0x7f0600c4;

  public static final int color209CFF = 0x7f0600c5;

  public static final int color20D0C5 = 0x7f0600c6;

  public static final int color211F38 = 0x7f0600c7;

  public static final int color212121 = 0x7f0600c8;

  public static final int color212837 = 0x7f0600c9;

  public static final int color21CF54 = 0x7f0600ca;

  public static final int color22AF8A = 0x7f0600cb;

  public static final int color24BB32 = 0x7f0600cc;

  public static final int color25B4FF = 0x7f0600cd;

  public static final int color25FFCD = 0x7f0600ce;

  public static final int color26888F9F = 0x7f0600cf;

  public static final int color26E737 = 0x7f0600d0;

  public static final int color2825BE = 0x7f0600d1;

  public static final int color2893FF = 0x7f0600d2;

  public static final int color29221F1F = 0x7f0600d3;

  public static final int color2BCA39 = 0x7f0600d4;

  public static final int color2BCA7E = 0x7f0600d5;

  public static final int color2BCABC50 = 0x7f0600d6;

  public static final int color2BDAB0 = 0x7f0600d7;

  public static final int color2C237F = 0x7f0600d8;

  public static final int color2C86E1 = 0x7f0600d9;

  public static final int color2CD53B = 0x7f0600da;

  public static final int color2DA0EC = 0x7f0600db;

  public static final int color2DDCAC = 0x7f0600dc;

  public static final int color2EDDAA = 0x7f0600dd;

  public static final int color2F477A = 0x7f0600de;

  public static final int color2F80E5 = 0x7f0600df;

  public static final int color2FAC63 = 0x7f0600e0;

  public static final int color302D2D = 0x7f0600e1;

  public static final int color303030 = 0x7f0600e2;

  public static final int color30C8352C = 0x7f0600e3;

  public static final int color30F64B5D = 0x7f0600e4;

  public static final int color313540 = 0x7f0600e5;

  public static final int color320C00 = 0x7f0600e6;

  public static final int color3296FB = 0x7f0600e7;

  public static final int color32C5FF = 0x7f0600e8;

  public static final int color333333 = 0x7f0600e9;

  public static final int color334AFF = 0x7f0600ea;

  public static final int color3367D6 = 0x7f0600eb;

  public static final int color33A4FF = 0x7f0600ec;

  public static final int color33CAEE = 0x7f0600ed;

  public static final int color33D000 = 0x7f0600ee;

  public static final int color350B63 = 0x7f0600ef;

  public static final int color359EFF = 0x7f0600f0;

  public static final int color362310 = 0x7f0600f1;

  public static final int color36A0EC = 0x7f0600f2;

  public static final int color36BA9B = 0x7f0600f3;

  public static final int color36D484 = 0x7f0600f4;

  public static final int color37C3FF = 0x7f0600f5;

  public static final int color38320C00 = 0x7f0600f6;

  public static final int color392c29 = 0x7f0600f7;

  public static final int color393939 = 0x7f0600f8;

  public static final int color39CD57 = 0x7f0600f9;

  public static final int color39F4D2 = 0x7f0600fa;

  public static final int color3A58F8 = 0x7f0600fb;

  public static final int color3B2C29 = 0x7f0600fc;

  public static final int color3B5998 = 0x7f0600fd;

  public static final int color3CD000 = 0x7f0600fe;

  public static final int color3E74FF = 0x7f0600ff;

  public static final int color3E93FD = 0x7f060100;

  public static final int color3ED3B1 = 0x7f060101;

  public static final int color3ED3B3 = 0x7f060102;

  public static final int color3FFF00 = 0x7f060103;

  /**
   * Names that differ only in letter case are separate entries. color3ED3B3 holds 0x7f060102 and
   * color3ed3b3 holds 0x7f060104. color3FFF00 falls between them because, at the seventh
   * character, E (0x45) < F (0x46) < e (0x65). Java identifiers are case-sensitive, so both fields
   * coexist, and swapping one for the other silently switches the entry.
   */
  public static final int color3ed3b3 = 0x7f060104;

  public static final int color402B16 = 0x7f060105;

  public static final int color404040 = 0x7f060106;

  public static final int color419993 = 0x7f060107;

  public static final int color4285F4 = 0x7f060108;

  public static final int color434343 = 0x7f060109;

  public static final int color435655 = 0x7f06010a;

  public static final int color44BF00 = 0x7f06010b;

  public static final int color44D7B6 = 0x7f06010c;

  public static final int color45433C = 0x7f06010d;

  public static final int color4A4A4A = 0x7f06010e;

  public static final int color4A90E2 = 0x7f06010f;

  public static final int color4B2A00 = 0x7f060110;

  public static final int color4C3FCB = 0x7f060111;

  public static final int color4C40CC = 0x7f060112;

  public static final int color4D00CC82 = 0x7f060113;

  public static final int color4D3296FB = 0x7f060114;

  public static final int color4D37C3FF = 0x7f060115;

  public static final int color4D3E93FD = 0x7f060116;

  public static final int color4D6050FF = 0x7f060117;

  public static final int color4D623AF4 = 0x7f060118;

  public static final int color4DAF5CFF = 0x7f060119;

  public static final int color4DBD00 = 0x7f06011a;

  public static final int color4DFF862C = 0x7f06011b;

  public static final int color4DFF9B00 = 0x7f06011c;

  public static final int color4DFFA5CD = 0x7f06011d;

  public static final int color4DFFBA00 = 0x7f06011e;

  public static final int color4DFFC13E = 0x7f06011f;

  public static final int color4E2100 = 0x7f060120;

  public static final int color4E28CD = 0x7f060121;

  public static final int color4E29F1 = 0x7f060122;

  public static final int color4E2EC3 = 0x7f060123;

  public static final int color4E9CFF = 0x7f060124;

  public static final int color4EC7FF = 0x7f060125;

  public static final int color4F2609 = 0x7f060126;

  public static final int color5027B8 = 0x7f060127;

  public static final int color50AF66FF = 0x7f060128;

  public static final int color50C500 = 0x7f060129;

  public static final int color50CC9EFF = 0x7f06012a;

  public static final int color50E352 = 0x7f06012b;

  public static final int color50FFE45F = 0x7f06012c;

  public static final int color52575E = 0x7f06012d;

  public static final int color5300D2 = 0x7f06012e;

  public static final int color555555 = 0x7f06012f;

  public static final int color55D496 = 0x7f060130;

  public static final int color55FFD8 = 0x7f060131;

  public static final int color5700FF = 0x7f060132;

  public static final int color573DE8 = 0x7f060133;

  public static final int color576CFF = 0x7f060134;

  public static final int color5833B9 = 0x7f060135;

  public static final int color586007 = 0x7f060136;

  public static final int color58ABF5 = 0x7f060137;

  public static final int color5948FF = 0x7f060138;

  public static final int color5B1BBC = 0x7f060139;

  public static final int color5C11FE = 0x7f06013a;

  public static final int color5C1ED4 = 0x7f06013b;

  public static final int color5C2400 = 0x7f06013c;

  public static final int color5F47FF = 0x7f06013d;

  public static final int color6016E6 = 0x7f06013e;

  public static final int color6043BB = 0x7f06013f;

  public static final int color6050FF = 0x7f060140;

  public static final int color60FFFFFF = 0x7f060141;

  public static final int color6151FF = 0x7f060142;

  public static final int color623AF4 = 0x7f060143;

  public static final int color626579 = 0x7f060144;

  public static final int color62E508 = 0x7f060145;

  public static final int color636B82 = 0x7f060146;

  public static final int color64000C = 0x7f060147;

  public static final int color646B80 = 0x7f060148;

  public static final int color653000 = 0x7f060149;

  public static final int color656565 = 0x7f06014a;

  public static final int color66331080 = 0x7f06014b;

  public static final int color665A13B8 = 0x7f06014c;

  public static final int color666666 = 0x7f06014d;

  public static final int color670D00 = 0x7f06014e;

  public static final int color67DBFF = 0x7f06014f;

  public static final int color68E0CF = 0x7f060150;

  public static final int color69007A = 0x7f060151;

  public static final int color6A3612 = 0x7f060152;

  public static final int color6A3613 = 0x7f060153;

  public static final int color6BDEE6 = 0x7f060154;

  public static final int color6D74FF = 0x7f060155;

  public static final int color6E1D00 = 0x7f060156;

  public static final int color6E2007 = 0x7f060157;

  public static final int color700286 = 0x7f060158;

  public static final int color7056F8 = 0x7f060159;

  public static final int color7058C2 = 0x7f06015a;

  public static final int color7074FD = 0x7f06015b;

  public static final int color70ECDC = 0x7f06015c;

  public static final int color70FA12 = 0x7f06015d;

  public static final int color727272 = 0x7f06015e;

  public static final int color72FBE9 = 0x7f06015f;

  public static final int color7300FF = 0x7f060160;

  public static final int color7330FF = 0x7f060161;

  public static final int color748AA5 = 0x7f060162;

  public static final int color74FDF8 = 0x7f060163;

  public static final int color757575 = 0x7f060164;

  public static final int color7579FF = 0x7f060165;

  public static final int color767E8D = 0x7f060166;

  public static final int color7857FF = 0x7f060167;

  public static final int color7A37F6 = 0x7f060168;

  public static final int color7B00FF = 0x7f060169;

  public static final int color7B49FF = 0x7f06016a;

  public static final int color7D6DFB = 0x7f06016b;

  public static final int color7ED321 = 0x7f06016c;

  public static final int color7F1B26 = 0x7f06016d;

  public static final int color7F7058C2 = 0x7f06016e;

  /**
   * A name shaped like a full ARGB value is still only an ID. color80000000 holds 0x7f06016f, so
   * passing this field where a color is expected yields 0x7f06016f, not 0x80000000. Only a
   * resource lookup returns the color defined for it.
   */
  public static final int color80000000 = 0x7f06016f;

  public static final int color806050FF = 0x7f060170;

  public static final int color80813810 = 0x7f060171;

  public static final int color8093221B = 0x7f060172;

  public static final int color80B00D94 = 0x7f060173;

  public static final int color80E6E8EB = 0x7f060174;

  public static final int color80F64B5D = 0x7f060175;

  public static final int color80FCFA5C = 0x7f060176;

  public static final int color80FF7000 = 0x7f060177;

  public static final int color80FFFFFF = 0x7f060178;

  public static final int color813810 = 0x7f060179;

  public static final int color8258FE = 0x7f06017a;

  public static final int color825DFF = 0x7f06017b;

  public static final int color855CFF = 0x7f06017c;

  public static final int color8592A1 = 0x7f06017d;

  public static final int color865CFF = 0x7f06017e;

  public static final int color872CFF = 0x7f06017f;

  public static final int color8856E4 = 0x7f060180;

  public static final int color888F9F = 0x7f060181;

  public static final int color88C0FF = 0x7f060182;

  public static final int color8A010101 = 0x7f060183;

  public static final int color8B6002 = 0x7f060184;

  public static final int color8C2400 = 0x7f060185;

  public static final int color8C39FF = 0x7f060186;

  public static final int color8C49CC = 0x7f060187;

  public static final int color8C8A8D = 0x7f060188;

  public static final int color8E5517A7 = 0x7f060189;

  public static final int color8F3A00 = 0x7f06018a;

  public static final int color90232429 = 0x7f06018b;

  public static final int color904E9CFF = 0x7f06018c;

  public static final int color90573DE8 = 0x7f06018d;

  public static final int color923AD6 = 0x7f06018e;

  public static final int color92ABCB = 0x7f06018f;

  public static final int color935BFF = 0x7f060190;

  /**
   * Another case-only pair: color935BFF at 0x7f060190, and color935bFF right after it at
   * 0x7f060191, because B (0x42) is below b (0x62). They are adjacent only because no other name
   * falls between them in character order.
   */
  public static final int color935bFF = 0x7f060191;

  public static final int color949AAC = 0x7f060192;

  public static final int color955F09 = 0x7f060193;

  public static final int color95806C = 0x7f060194;

  public static final int color96FF1E = 0x7f060195;

  public static final int color97FFE7 = 0x7f060196;

  public static final int color9900FF = 0x7f060197;

  public static final int color999999 = 0x7f060198;

  public static final int color99999950 = 0x7f060199;

  public static final int color99FF7000 = 0x7f06019a;

  public static final int color9A2D22 = 0x7f06019b;

  public static final int color9BE15D = 0x7f06019c;

  public static final int color9E47FB = 0x7f06019d;

  public static final int color9E70FF = 0x7f06019e;

  public static final int color9E9E9E = 0x7f06019f;

  public static final int colorA04CF9 = 0x7f0601a0;

  public static final int colorA0A0A0 = 0x7f0601a1;

  public static final int colorA1805E = 0x7f0601a2;

  public static final int colorA4AFB8 = 0x7f0601a3;

  public static final int colorA6B0BD = 0x7f0601a4;

  public static final int colorA76DFB = 0x7f0601a5;

  public static final int colorA859FE = 0x7f0601a6;

  public static final int colorA900FF = 0x7f0601a7;

  public static final int colorAB00FF = 0x7f0601a8;

  public static final int colorAB5416 = 0x7f0601a9;

  public static final int colorABD3EC = 0x7f0601aa;

  public static final int colorAC2CD5 = 0x7f0601ab;

  public static final int colorACFBF1 = 0x7f0601ac;

  public static final int colorAE5CFF = 0x7f0601ad;

  public static final int colorAF5CFF = 0x7f0601ae;

  public static final int colorAF66FF = 0x7f0601af;

  public static final int colorB0B8CA = 0x7f0601b0;

  public static final int colorB1B1B1 = 0x7f0601b1;

  public static final int colorB224EF = 0x7f0601b2;

  public static final int colorB2BAC5 = 0x7f0601b3;

  public static final int colorB39AFF = 0x7f0601b4;

  public static final int colorB3FFFFFF = 0x7f0601b5;

  public static final int colorB4A8FF = 0x7f0601b6;

  public static final int colorB6B6B6 = 0x7f0601b7;

  public static final int colorB6EBFF = 0x7f0601b8;

  public static final int colorB8BDBC = 0x7f0601b9;

  public static final int colorB962FF = 0x7f0601ba;

  public static final int colorB9A8E2 = 0x7f0601bb;

  public static final int colorB9FFF6 = 0x7f0601bc;

  public static final int colorBABABA = 0x7f0601bd;

  public static final int colorBBC2C7 = 0x7f0601be;

  public static final int colorBCBCBC = 0x7f0601bf;

  public static final int colorBDBDBD = 0x7f0601c0;

  public static final int colorBF3A00 = 0x7f0601c1;

  /**
   * colorBb5E07, at 0x7f0601c2, comes after colorBF3A00 even though both start with B. The next
   * character decides: b (0x62) is above F (0x46).
   */
  public static final int colorBb5E07 = 0x7f0601c2;

  public static final int colorC039F8 = 0x7f0601c3;

  public static final int colorC157FF = 0x7f0601c4;

  public static final int colorC4FAD5 = 0x7f0601c5;

  public static final int colorC553F0 = 0x7f0601c6;

  public static final int colorC7372F = 0x7f0601c7;

  public static final int colorCACACA = 0x7f0601c8;

  public static final int colorCBCBCB = 0x7f0601c9;

  public static final int colorCC5900 = 0x7f0601ca;

  public static final int colorCC5C11FE = 0x7f0601cb;

  public static final int colorCCFF3CF7 = 0x7f0601cc;

  public static final int colorCCFF5FCE = 0x7f0601cd;

  public static final int colorCD9FFF = 0x7f0601ce;

  public static final int colorCDF5E6 = 0x7f0601cf;

  public static final int colorCFF2FF = 0x7f0601d0;

  public static final int colorD0FBFF = 0x7f0601d1;

  public static final int colorD2CDFF = 0x7f0601d2;

  public static final int colorD3D3D3 = 0x7f0601d3;

  public static final int colorD400FF = 0x7f0601d4;

  public static final int colorD4A671 = 0x7f0601d5;

  public static final int colorD4BFFF = 0x7f0601d6;

  public static final int colorD4C093 = 0x7f0601d7;

  public static final int colorD54343 = 0x7f0601d8;

  public static final int colorD551F9 = 0x7f0601d9;

  public static final int colorD66100 = 0x7f0601da;

  public static final int colorD6D6D6 = 0x7f0601db;

  public static final int colorD70000 = 0x7f0601dc;

  public static final int colorD7D7D7 = 0x7f0601dd;

  public static final int colorD7DADC = 0x7f0601de;

  public static final int colorD8C495 = 0x7f0601df;

  public static final int colorD8D8D8 = 0x7f0601e0;

  public static final int colorDBDEDD = 0x7f0601e1;

  public static final int colorDEE3EB = 0x7f0601e2;

  public static final int colorE02020 = 0x7f0601e3;

  public static final int colorE0E0E0 = 0x7f0601e4;

  public static final int colorE0F3FF = 0x7f0601e5;

  public static final int colorE0FFD8 = 0x7f0601e6;

  public static final int colorE1006B = 0x7f0601e7;

  public static final int colorE1EBFF = 0x7f0601e8;

  public static final int colorE1FFF8 = 0x7f0601e9;

  public static final int colorE2E2E2 = 0x7f0601ea;

  public static final int colorE3463D = 0x7f0601eb;

  public static final int colorE3E3E3 = 0x7f0601ec;

  public static final int colorE4FCFF = 0x7f0601ed;

  public static final int colorE4FF47 = 0x7f0601ee;

  public static final int colorE5CDF5E6 = 0x7f0601ef;

  public static final int colorE5E9EC = 0x7f0601f0;

  public static final int colorE6232429 = 0x7f0601f1;

  /**
   * Every value lies between 0x7f060000 and 0x7f06043a, so none is zero and none is negative as an
   * int. A caller can use 0 as a "no color chosen" marker without clashing with this table, and
   * comparing or hashing these ints needs no sign handling.
   */
  public static final int colorE63FFF = 0x7f0601f2;

  public static final int colorE6623AF4 = 0x7f0601f3;

  public static final int colorE6AF5CFF = 0x7f0601f4;

  public static final int colorE6E8EB = 0x7f0601f5;

  public static final int colorE6E8EB20 = 0x7f0601f6;

  public static final int colorE6FF5FCE = 0x7f0601f7;

  public static final int colorE71F93 = 0x7f0601f8;

  public static final int colorE7E7E7 = 0x7f0601f9;

  public static final int colorE7F9FF = 0x7f0601fa;

  public static final int colorE8DEFF = 0x7f0601fb;

  public static final int colorE97232 = 0x7f0601fc;

  public static final int colorE99153 = 0x7f0601fd;

  public static final int colorE9ECF0 = 0x7f0601fe;

  public static final int colorEB442C = 0x7f0601ff;

  public static final int colorEB4A41 = 0x7f060200;

  public static final int colorEBE2FF = 0x7f060201;

  public static final int colorED00FF = 0x7f060202;

  public static final int colorEDCDA5 = 0x7f060203;

  public static final int colorEEEEEE = 0x7f060204;

  public static final int colorEEF8FF = 0x7f060205;

  public static final int colorEF7F6B = 0x7f060206;

  public static final int colorEFFAFF = 0x7f060207;

  public static final int colorF0C245 = 0x7f060208;

  public static final int colorF0E8FF = 0x7f060209;

  public static final int colorF162FF = 0x7f06020a;

  public static final int colorF1F2F6 = 0x7f06020b;

  public static final int colorF3FAFF = 0x7f06020c;

  public static final int colorF3FFDF = 0x7f06020d;

  public static final int colorF45DD5 = 0x7f06020e;

  public static final int colorF4EBFF = 0x7f06020f;

  public static final int colorF4FDFF = 0x7f060210;

  public static final int colorF53B31 = 0x7f060211;

  public static final int colorF5A623 = 0x7f060212;

  public static final int colorF5A83E = 0x7f060213;

  public static final int colorF5F5F5 = 0x7f060214;

  public static final int colorF5F7F9 = 0x7f060215;

  public static final int colorF64B5D = 0x7f060216;

  public static final int colorF65869 = 0x7f060217;

  public static final int colorF6AD54 = 0x7f060218;

  public static final int colorF6EFC1 = 0x7f060219;

  public static final int colorF6F6F6 = 0x7f06021a;

  public static final int colorF72EC3 = 0x7f06021b;

  public static final int colorF72ECE = 0x7f06021c;

  public static final int colorF72FCE = 0x7f06021d;

  public static final int colorF74879 = 0x7f06021e;

  public static final int colorF77062 = 0x7f06021f;

  public static final int colorF7B500 = 0x7f060220;

  public static final int colorF7F5F6 = 0x7f060221;

  public static final int colorF7F7F7 = 0x7f060222;

  public static final int colorF8E71C = 0x7f060223;

  public static final int colorF8FEFF = 0x7f060224;

  public static final int colorF9549E = 0x7f060225;

  public static final int colorF9A764 = 0x7f060226;

  public static final int colorF9C91B = 0x7f060227;

  public static final int colorF9DA33 = 0x7f060228;

  public static final int colorF9DE1B = 0x7f060229;

  public static final int colorF9F700 = 0x7f06022a;

  public static final int colorF9F9F9 = 0x7f06022b;

  public static final int colorFAC920 = 0x7f06022c;

  public static final int colorFAFAFA = 0x7f06022d;

  public static final int colorFBA13B = 0x7f06022e;

  public static final int colorFBECD5 = 0x7f06022f;

  public static final int colorFC5B6A = 0x7f060230;

  public static final int colorFC6852 = 0x7f060231;

  public static final int colorFCD421 = 0x7f060232;

  public static final int colorFCF9EF = 0x7f060233;

  public static final int colorFCFA5C = 0x7f060234;

  public static final int colorFD490D = 0x7f060235;

  public static final int colorFD6F00 = 0x7f060236;

  public static final int colorFDEA88 = 0x7f060237;

  public static final int colorFDF9F2 = 0x7f060238;

  public static final int colorFE5196 = 0x7f060239;

  public static final int colorFE7B39 = 0x7f06023a;

  public static final int colorFEC541 = 0x7f06023b;

  /**
   * colorFEC541_16, at 0x7f06023c, lands between colorFEC541 and colorFEC542. It follows
   * colorFEC541 because that name is its prefix. It precedes colorFEC542 because, at the eleventh
   * character, 1 comes before 2. The part after the underscore has no effect on its placement.
   */
  public static final int colorFEC541_16 = 0x7f06023c;

  public static final int colorFEC542 = 0x7f06023d;

  public static final int colorFEF852 = 0x7f06023e;

  public static final int colorFEFF37 = 0x7f06023f;

  public static final int colorFF0043 = 0x7f060240;

  public static final int colorFF00A2 = 0x7f060241;

  public static final int colorFF15C5DA = 0x7f060242;

  public static final int colorFF1D212C = 0x7f060243;

  public static final int colorFF212837 = 0x7f060244;

  public static final int colorFF2900 = 0x7f060245;

  public static final int colorFF2E00 = 0x7f060246;

  public static final int colorFF2E41 = 0x7f060247;

  public static final int colorFF3100 = 0x7f060248;

  public static final int colorFF384D = 0x7f060249;

  public static final int colorFF38B3 = 0x7f06024a;

  public static final int colorFF3B00 = 0x7f06024b;

  public static final int colorFF3B30 = 0x7f06024c;

  public static final int colorFF3B69 = 0x7f06024d;

  public static final int colorFF3CF7 = 0x7f06024e;

  public static final int colorFF3D00 = 0x7f06024f;

  public static final int colorFF3E98 = 0x7f060250;

  public static final int colorFF3ED3B1 = 0x7f060251;

  public static final int colorFF3FD4B3 = 0x7f060252;

  public static final int colorFF43FC = 0x7f060253;

  public static final int colorFF4500 = 0x7f060254;

  public static final int colorFF4A4A4A = 0x7f060255;

  public static final int colorFF4F22 = 0x7f060256;

  public static final int colorFF4FA2 = 0x7f060257;

  public static final int colorFF5294 = 0x7f060258;

  public static final int colorFF5300 = 0x7f060259;

  public static final int colorFF5500 = 0x7f06025a;

  public static final int colorFF5540 = 0x7f06025b;

  public static final int colorFF566E = 0x7f06025c;

  public static final int colorFF577B = 0x7f06025d;

  public static final int colorFF579E = 0x7f06025e;

  public static final int colorFF5C74 = 0x7f06025f;

  public static final int colorFF5E00 = 0x7f060260;

  public static final int colorFF5E0B = 0x7f060261;

  public static final int colorFF5F7B = 0x7f060262;

  public static final int colorFF6050FF = 0x7f060263;

  public static final int colorFF6227 = 0x7f060264;

  public static final int colorFF62CB = 0x7f060265;

  public static final int colorFF636B82 = 0x7f060266;

  public static final int colorFF6400 = 0x7f060267;

  public static final int colorFF68BF = 0x7f060268;

  public static final int colorFF69A9 = 0x7f060269;

  public static final int colorFF6AAA = 0x7f06026a;

  public static final int colorFF6B93 = 0x7f06026b;

  public static final int colorFF6E00 = 0x7f06026c;

  public static final int colorFF7000 = 0x7f06026d;

  public static final int colorFF767E8D = 0x7f06026e;

  public static final int colorFF7A00 = 0x7f06026f;

  public static final int colorFF7D00 = 0x7f060270;

  public static final int colorFF7E1A = 0x7f060271;

  public static final int colorFF834E = 0x7f060272;

  public static final int colorFF862C = 0x7f060273;

  public static final int colorFF8700 = 0x7f060274;

  public static final int colorFF888F9F = 0x7f060275;

  public static final int colorFF8C00 = 0x7f060276;

  public static final int colorFF8F00 = 0x7f060277;

  public static final int colorFF902C = 0x7f060278;

  public static final int colorFF9500 = 0x7f060279;

  public static final int colorFF9732 = 0x7f06027a;

  public static final int colorFF999999 = 0x7f06027b;

  public static final int colorFF9A44 = 0x7f06027c;

  public static final int colorFF9C05 = 0x7f06027d;

  public static final int colorFF9E16 = 0x7f06027e;

  public static final int colorFFA049 = 0x7f06027f;

  public static final int colorFFA0AA = 0x7f060280;

  public static final int colorFFA600 = 0x7f060281;

  public static final int colorFFA6B0BD = 0x7f060282;

  public static final int colorFFA800 = 0x7f060283;

  public static final int colorFFA832 = 0x7f060284;

  public static final int colorFFA900 = 0x7f060285;

  public static final int colorFFAC67 = 0x7f060286;

  public static final int colorFFAEDB = 0x7f060287;

  public static final int colorFFAF00 = 0x7f060288;

  public static final int colorFFAF44 = 0x7f060289;

  public static final int colorFFB500 = 0x7f06028a;

  public static final int colorFFB6B8 = 0x7f06028b;

  public static final int colorFFB82C = 0x7f06028c;

  public static final int colorFFB90F = 0x7f06028d;

  public static final int colorFFBA00 = 0x7f06028e;

  public static final int colorFFBB00 = 0x7f06028f;

  public static final int colorFFBB2E = 0x7f060290;

  public static final int colorFFBC00 = 0x7f060291;

  public static final int colorFFBE0D = 0x7f060292;

  public static final int colorFFC13E = 0x7f060293;

  public static final int colorFFC500 = 0x7f060294;

  public static final int colorFFC600 = 0x7f060295;

  public static final int colorFFC700 = 0x7f060296;

  public static final int colorFFC800 = 0x7f060297;

  public static final int colorFFCA00 = 0x7f060298;

  public static final int colorFFCC00 = 0x7f060299;

  public static final int colorFFCE00 = 0x7f06029a;

  public static final int colorFFD07A = 0x7f06029b;

  public static final int colorFFD600 = 0x7f06029c;

  public static final int colorFFD641 = 0x7f06029d;

  public static final int colorFFD93F = 0x7f06029e;

  public static final int colorFFDC44 = 0x7f06029f;

  public static final int colorFFDD3E = 0x7f0602a0;

  public static final int colorFFE154 = 0x7f0602a1;

  public static final int colorFFE196 = 0x7f0602a2;

  public static final int colorFFE1E1 = 0x7f0602a3;

  public static final int colorFFE2A3 = 0x7f0602a4;

  public static final int colorFFE300 = 0x7f0602a5;

  public static final int colorFFE350 = 0x7f0602a6;

  public static final int colorFFE3E3 = 0x7f0602a7;

  public static final int colorFFE40F = 0x7f0602a8;

  public static final int colorFFE443 = 0x7f0602a9;

  public static final int colorFFE45F = 0x7f0602aa;

  public static final int colorFFE488 = 0x7f0602ab;

  public static final int colorFFE500 = 0x7f0602ac;

  public static final int colorFFE537 = 0x7f0602ad;

  public static final int colorFFE544 = 0x7f0602ae;

  public static final int colorFFE63E = 0x7f0602af;

  public static final int colorFFE661 = 0x7f0602b0;

  public static final int colorFFE6F4 = 0x7f0602b1;

  public static final int colorFFE76A = 0x7f0602b2;

  public static final int colorFFE7C2 = 0x7f0602b3;

  public static final int colorFFE81D = 0x7f0602b4;

  public static final int colorFFE900 = 0x7f0602b5;

  public static final int colorFFE90D = 0x7f0602b6;

  public static final int colorFFE9E1 = 0x7f0602b7;

  public static final int colorFFEBED = 0x7f0602b8;

  public static final int colorFFEE7D = 0x7f0602b9;

  public static final int colorFFEF00 = 0x7f0602ba;

  public static final int colorFFEFA0 = 0x7f0602bb;

  public static final int colorFFF100 = 0x7f0602bc;

  public static final int colorFFF18A = 0x7f0602bd;

  public static final int colorFFF2BA = 0x7f0602be;

  public static final int colorFFF2CE = 0x7f0602bf;

  public static final int colorFFF4A2 = 0x7f0602c0;

  public static final int colorFFF53A = 0x7f0602c1;

  public static final int colorFFF5F4 = 0x7f0602c2;

  public static final int colorFFF6C5 = 0x7f0602c3;

  public static final int colorFFF6F7F8 = 0x7f0602c4;

  public static final int colorFFF7C7 = 0x7f0602c5;

  public static final int colorFFF834 = 0x7f0602c6;

  public static final int colorFFF8D2 = 0x7f0602c7;

  public static final int colorFFF8DC = 0x7f0602c8;

  /**
   * colorFFFAFAFA (0x7f0602c9) and colorFAFAFA (0x7f06022d) share the tail FAFAFA, but they are
   * unrelated entries 156 positions apart; the table links no two names by a shared tail.
   */
  public static final int colorFFFAFAFA = 0x7f0602c9;

  public static final int colorFFFB0D = 0x7f0602ca;

  public static final int colorFFFC00 = 0x7f0602cb;

  public static final int colorFFFC0D = 0x7f0602cc;

  public static final int colorFFFCEF = 0x7f0602cd;

  public static final int colorFFFD00 = 0x7f0602ce;

  public static final int colorFFFD64 = 0x7f0602cf;

  public static final int colorFFFDF5 = 0x7f0602d0;

  public static final int colorFFFE4A = 0x7f0602d1;

  public static final int colorFFFF429A = 0x7f0602d2;

  public static final int colorFFFF469B = 0x7f0602d3;

  public static final int colorFFFFBE0D = 0x7f0602d4;

  /**
   * K (0x4B) follows every letter from A to F, so colorKM6050FF and its variants start after the
   * last colorF name, colorFFFFBE0D. The base name is a prefix of colorKM6050FF_disable and
   * colorKM6050FF_press. It takes 0x7f0602d5, and the two variants follow at 0x7f0602d6 and
   * 0x7f0602d7, with disable before press because d < p.
   */
  public static final int colorKM6050FF = 0x7f0602d5;

  public static final int colorKM6050FF_disable = 0x7f0602d6;

  public static final int colorKM6050FF_press = 0x7f0602d7;

  /**
   * The word-style names beginning colorL come after colorKM and before colorT. Within the group,
   * words are compared character by character, case included, so colorLiveCurrency (0x7f0602d8)
   * precedes colorLiveDiamond (0x7f0602d9) on C versus D.
   */
  public static final int colorLiveCurrency = 0x7f0602d8;

  public static final int colorLiveDiamond = 0x7f0602d9;

  public static final int colorLiveFollowBg = 0x7f0602da;

  public static final int colorLiveProgressBarBg = 0x7f0602db;

  /**
   * The rank colors are spread out rather than grouped by tier. The three Border names come first,
   * because B precedes C, G and S. Then each of Copper, Gold and Silver is followed by its Text
   * variant. Gold's fill, border and text IDs are 0x7f0602e1, 0x7f0602dd and 0x7f0602e2. Code that
   * picks a tier's colors must name each field rather than step from one to the next.
   */
  public static final int colorLiveRankBorderCopper = 0x7f0602dc;

  public static final int colorLiveRankBorderGold = 0x7f0602dd;

  public static final int colorLiveRankBorderSilver = 0x7f0602de;

  public static final int colorLiveRankCopper = 0x7f0602df;

  public static final int colorLiveRankCopperText = 0x7f0602e0;

  public static final int colorLiveRankGold = 0x7f0602e1;

  public static final int colorLiveRankGoldText = 0x7f0602e2;

  public static final int colorLiveRankSilver = 0x7f0602e3;

  public static final int colorLiveRankSilverText = 0x7f0602e4;

  /**
   * colorLiveRankText, which has no tier word, falls after all the tier names at 0x7f0602e5,
   * because T follows B, C, G and S. It is not next to the tiered text names.
   */
  public static final int colorLiveRankText = 0x7f0602e5;

  /**
   * The same split repeats for the colorTopFans names. The Bg variants for Copper, Gold and Silver
   * come first, at 0x7f0602e6 to 0x7f0602e8, because B precedes C. The plain tier names follow at
   * 0x7f0602e9 to 0x7f0602eb, in the same tier order.
   */
  public static final int colorTopFansBgCopper = 0x7f0602e6;

  public static final int colorTopFansBgGold = 0x7f0602e7;

  public static final int colorTopFansBgSilver = 0x7f0602e8;

  public static final int colorTopFansCopper = 0x7f0602e9;

  public static final int colorTopFansGold = 0x7f0602ea;

  public static final int colorTopFansSilver = 0x7f0602eb;

  /**
   * Names that continue with an underscore after "color" sort after every colorX name whose sixth
   * character is a digit or uppercase letter. They sort before colorb0b8ca, since the underscore
   * sits between the two letter cases. This group therefore runs from 0x7f0602ec to 0x7f06030c.
   */
  public static final int color_ad_admob_tag = 0x7f0602ec;

  /**
   * Numbers inside names sort as text, not as numbers. The avatar grade entries run 120bg, 121bg,
   * 30bg, 60bg, 90bg at 0x7f0602ed through 0x7f0602f1, because the character 1 precedes 3, 6 and
   * 9. Assuming the lowest grade comes first would pick 120bg where 30bg was meant.
   */
  public static final int color_avatar_grade_tv_120bg = 0x7f0602ed;

  public static final int color_avatar_grade_tv_121bg = 0x7f0602ee;

  public static final int color_avatar_grade_tv_30bg = 0x7f0602ef;

  public static final int color_avatar_grade_tv_60bg = 0x7f0602f0;

  public static final int color_avatar_grade_tv_90bg = 0x7f0602f1;

  public static final int color_dialog_tv_btn = 0x7f0602f2;

  public static final int color_facebook_normal = 0x7f0602f3;

  public static final int color_live_translate_pressed = 0x7f0602f4;

  /**
   * In each start/end pair the end entry comes first, since e precedes s. color_login_main_01_end
   * is 0x7f0602f5 and color_login_main_01_start is 0x7f0602f6. Pairs 01 to 04 follow in turn up to
   * 0x7f0602fc, so within each pair the start ID is the end ID plus one. That holds only while no
   * other name sorts between them.
   */
  public static final int color_login_main_01_end = 0x7f0602f5;

  public static final int color_login_main_01_start = 0x7f0602f6;

  public static final int color_login_main_02_end = 0x7f0602f7;

  public static final int color_login_main_02_start = 0x7f0602f8;

  public static final int color_login_main_03_end = 0x7f0602f9;

  public static final int color_login_main_03_start = 0x7f0602fa;

  public static final int color_login_main_04_end = 0x7f0602fb;

  public static final int color_login_main_04_start = 0x7f0602fc;

  /**
   * color_login_main_other_options_bg follows the four numbered pairs because o (0x6F) is above
   * every digit, which places it at 0x7f0602fd.
   */
  public static final int color_login_main_other_options_bg = 0x7f0602fd;

  public static final int color_online_direct = 0x7f0602fe;

  public static final int color_online_direct_2 = 0x7f0602ff;

  /**
   * Each base name here is directly followed by its _press variant, because the base is a prefix
   * of the variant: color_sign_up_mobile at 0x7f060300, and its _press at 0x7f060301. The same
   * holds for the next pair. In the four-entry group below, end and start each precede their own
   * _press entries.
   */
  public static final int color_sign_up_mobile = 0x7f060300;

  public static final int color_sign_up_mobile_press = 0x7f060301;

  public static final int color_sign_up_qq = 0x7f060302;

  public static final int color_sign_up_qq_press = 0x7f060303;

  /**
   * rb_female comes before rb_male because f < m; nothing but spelling fixes the order of the
   * pair.
   */
  public static final int color_sign_up_rb_female = 0x7f060304;

  public static final int color_sign_up_rb_male = 0x7f060305;

  public static final int color_sign_up_weixin_end = 0x7f060306;

  public static final int color_sign_up_weixin_end_press = 0x7f060307;

  public static final int color_sign_up_weixin_start = 0x7f060308;

  public static final int color_sign_up_weixin_start_press = 0x7f060309;

  public static final int color_user_gift_default = 0x7f06030a;

  public static final int color_user_level_default = 0x7f06030b;

  public static final int color_user_voice_bg = 0x7f06030c;

  /**
   * The lowercase twin of colorB0B8CA. That field holds 0x7f0601b0, while colorb0b8ca holds
   * 0x7f06030d, 349 positions later, because every colorX name starting with a digit, an uppercase
   * letter or an underscore sorts before the first lowercase one. The two are unrelated IDs and
   * may resolve to different colors.
   */
  public static final int colorb0b8ca = 0x7f06030d;

  /**
   * colorb9b9b9, at 0x7f06030e, is the last name beginning with "color". The names that follow
   * share only "co", and at the third character l precedes m.
   */
  public static final int colorb9b9b9 = 0x7f06030e;

  public static final int com_facebook_blue = 0x7f06030f;

  public static final int com_facebook_button_background_color = 0x7f060310;

  public static final int com_facebook_button_background_color_disabled = 0x7f060311;

  public static final int com_facebook_button_background_color_pressed = 0x7f060312;

  public static final int com_facebook_button_send_background_color = 0x7f060313;

  public static final int com_facebook_button_send_background_color_pressed = 0x7f060314;

  public static final int com_facebook_button_text_color = 0x7f060315;

  public static final int com_facebook_device_auth_text = 0x7f060316;

  public static final int com_facebook_likeboxcountview_border_color = 0x7f060317;

  public static final int com_facebook_likeboxcountview_text_color = 0x7f060318;

  public static final int com_facebook_likeview_text_color = 0x7f060319;

  public static final int com_facebook_messenger_blue = 0x7f06031a;

  public static final int com_facebook_primary_button_disabled_text_color = 0x7f06031b;

  public static final int com_facebook_primary_button_pressed_text_color = 0x7f06031c;

  public static final int com_facebook_primary_button_text_color = 0x7f06031d;

  public static final int com_facebook_send_button_text_color = 0x7f06031e;

  public static final int com_smart_login_code = 0x7f06031f;

  public static final int comment_user_url = 0x7f060320;

  public static final int common_google_signin_btn_text_dark = 0x7f060321;

  public static final int common_google_signin_btn_text_dark_default = 0x7f060322;

  public static final int common_google_signin_btn_text_dark_disabled = 0x7f060323;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f060324;

  public static final int common_google_signin_btn_text_dark_pressed = 0x7f060325;

  public static final int common_google_signin_btn_text_light = 0x7f060326;

  public static final int common_google_signin_btn_text_light_default = 0x7f060327;

  public static final int common_google_signin_btn_text_light_disabled = 0x7f060328;

  public static final int common_google_signin_btn_text_light_focused = 0x7f060329;

  public static final int common_google_signin_btn_text_light_pressed = 0x7f06032a;

  public static final int common_google_signin_btn_tint = 0x7f06032b;

  public static final int common_gray_bg = 0x7f06032c;

  public static final int common_gray_divider = 0x7f06032d;

  public static final int common_header_bg = 0x7f06032e;

  public static final int common_orange_ungraded = 0x7f06032f;

  public static final int common_text_color = 0x7f060330;

  public static final int common_text_dark = 0x7f060331;

  public static final int cpb_blue = 0x7f060332;

  public static final int cpb_grey = 0x7f060333;

  public static final int cpb_white = 0x7f060334;

  public static final int dark_gray = 0x7f060335;

  /**
   * dark_gray, at 0x7f060335, precedes darkgray, at 0x7f060336, because the underscore (0x5F) is
   * below g (0x67). The two are distinct entries even though they spell the same words.
   */
  public static final int darkgray = 0x7f060336;

  public static final int default_circle_indicator_fill_color = 0x7f060337;

  public static final int default_circle_indicator_page_color = 0x7f060338;

  public static final int default_circle_indicator_stroke_color = 0x7f060339;

  public static final int default_line_indicator_selected_color = 0x7f06033a;

  public static final int default_line_indicator_unselected_color = 0x7f06033b;

  public static final int default_shadow_color = 0x7f06033c;

  public static final int default_title_indicator_footer_color = 0x7f06033d;

  public static final int default_title_indicator_selected_color = 0x7f06033e;

  public static final int default_title_indicator_text_color = 0x7f06033f;

  public static final int default_underline_indicator_selected_color = 0x7f060340;

  public static final int design_bottom_navigation_shadow_color = 0x7f060341;

  public static final int design_default_color_primary = 0x7f060342;

  public static final int design_default_color_primary_dark = 0x7f060343;

  public static final int design_error = 0x7f060344;

  public static final int design_fab_shadow_end_color = 0x7f060345;

  public static final int design_fab_shadow_mid_color = 0x7f060346;

  public static final int design_fab_shadow_start_color = 0x7f060347;

  public static final int design_fab_stroke_end_inner_color = 0x7f060348;

  public static final int design_fab_stroke_end_outer_color = 0x7f060349;

  public static final int design_fab_stroke_top_inner_color = 0x7f06034a;

  public static final int design_fab_stroke_top_outer_color = 0x7f06034b;

  public static final int design_snackbar_background_color = 0x7f06034c;

  public static final int design_tint_password_toggle = 0x7f06034d;

  public static final int dialog_bg = 0x7f06034e;

  public static final int dialog_button_color_secondary = 0x7f06034f;

  public static final int dialog_divider = 0x7f060350;

  public static final int dim_foreground_disabled_material_dark = 0x7f060351;

  public static final int dim_foreground_disabled_material_light = 0x7f060352;

  public static final int dim_foreground_material_dark = 0x7f060353;

  public static final int dim_foreground_material_light = 0x7f060354;

  public static final int divider = 0x7f060355;

  public static final int emoji_circle_indicator_fill_color = 0x7f060356;

  public static final int emoji_circle_indicator_page_color = 0x7f060357;

  /**
   * emui_color_gray_1, emui_color_gray_10 and emui_color_gray_7 take 0x7f060358, 0x7f060359 and
   * 0x7f06035a. 1 is a prefix of 10, and 10 precedes 7 because the character 1 precedes 7.
   */
  public static final int emui_color_gray_1 = 0x7f060358;

  public static final int emui_color_gray_10 = 0x7f060359;

  public static final int emui_color_gray_7 = 0x7f06035a;

  public static final int error_color_material_dark = 0x7f06035b;

  public static final int error_color_material_light = 0x7f06035c;

  public static final int error_notification = 0x7f06035d;

  public static final int exit_dialog_tip_action = 0x7f06035e;

  public static final int foreground_material_dark = 0x7f06035f;

  public static final int foreground_material_light = 0x7f060360;

  public static final int gesture_display_no_select = 0x7f060361;

  public static final int gesture_display_select = 0x7f060362;

  public static final int gesture_match_deep = 0x7f060363;

  public static final int gesture_match_light = 0x7f060364;

  public static final int gesture_no_finger_inner_circle = 0x7f060365;

  public static final int gesture_no_finger_outer_circle = 0x7f060366;

  public static final int gesture_unmatch_deep = 0x7f060367;

  public static final int gesture_unmatch_light = 0x7f060368;

  public static final int gif_loading_bg = 0x7f060369;

  public static final int gift_combo_stoke_type1 = 0x7f06036a;

  public static final int gift_tips_cc_bkg = 0x7f06036b;

  /**
   * gray (0x7f06036c), graywhite, grey and grey_bg follow one another. gray and grey are separate
   * entries, ordered by a before e at the third character.
   */
  public static final int gray = 0x7f06036c;

  public static final int graywhite = 0x7f06036d;

  public static final int grey = 0x7f06036e;

  public static final int grey_bg = 0x7f06036f;

  /**
   * The twenty group entries run from 0x7f060370 to 0x7f060383 in text order: group_1, then
   * group_10 to group_19, then group_2, group_20, and group_3 to group_9. Adding n to group_1's
   * value does not reach group_(n+1). For example, group_1 + 1 is 0x7f060371, which is group_10,
   * while group_2 is 0x7f06037b.
   */
  public static final int group_1 = 0x7f060370;

  public static final int group_10 = 0x7f060371;

  public static final int group_11 = 0x7f060372;

  public static final int group_12 = 0x7f060373;

  public static final int group_13 = 0x7f060374;

  public static final int group_14 = 0x7f060375;

  public static final int group_15 = 0x7f060376;

  public static final int group_16 = 0x7f060377;

  public static final int group_17 = 0x7f060378;

  public static final int group_18 = 0x7f060379;

  public static final int group_19 = 0x7f06037a;

  public static final int group_2 = 0x7f06037b;

  public static final int group_20 = 0x7f06037c;

  public static final int group_3 = 0x7f06037d;

  public static final int group_4 = 0x7f06037e;

  public static final int group_5 = 0x7f06037f;

  public static final int group_6 = 0x7f060380;

  public static final int group_7 = 0x7f060381;

  public static final int group_8 = 0x7f060382;

  /**
   * group_9 closes the block at 0x7f060383. Any mapping from a number to one of these twenty
   * fields must go by name, not by offset from the first field.
   */
  public static final int group_9 = 0x7f060383;

  public static final int guardian_countdown_color = 0x7f060384;

  public static final int guardian_countdown_text_color = 0x7f060385;

  public static final int guardian_msg_send = 0x7f060386;

  public static final int guardian_msg_sys = 0x7f060387;

  public static final int guardian_status_defeated_color = 0x7f060388;

  public static final int guardian_status_expired_color = 0x7f060389;

  public static final int guardian_status_gaurding_color = 0x7f06038a;

  public static final int highlighted_text_material_dark = 0x7f06038b;

  public static final int highlighted_text_material_light = 0x7f06038c;

  /**
   * The ksw_md names show the prefix rule inside a group. ripple_checked and ripple_normal come
   * first. Then solid_checked precedes solid_checked_disable because it is its prefix, and
   * solid_disable, solid_normal and solid_shadow follow in letter order. Together they fill
   * 0x7f06038d to 0x7f060393.
   */
  public static final int ksw_md_ripple_checked = 0x7f06038d;

  public static final int ksw_md_ripple_normal = 0x7f06038e;

  public static final int ksw_md_solid_checked = 0x7f06038f;

  public static final int ksw_md_solid_checked_disable = 0x7f060390;

  public static final int ksw_md_solid_disable = 0x7f060391;

  public static final int ksw_md_solid_normal = 0x7f060392;

  public static final int ksw_md_solid_shadow = 0x7f060393;

  public static final int line = 0x7f060394;

  public static final int live_anim_gift = 0x7f060395;

  public static final int live_anim_gift_combo = 0x7f060396;

  public static final int live_has_new_msg = 0x7f060397;

  public static final int live_msg_text_name = 0x7f060398;

  public static final int live_sys_msg_text = 0x7f060399;

  public static final int live_wealth_value = 0x7f06039a;

  public static final int maintab_textcolor_normal = 0x7f06039b;

  public static final int maintab_textcolor_pressed = 0x7f06039c;

  public static final int mask_dark = 0x7f06039d;

  public static final int mask_light = 0x7f06039e;

  public static final int material_blue_grey_800 = 0x7f06039f;

  public static final int material_blue_grey_900 = 0x7f0603a0;

  public static final int material_blue_grey_950 = 0x7f0603a1;

  public static final int material_deep_teal_200 = 0x7f0603a2;

  public static final int material_deep_teal_500 = 0x7f0603a3;

  /**
   * material_grey_100, _300, _50, _600, _800, _850 and _900 sit at 0x7f0603a4 to 0x7f0603aa. 50
   * lands between 300 and 600 because its first character, 5, is compared with 3 and 6.
   */
  public static final int material_grey_100 = 0x7f0603a4;

  public static final int material_grey_300 = 0x7f0603a5;

  public static final int material_grey_50 = 0x7f0603a6;

  public static final int material_grey_600 = 0x7f0603a7;

  public static final int material_grey_800 = 0x7f0603a8;

  public static final int material_grey_850 = 0x7f0603a9;

  public static final int material_grey_900 = 0x7f0603aa;

  public static final int mtrl_bottom_nav_colored_item_tint = 0x7f0603ab;

  public static final int mtrl_bottom_nav_item_tint = 0x7f0603ac;

  public static final int mtrl_btn_bg_color_disabled = 0x7f0603ad;

  public static final int mtrl_btn_bg_color_selector = 0x7f0603ae;

  public static final int mtrl_btn_ripple_color = 0x7f0603af;

  public static final int mtrl_btn_stroke_color_selector = 0x7f0603b0;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f0603b1;

  public static final int mtrl_btn_text_color_disabled = 0x7f0603b2;

  public static final int mtrl_btn_text_color_selector = 0x7f0603b3;

  public static final int mtrl_btn_transparent_bg_color = 0x7f0603b4;

  public static final int mtrl_chip_background_color = 0x7f0603b5;

  public static final int mtrl_chip_close_icon_tint = 0x7f0603b6;

  public static final int mtrl_chip_ripple_color = 0x7f0603b7;

  public static final int mtrl_chip_text_color = 0x7f0603b8;

  public static final int mtrl_fab_ripple_color = 0x7f0603b9;

  public static final int mtrl_scrim_color = 0x7f0603ba;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f0603bb;

  public static final int mtrl_tabs_icon_color_selector = 0x7f0603bc;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0603bd;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0603be;

  public static final int mtrl_tabs_ripple_color = 0x7f0603bf;

  public static final int mtrl_text_btn_text_color_selector = 0x7f0603c0;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f0603c1;

  public static final int mtrl_textinput_disabled_color = 0x7f0603c2;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0603c3;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0603c4;

  public static final int nearby_app_title = 0x7f0603c5;

  public static final int notification_action_color_filter = 0x7f0603c6;

  public static final int notification_icon_bg_color = 0x7f0603c7;

  public static final int notification_material_background_media_default_color = 0x7f0603c8;

  public static final int orange = 0x7f0603c9;

  public static final int password_validate_hint = 0x7f0603ca;

  public static final int possible_result_points = 0x7f0603cb;

  public static final int primary = 0x7f0603cc;

  public static final int primary_dark_material_dark = 0x7f0603cd;

  public static final int primary_dark_material_light = 0x7f0603ce;

  public static final int primary_material_dark = 0x7f0603cf;

  public static final int primary_material_light = 0x7f0603d0;

  public static final int primary_pressed = 0x7f0603d1;

  public static final int primary_text_default_material_dark = 0x7f0603d2;

  public static final int primary_text_default_material_light = 0x7f0603d3;

  public static final int primary_text_disabled_material_dark = 0x7f0603d4;

  public static final int primary_text_disabled_material_light = 0x7f0603d5;

  public static final int profile_telphone_hint = 0x7f0603d6;

  public static final int quick_btn_circle = 0x7f0603d7;

  public static final int quick_btn_round = 0x7f0603d8;

  public static final int ripple_material_dark = 0x7f0603d9;

  public static final int ripple_material_light = 0x7f0603da;

  public static final int secondary_text_default_material_dark = 0x7f0603db;

  public static final int secondary_text_default_material_light = 0x7f0603dc;

  public static final int secondary_text_disabled_material_dark = 0x7f0603dd;

  public static final int secondary_text_disabled_material_light = 0x7f0603de;

  public static final int selector_area_select = 0x7f0603df;

  public static final int selector_btn_send = 0x7f0603e0;

  public static final int selector_btn_send_gray = 0x7f0603e1;

  public static final int selector_text_vip_or = 0x7f0603e2;

  public static final int snap_connect_core_dark_yellow = 0x7f0603e3;

  public static final int snap_connect_core_yellow = 0x7f0603e4;

  /**
   * statusColor (0x7f0603e5) precedes status_bar_color (0x7f0603e6). After the shared "status",
   * the next characters are C (0x43) and the underscore (0x5F). The order follows raw character
   * codes, not a locale-aware or case-folding comparison.
   */
  public static final int statusColor = 0x7f0603e5;

  public static final int status_bar_color = 0x7f0603e6;

  public static final int sticker_mask_dark = 0x7f0603e7;

  public static final int sticker_mask_transparent = 0x7f0603e8;

  public static final int success = 0x7f0603e9;

  public static final int switch_thumb_disabled_material_dark = 0x7f0603ea;

  public static final int switch_thumb_disabled_material_light = 0x7f0603eb;

  public static final int switch_thumb_material_dark = 0x7f0603ec;

  public static final int switch_thumb_material_light = 0x7f0603ed;

  public static final int switch_thumb_normal_material_dark = 0x7f0603ee;

  public static final int switch_thumb_normal_material_light = 0x7f0603ef;

  public static final int tab_indicator = 0x7f0603f0;

  public static final int tab_text_selected = 0x7f0603f1;

  public static final int tab_text_unselected = 0x7f0603f2;

  public static final int text_forget_password = 0x7f0603f3;

  public static final int text_gesturelock_error_notice = 0x7f0603f4;

  public static final int text_gesturelock_notice = 0x7f0603f5;

  public static final int text_icon = 0x7f0603f6;

  public static final int text_icon_pressed = 0x7f0603f7;

  public static final int text_primary = 0x7f0603f8;

  public static final int text_ruby_accent = 0x7f0603f9;

  public static final int text_secondary = 0x7f0603fa;

  public static final int text_title = 0x7f0603fb;

  public static final int tooltip_background_dark = 0x7f0603fc;

  public static final int tooltip_background_light = 0x7f0603fd;

  /**
   * transparent takes 0x7f0603fe because it is a prefix of the others, and transparent_color
   * follows. Its suffixed variants (half, quarter, seventh, sixth, third, zero_point_one and
   * zero_point_six) fill 0x7f060400 to 0x7f060406 in letter order. seventh precedes sixth because
   * e precedes i.
   */
  public static final int transparent = 0x7f0603fe;

  public static final int transparent_color = 0x7f0603ff;

  public static final int transparent_color_half = 0x7f060400;

  public static final int transparent_color_quarter = 0x7f060401;

  public static final int transparent_color_seventh = 0x7f060402;

  public static final int transparent_color_sixth = 0x7f060403;

  public static final int transparent_color_third = 0x7f060404;

  public static final int transparent_color_zero_point_one = 0x7f060405;

  public static final int transparent_color_zero_point_six = 0x7f060406;

  public static final int upsdk_blue_text_007dff = 0x7f060407;

  public static final int upsdk_category_button_select_pressed = 0x7f060408;

  public static final int upsdk_white = 0x7f060409;

  public static final int url_color = 0x7f06040a;

  public static final int user_coming_vip = 0x7f06040b;

  public static final int viewfinder_laser = 0x7f06040c;

  public static final int vip_privilege_top_bg_no_ad = 0x7f06040d;

  /**
   * The double underscore in the vpi__ names is part of each identifier as written. These entries
   * begin at 0x7f06040e, after viewfinder_laser and vip_privilege_top_bg_no_ad: at the second
   * character, i precedes p.
   */
  public static final int vpi__background_holo_dark = 0x7f06040e;

  public static final int vpi__background_holo_light = 0x7f06040f;

  public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f060410;

  public static final int vpi__bright_foreground_disabled_holo_light = 0x7f060411;

  public static final int vpi__bright_foreground_holo_dark = 0x7f060412;

  public static final int vpi__bright_foreground_holo_light = 0x7f060413;

  public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f060414;

  public static final int vpi__bright_foreground_inverse_holo_light = 0x7f060415;

  public static final int vpi__dark_theme = 0x7f060416;

  public static final int vpi__light_theme = 0x7f060417;

  public static final int wallet_bright_foreground_disabled_holo_light = 0x7f060418;

  public static final int wallet_bright_foreground_holo_dark = 0x7f060419;

  public static final int wallet_bright_foreground_holo_light = 0x7f06041a;

  public static final int wallet_dim_foreground_disabled_holo_dark = 0x7f06041b;

  public static final int wallet_dim_foreground_holo_dark = 0x7f06041c;

  public static final int wallet_highlighted_text_holo_dark = 0x7f06041d;

  public static final int wallet_highlighted_text_holo_light = 0x7f06041e;

  public static final int wallet_hint_foreground_holo_dark = 0x7f06041f;

  public static final int wallet_hint_foreground_holo_light = 0x7f060420;

  public static final int wallet_holo_blue_light = 0x7f060421;

  public static final int wallet_link_text_light = 0x7f060422;

  public static final int wallet_primary_text_holo_light = 0x7f060423;

  public static final int wallet_secondary_text_holo_dark = 0x7f060424;

  /**
   * The white and black families do not mirror each other. white56 and white66 exist with no
   * black56 or black66, and black01 has no white01. A name built by swapping one word for the
   * other may match no field, and a by-name lookup such as Resources.getIdentifier returns 0 for a
   * name with no entry.
   */
  public static final int white = 0x7f060425;

  public static final int white05 = 0x7f060426;

  public static final int white06 = 0x7f060427;

  public static final int white10 = 0x7f060428;

  public static final int white16 = 0x7f060429;

  public static final int white20 = 0x7f06042a;

  public static final int white30 = 0x7f06042b;

  public static final int white38 = 0x7f06042c;

  public static final int white40 = 0x7f06042d;

  public static final int white50 = 0x7f06042e;

  public static final int white54 = 0x7f06042f;

  public static final int white56 = 0x7f060430;

  public static final int white60 = 0x7f060431;

  public static final int white66 = 0x7f060432;

  public static final int white70 = 0x7f060433;

  public static final int white80 = 0x7f060434;

  public static final int white87 = 0x7f060435;

  public static final int white90 = 0x7f060436;

  public static final int white95 = 0x7f060437;

  /**
   * white_trans_50, at 0x7f060438, follows white95 because the underscore sorts after every digit.
   * The two-digit white names before it are in numeric order only because they all have the same
   * width.
   */
  public static final int white_trans_50 = 0x7f060438;

  /**
   * window_background and window_foreground close the table, b before f, at 0x7f060439 and
   * 0x7f06043a.
   */
  public static final int window_background = 0x7f060439;

  /**
   * 0x7f06043a, at position 1082, is the highest value here. An ID computed past it, such as
   * 0x7f06043b, matches no entry in this table, and a platform color lookup given an ID with no
   * entry throws Resources.NotFoundException.
   */
  public static final int window_foreground = 0x7f06043a;

  /**
   * Because the constructor is private, no public no-argument constructor exists, and new
   * R$color() does not compile outside this class. No code inside the class creates an instance
   * either.
   */
  private R$color() {}
}
