/*
 * Maps each string resource name of the com.app.vedanta package to a fixed int identifier, held as
 * static final int constants with no methods, state or instances. All values share the upper half
 * 0x7f12 and differ only in their low 16 bits, which count up by one per field in the order the
 * names are listed, so the 557 constants fill 0x7f120000 through 0x7f12022c with no gaps and no
 * repeats. The names are listed in character-code order, which makes a value predictable from its
 * rank. Because every field is a primitive compile-time constant, Java copies its value into each
 * class that reads it when that class is built.
 */
package com.app.vedanta;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated and exists
 * only as a holder for its static fields. The dollar sign is part of this top-level class's own
 * name, so Java source has to write R$string to reach these constants.
 */
public final class R$string {
    /**
     * _1 gets offset 0 because an underscore (code 95) sorts ahead of every lowercase letter (97
     * and up), placing both underscore names before every abc_ name. In decimal 0x7f120000 is
     * 2131886080. The top byte 0x7f is below 0x80, so every value here stays positive as a signed
     * int.
     */
    public static final int _1 = 0x7f120000;
    public static final int _2 = 0x7f120001;
    /**
     * The 27 abc_ names fill offsets 2 through 28, 0x7f120002 to 0x7f12001c. Sorting compares
     * whole names character by character, so names sharing a prefix always sit together, and a new
     * name inserted here would need every later value raised by one to keep the run gap-free.
     */
    public static final int abc_action_bar_home_description = 0x7f120002;
    public static final int abc_action_bar_up_description = 0x7f120003;
    public static final int abc_action_menu_overflow_description = 0x7f120004;
    public static final int abc_action_mode_done = 0x7f120005;
    public static final int abc_activity_chooser_view_see_all = 0x7f120006;
    public static final int abc_activitychooserview_choose_application = 0x7f120007;
    public static final int abc_capital_off = 0x7f120008;
    public static final int abc_capital_on = 0x7f120009;
    public static final int abc_menu_alt_shortcut_label = 0x7f12000a;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f12000b;
    public static final int abc_menu_delete_shortcut_label = 0x7f12000c;
    public static final int abc_menu_enter_shortcut_label = 0x7f12000d;
    public static final int abc_menu_function_shortcut_label = 0x7f12000e;
    public static final int abc_menu_meta_shortcut_label = 0x7f12000f;
    public static final int abc_menu_shift_shortcut_label = 0x7f120010;
    public static final int abc_menu_space_shortcut_label = 0x7f120011;
    public static final int abc_menu_sym_shortcut_label = 0x7f120012;
    public static final int abc_prepend_shortcut_label = 0x7f120013;
    public static final int abc_search_hint = 0x7f120014;
    public static final int abc_searchview_description_clear = 0x7f120015;
    public static final int abc_searchview_description_query = 0x7f120016;
    public static final int abc_searchview_description_search = 0x7f120017;
    public static final int abc_searchview_description_submit = 0x7f120018;
    public static final int abc_searchview_description_voice = 0x7f120019;
    public static final int abc_shareactionprovider_share_with = 0x7f12001a;
    public static final int abc_shareactionprovider_share_with_application = 0x7f12001b;
    public static final int abc_toolbar_collapse_description = 0x7f12001c;
    /**
     * The about_ run holds offsets 29 to 38. about_us comes last at 0x7f120026 because at the
     * first differing character 'u' outranks the 's' of about_support_information and the 'p' of
     * about_product_label.
     */
    public static final int about_copyright_line1 = 0x7f12001d;
    public static final int about_copyright_line2 = 0x7f12001e;
    public static final int about_header_camera = 0x7f12001f;
    public static final int about_header_codecs = 0x7f120020;
    public static final int about_header_display = 0x7f120021;
    public static final int about_header_opengles = 0x7f120022;
    public static final int about_header_platform = 0x7f120023;
    public static final int about_product_label = 0x7f120024;
    public static final int about_support_information = 0x7f120025;
    public static final int about_us = 0x7f120026;
    public static final int access_permission = 0x7f120027;
    /**
     * account_rejected, account_settings and account_suspended take offsets 40, 41 and 42; they
     * split after the shared prefix on 'r', then 'se' against 'su', and 'e' sorts before 'u'.
     */
    public static final int account_rejected = 0x7f120028;
    public static final int account_settings = 0x7f120029;
    public static final int account_suspended = 0x7f12002a;
    public static final int action_copy = 0x7f12002b;
    public static final int activity = 0x7f12002c;
    public static final int add = 0x7f12002d;
    public static final int add_users = 0x7f12002e;
    public static final int agree_to = 0x7f12002f;
    public static final int all = 0x7f120030;
    public static final int all_likes = 0x7f120031;
    public static final int all_posts = 0x7f120032;
    public static final int allow_comments = 0x7f120033;
    public static final int already_have_account = 0x7f120034;
    public static final int analytics_dashboard = 0x7f120035;
    public static final int answer_here = 0x7f120036;
    /**
     * A name always sorts before a longer name it begins, so app_name (offset 55, the 56th name)
     * precedes app_name_long (56) and app_name_short (57). A class built against an older value of
     * a constant like this keeps that old number until it is itself rebuilt, since the value was
     * copied into it.
     */
    public static final int app_name = 0x7f120037;
    public static final int app_name_long = 0x7f120038;
    public static final int app_name_short = 0x7f120039;
    public static final int appbar_scrolling_view_behavior = 0x7f12003a;
    public static final int at_least_two_user = 0x7f12003b;
    public static final int audio_bluetooth_help = 0x7f12003c;
    public static final int audio_bluetooth_title = 0x7f12003d;
    public static final int audio_meter_help = 0x7f12003e;
    public static final int audio_meter_title = 0x7f12003f;
    public static final int audio_settings_summary = 0x7f120040;
    public static final int audio_settings_title = 0x7f120041;
    public static final int bitmap_bg_color = 0x7f120042;
    public static final int bitmap_overlay_help = 0x7f120043;
    public static final int bitmap_overlay_title = 0x7f120044;
    public static final int bitmap_text_color = 0x7f120045;
    public static final int bottom_sheet_behavior = 0x7f120046;
    /**
     * Names that look alike still get separate values: button_cancel is 0x7f120047 and cancel is
     * 0x7f12004a. Since each offset appears exactly once, two fields are equal only if they are
     * the same field.
     */
    public static final int button_cancel = 0x7f120047;
    public static final int button_dismiss = 0x7f120048;
    public static final int camera_example_title = 0x7f120049;
    public static final int cancel = 0x7f12004a;
    public static final int card_content_descriptor = 0x7f12004b;
    public static final int celebrate = 0x7f12004c;
    public static final int change_account_details_message = 0x7f12004d;
    public static final int change_account_details_title = 0x7f12004e;
    public static final int change_password = 0x7f12004f;
    /**
     * The three character_counter_ names take offsets 80, 81 and 82; content_description comes
     * first because 'c' sorts before 'o' and 'p' at the next differing character.
     */
    public static final int character_counter_content_description = 0x7f120050;
    public static final int character_counter_overflowed_content_description = 0x7f120051;
    public static final int character_counter_pattern = 0x7f120052;
    public static final int check_terms_and_condition = 0x7f120053;
    public static final int check_your_email = 0x7f120054;
    public static final int check_your_mail_description = 0x7f120055;
    public static final int chip_text = 0x7f120056;
    public static final int choose_from_here = 0x7f120057;
    public static final int clear_text_end_icon_content_description = 0x7f120058;
    public static final int click_yourself = 0x7f120059;
    /**
     * com_crashlytics_android_build_id (offset 90) precedes comments (91) because at the fourth
     * character '_' (95) is lower than 'm' (109); the same rule puts it ahead of every common_
     * name too.
     */
    public static final int com_crashlytics_android_build_id = 0x7f12005a;
    public static final int comments = 0x7f12005b;
    /**
     * The 15 common_google_play_services_ names fill offsets 92 to 106, 0x7f12005c to 0x7f12006a,
     * followed by common_open_on_phone at 107 and the two common_signin_ names at 108 and 109.
     */
    public static final int common_google_play_services_enable_button = 0x7f12005c;
    public static final int common_google_play_services_enable_text = 0x7f12005d;
    public static final int common_google_play_services_enable_title = 0x7f12005e;
    public static final int common_google_play_services_install_button = 0x7f12005f;
    public static final int common_google_play_services_install_text = 0x7f120060;
    public static final int common_google_play_services_install_title = 0x7f120061;
    public static final int common_google_play_services_notification_channel_name = 0x7f120062;
    public static final int common_google_play_services_notification_ticker = 0x7f120063;
    public static final int common_google_play_services_unknown_issue = 0x7f120064;
    public static final int common_google_play_services_unsupported_text = 0x7f120065;
    public static final int common_google_play_services_update_button = 0x7f120066;
    public static final int common_google_play_services_update_text = 0x7f120067;
    public static final int common_google_play_services_update_title = 0x7f120068;
    public static final int common_google_play_services_updating_text = 0x7f120069;
    public static final int common_google_play_services_wear_update_text = 0x7f12006a;
    public static final int common_open_on_phone = 0x7f12006b;
    public static final int common_signin_button_text = 0x7f12006c;
    public static final int common_signin_button_text_long = 0x7f12006d;
    /**
     * company (110) sorts before company_names (111) by the prefix rule: once one name runs out of
     * characters, the shorter name comes first.
     */
    public static final int company = 0x7f12006e;
    public static final int company_names = 0x7f12006f;
    public static final int confirm = 0x7f120070;
    public static final int confirm_password = 0x7f120071;
    public static final int connection_settings_summary = 0x7f120072;
    public static final int connection_settings_title = 0x7f120073;
    public static final int contact_us = 0x7f120074;
    public static final int continue_next = 0x7f120075;
    public static final int create_a_group = 0x7f120076;
    public static final int created_by = 0x7f120077;
    public static final int dashboard = 0x7f120078;
    public static final int date = 0x7f120079;
    /**
     * Like every field here, this holds only an int identifier, 0x7f12007a or offset 122, and not
     * the text it names.
     */
    public static final int default_web_client_id = 0x7f12007a;
    /**
     * delete_comment through delete_post take offsets 123 to 126, and deleted_successfully follows
     * at 127 because '_' (95) is lower than 'd' (100) at the seventh character;
     * deleted_successfully_desc then takes 128 by the prefix rule.
     */
    public static final int delete_comment = 0x7f12007b;
    public static final int delete_group = 0x7f12007c;
    public static final int delete_group_button = 0x7f12007d;
    public static final int delete_post = 0x7f12007e;
    public static final int deleted_successfully = 0x7f12007f;
    public static final int deleted_successfully_desc = 0x7f120080;
    public static final int desc_badge_bg = 0x7f120081;
    public static final int describe_here = 0x7f120082;
    public static final int description = 0x7f120083;
    public static final int designation = 0x7f120084;
    public static final int device = 0x7f120085;
    public static final int dialog_button_close = 0x7f120086;
    public static final int dialog_title_error = 0x7f120087;
    /**
     * don_t_have_an_account_sign_up (136) comes before done (137): both start with 'don', and the
     * '_' that follows in the first name sorts below 'e'.
     */
    public static final int don_t_have_an_account_sign_up = 0x7f120088;
    public static final int done = 0x7f120089;
    public static final int edit = 0x7f12008a;
    public static final int edit_info = 0x7f12008b;
    public static final int edit_post = 0x7f12008c;
    /**
     * The eight email_ names fill offsets 141 to 148. email_not_verified_error_messgae precedes
     * email_notification because after the shared 'email_not' the character '_' sorts below 'i'.
     */
    public static final int email = 0x7f12008d;
    public static final int email_address_text = 0x7f12008e;
    public static final int email_id = 0x7f12008f;
    public static final int email_id_not_approved = 0x7f120090;
    public static final int email_id_not_verified = 0x7f120091;
    public static final int email_not_approved_error_messgae = 0x7f120092;
    public static final int email_not_verified_error_messgae = 0x7f120093;
    public static final int email_notification = 0x7f120094;
    public static final int empty_post_error = 0x7f120095;
    public static final int end_stream_confirmation = 0x7f120096;
    public static final int enter_group_name = 0x7f120097;
    public static final int enter_query = 0x7f120098;
    public static final int enter_security_question = 0x7f120099;
    public static final int enter_valid_link = 0x7f12009a;
    public static final int error_fetching_data_please_try_after_sometime = 0x7f12009b;
    public static final int error_icon_content_description = 0x7f12009c;
    public static final int event_example_title = 0x7f12009d;
    public static final int everyone = 0x7f12009e;
    /**
     * The 11 exo_controls_ names occupy offsets 159 to 169 (0x9f to 0xa9);
     * exposed_dropdown_menu_content_description follows at 170 because the third character 'o'
     * sorts before 'p'.
     */
    public static final int exo_controls_fastforward_description = 0x7f12009f;
    public static final int exo_controls_next_description = 0x7f1200a0;
    public static final int exo_controls_pause_description = 0x7f1200a1;
    public static final int exo_controls_play_description = 0x7f1200a2;
    public static final int exo_controls_previous_description = 0x7f1200a3;
    public static final int exo_controls_repeat_all_description = 0x7f1200a4;
    public static final int exo_controls_repeat_off_description = 0x7f1200a5;
    public static final int exo_controls_repeat_one_description = 0x7f1200a6;
    public static final int exo_controls_rewind_description = 0x7f1200a7;
    public static final int exo_controls_shuffle_description = 0x7f1200a8;
    public static final int exo_controls_stop_description = 0x7f1200a9;
    public static final int exposed_dropdown_menu_content_description = 0x7f1200aa;
    /**
     * The two fab_transformation_ names take offsets 171 and 172; scrim sorts before sheet since
     * 'c' is lower than 'h' at their second differing character.
     */
    public static final int fab_transformation_scrim_behavior = 0x7f1200ab;
    public static final int fab_transformation_sheet_behavior = 0x7f1200ac;
    public static final int failed_to_upload = 0x7f1200ad;
    public static final int faqs = 0x7f1200ae;
    public static final int fcm_fallback_notification_channel_label = 0x7f1200af;
    public static final int feedback = 0x7f1200b0;
    public static final int fetching_data = 0x7f1200b1;
    /**
     * firebase_database_url takes offset 178 (0x7f1200b2); as with every field, the int is an
     * identifier, not the URL text.
     */
    public static final int firebase_database_url = 0x7f1200b2;
    public static final int first_name = 0x7f1200b3;
    public static final int focus_off = 0x7f1200b4;
    public static final int focus_on = 0x7f1200b5;
    public static final int force_change_password_body = 0x7f1200b6;
    public static final int force_change_password_button_hint = 0x7f1200b7;
    public static final int force_change_password_header = 0x7f1200b8;
    /**
     * forgot_password (185), forgot_password_ (186) and forgot_password_body (187) show the prefix
     * rule twice: the bare name first, then the same name with a trailing underscore, then the
     * longer names.
     */
    public static final int forgot_password = 0x7f1200b9;
    public static final int forgot_password_ = 0x7f1200ba;
    public static final int forgot_password_body = 0x7f1200bb;
    public static final int forgot_password_button_hint = 0x7f1200bc;
    public static final int forgot_password_header = 0x7f1200bd;
    public static final int forgot_password_input_code_hint = 0x7f1200be;
    /**
     * forgot_security_quesyion (191) and forgot_security_quesyion_ (192) follow the same rule;
     * sorting uses each name exactly as spelled.
     */
    public static final int forgot_security_quesyion = 0x7f1200bf;
    public static final int forgot_security_quesyion_ = 0x7f1200c0;
    public static final int from = 0x7f1200c1;
    /**
     * gcm_defaultSenderId (194) is the only name here with capital letters. Capitals carry lower
     * character codes than lowercase letters, which affects its place only relative to a name
     * sharing the gcm_default prefix.
     */
    public static final int gcm_defaultSenderId = 0x7f1200c2;
    public static final int get_in_touch = 0x7f1200c3;
    public static final int given_name_text = 0x7f1200c4;
    public static final int gocoder_version = 0x7f1200c5;
    /**
     * The four google_ names take offsets 198 to 201; like the other identifiers, their values say
     * nothing about the text they name.
     */
    public static final int google_api_key = 0x7f1200c6;
    public static final int google_app_id = 0x7f1200c7;
    public static final int google_crash_reporting_api_key = 0x7f1200c8;
    public static final int google_storage_bucket = 0x7f1200c9;
    public static final int group_info = 0x7f1200ca;
    public static final int groups = 0x7f1200cb;
    public static final int have_not_pick_any_image = 0x7f1200cc;
    public static final int hello_blank_fragment = 0x7f1200cd;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1200ce;
    public static final int home = 0x7f1200cf;
    public static final int i_agree_to_the_terms_of_agreement = 0x7f1200d0;
    public static final int icon_content_description = 0x7f1200d1;
    public static final int import_from_gallary = 0x7f1200d2;
    public static final int incorrect_username_or_password = 0x7f1200d3;
    public static final int info_title = 0x7f1200d4;
    public static final int invalid_email_format_error = 0x7f1200d5;
    public static final int item_view_role_description = 0x7f1200d6;
    public static final int its_good = 0x7f1200d7;
    public static final int knowmore = 0x7f1200d8;
    public static final int label_datagrid_table_title = 0x7f1200d9;
    public static final int last_name = 0x7f1200da;
    public static final int levels = 0x7f1200db;
    public static final int like = 0x7f1200dc;
    public static final int likes = 0x7f1200dd;
    public static final int list_item_description = 0x7f1200de;
    public static final int list_item_title = 0x7f1200df;
    public static final int live = 0x7f1200e0;
    public static final int live_streaming = 0x7f1200e1;
    /**
     * The four location_not_available_ names take offsets 226 to 229: message first, then
     * open_settings_message before open_settings_option ('m' below 'o'), and title last.
     */
    public static final int location_not_available_message = 0x7f1200e2;
    public static final int location_not_available_open_settings_message = 0x7f1200e3;
    public static final int location_not_available_open_settings_option = 0x7f1200e4;
    public static final int location_not_available_title = 0x7f1200e5;
    public static final int login = 0x7f1200e6;
    public static final int login_failed = 0x7f1200e7;
    public static final int logout = 0x7f1200e8;
    public static final int mandatory_field = 0x7f1200e9;
    public static final int material_slider_range_end = 0x7f1200ea;
    public static final int material_slider_range_start = 0x7f1200eb;
    public static final int meaningfull = 0x7f1200ec;
    public static final int media_library = 0x7f1200ed;
    public static final int media_request_under_process = 0x7f1200ee;
    public static final int message = 0x7f1200ef;
    /**
     * The four mfa_ names fill offsets 240 to 243; code_empty precedes code_sent_message because
     * 'e' sorts below 's'.
     */
    public static final int mfa_code_empty = 0x7f1200f0;
    public static final int mfa_code_sent_message = 0x7f1200f1;
    public static final int mfa_failed = 0x7f1200f2;
    public static final int mfa_header = 0x7f1200f3;
    public static final int modal_content_descriptor = 0x7f1200f4;
    public static final int modal_inner_content_descriptor = 0x7f1200f5;
    public static final int more = 0x7f1200f6;
    public static final int mp4_broadcast_title = 0x7f1200f7;
    public static final int mp4_capture_title = 0x7f1200f8;
    public static final int mp4_press_select_to_stream_left = 0x7f1200f9;
    public static final int mp4_press_select_to_stream_right = 0x7f1200fa;
    public static final int msg_please_wait = 0x7f1200fb;
    /**
     * The 35 mtrl_ names occupy offsets 252 to 286, 0x7f1200fc to 0x7f12011e, with the 31
     * mtrl_picker_ names starting at 256.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f1200fc;
    public static final int mtrl_chip_close_icon_content_description = 0x7f1200fd;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1200fe;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1200ff;
    /**
     * At offset 256 the low half moves from 0x00ff to 0x0100, and the shared 0x7f12 prefix is left
     * untouched. The low 16 bits can go up to 0xffff, far beyond the highest offset used here,
     * 556.
     */
    public static final int mtrl_picker_a11y_next_month = 0x7f120100;
    public static final int mtrl_picker_a11y_prev_month = 0x7f120101;
    public static final int mtrl_picker_announce_current_selection = 0x7f120102;
    public static final int mtrl_picker_cancel = 0x7f120103;
    public static final int mtrl_picker_confirm = 0x7f120104;
    public static final int mtrl_picker_date_header_selected = 0x7f120105;
    public static final int mtrl_picker_date_header_title = 0x7f120106;
    public static final int mtrl_picker_date_header_unselected = 0x7f120107;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f120108;
    public static final int mtrl_picker_invalid_format = 0x7f120109;
    public static final int mtrl_picker_invalid_format_example = 0x7f12010a;
    public static final int mtrl_picker_invalid_format_use = 0x7f12010b;
    public static final int mtrl_picker_invalid_range = 0x7f12010c;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f12010d;
    public static final int mtrl_picker_out_of_range = 0x7f12010e;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f12010f;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f120110;
    public static final int mtrl_picker_range_header_selected = 0x7f120111;
    public static final int mtrl_picker_range_header_title = 0x7f120112;
    public static final int mtrl_picker_range_header_unselected = 0x7f120113;
    public static final int mtrl_picker_save = 0x7f120114;
    public static final int mtrl_picker_text_input_date_hint = 0x7f120115;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f120116;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f120117;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f120118;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f120119;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f12011a;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f12011b;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f12011c;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f12011d;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f12011e;
    public static final int mute_button = 0x7f12011f;
    public static final int my_activity = 0x7f120120;
    public static final int my_engagement_analytics = 0x7f120121;
    public static final int my_likes = 0x7f120122;
    public static final int my_posts = 0x7f120123;
    /**
     * nalytics (292) sits between my_posts (291) and new_group (293) because sorting follows the
     * literal spelling, and 'a' sorts below 'e'.
     */
    public static final int nalytics = 0x7f120124;
    public static final int new_group = 0x7f120125;
    public static final int new_password = 0x7f120126;
    public static final int news_feed = 0x7f120127;
    public static final int next = 0x7f120128;
    /**
     * no (297) precedes no_groups and the other no_ names by the prefix rule, and no_user_found
     * (304) is followed by notification (305) because '_' sorts below 't'.
     */
    public static final int no = 0x7f120129;
    public static final int no_groups = 0x7f12012a;
    public static final int no_media = 0x7f12012b;
    public static final int no_notifications = 0x7f12012c;
    public static final int no_posts = 0x7f12012d;
    public static final int no_stream_available = 0x7f12012e;
    public static final int no_thanks = 0x7f12012f;
    public static final int no_user_found = 0x7f120130;
    /**
     * notification (305) and notifications (306) stay adjacent and distinct; the singular name
     * comes first because it is a prefix of the plural.
     */
    public static final int notification = 0x7f120131;
    public static final int notifications = 0x7f120132;
    /**
     * okay (307), okay_great (308) and okay_great_description (309) form a chain of prefixes, so
     * each sorts just before the next.
     */
    public static final int okay = 0x7f120133;
    public static final int okay_great = 0x7f120134;
    public static final int okay_great_description = 0x7f120135;
    public static final int old_password = 0x7f120136;
    public static final int old_password_match_error = 0x7f120137;
    public static final int opengl_title = 0x7f120138;
    public static final int package_name = 0x7f120139;
    /**
     * The 12 names from password to password_validation fill offsets 314 to 325.
     * password_change_success precedes password_change_title since 's' sorts below 't'.
     */
    public static final int password = 0x7f12013a;
    public static final int password_change_failed = 0x7f12013b;
    public static final int password_change_message = 0x7f12013c;
    public static final int password_change_no_verification_failed = 0x7f12013d;
    public static final int password_change_success = 0x7f12013e;
    public static final int password_change_title = 0x7f12013f;
    public static final int password_length_validation = 0x7f120140;
    public static final int password_length_validation_failed = 0x7f120141;
    public static final int password_no_match = 0x7f120142;
    public static final int password_regex_error = 0x7f120143;
    public static final int password_toggle_content_description = 0x7f120144;
    public static final int password_validation = 0x7f120145;
    /**
     * The four path_password_ names follow at offsets 326 to 329, after every password_ name,
     * because path_ differs from password at the third character and 't' sorts above 's'.
     */
    public static final int path_password_eye = 0x7f120146;
    public static final int path_password_eye_mask_strike_through = 0x7f120147;
    public static final int path_password_eye_mask_visible = 0x7f120148;
    public static final int path_password_strike_through = 0x7f120149;
    public static final int permission_denied = 0x7f12014a;
    public static final int phone_number_text = 0x7f12014b;
    public static final int please_paste_your_youtube_link_here = 0x7f12014c;
    public static final int please_set_up_a_security_question = 0x7f12014d;
    public static final int please_wait = 0x7f12014e;
    public static final int please_wait_for_seeting_preview = 0x7f12014f;
    /**
     * post (336), post_media, post_successfully and posted_successfully (339) again show that '_'
     * sorts below 'e', so each post_ name precedes posted_.
     */
    public static final int post = 0x7f120150;
    public static final int post_media = 0x7f120151;
    public static final int post_successfully = 0x7f120152;
    public static final int posted_successfully = 0x7f120153;
    public static final int preparing = 0x7f120154;
    public static final int press_the_gear = 0x7f120155;
    public static final int preview = 0x7f120156;
    public static final int privacy_policy = 0x7f120157;
    public static final int profile = 0x7f120158;
    public static final int profile_management = 0x7f120159;
    public static final int project_id = 0x7f12015a;
    public static final int push_notification = 0x7f12015b;
    public static final int read_more = 0x7f12015c;
    public static final int record_here = 0x7f12015d;
    public static final int record_yourself = 0x7f12015e;
    public static final int registered_successfully = 0x7f12015f;
    public static final int registration_message = 0x7f120160;
    public static final int relevant = 0x7f120161;
    public static final int request = 0x7f120162;
    public static final int resend = 0x7f120163;
    public static final int reset = 0x7f120164;
    public static final int right_now = 0x7f120165;
    public static final int roles = 0x7f120166;
    public static final int save = 0x7f120167;
    public static final int scale_button = 0x7f120168;
    public static final int screenshot_title = 0x7f120169;
    public static final int search_menu_title = 0x7f12016a;
    public static final int search_view_colour = 0x7f12016b;
    /**
     * The 11 select_ names fill offsets 364 to 374; select_date, select_date_time and
     * select_time_date_validation show the prefix rule keeping the shorter name first.
     */
    public static final int select_all = 0x7f12016c;
    public static final int select_company = 0x7f12016d;
    public static final int select_company_first = 0x7f12016e;
    public static final int select_date = 0x7f12016f;
    public static final int select_date_time = 0x7f120170;
    public static final int select_group_error = 0x7f120171;
    public static final int select_picture = 0x7f120172;
    public static final int select_role = 0x7f120173;
    public static final int select_time = 0x7f120174;
    public static final int select_time_date_validation = 0x7f120175;
    public static final int select_user = 0x7f120176;
    /**
     * send (375), send_mail, send_message and send_us_some_feedback come before
     * sendemail_notification (379), because '_' sorts below 'e' at the fifth character.
     */
    public static final int send = 0x7f120177;
    public static final int send_mail = 0x7f120178;
    public static final int send_message = 0x7f120179;
    public static final int send_us_some_feedback = 0x7f12017a;
    public static final int sendemail_notification = 0x7f12017b;
    /**
     * session_expired, session_expired_description and session_expired_title take offsets 380, 381
     * and 382; the bare name is first by the prefix rule.
     */
    public static final int session_expired = 0x7f12017c;
    public static final int session_expired_description = 0x7f12017d;
    public static final int session_expired_title = 0x7f12017e;
    public static final int set_password = 0x7f12017f;
    /**
     * The eight sign_in_ names fill offsets 384 to 391 and all sort before sign_up (392), because
     * 'i' is lower than 'u' at the sixth character.
     */
    public static final int sign_in_button_text = 0x7f120180;
    public static final int sign_in_failure_message_format = 0x7f120181;
    public static final int sign_in_forgot_password = 0x7f120182;
    public static final int sign_in_hide_password = 0x7f120183;
    public static final int sign_in_new_account = 0x7f120184;
    public static final int sign_in_password = 0x7f120185;
    public static final int sign_in_show_password = 0x7f120186;
    public static final int sign_in_username = 0x7f120187;
    /**
     * The 14 names from sign_up to sign_up_username_missing take offsets 392 to 405; the eight
     * sign_up_confirm_ names stay together inside that run at 393 to 400.
     */
    public static final int sign_up = 0x7f120188;
    public static final int sign_up_confirm_code = 0x7f120189;
    public static final int sign_up_confirm_code_missing = 0x7f12018a;
    public static final int sign_up_confirm_code_sent = 0x7f12018b;
    public static final int sign_up_confirm_enter_code = 0x7f12018c;
    public static final int sign_up_confirm_failed = 0x7f12018d;
    public static final int sign_up_confirm_success = 0x7f12018e;
    public static final int sign_up_confirm_text = 0x7f12018f;
    public static final int sign_up_confirm_title = 0x7f120190;
    public static final int sign_up_failed = 0x7f120191;
    public static final int sign_up_header = 0x7f120192;
    public static final int sign_up_in_progress = 0x7f120193;
    public static final int sign_up_success = 0x7f120194;
    public static final int sign_up_username_missing = 0x7f120195;
    public static final int something_went_wrong = 0x7f120196;
    public static final int spinner_text_color = 0x7f120197;
    public static final int start = 0x7f120198;
    /**
     * status_bar_notification_info_overflow (409) leads the status_ names; status_buffering
     * through status_disconnecting follow at 410 to 413, ordered by the letter after status_.
     */
    public static final int status_bar_notification_info_overflow = 0x7f120199;
    public static final int status_buffering = 0x7f12019a;
    public static final int status_connected = 0x7f12019b;
    public static final int status_connecting = 0x7f12019c;
    public static final int status_disconnecting = 0x7f12019d;
    public static final int stop_session_loading = 0x7f12019e;
    public static final int stream_ended_desc = 0x7f12019f;
    public static final int stream_player_title = 0x7f1201a0;
    public static final int streaming_has_stopped = 0x7f1201a1;
    public static final int successful_post_description = 0x7f1201a2;
    public static final int successfully_updated = 0x7f1201a3;
    public static final int switch_camera = 0x7f1201a4;
    public static final int switch_mp4 = 0x7f1201a5;
    public static final int table_fragment_data_value = 0x7f1201a6;
    public static final int terms_and_condition = 0x7f1201a7;
    public static final int text_overlay_title = 0x7f1201a8;
    public static final int thank_you_for_sharing = 0x7f1201a9;
    public static final int thanks_for_watching = 0x7f1201aa;
    public static final int time = 0x7f1201ab;
    /**
     * The six title_activity_ names fill offsets 428 to 433, and title_dialog_sign_up_failed
     * follows at 434 because 'a' sorts below 'd'.
     */
    public static final int title_activity_force_change_password = 0x7f1201ac;
    public static final int title_activity_forgot_password = 0x7f1201ad;
    public static final int title_activity_mfa = 0x7f1201ae;
    public static final int title_activity_sign_in = 0x7f1201af;
    public static final int title_activity_sign_up = 0x7f1201b0;
    public static final int title_activity_sign_up_confirm = 0x7f1201b1;
    public static final int title_dialog_sign_up_failed = 0x7f1201b2;
    public static final int to = 0x7f1201b3;
    public static final int torch = 0x7f1201b4;
    public static final int total_impressions = 0x7f1201b5;
    public static final int total_posts = 0x7f1201b6;
    public static final int total_user = 0x7f1201b7;
    public static final int type_group_name_here = 0x7f1201b8;
    public static final int update = 0x7f1201b9;
    /**
     * The five uploading_ names take offsets 442 to 446; uploading_profile_details precedes
     * uploading_profile_picture since 'd' is lower than 'p'.
     */
    public static final int uploading_group = 0x7f1201ba;
    public static final int uploading_media = 0x7f1201bb;
    public static final int uploading_post = 0x7f1201bc;
    public static final int uploading_profile_details = 0x7f1201bd;
    public static final int uploading_profile_picture = 0x7f1201be;
    public static final int user_does_not_exist = 0x7f1201bf;
    public static final int user_rejected_error = 0x7f1201c0;
    public static final int user_suspended_error = 0x7f1201c1;
    public static final int username_text = 0x7f1201c2;
    public static final int users = 0x7f1201c3;
    public static final int valid_email_regex = 0x7f1201c4;
    public static final int valid_name = 0x7f1201c5;
    public static final int verify_button_text = 0x7f1201c6;
    /**
     * version_description_force, version_description_update, version_title_force_update and
     * version_title_update take offsets 455 to 458, sorted first by description against title and
     * then by force against update.
     */
    public static final int version_description_force = 0x7f1201c7;
    public static final int version_description_update = 0x7f1201c8;
    public static final int version_title_force_update = 0x7f1201c9;
    public static final int version_title_update = 0x7f1201ca;
    public static final int video_settings_summary = 0x7f1201cb;
    public static final int video_settings_title = 0x7f1201cc;
    public static final int view_comment = 0x7f1201cd;
    public static final int view_insights = 0x7f1201ce;
    public static final int views = 0x7f1201cf;
    public static final int we_will_keep_you_posted = 0x7f1201d0;
    public static final int whats_going_on = 0x7f1201d1;
    public static final int when_do_you_want_to_post_this = 0x7f1201d2;
    public static final int who_can_see_this_post = 0x7f1201d3;
    public static final int write_something_here = 0x7f1201d4;
    /**
     * The 83 wz_ names fill offsets 469 to 551: 14 wz_audio_ names, 8 wz_debug_, 2 wz_hls_backup_,
     * 22 wz_live_, the pause, unpause and two use_hls names, then 33 wz_video_. Within each
     * setting the suffixes sort default_value, dialog_title, summary, title, because 'de' is lower
     * than 'di'.
     */
    public static final int wz_audio_bitrate_default_value = 0x7f1201d5;
    public static final int wz_audio_bitrate_dialog_title = 0x7f1201d6;
    public static final int wz_audio_bitrate_summary = 0x7f1201d7;
    public static final int wz_audio_bitrate_title = 0x7f1201d8;
    public static final int wz_audio_enabled_default_value = 0x7f1201d9;
    public static final int wz_audio_enabled_title = 0x7f1201da;
    public static final int wz_audio_enabled_title_summary = 0x7f1201db;
    public static final int wz_audio_samplerate_default_value = 0x7f1201dc;
    public static final int wz_audio_samplerate_dialog_title = 0x7f1201dd;
    public static final int wz_audio_samplerate_summary = 0x7f1201de;
    public static final int wz_audio_samplerate_title = 0x7f1201df;
    public static final int wz_audio_stereo_default_value = 0x7f1201e0;
    public static final int wz_audio_stereo_summary = 0x7f1201e1;
    public static final int wz_audio_stereo_title = 0x7f1201e2;
    /**
     * The eight wz_debug_ names take offsets 483 to 490; bandwidth_monitor sorts before net and
     * both before settings, since 'b' < 'n' < 's'.
     */
    public static final int wz_debug_bandwidth_monitor_log_level_default_value = 0x7f1201e3;
    public static final int wz_debug_bandwidth_monitor_log_level_summary = 0x7f1201e4;
    public static final int wz_debug_bandwidth_monitor_log_level_title = 0x7f1201e5;
    public static final int wz_debug_net_log_level_default_value = 0x7f1201e6;
    public static final int wz_debug_net_log_level_summary = 0x7f1201e7;
    public static final int wz_debug_net_log_level_title = 0x7f1201e8;
    public static final int wz_debug_settings_summary = 0x7f1201e9;
    public static final int wz_debug_settings_title = 0x7f1201ea;
    public static final int wz_hls_backup_summary = 0x7f1201eb;
    public static final int wz_hls_backup_title = 0x7f1201ec;
    /**
     * The 22 wz_live_ names take offsets 493 to 514. wz_live_host_address_default ends in default
     * rather than default_value, yet still sorts ahead of its dialog_title because 'e' is lower
     * than 'i'.
     */
    public static final int wz_live_app_name_default_value = 0x7f1201ed;
    public static final int wz_live_app_name_dialog_title = 0x7f1201ee;
    public static final int wz_live_app_name_summary = 0x7f1201ef;
    public static final int wz_live_app_name_title = 0x7f1201f0;
    public static final int wz_live_host_address_default = 0x7f1201f1;
    public static final int wz_live_host_address_dialog_title = 0x7f1201f2;
    public static final int wz_live_host_address_summary = 0x7f1201f3;
    public static final int wz_live_host_address_title = 0x7f1201f4;
    public static final int wz_live_password_dialog_title = 0x7f1201f5;
    public static final int wz_live_password_summary = 0x7f1201f6;
    public static final int wz_live_password_title = 0x7f1201f7;
    public static final int wz_live_port_number_default_value = 0x7f1201f8;
    public static final int wz_live_port_number_dialog_title = 0x7f1201f9;
    public static final int wz_live_port_number_summary = 0x7f1201fa;
    public static final int wz_live_port_number_title = 0x7f1201fb;
    public static final int wz_live_stream_name_default_value = 0x7f1201fc;
    public static final int wz_live_stream_name_dialog_title = 0x7f1201fd;
    public static final int wz_live_stream_name_summary = 0x7f1201fe;
    public static final int wz_live_stream_name_title = 0x7f1201ff;
    public static final int wz_live_username_dialog_title = 0x7f120200;
    public static final int wz_live_username_summary = 0x7f120201;
    public static final int wz_live_username_title = 0x7f120202;
    public static final int wz_pause_network = 0x7f120203;
    public static final int wz_unpause_network = 0x7f120204;
    public static final int wz_use_hls_summary = 0x7f120205;
    public static final int wz_use_hls_title = 0x7f120206;
    /**
     * The 33 wz_video_ names run from 0x7f120207 (519) to 0x7f120227 (551); wz_video_enabled_title
     * precedes wz_video_enabled_title_summary by the prefix rule.
     */
    public static final int wz_video_bitrate_default_value = 0x7f120207;
    public static final int wz_video_bitrate_dialog_title = 0x7f120208;
    public static final int wz_video_bitrate_summary = 0x7f120209;
    public static final int wz_video_bitrate_title = 0x7f12020a;
    public static final int wz_video_enabled_default_value = 0x7f12020b;
    public static final int wz_video_enabled_title = 0x7f12020c;
    public static final int wz_video_enabled_title_summary = 0x7f12020d;
    public static final int wz_video_frame_size_default_value = 0x7f12020e;
    public static final int wz_video_frame_size_summary = 0x7f12020f;
    public static final int wz_video_frame_size_title = 0x7f120210;
    public static final int wz_video_framerate_default_value = 0x7f120211;
    public static final int wz_video_framerate_dialog_title = 0x7f120212;
    public static final int wz_video_framerate_summary = 0x7f120213;
    public static final int wz_video_framerate_title = 0x7f120214;
    public static final int wz_video_keyframe_interval_default_value = 0x7f120215;
    public static final int wz_video_keyframe_interval_dialog_title = 0x7f120216;
    public static final int wz_video_keyframe_interval_summary = 0x7f120217;
    public static final int wz_video_keyframe_interval_title = 0x7f120218;
    public static final int wz_video_player_prebuffer_duration_default_value = 0x7f120219;
    public static final int wz_video_player_prebuffer_duration_dialog_title = 0x7f12021a;
    public static final int wz_video_player_prebuffer_duration_summary = 0x7f12021b;
    public static final int wz_video_player_prebuffer_duration_title = 0x7f12021c;
    public static final int wz_video_preset_summary = 0x7f12021d;
    public static final int wz_video_preset_title = 0x7f12021e;
    public static final int wz_video_profile_level_default_value = 0x7f12021f;
    public static final int wz_video_profile_level_summary = 0x7f120220;
    public static final int wz_video_profile_level_title = 0x7f120221;
    public static final int wz_video_resize_to_aspect_default_value = 0x7f120222;
    public static final int wz_video_resize_to_aspect_summary = 0x7f120223;
    public static final int wz_video_resize_to_aspect_title = 0x7f120224;
    public static final int wz_video_use_abr_default_value = 0x7f120225;
    public static final int wz_video_use_abr_summary = 0x7f120226;
    public static final int wz_video_use_abr_title = 0x7f120227;
    /**
     * yes (552) is followed by you_can_see_now_your_post_in_news_feed_section and
     * you_don_t_have_access_please_request_to_admin_for_approval (553, 554), and then your_link
     * (555), because '_' sorts below 'r'.
     */
    public static final int yes = 0x7f120228;
    public static final int you_can_see_now_your_post_in_news_feed_section = 0x7f120229;
    public static final int you_don_t_have_access_please_request_to_admin_for_approval = 0x7f12022a;
    public static final int your_link = 0x7f12022b;
    /**
     * zero_time holds the highest offset, 556, which is 0x7f12022c or 2131886636 in decimal.
     * Because the run has no gaps, the number of fields is this offset plus one: 557.
     */
    public static final int zero_time = 0x7f12022c;

    /**
     * Private and empty, so no instance can ever exist and the static fields are the only way in.
     * Every field is a final primitive, so concurrent reads from any thread see the same fixed
     * values without locking.
     */
    private R$string() {
    }
}
