package com.galbevo.pos;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

/**
 * Resource IDs kept as int constants, one nested class per resource kind. Every field is static
 * final with a literal value, so each is a compile-time constant. It can be used as an annotation
 * argument or a switch case label, and javac copies the number into every class that reads it. A
 * changed value reaches existing callers only after those callers are recompiled as well.
 */
public final class R2 {

    /**
     * Layout IDs run without gaps from 3990 to 3996, in alphabetical order of the field names. No
     * value here is reused in menu, plurals or string, so one int identifies exactly one field
     * across the whole class. New entries should keep that property.
     */
    public static final class layout {
        /**
         * Lets lint flag a call that receives a layout ID where another resource kind is expected.
         * It changes neither the value nor anything at runtime.
         */
        @LayoutRes
        public static final int abc_action_bar_title_item = 3990;

        @LayoutRes
        public static final int abc_action_bar_up_container = 3991;

        @LayoutRes
        public static final int abc_action_bar_view_list_nav_layout = 3992;

        @LayoutRes
        public static final int abc_action_menu_item_layout = 3993;

        @LayoutRes
        public static final int abc_action_menu_layout = 3994;

        @LayoutRes
        public static final int abc_action_mode_bar = 3995;

        @LayoutRes
        public static final int abc_action_mode_close_item_material = 3996;

    }

    /**
     * Holds a single menu ID, 4305. It sits directly before the plurals value 4306, so adding a
     * menu entry here would collide with that number unless later values move too.
     */
    public static final class menu {

        /**
         * Lint uses this to limit the ID to parameters that expect a menu resource.
         */
        @MenuRes
        public static final int ucrop_menu_activity = 4305;

    }

    /**
     * Holds a single plurals ID, 4306, which is directly followed by the first string ID at 4307.
     */
    public static final class plurals {

        @PluralsRes
        public static final int mtrl_badge_content_description = 4306;


    }

    /**
     * String IDs run without gaps from 4307 to 4619, which is 313 entries, sorted alphabetically
     * by field name. Inserting a name in the middle shifts every later value by one. Code already
     * compiled against the old numbers keeps those old numbers until it is rebuilt, so after any
     * insertion all users of this class must be recompiled together.
     */
    public static final class string {
        /**
         * Lets lint reject a non-string ID where a string resource is expected. Together with the
         * other resource annotations it is the only type distinction between these otherwise plain
         * ints.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 4307;

        @StringRes
        public static final int abc_action_bar_home_description_format = 4308;

        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 4309;

        @StringRes
        public static final int abc_action_bar_up_description = 4310;

        @StringRes
        public static final int abc_action_menu_overflow_description = 4311;

        @StringRes
        public static final int abc_action_mode_done = 4312;

        @StringRes
        public static final int abc_activity_chooser_view_see_all = 4313;

        @StringRes
        public static final int abc_activitychooserview_choose_application = 4314;

        @StringRes
        public static final int abc_capital_off = 4315;

        @StringRes
        public static final int abc_capital_on = 4316;

        @StringRes
        public static final int abc_font_family_body_1_material = 4317;

        @StringRes
        public static final int abc_font_family_body_2_material = 4318;

        @StringRes
        public static final int abc_font_family_button_material = 4319;

        @StringRes
        public static final int abc_font_family_caption_material = 4320;

        @StringRes
        public static final int abc_font_family_display_1_material = 4321;

        @StringRes
        public static final int abc_font_family_display_2_material = 4322;

        @StringRes
        public static final int abc_font_family_display_3_material = 4323;

        @StringRes
        public static final int abc_font_family_display_4_material = 4324;

        @StringRes
        public static final int abc_font_family_headline_material = 4325;

        @StringRes
        public static final int abc_font_family_menu_material = 4326;

        @StringRes
        public static final int abc_font_family_subhead_material = 4327;

        @StringRes
        public static final int abc_font_family_title_material = 4328;

        @StringRes
        public static final int abc_menu_alt_shortcut_label = 4329;

        @StringRes
        public static final int abc_menu_ctrl_shortcut_label = 4330;

        @StringRes
        public static final int abc_menu_delete_shortcut_label = 4331;

        @StringRes
        public static final int abc_menu_enter_shortcut_label = 4332;

        @StringRes
        public static final int abc_menu_function_shortcut_label = 4333;

        @StringRes
        public static final int abc_menu_meta_shortcut_label = 4334;

        @StringRes
        public static final int abc_menu_shift_shortcut_label = 4335;

        @StringRes
        public static final int abc_menu_space_shortcut_label = 4336;

        @StringRes
        public static final int abc_menu_sym_shortcut_label = 4337;

        @StringRes
        public static final int abc_prepend_shortcut_label = 4338;

        @StringRes
        public static final int abc_search_hint = 4339;

        @StringRes
        public static final int abc_searchview_description_clear = 4340;

        @StringRes
        public static final int abc_searchview_description_query = 4341;

        @StringRes
        public static final int abc_searchview_description_search = 4342;

        @StringRes
        public static final int abc_searchview_description_submit = 4343;

        @StringRes
        public static final int abc_searchview_description_voice = 4344;

        @StringRes
        public static final int abc_shareactionprovider_share_with = 4345;

        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 4346;

        @StringRes
        public static final int abc_toolbar_collapse_description = 4347;

        @StringRes
        public static final int androidx_camera_default_config_provider = 4348;

        @StringRes
        public static final int app_name = 4349;

        @StringRes
        public static final int appbar_scrolling_view_behavior = 4350;

        @StringRes
        public static final int bottom_sheet_behavior = 4351;

        @StringRes
        public static final int brvah_app_name = 4352;

        @StringRes
        public static final int brvah_load_end = 4353;

        @StringRes
        public static final int brvah_load_failed = 4354;

        @StringRes
        public static final int brvah_loading = 4355;

        @StringRes
        public static final int character_counter_content_description = 4356;

        @StringRes
        public static final int character_counter_overflowed_content_description = 4357;

        @StringRes
        public static final int character_counter_pattern = 4358;

        @StringRes
        public static final int chip_text = 4359;

        @StringRes
        public static final int clear_text_end_icon_content_description = 4360;

        @StringRes
        public static final int dcloud_gallery_app_name = 4361;

        @StringRes
        public static final int error_icon_content_description = 4362;

        @StringRes
        public static final int exposed_dropdown_menu_content_description = 4363;

        @StringRes
        public static final int fab_transformation_scrim_behavior = 4364;

        @StringRes
        public static final int fab_transformation_sheet_behavior = 4365;

        @StringRes
        public static final int fgh_mask_bottom = 4366;

        @StringRes
        public static final int fgh_mask_top_pull = 4367;

        @StringRes
        public static final int fgh_mask_top_release = 4368;

        @StringRes
        public static final int fgh_text_game_over = 4369;

        @StringRes
        public static final int fgh_text_loading = 4370;

        @StringRes
        public static final int fgh_text_loading_failed = 4371;

        @StringRes
        public static final int fgh_text_loading_finish = 4372;

        @StringRes
        public static final int gesture_password_guide_creat_btn = 4373;

        @StringRes
        public static final int gesture_password_guide_text = 4374;

        @StringRes
        public static final int gesture_set_password_again = 4375;

        @StringRes
        public static final int hello_blank_fragment = 4376;

        @StringRes
        public static final int hide_bottom_view_on_scroll_behavior = 4377;

        @StringRes
        public static final int hms_abort = 4378;

        @StringRes
        public static final int hms_abort_message = 4379;

        @StringRes
        public static final int hms_base_vmall = 4380;

        @StringRes
        public static final int hms_bindfaildlg_message = 4381;

        @StringRes
        public static final int hms_bindfaildlg_title = 4382;

        @StringRes
        public static final int hms_cancel = 4383;

        @StringRes
        public static final int hms_check_failure = 4384;

        @StringRes
        public static final int hms_check_no_update = 4385;

        @StringRes
        public static final int hms_checking = 4386;

        @StringRes
        public static final int hms_confirm = 4387;

        @StringRes
        public static final int hms_download_failure = 4388;

        @StringRes
        public static final int hms_download_no_space = 4389;

        @StringRes
        public static final int hms_download_retry = 4390;

        @StringRes
        public static final int hms_downloading = 4391;

        @StringRes
        public static final int hms_downloading_loading = 4392;

        @StringRes
        public static final int hms_downloading_new = 4393;

        @StringRes
        public static final int hms_gamebox_name = 4394;

        @StringRes
        public static final int hms_install = 4395;

        @StringRes
        public static final int hms_install_message = 4396;

        @StringRes
        public static final int hms_push_channel = 4397;

        @StringRes
        public static final int hms_push_google = 4398;

        @StringRes
        public static final int hms_push_vmall = 4399;

        @StringRes
        public static final int hms_retry = 4400;

        @StringRes
        public static final int hms_update = 4401;

        @StringRes
        public static final int hms_update_continue = 4402;

        @StringRes
        public static final int hms_update_message = 4403;

        @StringRes
        public static final int hms_update_message_new = 4404;

        @StringRes
        public static final int hms_update_nettype = 4405;

        @StringRes
        public static final int hms_update_title = 4406;

        @StringRes
        public static final int icon_content_description = 4407;

        @StringRes
        public static final int ip_all_images = 4408;

        @StringRes
        public static final int ip_complete = 4409;

        @StringRes
        public static final int ip_folder_image_count = 4410;

        @StringRes
        public static final int ip_origin = 4411;

        @StringRes
        public static final int ip_origin_size = 4412;

        @StringRes
        public static final int ip_photo_crop = 4413;

        @StringRes
        public static final int ip_preview = 4414;

        @StringRes
        public static final int ip_preview_count = 4415;

        @StringRes
        public static final int ip_preview_image_count = 4416;

        @StringRes
        public static final int ip_select_complete = 4417;

        @StringRes
        public static final int ip_select_limit = 4418;

        @StringRes
        public static final int item_view_role_description = 4419;

        @StringRes
        public static final int loading = 4420;

        @StringRes
        public static final int lockpattern_cancel_button_text = 4421;

        @StringRes
        public static final int lockpattern_confirm_button_text = 4422;

        @StringRes
        public static final int lockpattern_continue_button_text = 4423;

        @StringRes
        public static final int lockpattern_need_to_confirm = 4424;

        @StringRes
        public static final int lockpattern_need_to_unlock_wrong = 4425;

        @StringRes
        public static final int lockpattern_pattern_confirmed_sucess = 4426;

        @StringRes
        public static final int lockpattern_pattern_entered_header = 4427;

        @StringRes
        public static final int lockpattern_recording_incorrect_too_short = 4428;

        @StringRes
        public static final int lockpattern_recording_inprogress = 4429;

        @StringRes
        public static final int lockpattern_recording_intro_header_one = 4430;

        @StringRes
        public static final int lockpattern_recording_intro_header_two = 4431;

        @StringRes
        public static final int lockpattern_retry_button_text = 4432;

        @StringRes
        public static final int lockpattern_settings_help_how_to_record = 4433;

        @StringRes
        public static final int lockscreen_access_pattern_cell_added = 4434;

        @StringRes
        public static final int lockscreen_access_pattern_cleared = 4435;

        @StringRes
        public static final int lockscreen_access_pattern_detected = 4436;

        @StringRes
        public static final int lockscreen_access_pattern_start = 4437;

        @StringRes
        public static final int lockscreen_input_new_code = 4438;

        @StringRes
        public static final int lockscreen_input_old_code = 4439;

        @StringRes
        public static final int material_slider_range_end = 4440;

        @StringRes
        public static final int material_slider_range_start = 4441;

        @StringRes
        public static final int mtrl_badge_numberless_content_description = 4442;

        @StringRes
        public static final int mtrl_chip_close_icon_content_description = 4443;

        @StringRes
        public static final int mtrl_exceed_max_badge_number_content_description = 4444;

        @StringRes
        public static final int mtrl_exceed_max_badge_number_suffix = 4445;

        @StringRes
        public static final int mtrl_picker_a11y_next_month = 4446;

        @StringRes
        public static final int mtrl_picker_a11y_prev_month = 4447;

        @StringRes
        public static final int mtrl_picker_announce_current_selection = 4448;

        @StringRes
        public static final int mtrl_picker_cancel = 4449;

        @StringRes
        public static final int mtrl_picker_confirm = 4450;

        @StringRes
        public static final int mtrl_picker_date_header_selected = 4451;

        @StringRes
        public static final int mtrl_picker_date_header_title = 4452;

        @StringRes
        public static final int mtrl_picker_date_header_unselected = 4453;

        @StringRes
        public static final int mtrl_picker_day_of_week_column_header = 4454;

        @StringRes
        public static final int mtrl_picker_invalid_format = 4455;

        @StringRes
        public static final int mtrl_picker_invalid_format_example = 4456;

        @StringRes
        public static final int mtrl_picker_invalid_format_use = 4457;

        @StringRes
        public static final int mtrl_picker_invalid_range = 4458;

        @StringRes
        public static final int mtrl_picker_navigate_to_year_description = 4459;

        @StringRes
        public static final int mtrl_picker_out_of_range = 4460;

        @StringRes
        public static final int mtrl_picker_range_header_only_end_selected = 4461;

        @StringRes
        public static final int mtrl_picker_range_header_only_start_selected = 4462;

        @StringRes
        public static final int mtrl_picker_range_header_selected = 4463;

        @StringRes
        public static final int mtrl_picker_range_header_title = 4464;

        @StringRes
        public static final int mtrl_picker_range_header_unselected = 4465;

        @StringRes
        public static final int mtrl_picker_save = 4466;

        @StringRes
        public static final int mtrl_picker_text_input_date_hint = 4467;

        @StringRes
        public static final int mtrl_picker_text_input_date_range_end_hint = 4468;

        @StringRes
        public static final int mtrl_picker_text_input_date_range_start_hint = 4469;

        @StringRes
        public static final int mtrl_picker_text_input_day_abbr = 4470;

        @StringRes
        public static final int mtrl_picker_text_input_month_abbr = 4471;

        @StringRes
        public static final int mtrl_picker_text_input_year_abbr = 4472;

        @StringRes
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 4473;

        @StringRes
        public static final int mtrl_picker_toggle_to_day_selection = 4474;

        @StringRes
        public static final int mtrl_picker_toggle_to_text_input_mode = 4475;

        @StringRes
        public static final int mtrl_picker_toggle_to_year_selection = 4476;

        @StringRes
        public static final int password_toggle_content_description = 4477;

        @StringRes
        public static final int path_password_eye = 4478;

        @StringRes
        public static final int path_password_eye_mask_strike_through = 4479;

        @StringRes
        public static final int path_password_eye_mask_visible = 4480;

        @StringRes
        public static final int path_password_strike_through = 4481;

        @StringRes
        public static final int pickerview_cancel = 4482;

        @StringRes
        public static final int pickerview_day = 4483;

        @StringRes
        public static final int pickerview_hours = 4484;

        @StringRes
        public static final int pickerview_minutes = 4485;

        @StringRes
        public static final int pickerview_month = 4486;

        @StringRes
        public static final int pickerview_seconds = 4487;

        @StringRes
        public static final int pickerview_submit = 4488;

        @StringRes
        public static final int pickerview_year = 4489;

        @StringRes
        public static final int picture_all_audio = 4490;

        @StringRes
        public static final int picture_audio = 4491;

        @StringRes
        public static final int picture_audio_empty = 4492;

        @StringRes
        public static final int picture_audio_error = 4493;

        @StringRes
        public static final int picture_camera = 4494;

        @StringRes
        public static final int picture_camera_roll = 4495;

        @StringRes
        public static final int picture_camera_roll_num = 4496;

        @StringRes
        public static final int picture_cancel = 4497;

        @StringRes
        public static final int picture_choose_limit_seconds = 4498;

        @StringRes
        public static final int picture_choose_max_seconds = 4499;

        @StringRes
        public static final int picture_choose_min_seconds = 4500;

        @StringRes
        public static final int picture_completed = 4501;

        @StringRes
        public static final int picture_confirm = 4502;

        @StringRes
        public static final int picture_data_exception = 4503;

        @StringRes
        public static final int picture_data_null = 4504;

        @StringRes
        public static final int picture_done = 4505;

        @StringRes
        public static final int picture_done_front_num = 4506;

        @StringRes
        public static final int picture_empty = 4507;

        @StringRes
        public static final int picture_empty_audio_title = 4508;

        @StringRes
        public static final int picture_empty_title = 4509;

        @StringRes
        public static final int picture_error = 4510;

        @StringRes
        public static final int picture_gif_tag = 4511;

        @StringRes
        public static final int picture_go_setting = 4512;

        @StringRes
        public static final int picture_jurisdiction = 4513;

        @StringRes
        public static final int picture_know = 4514;

        @StringRes
        public static final int picture_long_chart = 4515;

        @StringRes
        public static final int picture_message_audio_max_num = 4516;

        @StringRes
        public static final int picture_message_max_num = 4517;

        @StringRes
        public static final int picture_message_video_max_num = 4518;

        @StringRes
        public static final int picture_min_img_num = 4519;

        @StringRes
        public static final int picture_min_video_num = 4520;

        @StringRes
        public static final int picture_not_crop_data = 4521;

        @StringRes
        public static final int picture_original_image = 4522;

        @StringRes
        public static final int picture_pause_audio = 4523;

        @StringRes
        public static final int picture_photo_camera = 4524;

        @StringRes
        public static final int picture_photo_pictures = 4525;

        @StringRes
        public static final int picture_photo_recording = 4526;

        @StringRes
        public static final int picture_photograph = 4527;

        @StringRes
        public static final int picture_play_audio = 4528;

        @StringRes
        public static final int picture_please = 4529;

        @StringRes
        public static final int picture_please_select = 4530;

        @StringRes
        public static final int picture_preview = 4531;

        @StringRes
        public static final int picture_preview_image_num = 4532;

        @StringRes
        public static final int picture_preview_num = 4533;

        @StringRes
        public static final int picture_prompt = 4534;

        @StringRes
        public static final int picture_prompt_content = 4535;

        @StringRes
        public static final int picture_quit_audio = 4536;

        @StringRes
        public static final int picture_record_video = 4537;

        @StringRes
        public static final int picture_recording_time_is_short = 4538;

        @StringRes
        public static final int picture_rule = 4539;

        @StringRes
        public static final int picture_save_error = 4540;

        @StringRes
        public static final int picture_save_success = 4541;

        @StringRes
        public static final int picture_select = 4542;

        @StringRes
        public static final int picture_send = 4543;

        @StringRes
        public static final int picture_send_num = 4544;

        @StringRes
        public static final int picture_stop_audio = 4545;

        @StringRes
        public static final int picture_take_picture = 4546;

        @StringRes
        public static final int picture_tape = 4547;

        @StringRes
        public static final int picture_video_error = 4548;

        @StringRes
        public static final int picture_video_toast = 4549;

        @StringRes
        public static final int picture_warning = 4550;

        /**
         * The values from here through 4553 follow the same alphabetical sequence as the
         * surrounding entries. Their position in that order alone fixes their numbers.
         */
        @StringRes
        public static final int pos_app_name = 4551;

        @StringRes
        public static final int pos_merchant_txt = 4552;

        @StringRes
        public static final int pos_performance = 4553;

        @StringRes
        public static final int push_cat_body = 4554;

        @StringRes
        public static final int push_cat_head = 4555;

        @StringRes
        public static final int search_menu_title = 4556;

        @StringRes
        public static final int setting_camera_permission = 4557;

        @StringRes
        public static final int setting_loaction_permission = 4558;

        @StringRes
        public static final int setting_storge_permission = 4559;

        @StringRes
        public static final int srl_component_falsify = 4560;

        @StringRes
        public static final int srl_content_empty = 4561;

        @StringRes
        public static final int srl_footer_failed = 4562;

        @StringRes
        public static final int srl_footer_finish = 4563;

        @StringRes
        public static final int srl_footer_loading = 4564;

        @StringRes
        public static final int srl_footer_nothing = 4565;

        @StringRes
        public static final int srl_footer_pulling = 4566;

        @StringRes
        public static final int srl_footer_refreshing = 4567;

        @StringRes
        public static final int srl_footer_release = 4568;

        @StringRes
        public static final int srl_header_failed = 4569;

        @StringRes
        public static final int srl_header_finish = 4570;

        @StringRes
        public static final int srl_header_loading = 4571;

        @StringRes
        public static final int srl_header_pulling = 4572;

        @StringRes
        public static final int srl_header_refreshing = 4573;

        @StringRes
        public static final int srl_header_release = 4574;

        @StringRes
        public static final int srl_header_secondary = 4575;

        @StringRes
        public static final int srl_header_update = 4576;

        @StringRes
        public static final int status_bar_notification_info_overflow = 4577;

        @StringRes
        public static final int stream_my = 4578;

        @StringRes
        public static final int system_default_channel = 4579;

        @StringRes
        public static final int ucrop_crop = 4580;

        @StringRes
        public static final int ucrop_error_input_data_is_absent = 4581;

        @StringRes
        public static final int ucrop_gif_tag = 4582;

        @StringRes
        public static final int ucrop_label_edit_photo = 4583;

        @StringRes
        public static final int ucrop_label_original = 4584;

        @StringRes
        public static final int ucrop_menu_crop = 4585;

        @StringRes
        public static final int ucrop_mutate_exception_hint = 4586;

        @StringRes
        public static final int ucrop_rotate = 4587;

        @StringRes
        public static final int ucrop_scale = 4588;

        /**
         * The values from here on continue the same alphabetical sequence. The last string, 4619,
         * is the highest value in the class, so a new entry that sorts after it can take 4620
         * without moving any existing value.
         */
        @StringRes
        public static final int umeng_socialize_sharetodouban = 4589;

        @StringRes
        public static final int umeng_socialize_sharetolinkin = 4590;

        @StringRes
        public static final int umeng_socialize_sharetorenren = 4591;

        @StringRes
        public static final int umeng_socialize_sharetosina = 4592;

        @StringRes
        public static final int umeng_socialize_sharetotencent = 4593;

        @StringRes
        public static final int umeng_socialize_sharetotwitter = 4594;

        @StringRes
        public static final int upsdk_app_dl_installing = 4595;

        @StringRes
        public static final int upsdk_app_download_info_new = 4596;

        @StringRes
        public static final int upsdk_app_download_installing = 4597;

        @StringRes
        public static final int upsdk_app_size = 4598;

        @StringRes
        public static final int upsdk_app_version = 4599;

        @StringRes
        public static final int upsdk_appstore_install = 4600;

        @StringRes
        public static final int upsdk_apptouch_store_url = 4601;

        @StringRes
        public static final int upsdk_cancel = 4602;

        @StringRes
        public static final int upsdk_checking_update_prompt = 4603;

        @StringRes
        public static final int upsdk_choice_update = 4604;

        @StringRes
        public static final int upsdk_connect_server_fail_prompt_toast = 4605;

        @StringRes
        public static final int upsdk_detail = 4606;

        @StringRes
        public static final int upsdk_getting_message_fail_prompt_toast = 4607;

        @StringRes
        public static final int upsdk_no_available_network_prompt_toast = 4608;

        @StringRes
        public static final int upsdk_ota_app_name = 4609;

        @StringRes
        public static final int upsdk_ota_cancel = 4610;

        @StringRes
        public static final int upsdk_ota_force_cancel_new = 4611;

        @StringRes
        public static final int upsdk_ota_notify_updatebtn = 4612;

        @StringRes
        public static final int upsdk_ota_title = 4613;

        @StringRes
        public static final int upsdk_storage_utils = 4614;

        @StringRes
        public static final int upsdk_store_url = 4615;

        @StringRes
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 4616;

        @StringRes
        public static final int upsdk_third_app_dl_install_failed = 4617;

        @StringRes
        public static final int upsdk_third_app_dl_sure_cancel_download = 4618;

        @StringRes
        public static final int upsdk_update_check_no_new_version = 4619;

    }
}
