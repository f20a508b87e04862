/*
 * Declares 131 public static final int constants, one per name. The names are in ASCII order, so
 * the upper-case CFUPI_ names come before the lower-case ones, and the values rise along with the
 * names. Each is a compile-time constant, so the Java compiler copies the number into every class
 * that uses it. A changed value therefore reaches callers only after they are recompiled. Values
 * mostly step by one, with a few skipped ranges noted below, and no two constants share a value.
 */
package payment.checkout;

/**
 * Final and holding only static fields, so it is never subclassed and has no instance state.
 */
public final class StringResources {
    /**
     * The three CFUPI_ constants start at 2131820544, the lowest value in this class.
     */
    public static final int CFUPI_buttonText_noUpiApp = 2131820544;
    public static final int CFUPI_text_noUpiApp = 2131820545;
    public static final int CFUPI_text_upiAppExists = 2131820546;
    /**
     * The 27 constants with the abc_ prefix take the unbroken run from 2131820547 to 2131820573.
     */
    public static final int abc_action_bar_home_description = 2131820547;
    public static final int abc_action_bar_up_description = 2131820548;
    public static final int abc_action_menu_overflow_description = 2131820549;
    public static final int abc_action_mode_done = 2131820550;
    public static final int abc_activity_chooser_view_see_all = 2131820551;
    public static final int abc_activitychooserview_choose_application = 2131820552;
    public static final int abc_capital_off = 2131820553;
    public static final int abc_capital_on = 2131820554;
    public static final int abc_menu_alt_shortcut_label = 2131820555;
    public static final int abc_menu_ctrl_shortcut_label = 2131820556;
    public static final int abc_menu_delete_shortcut_label = 2131820557;
    public static final int abc_menu_enter_shortcut_label = 2131820558;
    public static final int abc_menu_function_shortcut_label = 2131820559;
    public static final int abc_menu_meta_shortcut_label = 2131820560;
    public static final int abc_menu_shift_shortcut_label = 2131820561;
    public static final int abc_menu_space_shortcut_label = 2131820562;
    public static final int abc_menu_sym_shortcut_label = 2131820563;
    public static final int abc_prepend_shortcut_label = 2131820564;
    public static final int abc_search_hint = 2131820565;
    public static final int abc_searchview_description_clear = 2131820566;
    public static final int abc_searchview_description_query = 2131820567;
    public static final int abc_searchview_description_search = 2131820568;
    public static final int abc_searchview_description_submit = 2131820569;
    public static final int abc_searchview_description_voice = 2131820570;
    public static final int abc_shareactionprovider_share_with = 2131820571;
    public static final int abc_shareactionprovider_share_with_application = 2131820572;
    public static final int abc_toolbar_collapse_description = 2131820573;
    /**
     * The six values 2131820574 to 2131820579 are skipped here. From app_name at 2131820580,
     * values climb by one through the cf_ names up to close at 2131820590.
     */
    public static final int app_name = 2131820580;
    public static final int appbar_scrolling_view_behavior = 2131820581;
    public static final int bottom_sheet_behavior = 2131820582;
    public static final int cf_continue = 2131820583;
    public static final int cf_remember_username = 2131820584;
    public static final int character_counter_content_description = 2131820585;
    public static final int character_counter_overflowed_content_description = 2131820586;
    public static final int character_counter_pattern = 2131820587;
    public static final int chip_text = 2131820588;
    public static final int clear_text_end_icon_content_description = 2131820589;
    public static final int close = 2131820590;
    /**
     * The 15 common_google_play_services_ constants fill 2131820591 to 2131820605. Three more
     * common_ names follow directly, up to 2131820608.
     */
    public static final int common_google_play_services_enable_button = 2131820591;
    public static final int common_google_play_services_enable_text = 2131820592;
    public static final int common_google_play_services_enable_title = 2131820593;
    public static final int common_google_play_services_install_button = 2131820594;
    public static final int common_google_play_services_install_text = 2131820595;
    public static final int common_google_play_services_install_title = 2131820596;
    public static final int common_google_play_services_notification_channel_name = 2131820597;
    public static final int common_google_play_services_notification_ticker = 2131820598;
    public static final int common_google_play_services_unknown_issue = 2131820599;
    public static final int common_google_play_services_unsupported_text = 2131820600;
    public static final int common_google_play_services_update_button = 2131820601;
    public static final int common_google_play_services_update_text = 2131820602;
    public static final int common_google_play_services_update_title = 2131820603;
    public static final int common_google_play_services_updating_text = 2131820604;
    public static final int common_google_play_services_wear_update_text = 2131820605;
    public static final int common_open_on_phone = 2131820606;
    public static final int common_signin_button_text = 2131820607;
    public static final int common_signin_button_text_long = 2131820608;
    /**
     * currency_code_upi skips 2131820609 and takes 2131820610.
     */
    public static final int currency_code_upi = 2131820610;
    /**
     * After 2131820611 is skipped, the 16 endpoint_ constants occupy 2131820612 to 2131820627. The
     * amazon ones come in threes for init, order and verify, each ending in local, prod and test
     * in that order.
     */
    public static final int endpoint_amazon_init_local = 2131820612;
    public static final int endpoint_amazon_init_prod = 2131820613;
    public static final int endpoint_amazon_init_test = 2131820614;
    public static final int endpoint_amazon_order_local = 2131820615;
    public static final int endpoint_amazon_order_prod = 2131820616;
    public static final int endpoint_amazon_order_test = 2131820617;
    public static final int endpoint_amazon_verify_local = 2131820618;
    public static final int endpoint_amazon_verify_prod = 2131820619;
    public static final int endpoint_amazon_verify_test = 2131820620;
    /**
     * The plain local, prod and test names follow. After them come the upi pair and the upi verify
     * pair, which carry only prod and test suffixes.
     */
    public static final int endpoint_local = 2131820621;
    public static final int endpoint_prod = 2131820622;
    public static final int endpoint_test = 2131820623;
    public static final int endpoint_upi_prod = 2131820624;
    public static final int endpoint_upi_test = 2131820625;
    public static final int endpoint_upi_verify_prod = 2131820626;
    public static final int endpoint_upi_verify_test = 2131820627;
    /**
     * Four constants continue the run without a gap, ending with fab_transformation_sheet_behavior
     * at 2131820631.
     */
    public static final int error_icon_content_description = 2131820628;
    public static final int exposed_dropdown_menu_content_description = 2131820629;
    public static final int fab_transformation_scrim_behavior = 2131820630;
    public static final int fab_transformation_sheet_behavior = 2131820631;
    /**
     * Ten values, 2131820632 to 2131820641, are skipped before hello_blank_fragment.
     */
    public static final int hello_blank_fragment = 2131820642;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820643;
    public static final int icon_content_description = 2131820644;
    public static final int item_view_role_description = 2131820645;
    /**
     * The range end constant holds the lower value, 2131820646, because "end" sorts before "start"
     * by name.
     */
    public static final int material_slider_range_end = 2131820646;
    public static final int material_slider_range_start = 2131820647;
    /**
     * 2131820648 is skipped. The 35 mtrl_ constants then run unbroken from 2131820649 to
     * 2131820683.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820649;
    public static final int mtrl_chip_close_icon_content_description = 2131820650;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131820651;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820652;
    /**
     * Thirty-one of those share the mtrl_picker_ prefix, starting at 2131820653.
     */
    public static final int mtrl_picker_a11y_next_month = 2131820653;
    public static final int mtrl_picker_a11y_prev_month = 2131820654;
    public static final int mtrl_picker_announce_current_selection = 2131820655;
    public static final int mtrl_picker_cancel = 2131820656;
    public static final int mtrl_picker_confirm = 2131820657;
    public static final int mtrl_picker_date_header_selected = 2131820658;
    public static final int mtrl_picker_date_header_title = 2131820659;
    public static final int mtrl_picker_date_header_unselected = 2131820660;
    public static final int mtrl_picker_day_of_week_column_header = 2131820661;
    public static final int mtrl_picker_invalid_format = 2131820662;
    public static final int mtrl_picker_invalid_format_example = 2131820663;
    public static final int mtrl_picker_invalid_format_use = 2131820664;
    public static final int mtrl_picker_invalid_range = 2131820665;
    public static final int mtrl_picker_navigate_to_year_description = 2131820666;
    public static final int mtrl_picker_out_of_range = 2131820667;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820668;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820669;
    public static final int mtrl_picker_range_header_selected = 2131820670;
    public static final int mtrl_picker_range_header_title = 2131820671;
    public static final int mtrl_picker_range_header_unselected = 2131820672;
    public static final int mtrl_picker_save = 2131820673;
    public static final int mtrl_picker_text_input_date_hint = 2131820674;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820675;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820676;
    public static final int mtrl_picker_text_input_day_abbr = 2131820677;
    public static final int mtrl_picker_text_input_month_abbr = 2131820678;
    public static final int mtrl_picker_text_input_year_abbr = 2131820679;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820680;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820681;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820682;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820683;
    /**
     * Seven values, 2131820684 to 2131820690, are skipped. The password_ and path_password_ names
     * then run on from 2131820691.
     */
    public static final int password_toggle_content_description = 2131820691;
    public static final int path_password_eye = 2131820692;
    public static final int path_password_eye_mask_strike_through = 2131820693;
    public static final int path_password_eye_mask_visible = 2131820694;
    public static final int path_password_strike_through = 2131820695;
    /**
     * The three payee_ constants with the _upi suffix sit at 2131820696 to 2131820698.
     */
    public static final int payee_MCC_upi = 2131820696;
    public static final int payee_address_upi = 2131820697;
    public static final int payee_name_upi = 2131820698;
    /**
     * Eight values, 2131820699 to 2131820706, are skipped before search_menu_title.
     */
    public static final int search_menu_title = 2131820707;
    /**
     * The last constant, which holds the highest value in the class, 2131820708.
     */
    public static final int status_bar_notification_info_overflow = 2131820708;
}
