/*
 * Maps each named dimension entry to a distinct int identifier through public static final fields,
 * with no methods and no mutable state. Most fields get their value in the declaration, so they
 * are compile-time constants that the compiler copies as literals into every class that reads
 * them. The rest are blank finals that the static block at the end fills in once, so callers fetch
 * those at run time, and the first such read triggers class initialization. Values mostly rise by
 * one along the declarations, but the sequence has gaps and a few fields sit out of value order.
 * Neither a field's position nor arithmetic on a neighbour's value reliably gives its identifier.
 */
package app.resources.dimen;

/**
 * Declared final so it cannot be subclassed; with no constructor written, the compiler supplies a
 * public no-argument one, but since every member is static an instance carries nothing and callers
 * only ever read the fields through the class name.
 */
public final class DimenResources {

    /**
     * The block from here through abc_text_size_title_material_toolbar has no gaps: 2131165944
     * plus 77 steps reaches 2131166021, one value for each of its 78 fields. Because each value is
     * a constant expression, classes compiled against this one hold the literal itself. Changing a
     * number here does not reach those classes until they are rebuilt, and mismatched builds would
     * then disagree on the identifier.
     */
    public final static int abc_action_bar_content_inset_material = 2131165944;
    public final static int abc_action_bar_content_inset_with_nav = 2131165945;
    public final static int abc_action_bar_default_height_material = 2131165946;
    public final static int abc_action_bar_default_padding_end_material = 2131165947;
    public final static int abc_action_bar_default_padding_start_material = 2131165948;
    public final static int abc_action_bar_elevation_material = 2131165949;
    public final static int abc_action_bar_icon_vertical_padding_material = 2131165950;
    public final static int abc_action_bar_overflow_padding_end_material = 2131165951;
    public final static int abc_action_bar_overflow_padding_start_material = 2131165952;
    public final static int abc_action_bar_stacked_max_height = 2131165953;
    public final static int abc_action_bar_stacked_tab_max_width = 2131165954;
    public final static int abc_action_bar_subtitle_bottom_margin_material = 2131165955;
    public final static int abc_action_bar_subtitle_top_margin_material = 2131165956;
    public final static int abc_action_button_min_height_material = 2131165957;
    public final static int abc_action_button_min_width_material = 2131165958;
    public final static int abc_action_button_min_width_overflow_material = 2131165959;
    public final static int abc_alert_dialog_button_bar_height = 2131165960;
    public final static int abc_alert_dialog_button_dimen = 2131165961;
    public final static int abc_button_inset_horizontal_material = 2131165962;
    public final static int abc_button_inset_vertical_material = 2131165963;
    public final static int abc_button_padding_horizontal_material = 2131165964;
    public final static int abc_button_padding_vertical_material = 2131165965;
    public final static int abc_cascading_menus_min_smallest_width = 2131165966;
    public final static int abc_config_prefDialogWidth = 2131165967;
    public final static int abc_control_corner_material = 2131165968;
    public final static int abc_control_inset_material = 2131165969;
    public final static int abc_control_padding_material = 2131165970;
    public final static int abc_dialog_corner_radius_material = 2131165971;
    public final static int abc_dialog_fixed_height_major = 2131165972;
    public final static int abc_dialog_fixed_height_minor = 2131165973;
    public final static int abc_dialog_fixed_width_major = 2131165974;
    public final static int abc_dialog_fixed_width_minor = 2131165975;
    public final static int abc_dialog_list_padding_bottom_no_buttons = 2131165976;
    public final static int abc_dialog_list_padding_top_no_title = 2131165977;
    public final static int abc_dialog_min_width_major = 2131165978;
    public final static int abc_dialog_min_width_minor = 2131165979;
    public final static int abc_dialog_padding_material = 2131165980;
    public final static int abc_dialog_padding_top_material = 2131165981;
    public final static int abc_dialog_title_divider_material = 2131165982;
    public final static int abc_disabled_alpha_material_dark = 2131165983;
    public final static int abc_disabled_alpha_material_light = 2131165984;
    public final static int abc_dropdownitem_icon_width = 2131165985;
    public final static int abc_dropdownitem_text_padding_left = 2131165986;
    public final static int abc_dropdownitem_text_padding_right = 2131165987;
    public final static int abc_edit_text_inset_bottom_material = 2131165988;
    public final static int abc_edit_text_inset_horizontal_material = 2131165989;
    public final static int abc_edit_text_inset_top_material = 2131165990;
    public final static int abc_floating_window_z = 2131165991;
    public final static int abc_list_item_height_large_material = 2131165992;
    public final static int abc_list_item_height_material = 2131165993;
    public final static int abc_list_item_height_small_material = 2131165994;
    public final static int abc_list_item_padding_horizontal_material = 2131165995;
    public final static int abc_panel_menu_list_width = 2131165996;
    public final static int abc_progress_bar_height_material = 2131165997;
    public final static int abc_search_view_preferred_height = 2131165998;
    public final static int abc_search_view_preferred_width = 2131165999;
    public final static int abc_seekbar_track_background_height_material = 2131166000;
    public final static int abc_seekbar_track_progress_height_material = 2131166001;
    public final static int abc_select_dialog_padding_start_material = 2131166002;
    public final static int abc_switch_padding = 2131166003;
    public final static int abc_text_size_body_1_material = 2131166004;
    public final static int abc_text_size_body_2_material = 2131166005;
    public final static int abc_text_size_button_material = 2131166006;
    public final static int abc_text_size_caption_material = 2131166007;
    public final static int abc_text_size_display_1_material = 2131166008;
    public final static int abc_text_size_display_2_material = 2131166009;
    public final static int abc_text_size_display_3_material = 2131166010;
    public final static int abc_text_size_display_4_material = 2131166011;
    public final static int abc_text_size_headline_material = 2131166012;
    public final static int abc_text_size_large_material = 2131166013;
    public final static int abc_text_size_medium_material = 2131166014;
    public final static int abc_text_size_menu_header_material = 2131166015;
    public final static int abc_text_size_menu_material = 2131166016;
    public final static int abc_text_size_small_material = 2131166017;
    public final static int abc_text_size_subhead_material = 2131166018;
    public final static int abc_text_size_subtitle_material_toolbar = 2131166019;
    public final static int abc_text_size_title_material = 2131166020;
    public final static int abc_text_size_title_material_toolbar = 2131166021;
    /**
     * The sequence jumps here from 2131166021 to 2131166030, so the eight values 2131166022 to
     * 2131166029 belong to no field in this class. The next two declarations skip again, leaving
     * 2131166031 to 2131166032 and 2131166034 to 2131166036 unused. Any code that walks a range of
     * identifiers must not assume every value in it maps to a field.
     */
    public final static int action_bar_size = 2131166030;
    public final static int appcompat_dialog_background_inset = 2131166033;
    public final static int cardview_compat_inset_shadow = 2131166037;
    public final static int cardview_default_elevation = 2131166038;
    public final static int cardview_default_radius = 2131166039;
    public final static int compat_button_inset_horizontal_material = 2131166040;
    public final static int compat_button_inset_vertical_material = 2131166041;
    public final static int compat_button_padding_horizontal_material = 2131166042;
    public final static int compat_button_padding_vertical_material = 2131166043;
    public final static int compat_control_corner_material = 2131166044;
    public final static int compat_notification_large_icon_max_height = 2131166045;
    public final static int compat_notification_large_icon_max_width = 2131166046;
    public final static int default_dimension = 2131166047;
    /**
     * Blank final with no initializer, so Java does not treat it as a constant variable. The
     * language requires exactly one assignment before class initialization completes; the static
     * block below supplies 2131166048, which fills the slot between default_dimension (2131166047)
     * and the next field (2131166049). Deleting that assignment, or adding a second one, is a
     * compile error. Unlike its initialized neighbours, it cannot be a switch case label or an
     * annotation element value.
     */
    public final static int design_appbar_elevation;
    public final static int design_bottom_navigation_active_item_max_width = 2131166049;
    public final static int design_bottom_navigation_active_item_min_width = 2131166050;
    public final static int design_bottom_navigation_active_text_size = 2131166051;
    public final static int design_bottom_navigation_elevation = 2131166052;
    public final static int design_bottom_navigation_height = 2131166053;
    public final static int design_bottom_navigation_icon_size = 2131166054;
    public final static int design_bottom_navigation_item_max_width = 2131166055;
    public final static int design_bottom_navigation_item_min_width = 2131166056;
    public final static int design_bottom_navigation_margin = 2131166057;
    public final static int design_bottom_navigation_shadow_height = 2131166058;
    public final static int design_bottom_navigation_text_size = 2131166059;
    public final static int design_bottom_sheet_elevation = 2131166060;
    public final static int design_bottom_sheet_modal_elevation = 2131166061;
    /**
     * Declared in name order but valued only in the static block, where it becomes 2131166062,
     * between design_bottom_sheet_modal_elevation (2131166061) and design_fab_border_width
     * (2131166063). Its number cannot be read from this line.
     */
    public final static int design_bottom_sheet_peek_height_min;
    public final static int design_fab_border_width = 2131166063;
    public final static int design_fab_elevation = 2131166064;
    public final static int design_fab_image_size = 2131166065;
    /**
     * This field and the next are consecutive blank finals that get 2131166066 and 2131166067 in
     * the static block. That closes the run from design_fab_image_size (2131166065) to
     * design_fab_translation_z_hovered_focused (2131166068).
     */
    public final static int design_fab_size_mini;
    public final static int design_fab_size_normal;
    public final static int design_fab_translation_z_hovered_focused = 2131166068;
    public final static int design_fab_translation_z_pressed = 2131166069;
    public final static int design_navigation_elevation = 2131166070;
    public final static int design_navigation_icon_padding = 2131166071;
    /**
     * The static block gives this 2131166072 and design_navigation_separator_vertical_padding
     * 2131166077. That keeps 2131166070 through 2131166078 unbroken across the mix of initialized
     * and blank fields.
     */
    public final static int design_navigation_icon_size;
    public final static int design_navigation_item_horizontal_padding = 2131166073;
    public final static int design_navigation_item_icon_padding = 2131166074;
    public final static int design_navigation_max_width = 2131166075;
    public final static int design_navigation_padding_bottom = 2131166076;
    public final static int design_navigation_separator_vertical_padding;
    public final static int design_snackbar_action_inline_max_width = 2131166078;
    public final static int design_snackbar_action_text_color_alpha = 2131166079;
    public final static int design_snackbar_background_corner_radius = 2131166080;
    public final static int design_snackbar_elevation = 2131166081;
    public final static int design_snackbar_extra_spacing_horizontal = 2131166082;
    public final static int design_snackbar_max_width = 2131166083;
    public final static int design_snackbar_min_width = 2131166084;
    public final static int design_snackbar_padding_horizontal = 2131166085;
    /**
     * Two blank finals in a row take 2131166086 and 2131166087, between
     * design_snackbar_padding_horizontal (2131166085) and design_snackbar_text_size (2131166088).
     * The three blank fields after them in this group, at 139, 141 and 142, alternate with
     * initialized ones in the same way.
     */
    public final static int design_snackbar_padding_vertical;
    public final static int design_snackbar_padding_vertical_2lines;
    public final static int design_snackbar_text_size = 2131166088;
    public final static int design_tab_max_width = 2131166089;
    public final static int design_tab_scrollable_min_width;
    public final static int design_tab_text_size = 2131166091;
    public final static int design_tab_text_size_2line;
    public final static int design_textinput_caption_translate_y;
    public final static int disabled_alpha_material_dark = 2131166094;
    public final static int disabled_alpha_material_light = 2131166095;
    /**
     * Skips 2131166096: design_textinput_caption_translate_y's value 2131166093 and the two
     * disabled_alpha fields (2131166094, 2131166095) are followed here by 2131166097.
     */
    public final static int fastscroll_default_thickness = 2131166097;
    public final static int fastscroll_margin = 2131166098;
    public final static int fastscroll_minimum_range = 2131166099;
    /**
     * A larger gap: after fastscroll_minimum_range at 2131166099, no field in this class uses
     * 2131166100 to 2131166121, and numbering resumes at 2131166122.
     */
    public final static int highlight_alpha_material_colored = 2131166122;
    public final static int highlight_alpha_material_dark = 2131166123;
    public final static int highlight_alpha_material_light = 2131166124;
    public final static int hint_alpha_material_dark = 2131166125;
    public final static int hint_alpha_material_light = 2131166126;
    public final static int hint_pressed_alpha_material_dark = 2131166127;
    public final static int hint_pressed_alpha_material_light = 2131166128;
    public final static int item_touch_helper_max_drag_scroll_per_frame = 2131166129;
    public final static int item_touch_helper_swipe_escape_max_velocity = 2131166130;
    public final static int item_touch_helper_swipe_escape_velocity = 2131166131;
    /**
     * 2131166132 has no field: item_touch_helper_swipe_escape_velocity ends at 2131166131 and this
     * one starts at 2131166133.
     */
    public final static int material_emphasis_disabled = 2131166133;
    public final static int material_emphasis_high_type = 2131166134;
    public final static int material_emphasis_medium = 2131166135;
    public final static int material_text_view_test_line_height = 2131166136;
    public final static int material_text_view_test_line_height_override = 2131166137;
    public final static int mtrl_alert_dialog_background_inset_bottom = 2131166138;
    public final static int mtrl_alert_dialog_background_inset_end = 2131166139;
    public final static int mtrl_alert_dialog_background_inset_start = 2131166140;
    public final static int mtrl_alert_dialog_background_inset_top = 2131166141;
    public final static int mtrl_alert_dialog_picker_background_inset = 2131166142;
    /**
     * These badge fields are not declared in value order. This one is 2131166147, while the five
     * blank finals after it receive 2131166146, 2131166144, 2131166143, 2131166145 and 2131166148
     * in the static block. Together the six cover 2131166143 to 2131166148 with no value repeated,
     * so sorting these declarations would not change any identifier.
     */
    public final static int mtrl_badge_text_size = 2131166147;
    public final static int mtrl_badge_text_horizontal_edge_offset;
    public final static int mtrl_badge_long_text_horizontal_padding;
    public final static int mtrl_badge_horizontal_edge_offset;
    public final static int mtrl_badge_radius;
    public final static int mtrl_badge_with_text_radius;
    /**
     * Declared before mtrl_bottomappbar_fabOffsetEndMode but valued after it: the static block
     * assigns 2131166150, one above that field's 2131166149. The run 2131166149 to 2131166154
     * through mtrl_bottomappbar_height stays unbroken.
     */
    public final static int mtrl_bottomappbar_fab_bottom_margin;
    public final static int mtrl_bottomappbar_fabOffsetEndMode = 2131166149;
    public final static int mtrl_bottomappbar_fab_cradle_margin = 2131166151;
    public final static int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166152;
    public final static int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166153;
    public final static int mtrl_bottomappbar_height = 2131166154;
    public final static int mtrl_btn_corner_radius = 2131166155;
    public final static int mtrl_btn_dialog_btn_min_width = 2131166156;
    public final static int mtrl_btn_disabled_elevation = 2131166157;
    public final static int mtrl_btn_disabled_z = 2131166158;
    public final static int mtrl_btn_elevation = 2131166159;
    public final static int mtrl_btn_focused_z = 2131166160;
    public final static int mtrl_btn_hovered_z = 2131166161;
    public final static int mtrl_btn_icon_btn_padding_left = 2131166162;
    public final static int mtrl_btn_icon_padding = 2131166163;
    public final static int mtrl_btn_inset = 2131166164;
    public final static int mtrl_btn_letter_spacing = 2131166165;
    public final static int mtrl_btn_padding_bottom = 2131166166;
    public final static int mtrl_btn_padding_left = 2131166167;
    public final static int mtrl_btn_padding_right = 2131166168;
    public final static int mtrl_btn_padding_top = 2131166169;
    public final static int mtrl_btn_pressed_z = 2131166170;
    public final static int mtrl_btn_stroke_size = 2131166171;
    public final static int mtrl_btn_text_btn_icon_padding = 2131166172;
    public final static int mtrl_btn_text_btn_padding_left = 2131166173;
    public final static int mtrl_btn_text_btn_padding_right = 2131166174;
    public final static int mtrl_btn_text_size = 2131166175;
    public final static int mtrl_btn_z = 2131166176;
    public final static int mtrl_calendar_action_height = 2131166177;
    public final static int mtrl_calendar_action_padding = 2131166178;
    public final static int mtrl_calendar_bottom_padding = 2131166179;
    public final static int mtrl_calendar_content_padding = 2131166180;
    public final static int mtrl_calendar_day_corner = 2131166181;
    /**
     * Blank final that the static block sets to 2131166182, fitting between
     * mtrl_calendar_day_corner (2131166181) and mtrl_calendar_day_horizontal_padding (2131166183).
     */
    public final static int mtrl_calendar_day_height;
    public final static int mtrl_calendar_day_horizontal_padding = 2131166183;
    public final static int mtrl_calendar_day_today_stroke = 2131166184;
    public final static int mtrl_calendar_day_vertical_padding = 2131166185;
    public final static int mtrl_calendar_day_width = 2131166186;
    public final static int mtrl_calendar_days_of_week_height = 2131166187;
    public final static int mtrl_calendar_dialog_background_inset = 2131166188;
    public final static int mtrl_calendar_header_content_padding = 2131166189;
    public final static int mtrl_calendar_header_content_padding_fullscreen = 2131166190;
    public final static int mtrl_calendar_header_divider_thickness = 2131166191;
    public final static int mtrl_calendar_header_height = 2131166192;
    public final static int mtrl_calendar_header_height_fullscreen = 2131166193;
    public final static int mtrl_calendar_header_selection_line_height = 2131166194;
    public final static int mtrl_calendar_header_text_padding = 2131166195;
    public final static int mtrl_calendar_header_toggle_margin_bottom = 2131166196;
    public final static int mtrl_calendar_header_toggle_margin_top = 2131166197;
    public final static int mtrl_calendar_landscape_header_width = 2131166198;
    public final static int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166199;
    public final static int mtrl_calendar_month_horizontal_padding = 2131166200;
    public final static int mtrl_calendar_month_vertical_padding = 2131166201;
    public final static int mtrl_calendar_navigation_bottom_padding = 2131166202;
    public final static int mtrl_calendar_navigation_height = 2131166203;
    public final static int mtrl_calendar_navigation_top_padding = 2131166204;
    public final static int mtrl_calendar_pre_l_text_clip_padding = 2131166205;
    public final static int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166206;
    public final static int mtrl_calendar_selection_text_baseline_to_bottom = 2131166207;
    public final static int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166208;
    public final static int mtrl_calendar_selection_text_baseline_to_top = 2131166209;
    public final static int mtrl_calendar_text_input_padding_top = 2131166210;
    public final static int mtrl_calendar_title_baseline_to_top = 2131166211;
    public final static int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166212;
    public final static int mtrl_calendar_year_corner = 2131166213;
    public final static int mtrl_calendar_year_height = 2131166214;
    public final static int mtrl_calendar_year_horizontal_padding = 2131166215;
    public final static int mtrl_calendar_year_vertical_padding = 2131166216;
    public final static int mtrl_calendar_year_width = 2131166217;
    public final static int mtrl_card_checked_icon_margin = 2131166218;
    public final static int mtrl_card_checked_icon_size = 2131166219;
    public final static int mtrl_card_corner_radius = 2131166220;
    public final static int mtrl_card_dragged_z = 2131166221;
    public final static int mtrl_card_elevation = 2131166222;
    public final static int mtrl_card_spacing = 2131166223;
    public final static int mtrl_chip_pressed_translation_z = 2131166224;
    public final static int mtrl_chip_text_size = 2131166225;
    /**
     * This field and mtrl_exposed_dropdown_menu_popup_vertical_padding, two lines down, are blank
     * finals. They take 2131166226 and 2131166228 in the static block and bracket the initialized
     * 2131166227 between them.
     */
    public final static int mtrl_exposed_dropdown_menu_popup_elevation;
    public final static int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166227;
    public final static int mtrl_exposed_dropdown_menu_popup_vertical_padding;
    public final static int mtrl_extended_fab_bottom_padding = 2131166229;
    public final static int mtrl_extended_fab_corner_radius = 2131166230;
    public final static int mtrl_extended_fab_disabled_elevation = 2131166231;
    public final static int mtrl_extended_fab_disabled_translation_z = 2131166232;
    public final static int mtrl_extended_fab_elevation = 2131166233;
    public final static int mtrl_extended_fab_end_padding = 2131166234;
    public final static int mtrl_extended_fab_end_padding_icon = 2131166235;
    public final static int mtrl_extended_fab_icon_size = 2131166236;
    public final static int mtrl_extended_fab_icon_text_spacing = 2131166237;
    public final static int mtrl_extended_fab_min_height = 2131166238;
    public final static int mtrl_extended_fab_min_width = 2131166239;
    public final static int mtrl_extended_fab_start_padding = 2131166240;
    public final static int mtrl_extended_fab_start_padding_icon = 2131166241;
    public final static int mtrl_extended_fab_top_padding = 2131166242;
    public final static int mtrl_extended_fab_translation_z_base = 2131166243;
    public final static int mtrl_extended_fab_translation_z_hovered_focused = 2131166244;
    public final static int mtrl_extended_fab_translation_z_pressed = 2131166245;
    public final static int mtrl_fab_elevation = 2131166246;
    public final static int mtrl_fab_min_touch_target = 2131166247;
    public final static int mtrl_fab_translation_z_hovered_focused = 2131166248;
    public final static int mtrl_fab_translation_z_pressed = 2131166249;
    public final static int mtrl_high_ripple_default_alpha = 2131166250;
    public final static int mtrl_high_ripple_focused_alpha = 2131166251;
    public final static int mtrl_high_ripple_hovered_alpha = 2131166252;
    public final static int mtrl_high_ripple_pressed_alpha = 2131166253;
    public final static int mtrl_large_touch_target = 2131166254;
    public final static int mtrl_low_ripple_default_alpha = 2131166255;
    public final static int mtrl_low_ripple_focused_alpha = 2131166256;
    public final static int mtrl_low_ripple_hovered_alpha = 2131166257;
    public final static int mtrl_low_ripple_pressed_alpha = 2131166258;
    public final static int mtrl_min_touch_target_size = 2131166259;
    public final static int mtrl_navigation_elevation = 2131166260;
    public final static int mtrl_navigation_item_horizontal_padding = 2131166261;
    public final static int mtrl_navigation_item_icon_padding = 2131166262;
    public final static int mtrl_navigation_item_icon_size = 2131166263;
    public final static int mtrl_navigation_item_shape_horizontal_margin = 2131166264;
    public final static int mtrl_navigation_item_shape_vertical_margin = 2131166265;
    public final static int mtrl_shape_corner_size_large_component = 2131166266;
    public final static int mtrl_shape_corner_size_medium_component = 2131166267;
    /**
     * The static block sets this to 2131166268, between the medium component size (2131166267) and
     * mtrl_snackbar_action_text_color_alpha (2131166269).
     */
    public final static int mtrl_shape_corner_size_small_component;
    public final static int mtrl_snackbar_action_text_color_alpha = 2131166269;
    public final static int mtrl_snackbar_background_corner_radius = 2131166270;
    public final static int mtrl_snackbar_background_overlay_color_alpha = 2131166271;
    public final static int mtrl_snackbar_margin = 2131166272;
    public final static int mtrl_switch_thumb_elevation = 2131166273;
    public final static int mtrl_textinput_box_corner_radius_medium = 2131166274;
    public final static int mtrl_textinput_box_corner_radius_small = 2131166275;
    /**
     * Three consecutive blank finals that receive 2131166276, 2131166277 and 2131166278. They
     * connect mtrl_textinput_box_corner_radius_small (2131166275) to
     * mtrl_textinput_end_icon_margin_start (2131166279).
     */
    public final static int mtrl_textinput_box_label_cutout_padding;
    public final static int mtrl_textinput_box_stroke_width_default;
    public final static int mtrl_textinput_box_stroke_width_focused;
    public final static int mtrl_textinput_end_icon_margin_start = 2131166279;
    public final static int mtrl_textinput_outline_box_expanded_padding = 2131166280;
    public final static int mtrl_textinput_start_icon_margin_end = 2131166281;
    public final static int mtrl_toolbar_default_height = 2131166282;
    /**
     * Values 2131166283 and 2131166284 are unused: mtrl_toolbar_default_height ends at 2131166282
     * and this one starts at 2131166285.
     */
    public final static int notification_action_icon_size = 2131166285;
    public final static int notification_action_text_size = 2131166286;
    public final static int notification_big_circle_margin = 2131166287;
    public final static int notification_content_margin_start = 2131166288;
    public final static int notification_large_icon_height = 2131166289;
    public final static int notification_large_icon_width = 2131166290;
    public final static int notification_main_column_padding_top = 2131166291;
    public final static int notification_media_narrow_margin = 2131166292;
    public final static int notification_right_icon_size = 2131166293;
    public final static int notification_right_side_padding_top = 2131166294;
    public final static int notification_small_icon_background_padding = 2131166295;
    public final static int notification_small_icon_size_as_large = 2131166296;
    public final static int notification_subtext_size = 2131166297;
    public final static int notification_top_pad = 2131166298;
    public final static int notification_top_pad_large_text = 2131166299;
    /**
     * A seven-value gap: after notification_top_pad_large_text at 2131166299, nothing here uses
     * 2131166300 to 2131166306, and the last run restarts at 2131166307.
     */
    public final static int test_mtrl_calendar_day_cornerSize = 2131166307;
    public final static int tooltip_corner_radius = 2131166308;
    public final static int tooltip_horizontal_padding = 2131166309;
    public final static int tooltip_margin = 2131166310;
    public final static int tooltip_precise_anchor_extra_offset = 2131166311;
    public final static int tooltip_precise_anchor_threshold = 2131166312;
    public final static int tooltip_vertical_padding = 2131166313;
    public final static int tooltip_y_offset_non_touch = 2131166314;
    /**
     * Holds 2131166315, the largest identifier in the class, while 2131165944 on the first field
     * is the smallest. Any new entry must keep its value distinct from every other field's, since
     * nothing in this class checks for collisions.
     */
    public final static int tooltip_y_offset_touch = 2131166315;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Runs once, when the class is initialized. That happens on the first read of any blank
        // final field, because reads of the inlined constants never touch this class at run time.
        // Each of the 24 assignments is the only one its field may receive, and each value falls
        // into a hole left between the initialized declarations above. Until this block finishes,
        // those 24 fields still hold the default 0.
        design_appbar_elevation = 2131166048;
        design_bottom_sheet_peek_height_min = 2131166062;
        design_fab_size_mini = 2131166066;
        design_fab_size_normal = 2131166067;
        design_navigation_icon_size = 2131166072;
        design_navigation_separator_vertical_padding = 2131166077;
        design_snackbar_padding_vertical = 2131166086;
        design_snackbar_padding_vertical_2lines = 2131166087;
        design_tab_scrollable_min_width = 2131166090;
        design_tab_text_size_2line = 2131166092;
        design_textinput_caption_translate_y = 2131166093;
        // The badge assignments here run in value order (2131166143, 2131166144, 2131166145,
        // 2131166146, then 2131166148), unlike their declarations. The field order in this block
        // has no effect on the resulting values, since each line sets an independent field.
        mtrl_badge_horizontal_edge_offset = 2131166143;
        mtrl_badge_long_text_horizontal_padding = 2131166144;
        mtrl_badge_radius = 2131166145;
        mtrl_badge_text_horizontal_edge_offset = 2131166146;
        mtrl_badge_with_text_radius = 2131166148;
        mtrl_bottomappbar_fab_bottom_margin = 2131166150;
        // From here on the block continues in rising value order, and each line must stay in sync
        // with its blank declaration above. Renaming a field in one place only leaves the
        // declaration unassigned, which fails compilation.
        mtrl_calendar_day_height = 2131166182;
        mtrl_exposed_dropdown_menu_popup_elevation = 2131166226;
        mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166228;
        mtrl_shape_corner_size_small_component = 2131166268;
        mtrl_textinput_box_label_cutout_padding = 2131166276;
        mtrl_textinput_box_stroke_width_default = 2131166277;
        mtrl_textinput_box_stroke_width_focused = 2131166278;
    }
}
