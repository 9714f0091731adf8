/*
 * Holds named int constants, one per layout, for code that passes an integer layout identifier.
 * There is no logic or state beyond the constants. Each field is public, static and final with a
 * literal initializer, so the Java compiler copies its value into every class that reads it and
 * does not need to load this class at run time. A caller compiled against an old value therefore
 * keeps that value until it is recompiled. Every value here starts with 0x7f03, and the low bits
 * range from 0x7f030001 up to 0x7f0300a3.
 */
package org.cocos2dx.lib;

/**
 * The class is final and has only static members. The dollar sign is an ordinary identifier
 * character in Java, so the name must be written exactly as R$layout, both in source and in
 * reflective lookups such as Class.forName.
 */
public final class R$layout {
    /**
     * Declaration order is not numeric order: this field is 0x7f030002 while the next one,
     * lobi_action_bar, is 0x7f030001. Nothing may assume that a field's position matches its value
     * or that a value can be worked out from a neighbour.
     */
    public static final int lobi_action_bar_account_thumbnail = 0x7f030002;
    public static final int lobi_action_bar = 0x7f030001;
    public static final int lobi_action_bar_content_backable = 0x7f030004;
    public static final int lobi_action_bar_button = 0x7f030003;
    /**
     * Once sorted, the action bar names fill 0x7f030001 to 0x7f030009 with no gap. The lines above
     * take 01 to 08 and this separator takes 09. lobi_ad_activity, declared much further down,
     * continues at 0x7f03000a.
     */
    public static final int lobi_action_bar_separator = 0x7f030009;
    public static final int lobi_action_bar_content_select_account = 0x7f030007;
    public static final int lobi_action_bar_content_menu = 0x7f030006;
    public static final int lobi_action_bar_content_close = 0x7f030005;
    public static final int lobi_action_bar_content_title_only = 0x7f030008;
    /**
     * Values for related names can sit far apart. This dialog row is 0x7f03003e, while
     * lobi_custom_dialog is 0x7f030036 further down, so a shared name prefix says nothing about
     * adjacent values.
     */
    public static final int lobi_custom_dialog_user_list_row = 0x7f03003e;
    public static final int lobi_group_list_item = 0x7f03004d;
    public static final int lobi_profile_publics_groups = 0x7f03008e;
    /**
     * These four fields take 0x7f03007d to 0x7f030080. The two values just below them, 0x7b and
     * 0x7c, belong to lobi_loading_footer and lobi_main_popup_menu, which are declared elsewhere
     * in the list.
     */
    public static final int lobi_menu_drawer = 0x7f03007d;
    public static final int lobi_menu_drawer_header = 0x7f03007e;
    public static final int lobi_menu_drawer_item = 0x7f03007f;
    public static final int lobi_menu_drawer_section_header = 0x7f030080;
    /**
     * lobi_list_row and its variants fill 0x7f03005f through 0x7f03007a, including the center rows
     * declared far below at 0x60 to 0x64. Within this run the values rise with the names in
     * alphabetical order. For example, content_arrow is 0x65, content_arrow_white is 0x66 and
     * content_chat_member_location_status is 0x67.
     */
    public static final int lobi_list_row = 0x7f03005f;
    public static final int lobi_list_row_prize_icon = 0x7f03007a;
    public static final int lobi_list_row_content_arrow = 0x7f030065;
    public static final int lobi_list_row_content_arrow_white = 0x7f030066;
    public static final int lobi_list_row_content_checkbox_small = 0x7f030069;
    public static final int lobi_list_row_content_checkbox = 0x7f030068;
    public static final int lobi_list_row_content_chat_member_location_status = 0x7f030067;
    public static final int lobi_list_row_content_framed_icon_l = 0x7f03006a;
    public static final int lobi_list_row_content_menu_drawer_icon = 0x7f030072;
    public static final int lobi_list_row_content_image_loader_big = 0x7f03006f;
    public static final int lobi_list_row_content_image_loader_icon = 0x7f030070;
    public static final int lobi_list_row_content_image_view = 0x7f030071;
    public static final int lobi_list_row_content_image_loader_64dp = 0x7f03006e;
    public static final int lobi_list_row_content_framed_icon_m = 0x7f03006b;
    public static final int lobi_list_row_content_framed_icon_s = 0x7f03006d;
    public static final int lobi_list_row_content_framed_icon_menu = 0x7f03006c;
    public static final int lobi_list_row_content_two_line_with_icon = 0x7f030078;
    public static final int lobi_list_row_content_one_line_small = 0x7f030075;
    public static final int lobi_list_row_content_one_line = 0x7f030074;
    public static final int lobi_list_row_content_toggle = 0x7f030076;
    public static final int lobi_list_row_content_two_line = 0x7f030077;
    public static final int lobi_list_row_content_multiple_selection = 0x7f030073;
    public static final int lobi_list_row_content_white_arrow = 0x7f030079;
    public static final int lobi_loading_footer = 0x7f03007b;
    public static final int lobi_profile_profile_fragment = 0x7f03008a;
    public static final int lobi_profile_profile_cover_content = 0x7f030089;
    public static final int lobi_profile_cover = 0x7f030085;
    /**
     * Each field is a constant variable, so it can serve as a case label in a switch over a layout
     * id. Two fields with the same value used in one switch would fail to compile as duplicate
     * labels.
     */
    public static final int lobi_root_activity = 0x7f030099;
    public static final int lobi_list_row_center_threeline = 0x7f030062;
    public static final int lobi_profile_profile_activity = 0x7f030088;
    public static final int lobi_custom_progress_dialog = 0x7f030040;
    public static final int lobi_profile_edit_activity = 0x7f030086;
    public static final int lobi_group_list_fragment = 0x7f030049;
    public static final int lobi_group_public_list_item = 0x7f03004e;
    public static final int lobi_group_list_fragment_empty_view = 0x7f03004a;
    public static final int lobi_group_list_header_item = 0x7f03004c;
    /**
     * Longer names sort after their prefix here. lobi_group_list_fragment is 0x49, its _empty_view
     * is 0x4a, _public_empty_view is 0x4b, and then lobi_group_list_header_item is 0x4c.
     */
    public static final int lobi_group_list_fragment_public_empty_view = 0x7f03004b;
    public static final int lobi_profile_public_groups_visibility_item = 0x7f03008d;
    public static final int lobi_list_row_center_oneline = 0x7f030060;
    public static final int lobi_custom_large_button_layout = 0x7f03003f;
    public static final int lobi_search_box = 0x7f03009a;
    public static final int lobi_search_friend_list_item = 0x7f03009b;
    public static final int lobi_invitation_activity = 0x7f03005d;
    public static final int lobi_group_contact_list_item = 0x7f030046;
    public static final int lobi_group_contact_delete_list_activity = 0x7f030044;
    public static final int lobi_prize_groups_header = 0x7f030084;
    public static final int lobi_list_row_center_oneline_small = 0x7f030061;
    public static final int lobi_ad_activity = 0x7f03000a;
    public static final int lobi_setting_dialog_row = 0x7f03009d;
    public static final int lobi_light_box = 0x7f03005e;
    public static final int lobi_custom_dialog_content_online_edittext = 0x7f030039;
    public static final int lobi_apps_activity = 0x7f03000d;
    public static final int lobi_section_view_layout = 0x7f03009c;
    public static final int lobi_community_activity_list = 0x7f030032;
    public static final int lobi_custom_dialog_footer_with_button = 0x7f03003d;
    public static final int lobi_chat_member_list_item = 0x7f030027;
    public static final int lobi_profile_public_groups_item = 0x7f03008b;
    public static final int lobi_hint_private_group = 0x7f030058;
    public static final int lobi_chat_pick_preview_horizontall_scroller_item = 0x7f03002c;
    public static final int lobi_custom_dialog_content_text_and_checkbox = 0x7f03003c;
    public static final int lobi_chat_members = 0x7f030028;
    public static final int lobi_fixed_tab_element = 0x7f030042;
    public static final int lobi_group_contact_list_activity = 0x7f030045;
    public static final int lobi_profile_public_groups_visibility = 0x7f03008c;
    public static final int lobi_horizontal_element_scroller = 0x7f03005b;
    public static final int lobi_horizontal_element_scroller_item = 0x7f03005c;
    /**
     * The chat list names occupy 0x7f03001c to 0x7f030023: ad_item 1c, bottom_options 1d,
     * header_layout 1e, header_member_icon 1f, left_item 20, this read_mark 21, right_item 22 and
     * system_message 23.
     */
    public static final int lobi_chat_list_read_mark = 0x7f030021;
    public static final int lobi_chat_chat_activity = 0x7f03000f;
    public static final int lobi_chat_list_left_item = 0x7f030020;
    public static final int lobi_chat_list_bottom_options = 0x7f03001d;
    public static final int lobi_chat_chat_edit_activity = 0x7f030010;
    public static final int lobi_stamp_item = 0x7f03009f;
    public static final int lobi_popup_menu = 0x7f030083;
    public static final int lobi_main_popup_menu = 0x7f03007c;
    public static final int lobi_hint_account_switch_here = 0x7f030052;
    public static final int lobi_notification_list_item = 0x7f030081;
    public static final int lobi_notifications_activity = 0x7f030082;
    public static final int lobi_profile_groups_visibility_item_header = 0x7f030087;
    public static final int lobi_chat_input_area_mask = 0x7f03001b;
    public static final int lobi_hint_public_group = 0x7f030059;
    public static final int lobi_framed_image_loader = 0x7f030043;
    public static final int lobi_custom_dialog_content_text = 0x7f03003b;
    public static final int lobi_pull_down_over_scroll_component = 0x7f030090;
    public static final int lobi_chat_list_header_layout = 0x7f03001e;
    public static final int lobi_chat_list_header_member_icon = 0x7f03001f;
    public static final int lobi_video_list_item = 0x7f0300a0;
    public static final int lobi_hint_community_button = 0x7f030053;
    public static final int lobi_custom_dialog = 0x7f030036;
    public static final int lobi_chat_megamenu_list_item = 0x7f030025;
    public static final int lobi_chat_megamenu_popup = 0x7f030026;
    public static final int lobi_divider_view_layout = 0x7f030041;
    public static final int lobi_group_list_activity = 0x7f030048;
    public static final int lobi_group_create_new_group_activity = 0x7f030047;
    public static final int lobi_stamp_activity = 0x7f03009e;
    public static final int lobi_chat_option_button = 0x7f03002a;
    public static final int lobi_group_wrapper_content_layout = 0x7f030051;
    public static final int lobi_hint_contacts_service = 0x7f030056;
    /**
     * The contact hints take 0x54 to 0x57 in the name order facebook, mail, service, twitter. They
     * are declared in the order service, facebook, twitter, mail, so reordering these lines
     * changes nothing about their values.
     */
    public static final int lobi_hint_contacts_facebook = 0x7f030054;
    public static final int lobi_hint_contacts_twitter = 0x7f030057;
    public static final int lobi_community_list_item = 0x7f030033;
    public static final int lobi_community_list_item_category = 0x7f030034;
    public static final int lobi_community_activity = 0x7f030031;
    public static final int lobi_contact_list_header = 0x7f030035;
    public static final int lobi_group_user_accounts_list_footer = 0x7f03004f;
    public static final int lobi_add_friend_search_friend = 0x7f03000c;
    public static final int lobi_chat_list_ad_item = 0x7f03001c;
    public static final int lobi_custom_dialog_content_popup = 0x7f03003a;
    public static final int lobi_chat_chat_reply_activity = 0x7f030011;
    public static final int lobi_list_row_center_twoline_with_icon = 0x7f030064;
    public static final int lobi_rec_popup_menu = 0x7f030098;
    public static final int lobi_hint_contacts_mail = 0x7f030055;
    /**
     * The lobi_rec_ names run from faq at 0x92 through video_player at 0x97. lobi_rec_popup_menu
     * at 0x98 and lobi_root_activity at 0x99 follow straight after.
     */
    public static final int lobi_rec_activity_video_loading = 0x7f030096;
    public static final int lobi_custom_dialog_content_edittext = 0x7f030037;
    public static final int lobi_public_groups_search = 0x7f03008f;
    public static final int lobi_chat_reply_list_left_item = 0x7f030030;
    public static final int lobi_rec_activity_video_player = 0x7f030097;
    public static final int lobi_group_wrapper = 0x7f030050;
    public static final int lobi_chat_new_popup = 0x7f030029;
    public static final int lobi_ranking_activity = 0x7f030091;
    public static final int lobi_list_row_center_twoline = 0x7f030063;
    public static final int lobi_chat_group_info_activity = 0x7f030015;
    /**
     * The lobisdk_ entries hold the three highest values, 0x7f0300a1 to 0x7f0300a3. They come
     * right after lobi_video_list_item at 0x7f0300a0, because "lobisdk" sorts after every "lobi_"
     * name.
     */
    public static final int lobisdk_terms_of_use_content = 0x7f0300a3;
    public static final int lobi_rec_activity_play = 0x7f030093;
    public static final int lobi_rec_activity_sns_login = 0x7f030095;
    public static final int lobi_chat_edit_shout = 0x7f030014;
    public static final int lobi_rec_activity_faq = 0x7f030092;
    public static final int lobi_chat_edit_picture = 0x7f030013;
    public static final int lobi_chat_group_info_members_layout = 0x7f030018;
    public static final int lobi_rec_activity_post_video = 0x7f030094;
    public static final int lobi_hint_stamps = 0x7f03005a;
    public static final int lobi_chat_options_popup_menu = 0x7f03002b;
    public static final int lobi_chat_reply_layout_right = 0x7f03002f;
    public static final int lobi_chat_group_info_leader_change_list_header = 0x7f030017;
    public static final int lobi_chat_group_info_leader_change_item = 0x7f030016;
    public static final int lobi_custom_dialog_content_image = 0x7f030038;
    public static final int lobi_chat_list_right_item = 0x7f030022;
    public static final int lobisdk_menu_activity = 0x7f0300a2;
    public static final int lobi_chat_refer_layout = 0x7f03002d;
    public static final int lobi_authorized_root_header = 0x7f03000e;
    public static final int lobi_chat_group_info_settings_activity = 0x7f030019;
    public static final int lobi_chat_loading_footer = 0x7f030024;
    public static final int lobi_chat_list_system_message = 0x7f030023;
    public static final int lobi_chat_group_info_settings_change_leader_activity = 0x7f03001a;
    public static final int lobisdk_badge_view = 0x7f0300a1;
    public static final int lobi_chat_edit_component_layout = 0x7f030012;
    public static final int lobi_chat_reply_layout_left = 0x7f03002e;
    /**
     * This field is declared last but has one of the lowest values, 0x7f03000b, next to
     * lobi_ad_activity at 0x7f03000a. A field's place at the end of the list says nothing about
     * its number.
     */
    public static final int lobi_ad_component_webview = 0x7f03000b;
}
