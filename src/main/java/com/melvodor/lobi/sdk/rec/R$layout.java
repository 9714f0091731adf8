/*
 * Gives every layout name a fixed int identifier, in the style of Android's R classes, so that
 * code can refer to a layout by symbolic name instead of by a bare number. Every field is a
 * compile-time constant, and no value is computed at run time. The values form one unbroken run in
 * which each is exactly one more than the field above it. The names are in ascending character
 * order, so fields that share a prefix sit next to each other and hold adjacent values.
 */
package com.melvodor.lobi.sdk.rec;

/**
 * The class is final and has only static fields, so it carries no instance state. Because every
 * field is a static final int set to a literal, Java copies the value into any class that reads
 * it. Changing a number here therefore has no effect on those classes until they are recompiled.
 */
public final class R$layout {
    /**
     * This is the lowest value in the run. A field's distance from it gives its position. For
     * example, lobi_action_bar_account_thumbnail is 2130903042, which is one above, so it is the
     * second name.
     */
    public static final int lobi_action_bar = 2130903041;
    public static final int lobi_action_bar_account_thumbnail = 2130903042;
    public static final int lobi_action_bar_button = 2130903043;
    public static final int lobi_action_bar_content_backable = 2130903044;
    public static final int lobi_action_bar_content_close = 2130903045;
    public static final int lobi_action_bar_content_menu = 2130903046;
    public static final int lobi_action_bar_content_select_account = 2130903047;
    public static final int lobi_action_bar_content_title_only = 2130903048;
    public static final int lobi_action_bar_separator = 2130903049;
    /**
     * Worked position: 2130903050 − 2130903041 = 9, so this is the tenth name. It sorts before
     * lobi_add_friend_search_friend because '_' comes before 'd' in character order, even though
     * both names start with "lobi_ad".
     */
    public static final int lobi_ad_activity = 2130903050;
    public static final int lobi_ad_component_webview = 2130903051;
    public static final int lobi_add_friend_search_friend = 2130903052;
    public static final int lobi_apps_activity = 2130903053;
    public static final int lobi_authorized_root_header = 2130903054;
    /**
     * The lobi_chat_ names run contiguously from this 2130903055 down to
     * lobi_chat_reply_list_left_item at 2130903088, which is 34 names. Any new chat layout name
     * added in sorted order would land inside this block.
     */
    public static final int lobi_chat_chat_activity = 2130903055;
    public static final int lobi_chat_chat_edit_activity = 2130903056;
    public static final int lobi_chat_chat_reply_activity = 2130903057;
    public static final int lobi_chat_edit_component_layout = 2130903058;
    public static final int lobi_chat_edit_picture = 2130903059;
    public static final int lobi_chat_edit_shout = 2130903060;
    public static final int lobi_chat_group_info_activity = 2130903061;
    public static final int lobi_chat_group_info_leader_change_item = 2130903062;
    public static final int lobi_chat_group_info_leader_change_list_header = 2130903063;
    public static final int lobi_chat_group_info_members_layout = 2130903064;
    public static final int lobi_chat_group_info_settings_activity = 2130903065;
    public static final int lobi_chat_group_info_settings_change_leader_activity = 2130903066;
    public static final int lobi_chat_input_area_mask = 2130903067;
    public static final int lobi_chat_list_ad_item = 2130903068;
    public static final int lobi_chat_list_bottom_options = 2130903069;
    public static final int lobi_chat_list_header_layout = 2130903070;
    public static final int lobi_chat_list_header_member_icon = 2130903071;
    public static final int lobi_chat_list_left_item = 2130903072;
    public static final int lobi_chat_list_read_mark = 2130903073;
    public static final int lobi_chat_list_right_item = 2130903074;
    public static final int lobi_chat_list_system_message = 2130903075;
    public static final int lobi_chat_loading_footer = 2130903076;
    public static final int lobi_chat_megamenu_list_item = 2130903077;
    public static final int lobi_chat_megamenu_popup = 2130903078;
    public static final int lobi_chat_member_list_item = 2130903079;
    public static final int lobi_chat_members = 2130903080;
    public static final int lobi_chat_new_popup = 2130903081;
    public static final int lobi_chat_option_button = 2130903082;
    public static final int lobi_chat_options_popup_menu = 2130903083;
    /**
     * The name is used exactly as spelled. Because the values follow name order, correcting or
     * renaming this entry could move it within the sequence, and that would change the numbers of
     * the fields around it.
     */
    public static final int lobi_chat_pick_preview_horizontall_scroller_item = 2130903084;
    public static final int lobi_chat_refer_layout = 2130903085;
    public static final int lobi_chat_reply_layout_left = 2130903086;
    public static final int lobi_chat_reply_layout_right = 2130903087;
    public static final int lobi_chat_reply_list_left_item = 2130903088;
    public static final int lobi_community_activity = 2130903089;
    public static final int lobi_community_activity_list = 2130903090;
    public static final int lobi_community_list_item = 2130903091;
    public static final int lobi_community_list_item_category = 2130903092;
    public static final int lobi_contact_list_header = 2130903093;
    /**
     * The lobi_custom_dialog names span 2130903094 to 2130903102. lobi_custom_large_button_layout
     * and lobi_custom_progress_dialog follow at 2130903103 and 2130903104, because "dialog" sorts
     * before "large" and "progress".
     */
    public static final int lobi_custom_dialog = 2130903094;
    public static final int lobi_custom_dialog_content_edittext = 2130903095;
    public static final int lobi_custom_dialog_content_image = 2130903096;
    public static final int lobi_custom_dialog_content_online_edittext = 2130903097;
    public static final int lobi_custom_dialog_content_popup = 2130903098;
    public static final int lobi_custom_dialog_content_text = 2130903099;
    public static final int lobi_custom_dialog_content_text_and_checkbox = 2130903100;
    public static final int lobi_custom_dialog_footer_with_button = 2130903101;
    public static final int lobi_custom_dialog_user_list_row = 2130903102;
    public static final int lobi_custom_large_button_layout = 2130903103;
    public static final int lobi_custom_progress_dialog = 2130903104;
    public static final int lobi_divider_view_layout = 2130903105;
    public static final int lobi_fixed_tab_element = 2130903106;
    public static final int lobi_framed_image_loader = 2130903107;
    public static final int lobi_group_contact_delete_list_activity = 2130903108;
    public static final int lobi_group_contact_list_activity = 2130903109;
    public static final int lobi_group_contact_list_item = 2130903110;
    public static final int lobi_group_create_new_group_activity = 2130903111;
    public static final int lobi_group_list_activity = 2130903112;
    public static final int lobi_group_list_fragment = 2130903113;
    public static final int lobi_group_list_fragment_empty_view = 2130903114;
    public static final int lobi_group_list_fragment_public_empty_view = 2130903115;
    public static final int lobi_group_list_header_item = 2130903116;
    public static final int lobi_group_list_item = 2130903117;
    public static final int lobi_group_public_list_item = 2130903118;
    public static final int lobi_group_user_accounts_list_footer = 2130903119;
    public static final int lobi_group_wrapper = 2130903120;
    public static final int lobi_group_wrapper_content_layout = 2130903121;
    /**
     * The lobi_hint_ block runs from 2130903122 to 2130903130, which is nine consecutive values.
     * The hint names are ordered by their suffix after "lobi_hint_", from account_switch_here to
     * stamps.
     */
    public static final int lobi_hint_account_switch_here = 2130903122;
    public static final int lobi_hint_community_button = 2130903123;
    public static final int lobi_hint_contacts_facebook = 2130903124;
    public static final int lobi_hint_contacts_mail = 2130903125;
    public static final int lobi_hint_contacts_service = 2130903126;
    public static final int lobi_hint_contacts_twitter = 2130903127;
    public static final int lobi_hint_private_group = 2130903128;
    public static final int lobi_hint_public_group = 2130903129;
    public static final int lobi_hint_stamps = 2130903130;
    public static final int lobi_horizontal_element_scroller = 2130903131;
    public static final int lobi_horizontal_element_scroller_item = 2130903132;
    public static final int lobi_invitation_activity = 2130903133;
    public static final int lobi_light_box = 2130903134;
    /**
     * The lobi_list_row names form the largest block after chat, from 2130903135 here to
     * lobi_list_row_prize_icon at 2130903162. Of these, the lobi_list_row_content_ entries run
     * from 2130903141 to 2130903161.
     */
    public static final int lobi_list_row = 2130903135;
    public static final int lobi_list_row_center_oneline = 2130903136;
    public static final int lobi_list_row_center_oneline_small = 2130903137;
    public static final int lobi_list_row_center_threeline = 2130903138;
    public static final int lobi_list_row_center_twoline = 2130903139;
    public static final int lobi_list_row_center_twoline_with_icon = 2130903140;
    public static final int lobi_list_row_content_arrow = 2130903141;
    public static final int lobi_list_row_content_arrow_white = 2130903142;
    public static final int lobi_list_row_content_chat_member_location_status = 2130903143;
    public static final int lobi_list_row_content_checkbox = 2130903144;
    public static final int lobi_list_row_content_checkbox_small = 2130903145;
    public static final int lobi_list_row_content_framed_icon_l = 2130903146;
    public static final int lobi_list_row_content_framed_icon_m = 2130903147;
    public static final int lobi_list_row_content_framed_icon_menu = 2130903148;
    public static final int lobi_list_row_content_framed_icon_s = 2130903149;
    public static final int lobi_list_row_content_image_loader_64dp = 2130903150;
    public static final int lobi_list_row_content_image_loader_big = 2130903151;
    public static final int lobi_list_row_content_image_loader_icon = 2130903152;
    public static final int lobi_list_row_content_image_view = 2130903153;
    public static final int lobi_list_row_content_menu_drawer_icon = 2130903154;
    public static final int lobi_list_row_content_multiple_selection = 2130903155;
    public static final int lobi_list_row_content_one_line = 2130903156;
    public static final int lobi_list_row_content_one_line_small = 2130903157;
    public static final int lobi_list_row_content_toggle = 2130903158;
    public static final int lobi_list_row_content_two_line = 2130903159;
    public static final int lobi_list_row_content_two_line_with_icon = 2130903160;
    public static final int lobi_list_row_content_white_arrow = 2130903161;
    public static final int lobi_list_row_prize_icon = 2130903162;
    /**
     * This name is distinct from lobi_chat_loading_footer at 2130903076. Despite the similar
     * suffix, the two values are 87 apart because the chat_ prefix places the other name much
     * earlier in the order.
     */
    public static final int lobi_loading_footer = 2130903163;
    public static final int lobi_main_popup_menu = 2130903164;
    public static final int lobi_menu_drawer = 2130903165;
    public static final int lobi_menu_drawer_header = 2130903166;
    public static final int lobi_menu_drawer_item = 2130903167;
    public static final int lobi_menu_drawer_section_header = 2130903168;
    public static final int lobi_notification_list_item = 2130903169;
    public static final int lobi_notifications_activity = 2130903170;
    public static final int lobi_popup_menu = 2130903171;
    public static final int lobi_prize_groups_header = 2130903172;
    public static final int lobi_profile_cover = 2130903173;
    public static final int lobi_profile_edit_activity = 2130903174;
    public static final int lobi_profile_groups_visibility_item_header = 2130903175;
    public static final int lobi_profile_profile_activity = 2130903176;
    public static final int lobi_profile_profile_cover_content = 2130903177;
    public static final int lobi_profile_profile_fragment = 2130903178;
    public static final int lobi_profile_public_groups_item = 2130903179;
    public static final int lobi_profile_public_groups_visibility = 2130903180;
    public static final int lobi_profile_public_groups_visibility_item = 2130903181;
    public static final int lobi_profile_publics_groups = 2130903182;
    public static final int lobi_public_groups_search = 2130903183;
    public static final int lobi_pull_down_over_scroll_component = 2130903184;
    public static final int lobi_ranking_activity = 2130903185;
    /**
     * The lobi_rec_ names occupy 2130903186 to 2130903192, and each is one above the previous.
     * lobi_rec_popup_menu ends the block because "popup" sorts after every lobi_rec_activity_
     * name.
     */
    public static final int lobi_rec_activity_faq = 2130903186;
    public static final int lobi_rec_activity_play = 2130903187;
    public static final int lobi_rec_activity_post_video = 2130903188;
    public static final int lobi_rec_activity_sns_login = 2130903189;
    public static final int lobi_rec_activity_video_loading = 2130903190;
    public static final int lobi_rec_activity_video_player = 2130903191;
    public static final int lobi_rec_popup_menu = 2130903192;
    public static final int lobi_root_activity = 2130903193;
    public static final int lobi_search_box = 2130903194;
    public static final int lobi_search_friend_list_item = 2130903195;
    public static final int lobi_section_view_layout = 2130903196;
    public static final int lobi_setting_dialog_row = 2130903197;
    public static final int lobi_stamp_activity = 2130903198;
    public static final int lobi_stamp_item = 2130903199;
    public static final int lobi_video_list_item = 2130903200;
    /**
     * Names beginning lobisdk_ come after every lobi_ name because '_' sorts before 's'. So these
     * three close the run rather than sitting among the other lobi entries.
     */
    public static final int lobisdk_badge_view = 2130903201;
    public static final int lobisdk_menu_activity = 2130903202;
    /**
     * This is the highest value. 2130903203 − 2130903041 = 162, so the run holds 163 identifiers,
     * which equals the number of fields in the class. No value repeats and no gap exists, so each
     * number maps back to exactly one name.
     */
    public static final int lobisdk_terms_of_use_content = 2130903203;
}
