/*
 * Gives every string resource a fixed int ID, one public static final field per name, with no
 * methods and no state that changes. Code hands these IDs to the Android resource calls, such as
 * Context.getString or TextView.setText, and the platform looks up the text for the current locale
 * and configuration when the app runs. The field holds only the key, never the text. All values
 * share the high bits 0x7f10 and differ only in the low 16 bits, which rise by one from each field
 * to the next. That gives 400 fields, with entry indexes 0 through 399.
 */
package com.lanvalix;

// Generated class that holds string resource IDs.
public final class R$string {

	/**
	 * The Android ID layout is 0xPPTTEEEE: 0x7f in the top byte is the package slot of the app's
	 * own resources, 0x10 is the type slot shared by every field here, and the low 16 bits are the
	 * entry index. This first field has index 0, and its decimal value is 127*16777216 + 16*65536
	 * = 2131755008. Each field is a constant variable under Java rules, so other classes copy the
	 * number into their own bytecode at compile time. If any value changes, every user must be
	 * recompiled, or it keeps reading a stale ID.
	 */
	public static final int String_day_ago = 0x7f100000;
	/**
	 * The index is 1. This ID is a separate key from the date_hours_ago field further down, even
	 * though the names look alike, so callers get whichever text the resource they name holds.
	 */
	public static final int String_hours_ago = 0x7f100001;
	public static final int String_keep_your_vip = 0x7f100002;
	public static final int String_min_ago = 0x7f100003;
	/**
	 * Names starting with an uppercase letter come first because 'S' (0x53) sorts before every
	 * lowercase letter in character order. This is the last of them, at index 4, and the abc_
	 * names begin right after it at index 5.
	 */
	public static final int String_wait_for_respond = 0x7f100004;
	/**
	 * The abc_ names take indexes 0x05 through 0x1f, which is 27 consecutive IDs. Like every field
	 * here, the value is 0x7f100000 plus the index, so this one is 0x7f100000 + 5 = 2131755013.
	 */
	public static final int abc_action_bar_home_description = 0x7f100005;
	public static final int abc_action_bar_up_description = 0x7f100006;
	public static final int abc_action_menu_overflow_description = 0x7f100007;
	public static final int abc_action_mode_done = 0x7f100008;
	public static final int abc_activity_chooser_view_see_all = 0x7f100009;
	public static final int abc_activitychooserview_choose_application = 0x7f10000a;
	public static final int abc_capital_off = 0x7f10000b;
	public static final int abc_capital_on = 0x7f10000c;
	/**
	 * The abc_menu_*_shortcut_label fields are separate IDs, one per modifier or key name. Code
	 * that builds a shortcut label fetches each part by its own ID and cannot derive one ID from
	 * another by name.
	 */
	public static final int abc_menu_alt_shortcut_label = 0x7f10000d;
	public static final int abc_menu_ctrl_shortcut_label = 0x7f10000e;
	public static final int abc_menu_delete_shortcut_label = 0x7f10000f;
	public static final int abc_menu_enter_shortcut_label = 0x7f100010;
	public static final int abc_menu_function_shortcut_label = 0x7f100011;
	public static final int abc_menu_meta_shortcut_label = 0x7f100012;
	public static final int abc_menu_shift_shortcut_label = 0x7f100013;
	public static final int abc_menu_space_shortcut_label = 0x7f100014;
	public static final int abc_menu_sym_shortcut_label = 0x7f100015;
	public static final int abc_prepend_shortcut_label = 0x7f100016;
	public static final int abc_search_hint = 0x7f100017;
	public static final int abc_searchview_description_clear = 0x7f100018;
	public static final int abc_searchview_description_query = 0x7f100019;
	public static final int abc_searchview_description_search = 0x7f10001a;
	public static final int abc_searchview_description_submit = 0x7f10001b;
	public static final int abc_searchview_description_voice = 0x7f10001c;
	public static final int abc_shareactionprovider_share_with = 0x7f10001d;
	public static final int abc_shareactionprovider_share_with_application = 0x7f10001e;
	public static final int abc_toolbar_collapse_description = 0x7f10001f;
	/**
	 * The account_ names start at index 0x20 = 32, right where the abc_ group ends at 0x1f, so no
	 * gap in the numbering lies between the groups.
	 */
	public static final int account_delete_failed = 0x7f100020;
	public static final int account_delete_succ = 0x7f100021;
	public static final int account_deleted = 0x7f100022;
	public static final int account_new_displayName_hint = 0x7f100023;
	public static final int account_new_profile = 0x7f100024;
	public static final int account_unbind_error = 0x7f100025;
	public static final int ad_chat_top_des = 0x7f100026;
	public static final int ad_chat_top_title = 0x7f100027;
	public static final int advertising = 0x7f100028;
	public static final int apk_check_md5_fail = 0x7f100029;
	public static final int app_feedback = 0x7f10002a;
	/**
	 * Worked value: the index 0x2b = 43 gives 2131755008 + 43 = 2131755051. A caller passing this
	 * constant to getString receives the text stored under the name app_name, not the number
	 * itself.
	 */
	public static final int app_name = 0x7f10002b;
	public static final int app_privacy = 0x7f10002c;
	public static final int app_protocol = 0x7f10002d;
	public static final int app_protocol_accept = 0x7f10002e;
	public static final int appbar_scrolling_view_behavior = 0x7f10002f;
	public static final int ashkal = 0x7f100030;
	public static final int audience_list = 0x7f100031;
	public static final int avatar_error_tip = 0x7f100032;
	public static final int avatar_sdcard_not_enough = 0x7f100033;
	/**
	 * The order is by character, not by number. That is why award_item_100 at index 0x34,
	 * award_item_400 at 0x35 and award_item_50 at 0x36 appear in that order: '1' < '4' < '5' as
	 * characters, even though 50 is the smallest amount.
	 */
	public static final int award_item_100 = 0x7f100034;
	public static final int award_item_400 = 0x7f100035;
	public static final int award_item_50 = 0x7f100036;
	public static final int award_item_baloot = 0x7f100037;
	public static final int award_item_sira = 0x7f100038;
	public static final int balo_blocked_name = 0x7f100039;
	public static final int bank_account = 0x7f10003a;
	public static final int bank_account_text_account_hoder_name = 0x7f10003b;
	public static final int bank_account_text_bank_account = 0x7f10003c;
	public static final int bank_account_text_bank_name = 0x7f10003d;
	public static final int bank_account_text_extra_info = 0x7f10003e;
	public static final int bank_account_text_tax_id = 0x7f10003f;
	public static final int bankruptcy_title = 0x7f100040;
	public static final int beauty_panel_beautify = 0x7f100041;
	public static final int beauty_panel_big_eyes = 0x7f100042;
	public static final int beauty_panel_restore = 0x7f100043;
	public static final int beauty_panel_rosy = 0x7f100044;
	public static final int beauty_panel_slimface = 0x7f100045;
	public static final int beauty_panel_small_face = 0x7f100046;
	public static final int beauty_panel_whitening = 0x7f100047;
	public static final int bonus_content = 0x7f100048;
	public static final int bonus_title = 0x7f100049;
	public static final int bottom_sheet_behavior = 0x7f10004a;
	public static final int break_the_law = 0x7f10004b;
	public static final int btn_no_thanks_text = 0x7f10004c;
	public static final int buddy_source_from_contact = 0x7f10004d;
	public static final int buddy_source_from_invite = 0x7f10004e;
	public static final int buddy_source_from_qrcode = 0x7f10004f;
	public static final int building_title = 0x7f100050;
	public static final int buy_shield_tips = 0x7f100051;
	public static final int can_followed_host = 0x7f100052;
	public static final int can_share_broadcast = 0x7f100053;
	public static final int cancel = 0x7f100054;
	public static final int cancel_report = 0x7f100055;
	/**
	 * The five cashout_state_ fields are five distinct IDs, 0x56 through 0x5a. Any code that maps
	 * a state to its label must pick the ID itself, because nothing in this class ties an ID to a
	 * state value.
	 */
	public static final int cashout_state_checking = 0x7f100056;
	public static final int cashout_state_checking_fail = 0x7f100057;
	public static final int cashout_state_fail = 0x7f100058;
	public static final int cashout_state_success = 0x7f100059;
	public static final int cashout_state_transferring = 0x7f10005a;
	public static final int cell_pay = 0x7f10005b;
	public static final int cell_price = 0x7f10005c;
	public static final int chance_title = 0x7f10005d;
	/**
	 * The character_counter_ pair sits at indexes 0x5e and 0x5f. Every value in this class stays
	 * below 0x80000000, so each one is a positive int and no ID can be confused with a negative
	 * sentinel.
	 */
	public static final int character_counter_content_description = 0x7f10005e;
	public static final int character_counter_pattern = 0x7f10005f;
	public static final int chat_gift_title = 0x7f100060;
	public static final int chatting = 0x7f100061;
	public static final int chatting_abstract_paster = 0x7f100062;
	public static final int chatting_abstract_pic = 0x7f100063;
	public static final int chatting_abstract_video = 0x7f100064;
	public static final int chatting_abstract_voice = 0x7f100065;
	public static final int chatting_greeting_received = 0x7f100066;
	public static final int chatting_input_hint = 0x7f100067;
	public static final int chatting_mark_read_all = 0x7f100068;
	public static final int chatting_me_attention_text = 0x7f100069;
	public static final int chatting_msg_send_fail_notify = 0x7f10006a;
	public static final int chatting_notify_recv_draft_moment = 0x7f10006b;
	/**
	 * The chatting_notify_recv_ fields, indexes 0x6c through 0x71, each name one notification
	 * text. They are plain IDs: any format arguments the text takes are supplied by the caller at
	 * getString time, not here.
	 */
	public static final int chatting_notify_recv_msg_multi = 0x7f10006c;
	public static final int chatting_notify_recv_new_user_recommend = 0x7f10006d;
	public static final int chatting_notify_recv_pic = 0x7f10006e;
	public static final int chatting_notify_recv_sticker = 0x7f10006f;
	public static final int chatting_notify_recv_video = 0x7f100070;
	public static final int chatting_notify_recv_voice = 0x7f100071;
	public static final int chatting_relation_friend_text = 0x7f100072;
	public static final int chatting_say_hi_msg_tips = 0x7f100073;
	public static final int chatting_stranger_received = 0x7f100074;
	/**
	 * Here the index is 0x75 = 117. The numbering stays consecutive, one more than
	 * chatting_stranger_received at 0x74, whatever the letters of the names.
	 */
	public static final int chatting_ixdevik_fail_file = 0x7f100075;
	public static final int chatting_ixdevik_notify_content_default = 0x7f100076;
	public static final int chatting_ixdevik_notify_content_send_tips = 0x7f100077;
	public static final int choose_a_type = 0x7f100078;
	/**
	 * At index 0x79, this is the only field with the com_crashlytics_ prefix. Its value, like the
	 * others, is just the lookup key for a string resource of that name.
	 */
	public static final int com_crashlytics_android_build_id = 0x7f100079;
	/**
	 * The com_facebook_ names run from 0x7a to 0xa6. Many come in threes, a base name followed by
	 * _f1gender and _m2gender variants, and each of the three is its own ID. A caller must choose
	 * which of the three to pass, because none of them falls back to another through this class.
	 */
	public static final int com_facebook_device_auth_instructions = 0x7f10007a;
	public static final int com_facebook_image_download_unknown_error = 0x7f10007b;
	public static final int com_facebook_internet_permission_error_message = 0x7f10007c;
	public static final int com_facebook_internet_permission_error_title = 0x7f10007d;
	public static final int com_facebook_like_button_liked = 0x7f10007e;
	public static final int com_facebook_like_button_not_liked = 0x7f10007f;
	public static final int com_facebook_loading = 0x7f100080;
	public static final int com_facebook_loginview_cancel_action = 0x7f100081;
	public static final int com_facebook_loginview_log_in_button = 0x7f100082;
	public static final int com_facebook_loginview_log_in_button_continue = 0x7f100083;
	public static final int com_facebook_loginview_log_in_button_continue_f1gender = 0x7f100084;
	public static final int com_facebook_loginview_log_in_button_continue_m2gender = 0x7f100085;
	public static final int com_facebook_loginview_log_in_button_long = 0x7f100086;
	public static final int com_facebook_loginview_log_out_action = 0x7f100087;
	/**
	 * Worked example of one triple: com_facebook_loginview_log_out_action is 0x87, and its
	 * _f1gender and _m2gender variants follow at 0x88 and 0x89.
	 */
	public static final int com_facebook_loginview_log_out_action_f1gender = 0x7f100088;
	public static final int com_facebook_loginview_log_out_action_m2gender = 0x7f100089;
	public static final int com_facebook_loginview_log_out_button = 0x7f10008a;
	public static final int com_facebook_loginview_log_out_button_f1gender = 0x7f10008b;
	public static final int com_facebook_loginview_log_out_button_m2gender = 0x7f10008c;
	public static final int com_facebook_loginview_logged_in_as = 0x7f10008d;
	public static final int com_facebook_loginview_logged_in_as_f1gender = 0x7f10008e;
	public static final int com_facebook_loginview_logged_in_as_m2gender = 0x7f10008f;
	public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f100090;
	public static final int com_facebook_loginview_logged_in_using_facebook_f1gender = 0x7f100091;
	public static final int com_facebook_loginview_logged_in_using_facebook_m2gender = 0x7f100092;
	public static final int com_facebook_send_button_text = 0x7f100093;
	public static final int com_facebook_send_button_text_f1gender = 0x7f100094;
	public static final int com_facebook_send_button_text_m2gender = 0x7f100095;
	public static final int com_facebook_share_button_text = 0x7f100096;
	public static final int com_facebook_share_button_text_f1gender = 0x7f100097;
	public static final int com_facebook_share_button_text_m2gender = 0x7f100098;
	public static final int com_facebook_smart_device_instructions = 0x7f100099;
	public static final int com_facebook_smart_device_instructions_or = 0x7f10009a;
	public static final int com_facebook_smart_login_confirmation_cancel = 0x7f10009b;
	public static final int com_facebook_smart_login_confirmation_cancel_f1gender = 0x7f10009c;
	public static final int com_facebook_smart_login_confirmation_cancel_m2gender = 0x7f10009d;
	public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f10009e;
	public static final int com_facebook_smart_login_confirmation_continue_as_f1gender = 0x7f10009f;
	public static final int com_facebook_smart_login_confirmation_continue_as_m2gender = 0x7f1000a0;
	public static final int com_facebook_smart_login_confirmation_title = 0x7f1000a1;
	public static final int com_facebook_smart_login_confirmation_title_f1gender = 0x7f1000a2;
	public static final int com_facebook_smart_login_confirmation_title_m2gender = 0x7f1000a3;
	public static final int com_facebook_tooltip_default = 0x7f1000a4;
	public static final int com_facebook_tooltip_default_f1gender = 0x7f1000a5;
	public static final int com_facebook_tooltip_default_m2gender = 0x7f1000a6;
	public static final int common_download_fail = 0x7f1000a7;
	public static final int common_error = 0x7f1000a8;
	/**
	 * The common_google_play_services_ names span 0xa9 through 0xb7, which is 15 IDs. The resource
	 * system resolves each one to the text for the device's current language when it is looked up.
	 */
	public static final int common_google_play_services_enable_button = 0x7f1000a9;
	public static final int common_google_play_services_enable_text = 0x7f1000aa;
	public static final int common_google_play_services_enable_title = 0x7f1000ab;
	public static final int common_google_play_services_install_button = 0x7f1000ac;
	public static final int common_google_play_services_install_text = 0x7f1000ad;
	public static final int common_google_play_services_install_title = 0x7f1000ae;
	public static final int common_google_play_services_notification_channel_name = 0x7f1000af;
	public static final int common_google_play_services_notification_ticker = 0x7f1000b0;
	public static final int common_google_play_services_unknown_issue = 0x7f1000b1;
	public static final int common_google_play_services_unsupported_text = 0x7f1000b2;
	public static final int common_google_play_services_update_button = 0x7f1000b3;
	public static final int common_google_play_services_update_text = 0x7f1000b4;
	public static final int common_google_play_services_update_title = 0x7f1000b5;
	public static final int common_google_play_services_updating_text = 0x7f1000b6;
	public static final int common_google_play_services_wear_update_text = 0x7f1000b7;
	public static final int common_open_on_phone = 0x7f1000b8;
	public static final int common_select_photo_limit = 0x7f1000b9;
	public static final int common_signin_button_text = 0x7f1000ba;
	public static final int common_signin_button_text_long = 0x7f1000bb;
	public static final int complete_build_title = 0x7f1000bc;
	public static final int confirm_hok = 0x7f1000bd;
	public static final int confirm_kick = 0x7f1000be;
	public static final int contacts = 0x7f1000bf;
	public static final int content = 0x7f1000c0;
	public static final int conv_connecting = 0x7f1000c1;
	public static final int conv_disconnect = 0x7f1000c2;
	public static final int create_friend_room = 0x7f1000c3;
	public static final int create_now = 0x7f1000c4;
	/**
	 * The date_ fields come in singular and plural pairs plus date_just_now and date_yesterday,
	 * indexes 0xc5 through 0xcc. Relative-time code must pick the right ID for its case, for
	 * example date_min_ago at 0xca against date_mins_ago at 0xcb.
	 */
	public static final int date_day_ago = 0x7f1000c5;
	public static final int date_days_ago = 0x7f1000c6;
	public static final int date_hour_ago = 0x7f1000c7;
	public static final int date_hours_ago = 0x7f1000c8;
	public static final int date_just_now = 0x7f1000c9;
	public static final int date_min_ago = 0x7f1000ca;
	public static final int date_mins_ago = 0x7f1000cb;
	public static final int date_yesterday = 0x7f1000cc;
	/**
	 * Configuration-style names such as this one, facebook_app_id, firebase_database_url,
	 * gcm_defaultSenderId and the google_ fields below are string resources like any other. The
	 * field holds only the ID, 0xcd here, and the actual value is read through the resource system
	 * at runtime.
	 */
	public static final int default_web_client_id = 0x7f1000cd;
	public static final int delete_and_report = 0x7f1000ce;
	public static final int dialog_name = 0x7f1000cf;
	public static final int dialog_share_to = 0x7f1000d0;
	public static final int distance_km = 0x7f1000d1;
	public static final int distance_none = 0x7f1000d2;
	public static final int done = 0x7f1000d3;
	public static final int each_price = 0x7f1000d4;
	public static final int enter_jail_content = 0x7f1000d5;
	public static final int fab_transformation_scrim_behavior = 0x7f1000d6;
	public static final int fab_transformation_sheet_behavior = 0x7f1000d7;
	public static final int facebook_app_id = 0x7f1000d8;
	public static final int failed_to_save_video = 0x7f1000d9;
	public static final int failed_to_share_video = 0x7f1000da;
	public static final int fans_group_guide_tip_pop = 0x7f1000db;
	public static final int fb_login_protocol_scheme = 0x7f1000dc;
	public static final int fcm_fallback_notification_channel_label = 0x7f1000dd;
	public static final int feed = 0x7f1000de;
	public static final int feed_create_succ = 0x7f1000df;
	public static final int fill_in_other_reasons = 0x7f1000e0;
	/**
	 * Index 0xe1 = 225 gives 2131755008 + 225 = 2131755233. Because the constant is inlined into
	 * callers, its number is compiled into them rather than read from this field when they run.
	 */
	public static final int firebase_database_url = 0x7f1000e1;
	public static final int first_bid_title = 0x7f1000e2;
	public static final int floor = 0x7f1000e3;
	public static final int for_sale_title = 0x7f1000e4;
	public static final int fraud = 0x7f1000e5;
	public static final int game_app_enter_current_password = 0x7f1000e6;
	public static final int game_app_enter_password = 0x7f1000e7;
	public static final int game_app_sign_up_failed = 0x7f1000e8;
	public static final int game_avatar_edit = 0x7f1000e9;
	public static final int game_avatar_edit_choose_avatar = 0x7f1000ea;
	public static final int game_avatar_edit_choose_your_avatar = 0x7f1000eb;
	public static final int game_avatar_edit_upload_a_pic = 0x7f1000ec;
	public static final int game_room_creater_invite_tips = 0x7f1000ed;
	public static final int game_string_composite = 0x7f1000ee;
	public static final int game_string_composite_success = 0x7f1000ef;
	public static final int game_string_composite_title = 0x7f1000f0;
	public static final int game_voice_chat_room_nty_desc = 0x7f1000f1;
	public static final int game_voice_chat_room_share_desc = 0x7f1000f2;
	/**
	 * This is the one field here whose name has mixed case after an underscore, and it sits at
	 * index 0xf3. Java field names are case-sensitive, so callers must spell it exactly as
	 * declared.
	 */
	public static final int gcm_defaultSenderId = 0x7f1000f3;
	public static final int gcm_fallback_notification_channel_label = 0x7f1000f4;
	public static final int gift_btn_send = 0x7f1000f5;
	public static final int gift_received_empty = 0x7f1000f6;
	public static final int gift_send_gift = 0x7f1000f7;
	public static final int gift_user_received = 0x7f1000f8;
	/**
	 * The google_ fields run 0xf9 through 0xfc. Only the ID lives in the constant, so reading it
	 * exposes no resource text.
	 */
	public static final int google_api_key = 0x7f1000f9;
	public static final int google_app_id = 0x7f1000fa;
	public static final int google_crash_reporting_api_key = 0x7f1000fb;
	public static final int google_storage_bucket = 0x7f1000fc;
	/**
	 * The guardian_ names span 0xfd through 0x118, which is 28 IDs. The block crosses 0x100 at
	 * guardian_barrage_expried, and that only affects the low 16 bits, so the high bits stay
	 * 0x7f10 throughout.
	 */
	public static final int guardian_acting_guardian_knight = 0x7f1000fd;
	public static final int guardian_barrage_content = 0x7f1000fe;
	public static final int guardian_barrage_defeated = 0x7f1000ff;
	/**
	 * Names are used exactly as declared, including their spelling. Renaming this field, or
	 * guardian_countdown_gaurding, changes the symbol every caller refers to.
	 */
	public static final int guardian_barrage_expried = 0x7f100100;
	public static final int guardian_barrage_guarding = 0x7f100101;
	public static final int guardian_bid = 0x7f100102;
	public static final int guardian_bid_failed = 0x7f100103;
	public static final int guardian_bid_success = 0x7f100104;
	public static final int guardian_countdown = 0x7f100105;
	public static final int guardian_countdown_defeated = 0x7f100106;
	public static final int guardian_countdown_expired = 0x7f100107;
	public static final int guardian_countdown_gaurding = 0x7f100108;
	public static final int guardian_cur_name = 0x7f100109;
	public static final int guardian_desc = 0x7f10010a;
	public static final int guardian_dialog_content_text = 0x7f10010b;
	public static final int guardian_dialog_title_text = 0x7f10010c;
	public static final int guardian_exclusive_privilege = 0x7f10010d;
	public static final int guardian_no_enough_money = 0x7f10010e;
	public static final int guardian_pre_name = 0x7f10010f;
	public static final int guardian_privilege_avatar = 0x7f100110;
	public static final int guardian_privilege_bullet = 0x7f100111;
	public static final int guardian_privilege_gift = 0x7f100112;
	public static final int guardian_privilege_join = 0x7f100113;
	public static final int guardian_privilege_message = 0x7f100114;
	public static final int guardian_privilege_more = 0x7f100115;
	public static final int guardian_privilege_xp = 0x7f100116;
	public static final int guardian_title_i_guard = 0x7f100117;
	public static final int guardian_title_rules = 0x7f100118;
	public static final int happy_birthday = 0x7f100119;
	public static final int harassing_people = 0x7f10011a;
	public static final int help_content = 0x7f10011b;
	/**
	 * Index 0x11c. This field is its own ID, separate from help_content at 0x11b. A caller reaches
	 * this resource only by naming it directly, since nothing here switches between the two.
	 */
	public static final int help_content_ar = 0x7f10011c;
	public static final int hide_bottom_view_on_scroll_behavior = 0x7f10011d;
	/**
	 * The hms_ names take indexes 0x11e through 0x135, 24 consecutive IDs. They differ from their
	 * neighbours only in the entry bits.
	 */
	public static final int hms_abort = 0x7f10011e;
	public static final int hms_abort_message = 0x7f10011f;
	public static final int hms_bindfaildlg_message = 0x7f100120;
	public static final int hms_bindfaildlg_title = 0x7f100121;
	public static final int hms_cancel = 0x7f100122;
	public static final int hms_check_failure = 0x7f100123;
	public static final int hms_check_no_update = 0x7f100124;
	public static final int hms_checking = 0x7f100125;
	public static final int hms_confirm = 0x7f100126;
	public static final int hms_download_failure = 0x7f100127;
	public static final int hms_download_no_space = 0x7f100128;
	public static final int hms_download_retry = 0x7f100129;
	public static final int hms_downloading = 0x7f10012a;
	public static final int hms_downloading_loading = 0x7f10012b;
	public static final int hms_downloading_new = 0x7f10012c;
	public static final int hms_gamebox_name = 0x7f10012d;
	public static final int hms_install = 0x7f10012e;
	public static final int hms_install_message = 0x7f10012f;
	public static final int hms_push_channel = 0x7f100130;
	public static final int hms_retry = 0x7f100131;
	public static final int hms_update = 0x7f100132;
	public static final int hms_update_message = 0x7f100133;
	public static final int hms_update_message_new = 0x7f100134;
	public static final int hms_update_title = 0x7f100135;
	public static final int home_recharge_title = 0x7f100136;
	public static final int image_filter_pic_load_fail = 0x7f100137;
	public static final int in_jail_content = 0x7f100138;
	public static final int in_jail_pay = 0x7f100139;
	public static final int in_jail_title = 0x7f10013a;
	public static final int income = 0x7f10013b;
	public static final int income_cash_out = 0x7f10013c;
	public static final int income_cash_out_history = 0x7f10013d;
	public static final int income_exchange = 0x7f10013e;
	public static final int input_panel_permission_camera = 0x7f10013f;
	public static final int is_report_tips = 0x7f100140;
	public static final int join_host_fans_group_tip = 0x7f100141;
	public static final int just_talk = 0x7f100142;
	/**
	 * The kill_game_ names run from 0x143 to 0x170, which is 46 IDs. kill_game_intro_desc_1
	 * through _4 at 0x151 to 0x154 are consecutive, but a caller still must not compute one from
	 * another by adding an offset. Their order comes from the names, so adding any resource whose
	 * name sorts before them would shift them.
	 */
	public static final int kill_game_be_killed_no_user_title = 0x7f100143;
	public static final int kill_game_be_killed_user_title = 0x7f100144;
	public static final int kill_game_begin_countdown = 0x7f100145;
	public static final int kill_game_black_begin_tip = 0x7f100146;
	public static final int kill_game_check_result_tip = 0x7f100147;
	public static final int kill_game_checked_text_no = 0x7f100148;
	public static final int kill_game_full_result_day_no_one_desc = 0x7f100149;
	public static final int kill_game_full_result_night_no_one_desc = 0x7f10014a;
	public static final int kill_game_full_result_safe_day = 0x7f10014b;
	public static final int kill_game_full_result_safe_night = 0x7f10014c;
	public static final int kill_game_full_result_tip = 0x7f10014d;
	public static final int kill_game_gift_enter = 0x7f10014e;
	public static final int kill_game_in_act_tip = 0x7f10014f;
	public static final int kill_game_intro = 0x7f100150;
	public static final int kill_game_intro_desc_1 = 0x7f100151;
	public static final int kill_game_intro_desc_2 = 0x7f100152;
	public static final int kill_game_intro_desc_3 = 0x7f100153;
	public static final int kill_game_intro_desc_4 = 0x7f100154;
	public static final int kill_game_kill_act_tip = 0x7f100155;
	public static final int kill_game_kill_end_speak = 0x7f100156;
	public static final int kill_game_out_last_word_tip = 0x7f100157;
	public static final int kill_game_out_last_word_you_color = 0x7f100158;
	public static final int kill_game_out_last_word_you_tip = 0x7f100159;
	public static final int kill_game_out_text_default = 0x7f10015a;
	public static final int kill_game_out_text_no = 0x7f10015b;
	public static final int kill_game_out_voting = 0x7f10015c;
	public static final int kill_game_out_voting_tip = 0x7f10015d;
	public static final int kill_game_please_act = 0x7f10015e;
	public static final int kill_game_police_act_tip = 0x7f10015f;
	public static final int kill_game_select_identity_empty = 0x7f100160;
	public static final int kill_game_select_identity_got_it = 0x7f100161;
	public static final int kill_game_select_identity_random = 0x7f100162;
	public static final int kill_game_select_identity_result = 0x7f100163;
	public static final int kill_game_select_identity_result_kill_desc = 0x7f100164;
	public static final int kill_game_select_identity_result_people_desc = 0x7f100165;
	public static final int kill_game_select_identity_result_police_desc = 0x7f100166;
	public static final int kill_game_select_identity_result_time = 0x7f100167;
	public static final int kill_game_select_identity_time = 0x7f100168;
	public static final int kill_game_show_enter_kill = 0x7f100169;
	public static final int kill_game_show_enter_people = 0x7f10016a;
	public static final int kill_game_show_enter_police = 0x7f10016b;
	public static final int kill_game_store = 0x7f10016c;
	public static final int kill_game_time_per = 0x7f10016d;
	public static final int kill_game_waiting_for_down = 0x7f10016e;
	public static final int kill_game_word_tip = 0x7f10016f;
	public static final int kill_game_word_your_tip = 0x7f100170;
	/**
	 * The kill_identity_ names pair singular and plural forms, for example kill_identity_killer at
	 * 0x175 and kill_identity_killers at 0x176. Choosing the form by count is up to the caller.
	 */
	public static final int kill_identity_civilian = 0x7f100171;
	public static final int kill_identity_civilians = 0x7f100172;
	public static final int kill_identity_grab_empty = 0x7f100173;
	public static final int kill_identity_grab_time = 0x7f100174;
	public static final int kill_identity_killer = 0x7f100175;
	public static final int kill_identity_killers = 0x7f100176;
	public static final int kill_identity_police = 0x7f100177;
	public static final int kill_identity_polices = 0x7f100178;
	public static final int kill_identity_select_free = 0x7f100179;
	public static final int kill_waiting_player = 0x7f10017a;
	public static final int land_bought_title = 0x7f10017b;
	public static final int large_number_lantern_tips = 0x7f10017c;
	public static final int like_each_preview = 0x7f10017d;
	public static final int limit_friend = 0x7f10017e;
	public static final int limit_friends_these_friends = 0x7f10017f;
	public static final int limit_invited_user = 0x7f100180;
	/**
	 * Index 0x181 = 385. From here the live_ names continue the same consecutive numbering to the
	 * end of the class.
	 */
	public static final int live = 0x7f100181;
	public static final int live_exit = 0x7f100182;
	public static final int live_face_enhance_closed = 0x7f100183;
	public static final int live_face_enhance_opened = 0x7f100184;
	public static final int live_game_cath_dolls = 0x7f100185;
	/**
	 * The golden_flower descriptions run 0x186 through 0x18f. The sub-numbered names follow their
	 * parent in character order, so _5 at 0x18a comes before _5_1, _5_2 and _5_3 at 0x18b to
	 * 0x18d, and only then does _6 follow at 0x18e.
	 */
	public static final int live_game_desc_golden_flower_1 = 0x7f100186;
	public static final int live_game_desc_golden_flower_2 = 0x7f100187;
	public static final int live_game_desc_golden_flower_3 = 0x7f100188;
	public static final int live_game_desc_golden_flower_4 = 0x7f100189;
	public static final int live_game_desc_golden_flower_5 = 0x7f10018a;
	public static final int live_game_desc_golden_flower_5_1 = 0x7f10018b;
	public static final int live_game_desc_golden_flower_5_2 = 0x7f10018c;
	public static final int live_game_desc_golden_flower_5_3 = 0x7f10018d;
	public static final int live_game_desc_golden_flower_6 = 0x7f10018e;
	/**
	 * This is the last field, at index 0x18f = 399, so indexes 0 through 399 give 400 fields. Its
	 * value is 2131755008 + 399 = 2131755407, the largest in the class and still well inside the
	 * positive int range.
	 */
	public static final int live_game_desc_golden_flower_6_1 = 0x7f10018f;
}
