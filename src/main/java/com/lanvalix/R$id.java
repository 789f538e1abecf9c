package com.lanvalix;

/**
 * Holds one int constant per view ID name, each paired with the aapt resource value in the comment
 * above it. Code looks views up by these numbers, not by name, so each constant must equal the
 * entry in the resource table that the app ships with. To change an ID, change the resources and
 * regenerate this file rather than edit a number here.
 */
public final class R$id {

	// aapt resource value: 0x7f0909dc
	public static final int id_withdraw_opt_arrow_single_view = 0x7F0909DC;

	// aapt resource value: 0x7f0909dd
	public static final int id_withdraw_opt_single_view = 0x7F0909DD;

	// aapt resource value: 0x7f0909de
	public static final int id_withdraw_opt_up_arrow_single_view = 0x7F0909DE;

	// aapt resource value: 0x7f0909df
	public static final int id_withdraw_opt_view = 0x7F0909DF;

	// aapt resource value: 0x7f0909e0
	public static final int id_withdraw_single_view = 0x7F0909E0;

	// aapt resource value: 0x7f0909e1
	public static final int id_yellow_bg = 0x7F0909E1;

	// aapt resource value: 0x7f0909e2
	public static final int id_yes_progress = 0x7F0909E2;

	// aapt resource value: 0x7f0909e3
	public static final int id_yes_tv = 0x7F0909E3;

	// aapt resource value: 0x7f0909e4
	public static final int ifRoom = 0x7F0909E4;

	// aapt resource value: 0x7f0909e5
	public static final int image = 0x7F0909E5;

	// aapt resource value: 0x7f0909e6
	public static final int in_jail_content = 0x7F0909E6;

	// aapt resource value: 0x7f0909e7
	public static final int in_jail_dice_btn = 0x7F0909E7;

	// aapt resource value: 0x7f0909e8
	public static final int in_jail_pay_btn = 0x7F0909E8;

	// aapt resource value: 0x7f0909e9
	public static final int index = 0x7F0909E9;

	// aapt resource value: 0x7f0909ea
	public static final int indexLayout = 0x7F0909EA;

	// aapt resource value: 0x7f0909eb
	public static final int info = 0x7F0909EB;

	// aapt resource value: 0x7f0909ec
	public static final int info_tag = 0x7F0909EC;

	// aapt resource value: 0x7f0909ed
	public static final int inline = 0x7F0909ED;

	// aapt resource value: 0x7f0909ee
	public static final int inputPanel = 0x7F0909EE;

	// aapt resource value: 0x7f0909ef
	public static final int invisible = 0x7F0909EF;

	// aapt resource value: 0x7f0909f0
	public static final int isLatest = 0x7F0909F0;

	// aapt resource value: 0x7f0909f1
	public static final int is_gif = 0x7F0909F1;

	// aapt resource value: 0x7f0909f2
	public static final int italic = 0x7F0909F2;

	// aapt resource value: 0x7f0909f3
	public static final int item_image_pager_iv = 0x7F0909F3;

	// aapt resource value: 0x7f0909f4
	public static final int item_image_pager_iv_default = 0x7F0909F4;

	// aapt resource value: 0x7f0909f5
	public static final int item_image_pager_loading = 0x7F0909F5;

	// aapt resource value: 0x7f0909f6
	public static final int item_image_photo_iv = 0x7F0909F6;

	// aapt resource value: 0x7f0909f7
	public static final int item_image_show_limit_view = 0x7F0909F7;

	// aapt resource value: 0x7f0909f8
	public static final int item_recharge_bg = 0x7F0909F8;

	// aapt resource value: 0x7f0909f9
	public static final int item_touch_helper_previous_elevation = 0x7F0909F9;

	// aapt resource value: 0x7f0909fa
	public static final int iv_chat_notification_off = 0x7F0909FA;

	// aapt resource value: 0x7f0909fb
	public static final int iv_guardian_avatar = 0x7F0909FB;

	// aapt resource value: 0x7f0909fc
	public static final int iv_guardian_avatar_anim = 0x7F0909FC;

	// aapt resource value: 0x7f0909fd
	public static final int iv_guardian_avatar_anim_bg = 0x7F0909FD;

	// aapt resource value: 0x7f0909fe
	public static final int iv_msg_send_status = 0x7F0909FE;

	// aapt resource value: 0x7f0909ff
	public static final int iv_my_qr = 0x7F0909FF;

	// aapt resource value: 0x7f090a00
	public static final int iv_qr_code = 0x7F090A00;

	// aapt resource value: 0x7f090a01
	public static final int kill_game_messages_lv = 0x7F090A01;

	// aapt resource value: 0x7f090a02
	public static final int l_r = 0x7F090A02;

	// aapt resource value: 0x7f090a03
	public static final int labeled = 0x7F090A03;

	// aapt resource value: 0x7f090a04
	public static final int land_bought_close = 0x7F090A04;

	// aapt resource value: 0x7f090a05
	public static final int land_name = 0x7F090A05;

	// aapt resource value: 0x7f090a06
	public static final int large = 0x7F090A06;

	// aapt resource value: 0x7f090a07
	public static final int largeLabel = 0x7F090A07;

	// aapt resource value: 0x7f090a08
	public static final int launch_product_query = 0x7F090A08;

	// aapt resource value: 0x7f090a09
	public static final int layout_root = 0x7F090A09;

	// aapt resource value: 0x7f090a0a
	public static final int lb_rt = 0x7F090A0A;

	// aapt resource value: 0x7f090a0b
	public static final int left = 0x7F090A0B;

	// aapt resource value: 0x7f090a0c
	public static final int left_arrow = 0x7F090A0C;

	// aapt resource value: 0x7f090a0d
	public static final int left_bottom = 0x7F090A0D;

	// aapt resource value: 0x7f090a0e
	public static final int left_bottom_triangle = 0x7F090A0E;

	// aapt resource value: 0x7f090a0f
	public static final int left_line = 0x7F090A0F;

	// aapt resource value: 0x7f090a10
	public static final int left_right = 0x7F090A10;

	// aapt resource value: 0x7f090a11
	public static final int left_triangle = 0x7F090A11;

	// aapt resource value: 0x7f090a12
	public static final int light = 0x7F090A12;

	// aapt resource value: 0x7f090a13
	public static final int light_1 = 0x7F090A13;

	// aapt resource value: 0x7f090a14
	public static final int light_2 = 0x7F090A14;

	// aapt resource value: 0x7f090a15
	public static final int light_3 = 0x7F090A15;

	// aapt resource value: 0x7f090a16
	public static final int light_4 = 0x7F090A16;

	// aapt resource value: 0x7f090a17
	public static final int light_area = 0x7F090A17;

	// aapt resource value: 0x7f090a18
	public static final int line1 = 0x7F090A18;

	// aapt resource value: 0x7f090a19
	public static final int line3 = 0x7F090A19;

	// aapt resource value: 0x7f090a1a
	public static final int linear_buttons = 0x7F090A1A;

	// aapt resource value: 0x7f090a1b
	public static final int linear_icons = 0x7F090A1B;

	// aapt resource value: 0x7f090a1c
	public static final int listMode = 0x7F090A1C;

	// aapt resource value: 0x7f090a1d
	public static final int list_item = 0x7F090A1D;

	// aapt resource value: 0x7f090a1e
	public static final int live_gift_anim_running = 0x7F090A1E;

	// aapt resource value: 0x7f090a1f
	public static final int live_link_user = 0x7F090A1F;

	// aapt resource value: 0x7f090a20
	public static final int live_tag_first = 0x7F090A20;

	// aapt resource value: 0x7f090a21
	public static final int ll_bind_fb_container = 0x7F090A21;

	// aapt resource value: 0x7f090a22
	public static final int ll_bind_fb_success_container = 0x7F090A22;

	// aapt resource value: 0x7f090a23
	public static final int load_webview = 0x7F090A23;

	// aapt resource value: 0x7f090a24
	public static final int loading = 0x7F090A24;

	// aapt resource value: 0x7f090a25
	public static final int loading_text = 0x7F090A25;

	// aapt resource value: 0x7f090a26
	public static final int logo_only = 0x7F090A26;

	// aapt resource value: 0x7f090a27
	public static final int lottie_layer_name = 0x7F090A27;

	// aapt resource value: 0x7f090a28
	public static final int lt_rb = 0x7F090A28;

	// aapt resource value: 0x7f090a29
	public static final int ludoBoard = 0x7F090A29;

	// aapt resource value: 0x7f090a2a
	public static final int ludo_avatar = 0x7F090A2A;

	// aapt resource value: 0x7f090a2b
	public static final int ludo_avatar_bg = 0x7F090A2B;

	// aapt resource value: 0x7f090a2c
	public static final int mask = 0x7F090A2C;

	// aapt resource value: 0x7f090a2d
	public static final int mask1 = 0x7F090A2D;

	// aapt resource value: 0x7f090a2e
	public static final int mask2 = 0x7F090A2E;

	// aapt resource value: 0x7f090a2f
	public static final int mask3 = 0x7F090A2F;

	// aapt resource value: 0x7f090a30
	public static final int mask4 = 0x7F090A30;

	// aapt resource value: 0x7f090a31
	public static final int masked = 0x7F090A31;

	// aapt resource value: 0x7f090a32
	public static final int match_parent = 0x7F090A32;

	// aapt resource value: 0x7f090a33
	public static final int material = 0x7F090A33;

	// aapt resource value: 0x7f090a34
	public static final int md_item_chat_user_name = 0x7F090A34;

	// aapt resource value: 0x7f090a35
	public static final int media_actions = 0x7F090A35;

	// aapt resource value: 0x7f090a36
	public static final int message = 0x7F090A36;

	// aapt resource value: 0x7f090a37
	public static final int messenger_send_button = 0x7F090A37;

	// aapt resource value: 0x7f090a38
	public static final int middle = 0x7F090A38;

	// aapt resource value: 0x7f090a39
	public static final int middle_avatar = 0x7F090A39;

	// aapt resource value: 0x7f090a3a
	public static final int mini = 0x7F090A3A;

	// aapt resource value: 0x7f090a3b
	public static final int mirror = 0x7F090A3B;

	// aapt resource value: 0x7f090a3c
	public static final int miv_facebook_avatar = 0x7F090A3C;

	// aapt resource value: 0x7f090a3d
	public static final int miv_user_avatar = 0x7F090A3D;

	// aapt resource value: 0x7f090a3e
	public static final int mode_hok = 0x7F090A3E;

	// aapt resource value: 0x7f090a3f
	public static final int mode_sun = 0x7F090A3F;

	// aapt resource value: 0x7f090a40
	public static final int money = 0x7F090A40;

	// aapt resource value: 0x7f090a41
	public static final int monochrome = 0x7F090A41;

	// aapt resource value: 0x7f090a42
	public static final int mtrl_child_content_container = 0x7F090A42;

	// aapt resource value: 0x7f090a43
	public static final int mtrl_internal_children_alpha_tag = 0x7F090A43;

	// aapt resource value: 0x7f090a44
	public static final int mtv_scan_qr_bt_text = 0x7F090A44;

	// aapt resource value: 0x7f090a45
	public static final int multiply = 0x7F090A45;

	// aapt resource value: 0x7f090a46
	public static final int name_bar = 0x7F090A46;

	// aapt resource value: 0x7f090a47
	public static final int name_from = 0x7F090A47;

	// aapt resource value: 0x7f090a48
	public static final int name_layout = 0x7F090A48;

	// aapt resource value: 0x7f090a49
	public static final int name_textview = 0x7F090A49;

	// aapt resource value: 0x7f090a4a
	public static final int navigation_header_container = 0x7F090A4A;

	// aapt resource value: 0x7f090a4b
	public static final int never = 0x7F090A4B;

	// aapt resource value: 0x7f090a4c
	public static final int never_display = 0x7F090A4C;

	// aapt resource value: 0x7f090a4d
	public static final int new_text = 0x7F090A4D;

	// aapt resource value: 0x7f090a4e
	public static final int no_permission = 0x7F090A4E;

	// aapt resource value: 0x7f090a4f
	public static final int none = 0x7F090A4F;

	// aapt resource value: 0x7f090a50
	public static final int nopermission_tv = 0x7F090A50;

	// aapt resource value: 0x7f090a51
	public static final int normal = 0x7F090A51;

	// aapt resource value: 0x7f090a52
	public static final int notification_background = 0x7F090A52;

	// aapt resource value: 0x7f090a53
	public static final int notification_main_column = 0x7F090A53;

	// aapt resource value: 0x7f090a54
	public static final int notification_main_column_container = 0x7F090A54;

	// aapt resource value: 0x7f090a55
	public static final int num = 0x7F090A55;

	// aapt resource value: 0x7f090a56
	public static final int off = 0x7F090A56;

	// aapt resource value: 0x7f090a57
	public static final int ok_select_building = 0x7F090A57;

	// aapt resource value: 0x7f090a58
	public static final int ok_select_sale = 0x7F090A58;

	// aapt resource value: 0x7f090a59
	public static final int on = 0x7F090A59;

	// aapt resource value: 0x7f090a5a
	public static final int onDown = 0x7F090A5A;

	// aapt resource value: 0x7f090a5b
	public static final int onLongPress = 0x7F090A5B;

	// aapt resource value: 0x7f090a5c
	public static final int onMove = 0x7F090A5C;

	// aapt resource value: 0x7f090a5d
	public static final int onTouch = 0x7F090A5D;

	// aapt resource value: 0x7f090a5e
	public static final int open_anim = 0x7F090A5E;

	// aapt resource value: 0x7f090a5f
	public static final int open_graph = 0x7F090A5F;

	// aapt resource value: 0x7f090a60
	public static final int out_card_layout = 0x7F090A60;

	// aapt resource value: 0x7f090a61
	public static final int out_control_btn = 0x7F090A61;

	// aapt resource value: 0x7f090a62
	public static final int out_jail_close = 0x7F090A62;

	// aapt resource value: 0x7f090a63
	public static final int outline = 0x7F090A63;

	// aapt resource value: 0x7f090a64
	public static final int packed = 0x7F090A64;

	// aapt resource value: 0x7f090a65
	public static final int page = 0x7F090A65;

	// aapt resource value: 0x7f090a66
	public static final int parallax = 0x7F090A66;

	// aapt resource value: 0x7f090a67
	public static final int parent = 0x7F090A67;

	// aapt resource value: 0x7f090a68
	public static final int parentPanel = 0x7F090A68;

	// aapt resource value: 0x7f090a69
	public static final int parent_matrix = 0x7F090A69;

	// aapt resource value: 0x7f090a6a
	public static final int paster_grid = 0x7F090A6A;

	// aapt resource value: 0x7f090a6b
	public static final int paster_icon = 0x7F090A6B;

	// aapt resource value: 0x7f090a6c
	public static final int paster_indicator = 0x7F090A6C;

	// aapt resource value: 0x7f090a6d
	public static final int paster_load_iv_1 = 0x7F090A6D;

	// aapt resource value: 0x7f090a6e
	public static final int paster_load_iv_2 = 0x7F090A6E;

	// aapt resource value: 0x7f090a6f
	public static final int paster_load_iv_3 = 0x7F090A6F;

	// aapt resource value: 0x7f090a70
	public static final int paster_load_iv_4 = 0x7F090A70;

	// aapt resource value: 0x7f090a71
	public static final int paster_loading_lv = 0x7F090A71;

	// aapt resource value: 0x7f090a72
	public static final int paster_pager = 0x7F090A72;

	// aapt resource value: 0x7f090a73
	public static final int path_anim_layout = 0x7F090A73;

	// aapt resource value: 0x7f090a74
	public static final int pay_jail_text = 0x7F090A74;

	// aapt resource value: 0x7f090a75
	public static final int pay_rent_close = 0x7F090A75;

	// aapt resource value: 0x7f090a76
	public static final int percent = 0x7F090A76;

	// aapt resource value: 0x7f090a77
	public static final int photo_select_1 = 0x7F090A77;

	// aapt resource value: 0x7f090a78
	public static final int photo_select_2 = 0x7F090A78;

	// aapt resource value: 0x7f090a79
	public static final int pin = 0x7F090A79;

	// aapt resource value: 0x7f090a7a
	public static final int plane = 0x7F090A7A;

	// aapt resource value: 0x7f090a7b
	public static final int plane_1 = 0x7F090A7B;

	// aapt resource value: 0x7f090a7c
	public static final int plane_2 = 0x7F090A7C;

	// aapt resource value: 0x7f090a7d
	public static final int plane_3 = 0x7F090A7D;

	// aapt resource value: 0x7f090a7e
	public static final int plane_4 = 0x7F090A7E;

	// aapt resource value: 0x7f090a7f
	public static final int point = 0x7F090A7F;

	// aapt resource value: 0x7f090a80
	public static final int poker_face = 0x7F090A80;

	// aapt resource value: 0x7f090a81
	public static final int pressed = 0x7F090A81;

	// aapt resource value: 0x7f090a82
	public static final int price = 0x7F090A82;

	// aapt resource value: 0x7f090a83
	public static final int price_level_1 = 0x7F090A83;

	// aapt resource value: 0x7f090a84
	public static final int price_level_2 = 0x7F090A84;

	// aapt resource value: 0x7f090a85
	public static final int price_level_3 = 0x7F090A85;

	// aapt resource value: 0x7f090a86
	public static final int price_level_4 = 0x7F090A86;

	// aapt resource value: 0x7f090a87
	public static final int price_level_5 = 0x7F090A87;

	// aapt resource value: 0x7f090a88
	public static final int production = 0x7F090A88;

	// aapt resource value: 0x7f090a89
	public static final int progress_bar = 0x7F090A89;

	// aapt resource value: 0x7f090a8a
	public static final int progress_circular = 0x7F090A8A;

	// aapt resource value: 0x7f090a8b
	public static final int progress_horizontal = 0x7F090A8B;

	// aapt resource value: 0x7f090a8c
	public static final int progressbar = 0x7F090A8C;

	// aapt resource value: 0x7f090a8d
	public static final int progressbar1 = 0x7F090A8D;

	// aapt resource value: 0x7f090a8e
	public static final int project_card = 0x7F090A8E;

	// aapt resource value: 0x7f090a8f
	public static final int prop = 0x7F090A8F;

	// aapt resource value: 0x7f090a90
	public static final int qrcode_show_user_rl = 0x7F090A90;

	// aapt resource value: 0x7f090a91
	public static final int quit = 0x7F090A91;

	// aapt resource value: 0x7f090a92
	public static final int radio = 0x7F090A92;

	// aapt resource value: 0x7f090a93
	public static final int rect = 0x7F090A93;

	// aapt resource value: 0x7f090a94
	public static final int recyclerView = 0x7F090A94;

	// aapt resource value: 0x7f090a95
	public static final int red_path = 0x7F090A95;

	// aapt resource value: 0x7f090a96
	public static final int refresh = 0x7F090A96;

	// aapt resource value: 0x7f090a97
	public static final int rent_text = 0x7F090A97;

	// aapt resource value: 0x7f090a98
	public static final int repeat = 0x7F090A98;

	// aapt resource value: 0x7f090a99
	public static final int restart = 0x7F090A99;

	// aapt resource value: 0x7f090a9a
	public static final int restart_preview = 0x7F090A9A;

	// aapt resource value: 0x7f090a9b
	public static final int result_board = 0x7F090A9B;

	// aapt resource value: 0x7f090a9c
	public static final int return_scan_result = 0x7F090A9C;

	// aapt resource value: 0x7f090a9d
	public static final int reverse = 0x7F090A9D;

	// aapt resource value: 0x7f090a9e
	public static final int rich_native_ad = 0x7F090A9E;

	// aapt resource value: 0x7f090a9f
	public static final int right = 0x7F090A9F;

	// aapt resource value: 0x7f090aa0
	public static final int right_arrow = 0x7F090AA0;

	// aapt resource value: 0x7f090aa1
	public static final int right_bottom = 0x7F090AA1;

	// aapt resource value: 0x7f090aa2
	public static final int right_bottom_triangle = 0x7F090AA2;

	// aapt resource value: 0x7f090aa3
	public static final int right_btn = 0x7F090AA3;

	// aapt resource value: 0x7f090aa4
	public static final int right_icon = 0x7F090AA4;

	// aapt resource value: 0x7f090aa5
	public static final int right_left = 0x7F090AA5;

	// aapt resource value: 0x7f090aa6
	public static final int right_line = 0x7F090AA6;

	// aapt resource value: 0x7f090aa7
	public static final int right_side = 0x7F090AA7;

	// aapt resource value: 0x7f090aa8
	public static final int right_triangle = 0x7F090AA8;

	// aapt resource value: 0x7f090aa9
	public static final int ripple = 0x7F090AA9;

	// aapt resource value: 0x7f090aaa
	public static final int rl_my_qr_container = 0x7F090AAA;

	// aapt resource value: 0x7f090aab
	public static final int rl_scan_qr_container = 0x7F090AAB;

	// aapt resource value: 0x7f090aac
	public static final int robot = 0x7F090AAC;

	// aapt resource value: 0x7f090aad
	public static final int roll_tip = 0x7F090AAD;

	// aapt resource value: 0x7f090aae
	public static final int roll_view = 0x7F090AAE;

	// aapt resource value: 0x7f090aaf
	public static final int root = 0x7F090AAF;

	// aapt resource value: 0x7f090ab0
	public static final int root_layout = 0x7F090AB0;

	// aapt resource value: 0x7f090ab1
	public static final int round = 0x7F090AB1;

	// aapt resource value: 0x7f090ab2
	public static final int round_bid = 0x7F090AB2;

	// aapt resource value: 0x7f090ab3
	public static final int rubber_band = 0x7F090AB3;

	// aapt resource value: 0x7f090ab4
	public static final int sandbox = 0x7F090AB4;

	// aapt resource value: 0x7f090ab5
	public static final int satellite = 0x7F090AB5;

	// aapt resource value: 0x7f090ab6
	public static final int save_image_matrix = 0x7F090AB6;

	// aapt resource value: 0x7f090ab7
	public static final int save_non_transition_alpha = 0x7F090AB7;

	// aapt resource value: 0x7f090ab8
	public static final int save_scale_type = 0x7F090AB8;

	// aapt resource value: 0x7f090ab9
	public static final int score = 0x7F090AB9;

	// aapt resource value: 0x7f090aba
	public static final int score_board = 0x7F090ABA;

	// aapt resource value: 0x7f090abb
	public static final int score_them_big = 0x7F090ABB;

	// aapt resource value: 0x7f090abc
	public static final int score_them_big_anim = 0x7F090ABC;

	// aapt resource value: 0x7f090abd
	public static final int score_them_small = 0x7F090ABD;

	// aapt resource value: 0x7f090abe
	public static final int score_us_big = 0x7F090ABE;

	// aapt resource value: 0x7f090abf
	public static final int score_us_big_anim = 0x7F090ABF;

	// aapt resource value: 0x7f090ac0
	public static final int score_us_small = 0x7F090AC0;

	// aapt resource value: 0x7f090ac1
	public static final int screen = 0x7F090AC1;

	// aapt resource value: 0x7f090ac2
	public static final int scroll = 0x7F090AC2;

	// aapt resource value: 0x7f090ac3
	public static final int scrollIndicatorDown = 0x7F090AC3;

	// aapt resource value: 0x7f090ac4
	public static final int scrollIndicatorUp = 0x7F090AC4;

	// aapt resource value: 0x7f090ac5
	public static final int scrollView = 0x7F090AC5;

	// aapt resource value: 0x7f090ac6
	public static final int scroll_1 = 0x7F090AC6;

	// aapt resource value: 0x7f090ac7
	public static final int scroll_layout = 0x7F090AC7;

	// aapt resource value: 0x7f090ac8
	public static final int scrollable = 0x7F090AC8;

	// aapt resource value: 0x7f090ac9
	public static final int search_badge = 0x7F090AC9;

	// aapt resource value: 0x7f090aca
	public static final int search_bar = 0x7F090ACA;

	// aapt resource value: 0x7f090acb
	public static final int search_button = 0x7F090ACB;

	// aapt resource value: 0x7f090acc
	public static final int search_close_btn = 0x7F090ACC;

	// aapt resource value: 0x7f090acd
	public static final int search_edit_frame = 0x7F090ACD;

	// aapt resource value: 0x7f090ace
	public static final int search_go_btn = 0x7F090ACE;

	// aapt resource value: 0x7f090acf
	public static final int search_mag_icon = 0x7F090ACF;

	// aapt resource value: 0x7f090ad0
	public static final int search_plate = 0x7F090AD0;

	// aapt resource value: 0x7f090ad1
	public static final int search_src_text = 0x7F090AD1;

	// aapt resource value: 0x7f090ad2
	public static final int search_voice_btn = 0x7F090AD2;

	// aapt resource value: 0x7f090ad3
	public static final int seat_0 = 0x7F090AD3;

	// aapt resource value: 0x7f090ad4
	public static final int seat_1 = 0x7F090AD4;

	// aapt resource value: 0x7f090ad5
	public static final int seat_2 = 0x7F090AD5;

	// aapt resource value: 0x7f090ad6
	public static final int seat_3 = 0x7F090AD6;

	// aapt resource value: 0x7f090ad7
	public static final int seat_bar = 0x7F090AD7;

	// aapt resource value: 0x7f090ad8
	public static final int seat_bg = 0x7F090AD8;

	// aapt resource value: 0x7f090ad9
	public static final int seat_content = 0x7F090AD9;

	// aapt resource value: 0x7f090ada
	public static final int seat_frame = 0x7F090ADA;

	// aapt resource value: 0x7f090adb
	public static final int seat_tag = 0x7F090ADB;

	// aapt resource value: 0x7f090adc
	public static final int selectCount = 0x7F090ADC;

	// aapt resource value: 0x7f090add
	public static final int select_dialog_listview = 0x7F090ADD;

	// aapt resource value: 0x7f090ade
	public static final int select_step = 0x7F090ADE;

	// aapt resource value: 0x7f090adf
	public static final int selected = 0x7F090ADF;

	// aapt resource value: 0x7f090ae0
	public static final int selectionDetails = 0x7F090AE0;

	// aapt resource value: 0x7f090ae1
	public static final int self_airport = 0x7F090AE1;

	// aapt resource value: 0x7f090ae2
	public static final int shortcut = 0x7F090AE2;

	// aapt resource value: 0x7f090ae3
	public static final int showCustom = 0x7F090AE3;

	// aapt resource value: 0x7f090ae4
	public static final int showHome = 0x7F090AE4;

	// aapt resource value: 0x7f090ae5
	public static final int showTitle = 0x7F090AE5;

	// aapt resource value: 0x7f090ae6
	public static final int side = 0x7F090AE6;

	// aapt resource value: 0x7f090ae7
	public static final int size_layout = 0x7F090AE7;

	// aapt resource value: 0x7f090ae8
	public static final int slide = 0x7F090AE8;

	// aapt resource value: 0x7f090ae9
	public static final int slot = 0x7F090AE9;

	// aapt resource value: 0x7f090aea
	public static final int slot_1 = 0x7F090AEA;

	// aapt resource value: 0x7f090aeb
	public static final int slot_2 = 0x7F090AEB;

	// aapt resource value: 0x7f090aec
	public static final int slot_3 = 0x7F090AEC;

	// aapt resource value: 0x7f090aed
	public static final int slot_4 = 0x7F090AED;

	// aapt resource value: 0x7f090aee
	public static final int small = 0x7F090AEE;

	// aapt resource value: 0x7f090aef
	public static final int smallLabel = 0x7F090AEF;

	// aapt resource value: 0x7f090af0
	public static final int small_btn = 0x7F090AF0;

	// aapt resource value: 0x7f090af1
	public static final int smallicon = 0x7F090AF1;

	// aapt resource value: 0x7f090af2
	public static final int smily_grid = 0x7F090AF2;

	// aapt resource value: 0x7f090af3
	public static final int smily_grid_icon = 0x7F090AF3;

	// aapt resource value: 0x7f090af4
	public static final int snackbar_action = 0x7F090AF4;

	// aapt resource value: 0x7f090af5
	public static final int snackbar_text = 0x7F090AF5;

	// aapt resource value: 0x7f090af6
	public static final int snap = 0x7F090AF6;

	// aapt resource value: 0x7f090af7
	public static final int snapMargins = 0x7F090AF7;

	// aapt resource value: 0x7f090af8
	public static final int snap_connect_login_loading_icon = 0x7F090AF8;

	// aapt resource value: 0x7f090af9
	public static final int snap_connect_login_text_button = 0x7F090AF9;

	// aapt resource value: 0x7f090afa
	public static final int software = 0x7F090AFA;

	// aapt resource value: 0x7f090afb
	public static final int solid_group = 0x7F090AFB;

	// aapt resource value: 0x7f090afc
	public static final int spacer = 0x7F090AFC;

	// aapt resource value: 0x7f090afd
	public static final int split_action_bar = 0x7F090AFD;

	// aapt resource value: 0x7f090afe
	public static final int spread = 0x7F090AFE;

	// aapt resource value: 0x7f090aff
	public static final int spread_inside = 0x7F090AFF;

	// aapt resource value: 0x7f090b00
	public static final int square = 0x7F090B00;

	// aapt resource value: 0x7f090b01
	public static final int src_atop = 0x7F090B01;

	// aapt resource value: 0x7f090b02
	public static final int src_in = 0x7F090B02;

	// aapt resource value: 0x7f090b03
	public static final int src_over = 0x7F090B03;

	// aapt resource value: 0x7f090b04
	public static final int standard = 0x7F090B04;

	// aapt resource value: 0x7f090b05
	public static final int start = 0x7F090B05;

	// aapt resource value: 0x7f090b06
	public static final int start_anim = 0x7F090B06;

	// aapt resource value: 0x7f090b07
	public static final int status1 = 0x7F090B07;

	// aapt resource value: 0x7f090b08
	public static final int status2 = 0x7F090B08;

	// aapt resource value: 0x7f090b09
	public static final int status3 = 0x7F090B09;

	// aapt resource value: 0x7f090b0a
	public static final int status_bar_latest_event_content = 0x7F090B0A;

	// aapt resource value: 0x7f090b0b
	public static final int sticker_center_progress = 0x7F090B0B;

	// aapt resource value: 0x7f090b0c
	public static final int sticker_show_state_tv = 0x7F090B0C;

	// aapt resource value: 0x7f090b0d
	public static final int sticker_show_vip_iv = 0x7F090B0D;

	// aapt resource value: 0x7f090b0e
	public static final int stickers_grid = 0x7F090B0E;

	// aapt resource value: 0x7f090b0f
	public static final int stickers_grid_icon = 0x7F090B0F;

	// aapt resource value: 0x7f090b10
	public static final int stretch = 0x7F090B10;

	// aapt resource value: 0x7f090b11
	public static final int strict_sandbox = 0x7F090B11;

	// aapt resource value: 0x7f090b12
	public static final int style_fill = 0x7F090B12;

	// aapt resource value: 0x7f090b13
	public static final int style_stroke = 0x7F090B13;

	// aapt resource value: 0x7f090b14
	public static final int style_stroke_and_fill = 0x7F090B14;

	// aapt resource value: 0x7f090b15
	public static final int submenuarrow = 0x7F090B15;

	// aapt resource value: 0x7f090b16
	public static final int submit_area = 0x7F090B16;

	// aapt resource value: 0x7f090b17
	public static final int suit_club = 0x7F090B17;

	// aapt resource value: 0x7f090b18
	public static final int suit_diamond = 0x7F090B18;

	// aapt resource value: 0x7f090b19
	public static final int suit_heart = 0x7F090B19;

	// aapt resource value: 0x7f090b1a
	public static final int suit_spade = 0x7F090B1A;

	// aapt resource value: 0x7f090b1b
	public static final int suit_title = 0x7F090B1B;

	// aapt resource value: 0x7f090b1c
	public static final int surrender = 0x7F090B1C;

	// aapt resource value: 0x7f090b1d
	public static final int surrender_mask = 0x7F090B1D;

	// aapt resource value: 0x7f090b1e
	public static final int surrender_tip = 0x7F090B1E;

	// aapt resource value: 0x7f090b1f
	public static final int t_b = 0x7F090B1F;

	// aapt resource value: 0x7f090b20
	public static final int tabMode = 0x7F090B20;

	// aapt resource value: 0x7f090b21
	public static final int tag_accessibility_actions = 0x7F090B21;

	// aapt resource value: 0x7f090b22
	public static final int tag_accessibility_clickable_spans = 0x7F090B22;

	// aapt resource value: 0x7f090b23
	public static final int tag_accessibility_heading = 0x7F090B23;

	// aapt resource value: 0x7f090b24
	public static final int tag_accessibility_pane_title = 0x7F090B24;

	// aapt resource value: 0x7f090b25
	public static final int tag_buck = 0x7F090B25;

	// aapt resource value: 0x7f090b26
	public static final int tag_build = 0x7F090B26;

	// aapt resource value: 0x7f090b27
	public static final int tag_chess = 0x7F090B27;

	// aapt resource value: 0x7f090b28
	public static final int tag_group_id = 0x7F090B28;

	// aapt resource value: 0x7f090b29
	public static final int tag_index = 0x7F090B29;

	// aapt resource value: 0x7f090b2a
	public static final int tag_key_data = 0x7F090B2A;

	// aapt resource value: 0x7f090b2b
	public static final int tag_key_position = 0x7F090B2B;

	// aapt resource value: 0x7f090b2c
	public static final int tag_label = 0x7F090B2C;

	// aapt resource value: 0x7f090b2d
	public static final int tag_level = 0x7F090B2D;

	// aapt resource value: 0x7f090b2e
	public static final int tag_msg_id = 0x7F090B2E;

	// aapt resource value: 0x7f090b2f
	public static final int tag_name = 0x7F090B2F;

	// aapt resource value: 0x7f090b30
	public static final int tag_screen_reader_focusable = 0x7F090B30;

	// aapt resource value: 0x7f090b31
	public static final int tag_source = 0x7F090B31;

	// aapt resource value: 0x7f090b32
	public static final int tag_transition_group = 0x7F090B32;

	// aapt resource value: 0x7f090b33
	public static final int tag_type = 0x7F090B33;

	// aapt resource value: 0x7f090b34
	public static final int tag_uid = 0x7F090B34;

	// aapt resource value: 0x7f090b35
	public static final int tag_unhandled_key_event_manager = 0x7F090B35;

	// aapt resource value: 0x7f090b36
	public static final int tag_unhandled_key_listeners = 0x7F090B36;

	// aapt resource value: 0x7f090b37
	public static final int tag_user_name = 0x7F090B37;

	// aapt resource value: 0x7f090b38
	public static final int tap = 0x7F090B38;

	// aapt resource value: 0x7f090b39
	public static final int terrain = 0x7F090B39;

	// aapt resource value: 0x7f090b3a
	public static final int test = 0x7F090B3A;

	// aapt resource value: 0x7f090b3b
	public static final int test_Ate = 0x7F090B3B;

	// aapt resource value: 0x7f090b3c
	public static final int test_Center = 0x7F090B3C;

	// aapt resource value: 0x7f090b3d
	public static final int test_Fly = 0x7F090B3D;

	// aapt resource value: 0x7f090b3e
	public static final int test_SelectNumber = 0x7F090B3E;

	// aapt resource value: 0x7f090b3f
	public static final int test_addPlane = 0x7F090B3F;

	// aapt resource value: 0x7f090b40
	public static final int test_area = 0x7F090B40;

	// aapt resource value: 0x7f090b41
	public static final int test_bound = 0x7F090B41;

	// aapt resource value: 0x7f090b42
	public static final int test_boundV = 0x7F090B42;

	// aapt resource value: 0x7f090b43
	public static final int test_btn = 0x7F090B43;

	// aapt resource value: 0x7f090b44
	public static final int test_iv = 0x7F090B44;

	// aapt resource value: 0x7f090b45
	public static final int text = 0x7F090B45;

	// aapt resource value: 0x7f090b46
	public static final int text2 = 0x7F090B46;

	// aapt resource value: 0x7f090b47
	public static final int textSpacerNoButtons = 0x7F090B47;

	// aapt resource value: 0x7f090b48
	public static final int textSpacerNoTitle = 0x7F090B48;

	// aapt resource value: 0x7f090b49
	public static final int textStart = 0x7F090B49;

	// aapt resource value: 0x7f090b4a
	public static final int text_add_buck = 0x7F090B4A;

	// aapt resource value: 0x7f090b4b
	public static final int text_add_label = 0x7F090B4B;

	// aapt resource value: 0x7f090b4c
	public static final int text_add_level = 0x7F090B4C;

	// aapt resource value: 0x7f090b4d
	public static final int text_build = 0x7F090B4D;

	// aapt resource value: 0x7f090b4e
	public static final int text_cycle = 0x7F090B4E;

	// aapt resource value: 0x7f090b4f
	public static final int text_input_password_toggle = 0x7F090B4F;

	// aapt resource value: 0x7f090b50
	public static final int textinput_counter = 0x7F090B50;

	// aapt resource value: 0x7f090b51
	public static final int textinput_error = 0x7F090B51;

	// aapt resource value: 0x7f090b52
	public static final int textinput_helper_text = 0x7F090B52;

	// aapt resource value: 0x7f090b53
	public static final int them_Projects_has = 0x7F090B53;

	// aapt resource value: 0x7f090b54
	public static final int them_floor = 0x7F090B54;

	// aapt resource value: 0x7f090b55
	public static final int them_points = 0x7F090B55;

	// aapt resource value: 0x7f090b56
	public static final int them_porjects_card_1 = 0x7F090B56;

	// aapt resource value: 0x7f090b57
	public static final int them_porjects_card_2 = 0x7F090B57;

	// aapt resource value: 0x7f090b58
	public static final int them_porjects_card_3 = 0x7F090B58;

	// aapt resource value: 0x7f090b59
	public static final int them_porjects_score_1 = 0x7F090B59;

	// aapt resource value: 0x7f090b5a
	public static final int them_porjects_score_2 = 0x7F090B5A;

	// aapt resource value: 0x7f090b5b
	public static final int them_porjects_score_3 = 0x7F090B5B;

	// aapt resource value: 0x7f090b5c
	public static final int them_projects = 0x7F090B5C;

	// aapt resource value: 0x7f090b5d
	public static final int them_projects_1 = 0x7F090B5D;

	// aapt resource value: 0x7f090b5e
	public static final int them_projects_2 = 0x7F090B5E;

	// aapt resource value: 0x7f090b5f
	public static final int them_projects_3 = 0x7F090B5F;

	// aapt resource value: 0x7f090b60
	public static final int them_round_score = 0x7F090B60;

	// aapt resource value: 0x7f090b61
	public static final int them_score = 0x7F090B61;

	// aapt resource value: 0x7f090b62
	public static final int third_app_dl_progress_text = 0x7F090B62;

	// aapt resource value: 0x7f090b63
	public static final int third_app_dl_progressbar = 0x7F090B63;

	// aapt resource value: 0x7f090b64
	public static final int third_app_warn_text = 0x7F090B64;

	// aapt resource value: 0x7f090b65
	public static final int ticker = 0x7F090B65;

	// aapt resource value: 0x7f090b66
	public static final int time = 0x7F090B66;

	// aapt resource value: 0x7f090b67
	public static final int time_thief = 0x7F090B67;

	// aapt resource value: 0x7f090b68
	public static final int time_tip = 0x7F090B68;

	// aapt resource value: 0x7f090b69
	public static final int tip_award_down = 0x7F090B69;

	// aapt resource value: 0x7f090b6a
	public static final int tip_award_left = 0x7F090B6A;

	// aapt resource value: 0x7f090b6b
	public static final int tip_award_right = 0x7F090B6B;

	// aapt resource value: 0x7f090b6c
	public static final int tip_award_up = 0x7F090B6C;

	// aapt resource value: 0x7f090b6d
	public static final int tip_card = 0x7F090B6D;

	// aapt resource value: 0x7f090b6e
	public static final int tip_down = 0x7F090B6E;

	// aapt resource value: 0x7f090b6f
	public static final int tip_left = 0x7F090B6F;

	// aapt resource value: 0x7f090b70
	public static final int tip_right = 0x7F090B70;

	// aapt resource value: 0x7f090b71
	public static final int tip_text = 0x7F090B71;

	// aapt resource value: 0x7f090b72
	public static final int tip_up = 0x7F090B72;

	// aapt resource value: 0x7f090b73
	public static final int title = 0x7F090B73;

	// aapt resource value: 0x7f090b74
	public static final int titleDividerNoCustom = 0x7F090B74;

	// aapt resource value: 0x7f090b75
	public static final int title_template = 0x7F090B75;

	// aapt resource value: 0x7f090b76
	public static final int tl_br = 0x7F090B76;

	// aapt resource value: 0x7f090b77
	public static final int top = 0x7F090B77;

	// aapt resource value: 0x7f090b78
	public static final int topPanel = 0x7F090B78;

	// aapt resource value: 0x7f090b79
	public static final int top_bottom = 0x7F090B79;

	// aapt resource value: 0x7f090b7a
	public static final int top_seat_area = 0x7F090B7A;

	// aapt resource value: 0x7f090b7b
	public static final int top_show_card_btn_1_desc_tv = 0x7F090B7B;

	// aapt resource value: 0x7f090b7c
	public static final int top_show_card_btn_1_tv = 0x7F090B7C;

	// aapt resource value: 0x7f090b7d
	public static final int top_show_card_btn_2_desc_tv = 0x7F090B7D;

	// aapt resource value: 0x7f090b7e
	public static final int top_show_card_btn_2_tv = 0x7F090B7E;

	// aapt resource value: 0x7f090b7f
	public static final int top_show_card_btn_free_iv = 0x7F090B7F;

	// aapt resource value: 0x7f090b80
	public static final int top_show_shopping_animation_view = 0x7F090B80;

	// aapt resource value: 0x7f090b81
	public static final int top_show_shopping_bottom_to_top_iv = 0x7F090B81;

	// aapt resource value: 0x7f090b82
	public static final int top_show_shopping_box_animation_iv = 0x7F090B82;

	// aapt resource value: 0x7f090b83
	public static final int top_show_shopping_box_animation_top_iv = 0x7F090B83;

	// aapt resource value: 0x7f090b84
	public static final int top_show_shopping_box_iv = 0x7F090B84;

	// aapt resource value: 0x7f090b85
	public static final int touch_area = 0x7F090B85;

	// aapt resource value: 0x7f090b86
	public static final int touch_outside = 0x7F090B86;

	// aapt resource value: 0x7f090b87
	public static final int tr_bl = 0x7F090B87;

	// aapt resource value: 0x7f090b88
	public static final int transition_current_scene = 0x7F090B88;

	// aapt resource value: 0x7f090b89
	public static final int transition_layout_save = 0x7F090B89;

	// aapt resource value: 0x7f090b8a
	public static final int transition_position = 0x7F090B8A;

	// aapt resource value: 0x7f090b8b
	public static final int transition_scene_layoutid_cache = 0x7F090B8B;

	// aapt resource value: 0x7f090b8c
	public static final int transition_transform = 0x7F090B8C;

	// aapt resource value: 0x7f090b8d
	public static final int triangle = 0x7F090B8D;

	// aapt resource value: 0x7f090b8e
	public static final int triangle_down = 0x7F090B8E;

	// aapt resource value: 0x7f090b8f
	public static final int triangle_left = 0x7F090B8F;

	// aapt resource value: 0x7f090b90
	public static final int triangle_right = 0x7F090B90;

	// aapt resource value: 0x7f090b91
	public static final int triangle_right_bottom = 0x7F090B91;

	// aapt resource value: 0x7f090b92
	public static final int triangle_right_top = 0x7F090B92;

	// aapt resource value: 0x7f090b93
	public static final int triangle_up = 0x7F090B93;

	// aapt resource value: 0x7f090b94
	public static final int turn_result = 0x7F090B94;

	// aapt resource value: 0x7f090b95
	public static final int tv_bind_facebook_nickname = 0x7F090B95;

	// aapt resource value: 0x7f090b96
	public static final int tv_bind_fb_fail_desc = 0x7F090B96;

	// aapt resource value: 0x7f090b97
	public static final int tv_bind_fb_success_desc = 0x7F090B97;

	// aapt resource value: 0x7f090b98
	public static final int tv_empty = 0x7F090B98;

	// aapt resource value: 0x7f090b99
	public static final int tv_msg_count = 0x7F090B99;

	// aapt resource value: 0x7f090b9a
	public static final int tv_my_qr_desc = 0x7F090B9A;

	// aapt resource value: 0x7f090b9b
	public static final int tv_user_name = 0x7F090B9B;

	// aapt resource value: 0x7f090b9c
	public static final int tv_user_nick = 0x7F090B9C;

	// aapt resource value: 0x7f090b9d
	public static final int unchecked = 0x7F090B9D;

	// aapt resource value: 0x7f090b9e
	public static final int underline = 0x7F090B9E;

	// aapt resource value: 0x7f090b9f
	public static final int uniform = 0x7F090B9F;

	// aapt resource value: 0x7f090ba0
	public static final int unknown = 0x7F090BA0;

	// aapt resource value: 0x7f090ba1
	public static final int unlabeled = 0x7F090BA1;

	// aapt resource value: 0x7f090ba2
	public static final int up = 0x7F090BA2;

	// aapt resource value: 0x7f090ba3
	public static final int up_line = 0x7F090BA3;

	// aapt resource value: 0x7f090ba4
	public static final int up_seat_left = 0x7F090BA4;

	// aapt resource value: 0x7f090ba5
	public static final int up_seat_right = 0x7F090BA5;

	// aapt resource value: 0x7f090ba6
	public static final int upgrade_area = 0x7F090BA6;

	// aapt resource value: 0x7f090ba7
	public static final int upgrade_price = 0x7F090BA7;

	// aapt resource value: 0x7f090ba8
	public static final int us_Projects_has = 0x7F090BA8;

	// aapt resource value: 0x7f090ba9
	public static final int us_floor = 0x7F090BA9;

	// aapt resource value: 0x7f090baa
	public static final int us_points = 0x7F090BAA;

	// aapt resource value: 0x7f090bab
	public static final int us_porjects_card_1 = 0x7F090BAB;

	// aapt resource value: 0x7f090bac
	public static final int us_porjects_card_2 = 0x7F090BAC;

	// aapt resource value: 0x7f090bad
	public static final int us_porjects_card_3 = 0x7F090BAD;

	// aapt resource value: 0x7f090bae
	public static final int us_porjects_score_1 = 0x7F090BAE;

	// aapt resource value: 0x7f090baf
	public static final int us_porjects_score_2 = 0x7F090BAF;

	// aapt resource value: 0x7f090bb0
	public static final int us_porjects_score_3 = 0x7F090BB0;

	// aapt resource value: 0x7f090bb1
	public static final int us_projects = 0x7F090BB1;

	// aapt resource value: 0x7f090bb2
	public static final int us_projects_1 = 0x7F090BB2;

	// aapt resource value: 0x7f090bb3
	public static final int us_projects_2 = 0x7F090BB3;

	// aapt resource value: 0x7f090bb4
	public static final int us_projects_3 = 0x7F090BB4;

	// aapt resource value: 0x7f090bb5
	public static final int us_round_score = 0x7F090BB5;

	// aapt resource value: 0x7f090bb6
	public static final int us_score = 0x7F090BB6;

	// aapt resource value: 0x7f090bb7
	public static final int useLogo = 0x7F090BB7;

	// aapt resource value: 0x7f090bb8
	public static final int user_avatar_img = 0x7F090BB8;

	// aapt resource value: 0x7f090bb9
	public static final int user_level = 0x7F090BB9;

	// aapt resource value: 0x7f090bba
	public static final int user_name_layout = 0x7F090BBA;

	// aapt resource value: 0x7f090bbb
	public static final int user_name_text = 0x7F090BBB;

	// aapt resource value: 0x7f090bbc
	public static final int user_name_tv = 0x7F090BBC;

	// aapt resource value: 0x7f090bbd
	public static final int version_layout = 0x7F090BBD;

	// aapt resource value: 0x7f090bbe
	public static final int version_textview = 0x7F090BBE;

	// aapt resource value: 0x7f090bbf
	public static final int vertical = 0x7F090BBF;

	// aapt resource value: 0x7f090bc0
	public static final int view_offset_helper = 0x7F090BC0;

	// aapt resource value: 0x7f090bc1
	public static final int vip_img = 0x7F090BC1;

	// aapt resource value: 0x7f090bc2
	public static final int vip_level = 0x7F090BC2;

	// aapt resource value: 0x7f090bc3
	public static final int visible = 0x7F090BC3;

	// aapt resource value: 0x7f090bc4
	public static final int voice = 0x7F090BC4;

	// aapt resource value: 0x7f090bc5
	public static final int voice_block = 0x7F090BC5;

	// aapt resource value: 0x7f090bc6
	public static final int voice_microphone = 0x7F090BC6;

	// aapt resource value: 0x7f090bc7
	public static final int volume = 0x7F090BC7;

	// aapt resource value: 0x7f090bc8
	public static final int volume_green = 0x7F090BC8;

	// aapt resource value: 0x7f090bc9
	public static final int vs = 0x7F090BC9;

	// aapt resource value: 0x7f090bca
	public static final int wealth_level = 0x7F090BCA;

	// aapt resource value: 0x7f090bcb
	public static final int webView_content = 0x7F090BCB;

	// aapt resource value: 0x7f090bcc
	public static final int webview_failed_lv = 0x7F090BCC;

	// aapt resource value: 0x7f090bcd
	public static final int wide = 0x7F090BCD;

	// aapt resource value: 0x7f090bce
	public static final int width = 0x7F090BCE;

	// aapt resource value: 0x7f090bcf
	public static final int win_close = 0x7F090BCF;

	// aapt resource value: 0x7f090bd0
	public static final int withText = 0x7F090BD0;

	// aapt resource value: 0x7f090bd1
	public static final int wrap = 0x7F090BD1;

	// aapt resource value: 0x7f090bd2
	public static final int wrap_content = 0x7F090BD2;

	// aapt resource value: 0x7f090bd3
	public static final int xlistview_footer_content = 0x7F090BD3;

	// aapt resource value: 0x7f090bd4
	public static final int xlistview_footer_hint_tv = 0x7F090BD4;

	// aapt resource value: 0x7f090bd5
	public static final int xlistview_footer_progressbar = 0x7F090BD5;

	/**
	 * The constructor is private and the class is final, so the class can neither be instantiated
	 * nor subclassed. It is only a holder for the static constants above, and an instance would
	 * carry no state.
	 */
	private R$id() {
	}
}
