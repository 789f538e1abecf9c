/*
 * Holds a fixed table of named int constants, one per colour resource name, that other code reads
 * by field name wherever a resource identifier is expected. Nothing here is computed or changed at
 * run time. Every field is a compile-time constant, the class is final, and its single constructor
 * is private, so the class serves only as a namespace. The names are ordered by character code:
 * digits first, then capitals, then the underscore, then lower-case letters. The stored numbers
 * rise in the same order, from 2131099648 at the top to 2131100730 at the bottom.
 */
package lib.basement;

/**
 * Being final, the class cannot be subclassed, and the private constructor at the end stops
 * outside code from creating it. Callers read the static fields directly, for example
 * R$color.white, with no instance involved.
 */
public final class R$color {

    /**
     * Lowest identifier in the table. The field below it holds 2131099649, one higher, and the
     * first stretch of fields steps up by one like this. Code that refers to a colour should use
     * the field name rather than copying the number.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099648;

    /**
     * These are static final ints with constant initializers, so Java copies each value into any
     * class that reads it at that class's compile time. Changing a number here does not reach
     * already-compiled callers until they are rebuilt. The same rule lets these fields serve as
     * case labels in a switch.
     */
    public static final int abc_background_cache_hint_selector_material_light = 2131099649;

    public static final int abc_btn_colored_borderless_text_material = 2131099650;

    public static final int abc_btn_colored_text_material = 2131099651;

    public static final int abc_color_highlight_material = 2131099652;

    public static final int abc_hint_foreground_material_dark = 2131099653;

    public static final int abc_hint_foreground_material_light = 2131099654;

    public static final int abc_input_method_navigation_guard = 2131099655;

    public static final int abc_primary_text_disable_only_material_dark = 2131099656;

    public static final int abc_primary_text_disable_only_material_light = 2131099657;

    public static final int abc_primary_text_material_dark = 2131099658;

    public static final int abc_primary_text_material_light = 2131099659;

    /**
     * abc_search_url_text is followed by three names that share its prefix and add a suffix. A
     * shorter name sorts before longer names that begin with it, so the bare name takes 2131099660
     * and the suffixed ones take 2131099661 through 2131099663.
     */
    public static final int abc_search_url_text = 2131099660;

    public static final int abc_search_url_text_normal = 2131099661;

    public static final int abc_search_url_text_pressed = 2131099662;

    public static final int abc_search_url_text_selected = 2131099663;

    public static final int abc_secondary_text_material_dark = 2131099664;

    public static final int abc_secondary_text_material_light = 2131099665;

    public static final int abc_tint_btn_checkable = 2131099666;

    public static final int abc_tint_default = 2131099667;

    public static final int abc_tint_edittext = 2131099668;

    public static final int abc_tint_seek_thumb = 2131099669;

    public static final int abc_tint_spinner = 2131099670;

    public static final int abc_tint_switch_track = 2131099671;

    /**
     * The abc_ names end here and the numbers carry on without a break: abc_tint_switch_track
     * holds 2131099671 and accent holds 2131099672.
     */
    public static final int accent = 2131099672;

    public static final int accent_material_dark = 2131099673;

    public static final int accent_material_light = 2131099674;

    public static final int accent_prepare_fragment = 2131099675;

    public static final int accent_pressed = 2131099676;

    public static final int activity_background_bg = 2131099677;

    public static final int alert_dialog_title_color = 2131099678;

    public static final int androidx_core_ripple_material_light = 2131099679;

    public static final int androidx_core_secondary_text_default_material_light = 2131099680;

    /**
     * The value jumps from 2131099680 on the line above to 2131099682 here. No field in this class
     * holds 2131099681, so a reverse lookup from that number to a name in this table finds
     * nothing.
     */
    public static final int avatar_border_color = 2131099682;

    /**
     * Another gap: avatar_border_color holds 2131099682 and this field holds 2131099686, so
     * 2131099683 through 2131099685 have no field here.
     */
    public static final int background_floating_material_dark = 2131099686;

    public static final int background_floating_material_light = 2131099687;

    public static final int background_material_dark = 2131099688;

    public static final int background_material_light = 2131099689;

    public static final int barrage_switch_off = 2131099690;

    public static final int barrage_switch_on = 2131099691;

    public static final int bg_gift_item_line_normal = 2131099692;

    public static final int bg_gift_item_pressed = 2131099693;

    public static final int bg_normal_color = 2131099694;

    public static final int bg_text_sticker_edit = 2131099695;

    public static final int black = 2131099696;

    /**
     * black00 through black90 are separate constants, and the digits are only part of each name.
     * Nothing here links them to the stored number. For example, black50 is 2131099713 and black54
     * is 2131099714, adjacent values even though the names differ by four.
     */
    public static final int black00 = 2131099697;

    public static final int black01 = 2131099698;

    public static final int black05 = 2131099699;

    public static final int black06 = 2131099700;

    public static final int black10 = 2131099701;

    public static final int black12 = 2131099702;

    public static final int black15 = 2131099703;

    public static final int black16 = 2131099704;

    public static final int black17 = 2131099705;

    public static final int black20 = 2131099706;

    public static final int black25 = 2131099707;

    public static final int black30 = 2131099708;

    public static final int black32 = 2131099709;

    public static final int black38 = 2131099710;

    public static final int black40 = 2131099711;

    public static final int black43 = 2131099712;

    public static final int black50 = 2131099713;

    public static final int black54 = 2131099714;

    public static final int black60 = 2131099715;

    public static final int black64 = 2131099716;

    public static final int black68 = 2131099717;

    public static final int black70 = 2131099718;

    public static final int black80 = 2131099719;

    public static final int black87 = 2131099720;

    public static final int black90 = 2131099721;

    /**
     * black_trans_30 sorts after black90 because the underscore comes after every digit in
     * character order. It takes 2131099722, the value right after black90's 2131099721.
     */
    public static final int black_trans_30 = 2131099722;

    /**
     * The blackwith names come after black_trans_30 because a lower-case letter sorts after the
     * underscore. This one continues the run at 2131099723.
     */
    public static final int blackwith30tran = 2131099723;

    public static final int blackwith40tran = 2131099724;

    public static final int blackwith50tran = 2131099725;

    public static final int blackwith80tran = 2131099726;

    public static final int blackwith90tran = 2131099727;

    public static final int blue = 2131099728;

    public static final int bright_foreground_disabled_material_dark = 2131099729;

    public static final int bright_foreground_disabled_material_light = 2131099730;

    public static final int bright_foreground_inverse_material_dark = 2131099731;

    public static final int bright_foreground_inverse_material_light = 2131099732;

    public static final int bright_foreground_material_dark = 2131099733;

    public static final int bright_foreground_material_light = 2131099734;

    public static final int browser_actions_bg_grey = 2131099735;

    public static final int browser_actions_divider_color = 2131099736;

    public static final int browser_actions_text_color = 2131099737;

    public static final int browser_actions_title_color = 2131099738;

    public static final int btn_text_sticker_done = 2131099739;

    public static final int btn_text_ursor = 2131099740;

    /**
     * The value jumps from btn_text_ursor's 2131099740 to 2131099742, so 2131099741 has no field
     * in this class.
     */
    public static final int button_material_dark = 2131099742;

    public static final int button_material_light = 2131099743;

    public static final int cardview_dark_background = 2131099744;

    public static final int cardview_light_background = 2131099745;

    public static final int cardview_shadow_end_color = 2131099746;

    public static final int cardview_shadow_start_color = 2131099747;

    public static final int cashout_state_checking = 2131099748;

    public static final int cashout_state_checking_fail = 2131099749;

    public static final int cashout_state_fail = 2131099750;

    public static final int cashout_state_success = 2131099751;

    public static final int cashout_state_transferring = 2131099752;

    /**
     * chatting_card_t4_url holds 2131099758, while cashout_state_transferring above holds
     * 2131099752. The five numbers from 2131099753 to 2131099757 have no field here.
     */
    public static final int chatting_card_t4_url = 2131099758;

    public static final int circle_primary = 2131099759;

    public static final int circle_start_normal = 2131099760;

    public static final int circle_start_quick_complete = 2131099761;

    /**
     * A long run of names made of color followed by digits and letters starts here. The characters
     * after color do not determine the stored int, which is just the next identifier in sequence,
     * 2131099762.
     */
    public static final int color00051B = 2131099762;

    /**
     * color00051B50 begins with the whole of the name above, so it sorts right after it and takes
     * the next value, 2131099763.
     */
    public static final int color00051B50 = 2131099763;

    public static final int color001BC0 = 2131099764;

    public static final int color002000 = 2131099765;

    public static final int color00223A = 2131099766;

    public static final int color0035BD = 2131099767;

    public static final int color0042EE = 2131099768;

    public static final int color0054FF = 2131099769;

    public static final int color0064FF = 2131099770;

    public static final int color006AF9 = 2131099771;

    public static final int color007330FF = 2131099772;

    public static final int color0073FF = 2131099773;

    public static final int color007FFF = 2131099774;

    public static final int color0080FF = 2131099775;

    public static final int color0091FF = 2131099776;

    public static final int color0095FF = 2131099777;

    public static final int color009FFF = 2131099778;

    public static final int color00A468 = 2131099779;

    public static final int color00A6FF = 2131099780;

    public static final int color00A9FF = 2131099781;

    public static final int color00B2FF = 2131099782;

    public static final int color00B3FF = 2131099783;

    public static final int color00B710 = 2131099784;

    public static final int color00BBFF = 2131099785;

    public static final int color00BFFF = 2131099786;

    public static final int color00C7FF = 2131099787;

    public static final int color00CAFF = 2131099788;

    public static final int color00CB6A = 2131099789;

    public static final int color00CC82 = 2131099790;

    public static final int color00CCFF = 2131099791;

    public static final int color00CEFF = 2131099792;

    public static final int color00D2FF = 2131099793;

    public static final int color00D3ED = 2131099794;

    public static final int color00E3AE = 2131099795;

    public static final int color00F9D5 = 2131099796;

    public static final int color00FFC5 = 2131099797;

    public static final int color00FFDE = 2131099798;

    public static final int color010D2A = 2131099799;

    public static final int color018357 = 2131099800;

    public static final int color020001 = 2131099801;

    public static final int color020202 = 2131099802;

    public static final int color02A8C9 = 2131099803;

    public static final int color030303 = 2131099804;

    public static final int color035BAA = 2131099805;

    public static final int color03FF7000 = 2131099806;

    public static final int color07BFD8 = 2131099807;

    public static final int color086050FF = 2131099808;

    public static final int color099BA8 = 2131099809;

    public static final int color0C2BCA7E = 2131099810;

    public static final int color0DFF4500 = 2131099811;

    public static final int color0E69DB = 2131099812;

    public static final int color0E8776 = 2131099813;

    public static final int color0EB41D = 2131099814;

    public static final int color0F6050FF = 2131099815;

    public static final int color119A21 = 2131099816;

    public static final int color14C4DC = 2131099817;

    public static final int color152073fb = 2131099818;

    public static final int color156400 = 2131099819;

    public static final int color15C5DA = 2131099820;

    public static final int color170924 = 2131099821;

    public static final int color1877F2 = 2131099822;

    public static final int color19383B = 2131099823;

    public static final int color1A6050FF = 2131099824;

    public static final int color1A623AF4 = 2131099825;

    public static final int color1A999999 = 2131099826;

    public static final int color1AAF5CFF = 2131099827;

    public static final int color1AF64B5D = 2131099828;

    public static final int color1AFF7000 = 2131099829;

    public static final int color1B1B1B = 2131099830;

    public static final int color1B77FF = 2131099831;

    public static final int color1B9B81 = 2131099832;

    public static final int color1D1314 = 2131099833;

    public static final int color1D212C = 2131099834;

    public static final int color1D212C40tran = 2131099835;

    public static final int color1D8FCB = 2131099836;

    public static final int color1E6050FF = 2131099837;

    public static final int color1ECEC7 = 2131099838;

    public static final int color1EFF42 = 2131099839;

    public static final int color1F005B = 2131099840;

    public static final int color1FD5AD = 2131099841;

    /**
     * color1b2073fb sorts after color1FD5AD because lower-case b comes after capital F in
     * character order. Its value, 2131099842, follows that field's 2131099841.
     */
    public static final int color1b2073fb = 2131099842;

    public static final int color201562 = 2131099843;

    /**
     * color2073fb and color1b2073fb are unrelated constants even though one name contains the
     * other. They hold 2131099844 and 2131099842.
     */
    public static final int color2073fb = 2131099844;

    public static final int color209CFF = 2131099845;

    public static final int color20D0C5 = 2131099846;

    public static final int color211F38 = 2131099847;

    public static final int color212121 = 2131099848;

    public static final int color212837 = 2131099849;

    public static final int color21CF54 = 2131099850;

    public static final int color22AF8A = 2131099851;

    public static final int color24BB32 = 2131099852;

    public static final int color25B4FF = 2131099853;

    public static final int color25FFCD = 2131099854;

    public static final int color26888F9F = 2131099855;

    public static final int color26E737 = 2131099856;

    public static final int color2825BE = 2131099857;

    public static final int color2893FF = 2131099858;

    public static final int color29221F1F = 2131099859;

    public static final int color2BCA39 = 2131099860;

    public static final int color2BCA7E = 2131099861;

    public static final int color2BCABC50 = 2131099862;

    public static final int color2BDAB0 = 2131099863;

    public static final int color2C237F = 2131099864;

    public static final int color2C86E1 = 2131099865;

    public static final int color2CD53B = 2131099866;

    public static final int color2DA0EC = 2131099867;

    public static final int color2DDCAC = 2131099868;

    public static final int color2EDDAA = 2131099869;

    public static final int color2F477A = 2131099870;

    public static final int color2F80E5 = 2131099871;

    public static final int color2FAC63 = 2131099872;

    public static final int color302D2D = 2131099873;

    public static final int color303030 = 2131099874;

    public static final int color30C8352C = 2131099875;

    public static final int color30F64B5D = 2131099876;

    public static final int color313540 = 2131099877;

    public static final int color320C00 = 2131099878;

    public static final int color3296FB = 2131099879;

    public static final int color32C5FF = 2131099880;

    public static final int color333333 = 2131099881;

    public static final int color334AFF = 2131099882;

    public static final int color3367D6 = 2131099883;

    public static final int color33A4FF = 2131099884;

    public static final int color33CAEE = 2131099885;

    public static final int color33D000 = 2131099886;

    public static final int color350B63 = 2131099887;

    public static final int color359EFF = 2131099888;

    public static final int color362310 = 2131099889;

    public static final int color36A0EC = 2131099890;

    public static final int color36BA9B = 2131099891;

    public static final int color36D484 = 2131099892;

    public static final int color37C3FF = 2131099893;

    public static final int color38320C00 = 2131099894;

    public static final int color392c29 = 2131099895;

    public static final int color393939 = 2131099896;

    public static final int color39CD57 = 2131099897;

    public static final int color39F4D2 = 2131099898;

    public static final int color3A58F8 = 2131099899;

    public static final int color3B2C29 = 2131099900;

    public static final int color3B5998 = 2131099901;

    public static final int color3CD000 = 2131099902;

    public static final int color3E74FF = 2131099903;

    public static final int color3E93FD = 2131099904;

    public static final int color3ED3B1 = 2131099905;

    /**
     * Java identifiers are case-sensitive, so color3ED3B3 here (2131099906) and color3ed3b3 two
     * fields below (2131099908) are distinct constants with different values. Spelling the name
     * with the wrong case compiles against the other identifier.
     */
    public static final int color3ED3B3 = 2131099906;

    /**
     * color3FFF00, at 2131099907, falls between the two case variants around it because capital F
     * sorts after capital E but before lower-case e.
     */
    public static final int color3FFF00 = 2131099907;

    public static final int color3ed3b3 = 2131099908;

    public static final int color402B16 = 2131099909;

    public static final int color404040 = 2131099910;

    public static final int color419993 = 2131099911;

    public static final int color4285F4 = 2131099912;

    public static final int color434343 = 2131099913;

    public static final int color435655 = 2131099914;

    public static final int color44BF00 = 2131099915;

    public static final int color44D7B6 = 2131099916;

    public static final int color45433C = 2131099917;

    public static final int color4A4A4A = 2131099918;

    public static final int color4A90E2 = 2131099919;

    public static final int color4B2A00 = 2131099920;

    public static final int color4C3FCB = 2131099921;

    public static final int color4C40CC = 2131099922;

    public static final int color4D00CC82 = 2131099923;

    public static final int color4D3296FB = 2131099924;

    public static final int color4D37C3FF = 2131099925;

    public static final int color4D3E93FD = 2131099926;

    public static final int color4D6050FF = 2131099927;

    public static final int color4D623AF4 = 2131099928;

    public static final int color4DAF5CFF = 2131099929;

    public static final int color4DBD00 = 2131099930;

    public static final int color4DFF862C = 2131099931;

    public static final int color4DFF9B00 = 2131099932;

    public static final int color4DFFA5CD = 2131099933;

    public static final int color4DFFBA00 = 2131099934;

    public static final int color4DFFC13E = 2131099935;

    public static final int color4E2100 = 2131099936;

    public static final int color4E28CD = 2131099937;

    public static final int color4E29F1 = 2131099938;

    public static final int color4E2EC3 = 2131099939;

    public static final int color4E9CFF = 2131099940;

    public static final int color4EC7FF = 2131099941;

    public static final int color4F2609 = 2131099942;

    public static final int color5027B8 = 2131099943;

    public static final int color50AF66FF = 2131099944;

    public static final int color50C500 = 2131099945;

    public static final int color50CC9EFF = 2131099946;

    public static final int color50E352 = 2131099947;

    public static final int color50FFE45F = 2131099948;

    public static final int color52575E = 2131099949;

    public static final int color5300D2 = 2131099950;

    public static final int color555555 = 2131099951;

    public static final int color55D496 = 2131099952;

    public static final int color55FFD8 = 2131099953;

    public static final int color5700FF = 2131099954;

    public static final int color573DE8 = 2131099955;

    public static final int color576CFF = 2131099956;

    public static final int color5833B9 = 2131099957;

    public static final int color586007 = 2131099958;

    public static final int color58ABF5 = 2131099959;

    public static final int color5948FF = 2131099960;

    public static final int color5B1BBC = 2131099961;

    public static final int color5C11FE = 2131099962;

    public static final int color5C1ED4 = 2131099963;

    public static final int color5C2400 = 2131099964;

    public static final int color5F47FF = 2131099965;

    public static final int color6016E6 = 2131099966;

    public static final int color6043BB = 2131099967;

    public static final int color6050FF = 2131099968;

    public static final int color60FFFFFF = 2131099969;

    public static final int color6151FF = 2131099970;

    public static final int color623AF4 = 2131099971;

    public static final int color626579 = 2131099972;

    public static final int color62E508 = 2131099973;

    public static final int color636B82 = 2131099974;

    public static final int color64000C = 2131099975;

    public static final int color646B80 = 2131099976;

    public static final int color653000 = 2131099977;

    public static final int color656565 = 2131099978;

    public static final int color66331080 = 2131099979;

    public static final int color665A13B8 = 2131099980;

    public static final int color666666 = 2131099981;

    public static final int color670D00 = 2131099982;

    public static final int color67DBFF = 2131099983;

    public static final int color68E0CF = 2131099984;

    public static final int color69007A = 2131099985;

    public static final int color6A3612 = 2131099986;

    public static final int color6A3613 = 2131099987;

    public static final int color6BDEE6 = 2131099988;

    public static final int color6D74FF = 2131099989;

    public static final int color6E1D00 = 2131099990;

    public static final int color6E2007 = 2131099991;

    public static final int color700286 = 2131099992;

    public static final int color7056F8 = 2131099993;

    public static final int color7058C2 = 2131099994;

    public static final int color7074FD = 2131099995;

    public static final int color70ECDC = 2131099996;

    public static final int color70FA12 = 2131099997;

    public static final int color727272 = 2131099998;

    public static final int color72FBE9 = 2131099999;

    public static final int color7300FF = 2131100000;

    public static final int color7330FF = 2131100001;

    public static final int color748AA5 = 2131100002;

    public static final int color74FDF8 = 2131100003;

    public static final int color757575 = 2131100004;

    public static final int color7579FF = 2131100005;

    public static final int color767E8D = 2131100006;

    public static final int color7857FF = 2131100007;

    public static final int color7A37F6 = 2131100008;

    public static final int color7B00FF = 2131100009;

    public static final int color7B49FF = 2131100010;

    public static final int color7D6DFB = 2131100011;

    public static final int color7ED321 = 2131100012;

    public static final int color7F1B26 = 2131100013;

    public static final int color7F7058C2 = 2131100014;

    public static final int color80000000 = 2131100015;

    public static final int color806050FF = 2131100016;

    public static final int color80813810 = 2131100017;

    public static final int color8093221B = 2131100018;

    public static final int color80B00D94 = 2131100019;

    public static final int color80E6E8EB = 2131100020;

    public static final int color80F64B5D = 2131100021;

    public static final int color80FCFA5C = 2131100022;

    public static final int color80FF7000 = 2131100023;

    public static final int color80FFFFFF = 2131100024;

    public static final int color813810 = 2131100025;

    public static final int color8258FE = 2131100026;

    public static final int color825DFF = 2131100027;

    public static final int color855CFF = 2131100028;

    public static final int color8592A1 = 2131100029;

    public static final int color865CFF = 2131100030;

    public static final int color872CFF = 2131100031;

    public static final int color8856E4 = 2131100032;

    public static final int color888F9F = 2131100033;

    public static final int color88C0FF = 2131100034;

    public static final int color8A010101 = 2131100035;

    public static final int color8B6002 = 2131100036;

    public static final int color8C2400 = 2131100037;

    public static final int color8C39FF = 2131100038;

    public static final int color8C49CC = 2131100039;

    public static final int color8C8A8D = 2131100040;

    public static final int color8E5517A7 = 2131100041;

    public static final int color8F3A00 = 2131100042;

    public static final int color90232429 = 2131100043;

    public static final int color904E9CFF = 2131100044;

    public static final int color90573DE8 = 2131100045;

    public static final int color923AD6 = 2131100046;

    public static final int color92ABCB = 2131100047;

    /**
     * color935BFF (2131100048) and color935bFF on the next line (2131100049) differ only in the
     * case of one letter. They are separate fields, adjacent because no other name sorts between
     * them.
     */
    public static final int color935BFF = 2131100048;

    public static final int color935bFF = 2131100049;

    public static final int color949AAC = 2131100050;

    public static final int color955F09 = 2131100051;

    public static final int color95806C = 2131100052;

    public static final int color96FF1E = 2131100053;

    public static final int color97FFE7 = 2131100054;

    public static final int color9900FF = 2131100055;

    public static final int color999999 = 2131100056;

    public static final int color99999950 = 2131100057;

    public static final int color99FF7000 = 2131100058;

    public static final int color9A2D22 = 2131100059;

    public static final int color9BE15D = 2131100060;

    public static final int color9E47FB = 2131100061;

    public static final int color9E70FF = 2131100062;

    public static final int color9E9E9E = 2131100063;

    public static final int colorA04CF9 = 2131100064;

    public static final int colorA0A0A0 = 2131100065;

    public static final int colorA1805E = 2131100066;

    public static final int colorA4AFB8 = 2131100067;

    public static final int colorA6B0BD = 2131100068;

    public static final int colorA76DFB = 2131100069;

    public static final int colorA859FE = 2131100070;

    public static final int colorA900FF = 2131100071;

    public static final int colorAB00FF = 2131100072;

    public static final int colorAB5416 = 2131100073;

    public static final int colorABD3EC = 2131100074;

    public static final int colorAC2CD5 = 2131100075;

    public static final int colorACFBF1 = 2131100076;

    public static final int colorAE5CFF = 2131100077;

    public static final int colorAF5CFF = 2131100078;

    public static final int colorAF66FF = 2131100079;

    /**
     * colorB0B8CA holds 2131100080, while colorb0b8ca far below holds 2131100429. Names starting
     * with a lower-case letter after color come after every capital and underscore name, which
     * puts the pair about 350 values apart.
     */
    public static final int colorB0B8CA = 2131100080;

    public static final int colorB1B1B1 = 2131100081;

    public static final int colorB224EF = 2131100082;

    public static final int colorB2BAC5 = 2131100083;

    public static final int colorB39AFF = 2131100084;

    public static final int colorB3FFFFFF = 2131100085;

    public static final int colorB4A8FF = 2131100086;

    public static final int colorB6B6B6 = 2131100087;

    public static final int colorB6EBFF = 2131100088;

    public static final int colorB8BDBC = 2131100089;

    public static final int colorB962FF = 2131100090;

    public static final int colorB9A8E2 = 2131100091;

    public static final int colorB9FFF6 = 2131100092;

    public static final int colorBABABA = 2131100093;

    public static final int colorBBC2C7 = 2131100094;

    public static final int colorBCBCBC = 2131100095;

    public static final int colorBDBDBD = 2131100096;

    public static final int colorBF3A00 = 2131100097;

    /**
     * colorBb5E07 mixes cases and sorts after colorBF3A00 because lower-case b comes after capital
     * F. It takes 2131100098, next after that field's 2131100097.
     */
    public static final int colorBb5E07 = 2131100098;

    public static final int colorC039F8 = 2131100099;

    public static final int colorC157FF = 2131100100;

    public static final int colorC4FAD5 = 2131100101;

    public static final int colorC553F0 = 2131100102;

    public static final int colorC7372F = 2131100103;

    public static final int colorCACACA = 2131100104;

    public static final int colorCBCBCB = 2131100105;

    public static final int colorCC5900 = 2131100106;

    public static final int colorCC5C11FE = 2131100107;

    public static final int colorCCFF3CF7 = 2131100108;

    public static final int colorCCFF5FCE = 2131100109;

    public static final int colorCD9FFF = 2131100110;

    public static final int colorCDF5E6 = 2131100111;

    public static final int colorCFF2FF = 2131100112;

    public static final int colorD0FBFF = 2131100113;

    public static final int colorD2CDFF = 2131100114;

    public static final int colorD3D3D3 = 2131100115;

    public static final int colorD400FF = 2131100116;

    public static final int colorD4A671 = 2131100117;

    public static final int colorD4BFFF = 2131100118;

    public static final int colorD4C093 = 2131100119;

    public static final int colorD54343 = 2131100120;

    public static final int colorD551F9 = 2131100121;

    public static final int colorD66100 = 2131100122;

    public static final int colorD6D6D6 = 2131100123;

    public static final int colorD70000 = 2131100124;

    public static final int colorD7D7D7 = 2131100125;

    public static final int colorD7DADC = 2131100126;

    public static final int colorD8C495 = 2131100127;

    public static final int colorD8D8D8 = 2131100128;

    public static final int colorDBDEDD = 2131100129;

    public static final int colorDEE3EB = 2131100130;

    public static final int colorE02020 = 2131100131;

    public static final int colorE0E0E0 = 2131100132;

    public static final int colorE0F3FF = 2131100133;

    public static final int colorE0FFD8 = 2131100134;

    public static final int colorE1006B = 2131100135;

    public static final int colorE1EBFF = 2131100136;

    public static final int colorE1FFF8 = 2131100137;

    public static final int colorE2E2E2 = 2131100138;

    public static final int colorE3463D = 2131100139;

    public static final int colorE3E3E3 = 2131100140;

    public static final int colorE4FCFF = 2131100141;

    public static final int colorE4FF47 = 2131100142;

    public static final int colorE5CDF5E6 = 2131100143;

    public static final int colorE5E9EC = 2131100144;

    public static final int colorE6232429 = 2131100145;

    public static final int colorE63FFF = 2131100146;

    public static final int colorE6623AF4 = 2131100147;

    public static final int colorE6AF5CFF = 2131100148;

    public static final int colorE6E8EB = 2131100149;

    public static final int colorE6E8EB20 = 2131100150;

    public static final int colorE6FF5FCE = 2131100151;

    public static final int colorE71F93 = 2131100152;

    public static final int colorE7E7E7 = 2131100153;

    public static final int colorE7F9FF = 2131100154;

    public static final int colorE8DEFF = 2131100155;

    public static final int colorE97232 = 2131100156;

    public static final int colorE99153 = 2131100157;

    public static final int colorE9ECF0 = 2131100158;

    public static final int colorEB442C = 2131100159;

    public static final int colorEB4A41 = 2131100160;

    public static final int colorEBE2FF = 2131100161;

    public static final int colorED00FF = 2131100162;

    public static final int colorEDCDA5 = 2131100163;

    public static final int colorEEEEEE = 2131100164;

    public static final int colorEEF8FF = 2131100165;

    public static final int colorEF7F6B = 2131100166;

    public static final int colorEFFAFF = 2131100167;

    public static final int colorF0C245 = 2131100168;

    public static final int colorF0E8FF = 2131100169;

    public static final int colorF162FF = 2131100170;

    public static final int colorF1F2F6 = 2131100171;

    public static final int colorF3FAFF = 2131100172;

    public static final int colorF3FFDF = 2131100173;

    public static final int colorF45DD5 = 2131100174;

    public static final int colorF4EBFF = 2131100175;

    public static final int colorF4FDFF = 2131100176;

    public static final int colorF53B31 = 2131100177;

    public static final int colorF5A623 = 2131100178;

    public static final int colorF5A83E = 2131100179;

    public static final int colorF5F5F5 = 2131100180;

    public static final int colorF5F7F9 = 2131100181;

    /**
     * colorF64B5D is a separate identifier from color1AF64B5D, color30F64B5D and color80F64B5D,
     * which hold 2131099828, 2131099876 and 2131100021. A shared tail of characters in the names
     * does not make the values related.
     */
    public static final int colorF64B5D = 2131100182;

    public static final int colorF65869 = 2131100183;

    public static final int colorF6AD54 = 2131100184;

    public static final int colorF6EFC1 = 2131100185;

    public static final int colorF6F6F6 = 2131100186;

    public static final int colorF72EC3 = 2131100187;

    public static final int colorF72ECE = 2131100188;

    public static final int colorF72FCE = 2131100189;

    public static final int colorF74879 = 2131100190;

    public static final int colorF77062 = 2131100191;

    public static final int colorF7B500 = 2131100192;

    public static final int colorF7F5F6 = 2131100193;

    public static final int colorF7F7F7 = 2131100194;

    public static final int colorF8E71C = 2131100195;

    public static final int colorF8FEFF = 2131100196;

    public static final int colorF9549E = 2131100197;

    public static final int colorF9A764 = 2131100198;

    public static final int colorF9C91B = 2131100199;

    public static final int colorF9DA33 = 2131100200;

    public static final int colorF9DE1B = 2131100201;

    public static final int colorF9F700 = 2131100202;

    public static final int colorF9F9F9 = 2131100203;

    public static final int colorFAC920 = 2131100204;

    public static final int colorFAFAFA = 2131100205;

    public static final int colorFBA13B = 2131100206;

    public static final int colorFBECD5 = 2131100207;

    public static final int colorFC5B6A = 2131100208;

    public static final int colorFC6852 = 2131100209;

    public static final int colorFCD421 = 2131100210;

    public static final int colorFCF9EF = 2131100211;

    public static final int colorFCFA5C = 2131100212;

    public static final int colorFD490D = 2131100213;

    public static final int colorFD6F00 = 2131100214;

    public static final int colorFDEA88 = 2131100215;

    public static final int colorFDF9F2 = 2131100216;

    public static final int colorFE5196 = 2131100217;

    public static final int colorFE7B39 = 2131100218;

    public static final int colorFEC541 = 2131100219;

    /**
     * colorFEC541_16 starts with the full name above it, so it sorts after colorFEC541 and before
     * colorFEC542. The three take 2131100219, 2131100220 and 2131100221 in that order.
     */
    public static final int colorFEC541_16 = 2131100220;

    public static final int colorFEC542 = 2131100221;

    public static final int colorFEF852 = 2131100222;

    public static final int colorFEFF37 = 2131100223;

    public static final int colorFF0043 = 2131100224;

    public static final int colorFF00A2 = 2131100225;

    public static final int colorFF15C5DA = 2131100226;

    public static final int colorFF1D212C = 2131100227;

    public static final int colorFF212837 = 2131100228;

    public static final int colorFF2900 = 2131100229;

    public static final int colorFF2E00 = 2131100230;

    public static final int colorFF2E41 = 2131100231;

    public static final int colorFF3100 = 2131100232;

    public static final int colorFF384D = 2131100233;

    public static final int colorFF38B3 = 2131100234;

    public static final int colorFF3B00 = 2131100235;

    public static final int colorFF3B30 = 2131100236;

    public static final int colorFF3B69 = 2131100237;

    public static final int colorFF3CF7 = 2131100238;

    public static final int colorFF3D00 = 2131100239;

    public static final int colorFF3E98 = 2131100240;

    public static final int colorFF3ED3B1 = 2131100241;

    public static final int colorFF3FD4B3 = 2131100242;

    public static final int colorFF43FC = 2131100243;

    public static final int colorFF4500 = 2131100244;

    public static final int colorFF4A4A4A = 2131100245;

    public static final int colorFF4F22 = 2131100246;

    public static final int colorFF4FA2 = 2131100247;

    public static final int colorFF5294 = 2131100248;

    public static final int colorFF5300 = 2131100249;

    public static final int colorFF5500 = 2131100250;

    public static final int colorFF5540 = 2131100251;

    public static final int colorFF566E = 2131100252;

    public static final int colorFF577B = 2131100253;

    public static final int colorFF579E = 2131100254;

    public static final int colorFF5C74 = 2131100255;

    public static final int colorFF5E00 = 2131100256;

    public static final int colorFF5E0B = 2131100257;

    public static final int colorFF5F7B = 2131100258;

    /**
     * colorFF6050FF at 2131100259 is unrelated to color6050FF at 2131099968 and colorKM6050FF at
     * 2131100373. Each name has its own identifier.
     */
    public static final int colorFF6050FF = 2131100259;

    public static final int colorFF6227 = 2131100260;

    public static final int colorFF62CB = 2131100261;

    public static final int colorFF636B82 = 2131100262;

    public static final int colorFF6400 = 2131100263;

    public static final int colorFF68BF = 2131100264;

    public static final int colorFF69A9 = 2131100265;

    public static final int colorFF6AAA = 2131100266;

    public static final int colorFF6B93 = 2131100267;

    public static final int colorFF6E00 = 2131100268;

    public static final int colorFF7000 = 2131100269;

    public static final int colorFF767E8D = 2131100270;

    public static final int colorFF7A00 = 2131100271;

    public static final int colorFF7D00 = 2131100272;

    public static final int colorFF7E1A = 2131100273;

    public static final int colorFF834E = 2131100274;

    public static final int colorFF862C = 2131100275;

    public static final int colorFF8700 = 2131100276;

    public static final int colorFF888F9F = 2131100277;

    public static final int colorFF8C00 = 2131100278;

    public static final int colorFF8F00 = 2131100279;

    public static final int colorFF902C = 2131100280;

    public static final int colorFF9500 = 2131100281;

    public static final int colorFF9732 = 2131100282;

    public static final int colorFF999999 = 2131100283;

    public static final int colorFF9A44 = 2131100284;

    public static final int colorFF9C05 = 2131100285;

    public static final int colorFF9E16 = 2131100286;

    public static final int colorFFA049 = 2131100287;

    public static final int colorFFA0AA = 2131100288;

    public static final int colorFFA600 = 2131100289;

    public static final int colorFFA6B0BD = 2131100290;

    public static final int colorFFA800 = 2131100291;

    public static final int colorFFA832 = 2131100292;

    public static final int colorFFA900 = 2131100293;

    public static final int colorFFAC67 = 2131100294;

    public static final int colorFFAEDB = 2131100295;

    public static final int colorFFAF00 = 2131100296;

    public static final int colorFFAF44 = 2131100297;

    public static final int colorFFB500 = 2131100298;

    public static final int colorFFB6B8 = 2131100299;

    public static final int colorFFB82C = 2131100300;

    public static final int colorFFB90F = 2131100301;

    public static final int colorFFBA00 = 2131100302;

    public static final int colorFFBB00 = 2131100303;

    public static final int colorFFBB2E = 2131100304;

    public static final int colorFFBC00 = 2131100305;

    public static final int colorFFBE0D = 2131100306;

    public static final int colorFFC13E = 2131100307;

    public static final int colorFFC500 = 2131100308;

    public static final int colorFFC600 = 2131100309;

    public static final int colorFFC700 = 2131100310;

    public static final int colorFFC800 = 2131100311;

    public static final int colorFFCA00 = 2131100312;

    public static final int colorFFCC00 = 2131100313;

    public static final int colorFFCE00 = 2131100314;

    public static final int colorFFD07A = 2131100315;

    public static final int colorFFD600 = 2131100316;

    public static final int colorFFD641 = 2131100317;

    public static final int colorFFD93F = 2131100318;

    public static final int colorFFDC44 = 2131100319;

    public static final int colorFFDD3E = 2131100320;

    public static final int colorFFE154 = 2131100321;

    public static final int colorFFE196 = 2131100322;

    public static final int colorFFE1E1 = 2131100323;

    public static final int colorFFE2A3 = 2131100324;

    public static final int colorFFE300 = 2131100325;

    public static final int colorFFE350 = 2131100326;

    public static final int colorFFE3E3 = 2131100327;

    public static final int colorFFE40F = 2131100328;

    public static final int colorFFE443 = 2131100329;

    public static final int colorFFE45F = 2131100330;

    public static final int colorFFE488 = 2131100331;

    public static final int colorFFE500 = 2131100332;

    public static final int colorFFE537 = 2131100333;

    public static final int colorFFE544 = 2131100334;

    public static final int colorFFE63E = 2131100335;

    public static final int colorFFE661 = 2131100336;

    public static final int colorFFE6F4 = 2131100337;

    public static final int colorFFE76A = 2131100338;

    public static final int colorFFE7C2 = 2131100339;

    public static final int colorFFE81D = 2131100340;

    public static final int colorFFE900 = 2131100341;

    public static final int colorFFE90D = 2131100342;

    public static final int colorFFE9E1 = 2131100343;

    public static final int colorFFEBED = 2131100344;

    public static final int colorFFEE7D = 2131100345;

    public static final int colorFFEF00 = 2131100346;

    public static final int colorFFEFA0 = 2131100347;

    public static final int colorFFF100 = 2131100348;

    public static final int colorFFF18A = 2131100349;

    public static final int colorFFF2BA = 2131100350;

    public static final int colorFFF2CE = 2131100351;

    public static final int colorFFF4A2 = 2131100352;

    public static final int colorFFF53A = 2131100353;

    public static final int colorFFF5F4 = 2131100354;

    public static final int colorFFF6C5 = 2131100355;

    public static final int colorFFF6F7F8 = 2131100356;

    public static final int colorFFF7C7 = 2131100357;

    public static final int colorFFF834 = 2131100358;

    public static final int colorFFF8D2 = 2131100359;

    public static final int colorFFF8DC = 2131100360;

    public static final int colorFFFAFAFA = 2131100361;

    public static final int colorFFFB0D = 2131100362;

    public static final int colorFFFC00 = 2131100363;

    public static final int colorFFFC0D = 2131100364;

    public static final int colorFFFCEF = 2131100365;

    public static final int colorFFFD00 = 2131100366;

    public static final int colorFFFD64 = 2131100367;

    public static final int colorFFFDF5 = 2131100368;

    public static final int colorFFFE4A = 2131100369;

    public static final int colorFFFF429A = 2131100370;

    public static final int colorFFFF469B = 2131100371;

    public static final int colorFFFFBE0D = 2131100372;

    /**
     * colorKM6050FF comes after the last colorFF name because K sorts after F. The _disable and
     * _press variants below it take 2131100374 and 2131100375, in that order because d comes
     * before p.
     */
    public static final int colorKM6050FF = 2131100373;

    public static final int colorKM6050FF_disable = 2131100374;

    public static final int colorKM6050FF_press = 2131100375;

    /**
     * The colorLive names start here. They are ordered by their full spelling, so the Border names
     * such as colorLiveRankBorderCopper precede the bare colorLiveRankCopper.
     */
    public static final int colorLiveCurrency = 2131100376;

    public static final int colorLiveDiamond = 2131100377;

    public static final int colorLiveFollowBg = 2131100378;

    public static final int colorLiveProgressBarBg = 2131100379;

    public static final int colorLiveRankBorderCopper = 2131100380;

    public static final int colorLiveRankBorderGold = 2131100381;

    public static final int colorLiveRankBorderSilver = 2131100382;

    public static final int colorLiveRankCopper = 2131100383;

    public static final int colorLiveRankCopperText = 2131100384;

    public static final int colorLiveRankGold = 2131100385;

    public static final int colorLiveRankGoldText = 2131100386;

    public static final int colorLiveRankSilver = 2131100387;

    public static final int colorLiveRankSilverText = 2131100388;

    public static final int colorLiveRankText = 2131100389;

    public static final int colorTopFansBgCopper = 2131100390;

    public static final int colorTopFansBgGold = 2131100391;

    public static final int colorTopFansBgSilver = 2131100392;

    public static final int colorTopFansCopper = 2131100393;

    public static final int colorTopFansGold = 2131100394;

    public static final int colorTopFansSilver = 2131100395;

    /**
     * The underscore sorts after every capital letter, so color_ad_admob_tag follows
     * colorTopFansSilver. It holds 2131100396, one above that field's 2131100395.
     */
    public static final int color_ad_admob_tag = 2131100396;

    public static final int color_avatar_grade_tv_120bg = 2131100397;

    /**
     * The number in these names is compared character by character, not by size. That is why 120bg
     * and 121bg (2131100397 and 2131100398) come before 30bg (2131100399), because the character 1
     * sorts before 3.
     */
    public static final int color_avatar_grade_tv_121bg = 2131100398;

    public static final int color_avatar_grade_tv_30bg = 2131100399;

    public static final int color_avatar_grade_tv_60bg = 2131100400;

    public static final int color_avatar_grade_tv_90bg = 2131100401;

    public static final int color_dialog_tv_btn = 2131100402;

    public static final int color_facebook_normal = 2131100403;

    public static final int color_live_translate_pressed = 2131100404;

    /**
     * color_login_main_01_end sorts before color_login_main_01_start because e comes before s. The
     * end name holds 2131100405 and the start name 2131100406, so the pair's order here is the
     * reverse of how the names read.
     */
    public static final int color_login_main_01_end = 2131100405;

    public static final int color_login_main_01_start = 2131100406;

    public static final int color_login_main_02_end = 2131100407;

    public static final int color_login_main_02_start = 2131100408;

    public static final int color_login_main_03_end = 2131100409;

    public static final int color_login_main_03_start = 2131100410;

    public static final int color_login_main_04_end = 2131100411;

    public static final int color_login_main_04_start = 2131100412;

    public static final int color_login_main_other_options_bg = 2131100413;

    public static final int color_online_direct = 2131100414;

    public static final int color_online_direct_2 = 2131100415;

    public static final int color_sign_up_mobile = 2131100416;

    public static final int color_sign_up_mobile_press = 2131100417;

    public static final int color_sign_up_qq = 2131100418;

    public static final int color_sign_up_qq_press = 2131100419;

    public static final int color_sign_up_rb_female = 2131100420;

    public static final int color_sign_up_rb_male = 2131100421;

    public static final int color_sign_up_weixin_end = 2131100422;

    public static final int color_sign_up_weixin_end_press = 2131100423;

    public static final int color_sign_up_weixin_start = 2131100424;

    public static final int color_sign_up_weixin_start_press = 2131100425;

    public static final int color_user_gift_default = 2131100426;

    public static final int color_user_level_default = 2131100427;

    public static final int color_user_voice_bg = 2131100428;

    /**
     * colorb0b8ca follows color_user_voice_bg (2131100428) because lower-case b sorts after the
     * underscore. It takes 2131100429.
     */
    public static final int colorb0b8ca = 2131100429;

    public static final int colorb9b9b9 = 2131100430;

    /**
     * The com_ names come after every color name because m sorts after l in the fourth character.
     * com_facebook_blue continues the sequence at 2131100431.
     */
    public static final int com_facebook_blue = 2131100431;

    public static final int com_facebook_button_background_color = 2131100432;

    public static final int com_facebook_button_background_color_disabled = 2131100433;

    public static final int com_facebook_button_background_color_pressed = 2131100434;

    public static final int com_facebook_button_send_background_color = 2131100435;

    public static final int com_facebook_button_send_background_color_pressed = 2131100436;

    public static final int com_facebook_button_text_color = 2131100437;

    public static final int com_facebook_device_auth_text = 2131100438;

    public static final int com_facebook_likeboxcountview_border_color = 2131100439;

    public static final int com_facebook_likeboxcountview_text_color = 2131100440;

    public static final int com_facebook_likeview_text_color = 2131100441;

    public static final int com_facebook_messenger_blue = 2131100442;

    public static final int com_facebook_primary_button_disabled_text_color = 2131100443;

    public static final int com_facebook_primary_button_pressed_text_color = 2131100444;

    public static final int com_facebook_primary_button_text_color = 2131100445;

    public static final int com_facebook_send_button_text_color = 2131100446;

    public static final int com_smart_login_code = 2131100447;

    public static final int comment_user_url = 2131100448;

    public static final int common_google_signin_btn_text_dark = 2131100449;

    public static final int common_google_signin_btn_text_dark_default = 2131100450;

    public static final int common_google_signin_btn_text_dark_disabled = 2131100451;

    public static final int common_google_signin_btn_text_dark_focused = 2131100452;

    public static final int common_google_signin_btn_text_dark_pressed = 2131100453;

    public static final int common_google_signin_btn_text_light = 2131100454;

    public static final int common_google_signin_btn_text_light_default = 2131100455;

    public static final int common_google_signin_btn_text_light_disabled = 2131100456;

    public static final int common_google_signin_btn_text_light_focused = 2131100457;

    public static final int common_google_signin_btn_text_light_pressed = 2131100458;

    public static final int common_google_signin_btn_tint = 2131100459;

    public static final int common_gray_bg = 2131100460;

    public static final int common_gray_divider = 2131100461;

    public static final int common_header_bg = 2131100462;

    public static final int common_orange_ungraded = 2131100463;

    public static final int common_text_color = 2131100464;

    public static final int common_text_dark = 2131100465;

    public static final int cpb_blue = 2131100466;

    public static final int cpb_grey = 2131100467;

    public static final int cpb_white = 2131100468;

    public static final int dark_gray = 2131100469;

    /**
     * dark_gray (2131100469) and darkgray (2131100470) are two constants whose names differ only
     * by an underscore. Each has its own identifier.
     */
    public static final int darkgray = 2131100470;

    public static final int default_circle_indicator_fill_color = 2131100471;

    public static final int default_circle_indicator_page_color = 2131100472;

    public static final int default_circle_indicator_stroke_color = 2131100473;

    public static final int default_line_indicator_selected_color = 2131100474;

    public static final int default_line_indicator_unselected_color = 2131100475;

    public static final int default_shadow_color = 2131100476;

    public static final int default_title_indicator_footer_color = 2131100477;

    public static final int default_title_indicator_selected_color = 2131100478;

    public static final int default_title_indicator_text_color = 2131100479;

    public static final int default_underline_indicator_selected_color = 2131100480;

    public static final int design_bottom_navigation_shadow_color = 2131100481;

    public static final int design_default_color_primary = 2131100482;

    public static final int design_default_color_primary_dark = 2131100483;

    public static final int design_error = 2131100484;

    public static final int design_fab_shadow_end_color = 2131100485;

    public static final int design_fab_shadow_mid_color = 2131100486;

    public static final int design_fab_shadow_start_color = 2131100487;

    public static final int design_fab_stroke_end_inner_color = 2131100488;

    public static final int design_fab_stroke_end_outer_color = 2131100489;

    public static final int design_fab_stroke_top_inner_color = 2131100490;

    public static final int design_fab_stroke_top_outer_color = 2131100491;

    public static final int design_snackbar_background_color = 2131100492;

    public static final int design_tint_password_toggle = 2131100493;

    /**
     * The value jumps from design_tint_password_toggle's 2131100493 to 2131100495, so 2131100494
     * has no field in this class.
     */
    public static final int dialog_button_color_secondary = 2131100495;

    public static final int dialog_divider = 2131100496;

    public static final int dim_foreground_disabled_material_dark = 2131100497;

    public static final int dim_foreground_disabled_material_light = 2131100498;

    public static final int dim_foreground_material_dark = 2131100499;

    public static final int dim_foreground_material_light = 2131100500;

    public static final int divider = 2131100501;

    public static final int emoji_circle_indicator_fill_color = 2131100502;

    public static final int emoji_circle_indicator_page_color = 2131100503;

    public static final int emui_color_gray_1 = 2131100504;

    /**
     * emui_color_gray_10 sorts before emui_color_gray_7 because the first differing characters are
     * 1 and 7, not the numbers 10 and 7. Its value, 2131100505, is therefore below that of gray_7,
     * 2131100506.
     */
    public static final int emui_color_gray_10 = 2131100505;

    public static final int emui_color_gray_7 = 2131100506;

    public static final int error_color_material_dark = 2131100507;

    public static final int error_color_material_light = 2131100508;

    public static final int error_notification = 2131100509;

    public static final int exit_dialog_tip_action = 2131100510;

    public static final int foreground_material_dark = 2131100511;

    public static final int foreground_material_light = 2131100512;

    public static final int gesture_display_no_select = 2131100513;

    public static final int gesture_display_select = 2131100514;

    public static final int gesture_match_deep = 2131100515;

    public static final int gesture_match_light = 2131100516;

    public static final int gesture_no_finger_inner_circle = 2131100517;

    public static final int gesture_no_finger_outer_circle = 2131100518;

    public static final int gesture_unmatch_deep = 2131100519;

    public static final int gesture_unmatch_light = 2131100520;

    public static final int gif_loading_bg = 2131100521;

    public static final int gift_combo_stoke_type1 = 2131100522;

    public static final int gift_tips_cc_bkg = 2131100523;

    /**
     * gray (2131100524) and grey (2131100526) are separate constants, with graywhite between them
     * in character order.
     */
    public static final int gray = 2131100524;

    public static final int graywhite = 2131100525;

    public static final int grey = 2131100526;

    /**
     * This is the largest gap in the table. grey above holds 2131100526 and this field holds
     * 2131100548, so the 21 numbers from 2131100527 to 2131100547 have no field here.
     */
    public static final int guardian_countdown_color = 2131100548;

    public static final int guardian_countdown_text_color = 2131100549;

    public static final int guardian_msg_send = 2131100550;

    public static final int guardian_msg_sys = 2131100551;

    public static final int guardian_status_defeated_color = 2131100552;

    public static final int guardian_status_expired_color = 2131100553;

    public static final int guardian_status_gaurding_color = 2131100554;

    public static final int highlighted_text_material_dark = 2131100555;

    public static final int highlighted_text_material_light = 2131100556;

    public static final int ksw_md_ripple_checked = 2131100557;

    public static final int ksw_md_ripple_normal = 2131100558;

    public static final int ksw_md_solid_checked = 2131100559;

    public static final int ksw_md_solid_checked_disable = 2131100560;

    public static final int ksw_md_solid_disable = 2131100561;

    public static final int ksw_md_solid_normal = 2131100562;

    public static final int ksw_md_solid_shadow = 2131100563;

    public static final int line = 2131100564;

    public static final int live_anim_gift = 2131100565;

    public static final int live_anim_gift_combo = 2131100566;

    public static final int live_has_new_msg = 2131100567;

    public static final int live_msg_text_name = 2131100568;

    public static final int live_sys_msg_text = 2131100569;

    public static final int live_wealth_value = 2131100570;

    public static final int maintab_textcolor_normal = 2131100571;

    public static final int maintab_textcolor_pressed = 2131100572;

    /**
     * The value jumps from maintab_textcolor_pressed's 2131100572 to 2131100575, leaving
     * 2131100573 and 2131100574 without a field.
     */
    public static final int material_blue_grey_800 = 2131100575;

    public static final int material_blue_grey_900 = 2131100576;

    public static final int material_blue_grey_950 = 2131100577;

    public static final int material_deep_teal_200 = 2131100578;

    public static final int material_deep_teal_500 = 2131100579;

    /**
     * As with the emui names, material_grey_100, _300, _50 and _600 sort by character. That gives
     * material_grey_50 the value 2131100582, above material_grey_300's 2131100581, even though 50
     * is the smaller number.
     */
    public static final int material_grey_100 = 2131100580;

    public static final int material_grey_300 = 2131100581;

    public static final int material_grey_50 = 2131100582;

    public static final int material_grey_600 = 2131100583;

    public static final int material_grey_800 = 2131100584;

    public static final int material_grey_850 = 2131100585;

    public static final int material_grey_900 = 2131100586;

    public static final int mtrl_bottom_nav_colored_item_tint = 2131100587;

    public static final int mtrl_bottom_nav_item_tint = 2131100588;

    public static final int mtrl_btn_bg_color_disabled = 2131100589;

    public static final int mtrl_btn_bg_color_selector = 2131100590;

    public static final int mtrl_btn_ripple_color = 2131100591;

    public static final int mtrl_btn_stroke_color_selector = 2131100592;

    public static final int mtrl_btn_text_btn_ripple_color = 2131100593;

    public static final int mtrl_btn_text_color_disabled = 2131100594;

    public static final int mtrl_btn_text_color_selector = 2131100595;

    public static final int mtrl_btn_transparent_bg_color = 2131100596;

    public static final int mtrl_chip_background_color = 2131100597;

    public static final int mtrl_chip_close_icon_tint = 2131100598;

    public static final int mtrl_chip_ripple_color = 2131100599;

    public static final int mtrl_chip_text_color = 2131100600;

    public static final int mtrl_fab_ripple_color = 2131100601;

    public static final int mtrl_scrim_color = 2131100602;

    public static final int mtrl_tabs_colored_ripple_color = 2131100603;

    public static final int mtrl_tabs_icon_color_selector = 2131100604;

    public static final int mtrl_tabs_icon_color_selector_colored = 2131100605;

    public static final int mtrl_tabs_legacy_text_color_selector = 2131100606;

    public static final int mtrl_tabs_ripple_color = 2131100607;

    public static final int mtrl_text_btn_text_color_selector = 2131100608;

    public static final int mtrl_textinput_default_box_stroke_color = 2131100609;

    public static final int mtrl_textinput_disabled_color = 2131100610;

    public static final int mtrl_textinput_filled_box_default_background_color = 2131100611;

    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100612;

    public static final int nearby_app_title = 2131100613;

    public static final int notification_action_color_filter = 2131100614;

    public static final int notification_icon_bg_color = 2131100615;

    public static final int notification_material_background_media_default_color = 2131100616;

    public static final int orange = 2131100617;

    public static final int password_validate_hint = 2131100618;

    public static final int possible_result_points = 2131100619;

    public static final int primary = 2131100620;

    public static final int primary_dark_material_dark = 2131100621;

    public static final int primary_dark_material_light = 2131100622;

    public static final int primary_material_dark = 2131100623;

    public static final int primary_material_light = 2131100624;

    public static final int primary_pressed = 2131100625;

    public static final int primary_text_default_material_dark = 2131100626;

    public static final int primary_text_default_material_light = 2131100627;

    public static final int primary_text_disabled_material_dark = 2131100628;

    public static final int primary_text_disabled_material_light = 2131100629;

    public static final int profile_telphone_hint = 2131100630;

    public static final int quick_btn_circle = 2131100631;

    public static final int quick_btn_round = 2131100632;

    public static final int ripple_material_dark = 2131100633;

    public static final int ripple_material_light = 2131100634;

    public static final int secondary_text_default_material_dark = 2131100635;

    public static final int secondary_text_default_material_light = 2131100636;

    public static final int secondary_text_disabled_material_dark = 2131100637;

    public static final int secondary_text_disabled_material_light = 2131100638;

    /**
     * The value jumps from secondary_text_disabled_material_light's 2131100638 to 2131100642, so
     * 2131100639 through 2131100641 have no field here.
     */
    public static final int selector_text_vip_or = 2131100642;

    public static final int snap_connect_core_dark_yellow = 2131100643;

    public static final int snap_connect_core_yellow = 2131100644;

    public static final int statusColor = 2131100645;

    public static final int status_bar_color = 2131100646;

    public static final int sticker_mask_dark = 2131100647;

    public static final int sticker_mask_transparent = 2131100648;

    public static final int success = 2131100649;

    public static final int switch_thumb_disabled_material_dark = 2131100650;

    public static final int switch_thumb_disabled_material_light = 2131100651;

    public static final int switch_thumb_material_dark = 2131100652;

    public static final int switch_thumb_material_light = 2131100653;

    public static final int switch_thumb_normal_material_dark = 2131100654;

    public static final int switch_thumb_normal_material_light = 2131100655;

    public static final int tab_indicator = 2131100656;

    public static final int tab_text_selected = 2131100657;

    public static final int tab_text_unselected = 2131100658;

    public static final int text_forget_password = 2131100659;

    public static final int text_gesturelock_error_notice = 2131100660;

    public static final int text_gesturelock_notice = 2131100661;

    public static final int text_icon = 2131100662;

    public static final int text_icon_pressed = 2131100663;

    public static final int text_primary = 2131100664;

    public static final int text_ruby_accent = 2131100665;

    public static final int text_secondary = 2131100666;

    public static final int text_title = 2131100667;

    public static final int tooltip_background_dark = 2131100668;

    public static final int tooltip_background_light = 2131100669;

    /**
     * transparent (2131100670) and the transparent_color names after it each hold their own
     * identifier. The bare name sorts first because it is a prefix of the others.
     */
    public static final int transparent = 2131100670;

    public static final int transparent_color = 2131100671;

    public static final int transparent_color_half = 2131100672;

    public static final int transparent_color_quarter = 2131100673;

    public static final int transparent_color_seventh = 2131100674;

    public static final int transparent_color_sixth = 2131100675;

    public static final int transparent_color_third = 2131100676;

    public static final int transparent_color_zero_point_one = 2131100677;

    public static final int transparent_color_zero_point_six = 2131100678;

    public static final int upsdk_blue_text_007dff = 2131100679;

    public static final int upsdk_category_button_select_pressed = 2131100680;

    public static final int upsdk_white = 2131100681;

    public static final int url_color = 2131100682;

    public static final int user_coming_vip = 2131100683;

    public static final int viewfinder_laser = 2131100684;

    public static final int vip_privilege_top_bg_no_ad = 2131100685;

    public static final int vpi__background_holo_dark = 2131100686;

    public static final int vpi__background_holo_light = 2131100687;

    public static final int vpi__bright_foreground_disabled_holo_dark = 2131100688;

    public static final int vpi__bright_foreground_disabled_holo_light = 2131100689;

    public static final int vpi__bright_foreground_holo_dark = 2131100690;

    public static final int vpi__bright_foreground_holo_light = 2131100691;

    public static final int vpi__bright_foreground_inverse_holo_dark = 2131100692;

    public static final int vpi__bright_foreground_inverse_holo_light = 2131100693;

    public static final int vpi__dark_theme = 2131100694;

    public static final int vpi__light_theme = 2131100695;

    public static final int wallet_bright_foreground_disabled_holo_light = 2131100696;

    public static final int wallet_bright_foreground_holo_dark = 2131100697;

    public static final int wallet_bright_foreground_holo_light = 2131100698;

    public static final int wallet_dim_foreground_disabled_holo_dark = 2131100699;

    public static final int wallet_dim_foreground_holo_dark = 2131100700;

    public static final int wallet_highlighted_text_holo_dark = 2131100701;

    public static final int wallet_highlighted_text_holo_light = 2131100702;

    public static final int wallet_hint_foreground_holo_dark = 2131100703;

    public static final int wallet_hint_foreground_holo_light = 2131100704;

    public static final int wallet_holo_blue_light = 2131100705;

    public static final int wallet_link_text_light = 2131100706;

    public static final int wallet_primary_text_holo_light = 2131100707;

    public static final int wallet_secondary_text_holo_dark = 2131100708;

    /**
     * white05 through white95 are distinct constants whose digits are only part of the name. For
     * example, white50 is 2131100718 and white54 is 2131100719, consecutive values.
     */
    public static final int white = 2131100709;

    public static final int white05 = 2131100710;

    public static final int white06 = 2131100711;

    public static final int white10 = 2131100712;

    public static final int white16 = 2131100713;

    public static final int white20 = 2131100714;

    public static final int white30 = 2131100715;

    public static final int white38 = 2131100716;

    public static final int white40 = 2131100717;

    public static final int white50 = 2131100718;

    public static final int white54 = 2131100719;

    public static final int white56 = 2131100720;

    public static final int white60 = 2131100721;

    public static final int white66 = 2131100722;

    public static final int white70 = 2131100723;

    public static final int white80 = 2131100724;

    public static final int white87 = 2131100725;

    public static final int white90 = 2131100726;

    public static final int white95 = 2131100727;

    /**
     * white_trans_50 sorts after white95 because the underscore comes after every digit. It takes
     * 2131100728, one above white95's 2131100727.
     */
    public static final int white_trans_50 = 2131100728;

    public static final int window_background = 2131100729;

    /**
     * Highest identifier in the table. 2131100730 minus the first field's 2131099648 is 1082, so
     * the fields spread over 1083 possible numbers, and the gaps above mean fewer fields than
     * that.
     */
    public static final int window_foreground = 2131100730;

    /**
     * The empty private constructor replaces the public no-argument constructor Java would
     * otherwise add, so outside code cannot write new R$color().
     */
    private R$color() {
    }
}
