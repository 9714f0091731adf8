/*
 * Maps symbolic names to fixed int ids. Every member of R$id is a public static final int set from
 * a literal, so each one is a compile-time constant that javac copies into any class that refers
 * to it. No method reads or writes these fields, and the empty constructor holds no state, so
 * there is no call order and no shared data beyond the constants themselves. Names are listed
 * alphabetically while the numbers are not, so a line's position says nothing about the size of
 * its value.
 */
package org.cocos2dx.lib;

/**
 * Declared final with only static members, so no subclass can add or hide an id, and each constant
 * is read as R$id.name without an instance. Each field is a constant variable, so its literal is
 * copied into referencing classes when they compile. Changing a number here reaches only the
 * classes recompiled after the change. Because they are constants, these fields are also valid
 * switch case labels, where two labels with the same value in one switch would fail to compile.
 */
public final class R$id
{

    /**
     * Neighbouring names are not neighbouring numbers. content_frame is 2131230797 and
     * content_holder is 2131230804, seven apart, while drawer_layout below is 2131230796, one
     * under content_frame. Reordering these lines changes no value; only the literal decides what
     * a name maps to.
     */
    public static final int content_frame = 2131230797;
    public static final int content_holder = 2131230804;
    /**
     * description (2131231134) is one above description_header_count (2131231133). title and
     * title_header_count at the end repeat the shape at 2131231132 and 2131231131, so the four
     * values form the unbroken run 2131231131 to 2131231134.
     */
    public static final int description = 2131231134;
    public static final int description_header_count = 2131231133;
    public static final int drawer_layout = 2131230796;
    /**
     * lobi_account_thumbnail_image_loader (2131230782) falls inside the action-bar run.
     * lobi_action_bar_content_view is 2131230781, this entry is 2131230782,
     * lobi_action_bar_button_image is 2131230783, and the lobi_action_bar_ sub-entries continue
     * through lobi_action_bar_menu_none at 2131230795 with no gap in those fifteen numbers.
     */
    public static final int lobi_account_thumbnail_image_loader = 2131230782;
    /**
     * lobi_action_bar itself (2131230798) lies outside the 2131230781 to 2131230795 run that its
     * sub-entries fill. It comes after drawer_layout (2131230796) and content_frame (2131230797).
     */
    public static final int lobi_action_bar = 2131230798;
    public static final int lobi_action_bar_account = 2131230791;
    public static final int lobi_action_bar_account_down_icon = 2131230794;
    public static final int lobi_action_bar_account_name = 2131230792;
    public static final int lobi_action_bar_account_notice = 2131230793;
    public static final int lobi_action_bar_back_button = 2131230788;
    public static final int lobi_action_bar_button_image = 2131230783;
    public static final int lobi_action_bar_content_view = 2131230781;
    public static final int lobi_action_bar_menu_button = 2131230790;
    public static final int lobi_action_bar_menu_none = 2131230795;
    public static final int lobi_action_bar_new_icon = 2131230784;
    public static final int lobi_action_bar_new_text = 2131230785;
    public static final int lobi_action_bar_new_top = 2131230786;
    public static final int lobi_action_bar_separator_helper = 2131230787;
    public static final int lobi_action_bar_title = 2131230789;
    /**
     * lobi_ad (2131230814) is far from the numbered entries. Within lobi_ad_0 to lobi_ad_2 the
     * suffix tracks the value: 2131231041 plus 0, 1 and 2. That holds only for these three names.
     */
    public static final int lobi_ad = 2131230814;
    public static final int lobi_ad_0 = 2131231041;
    public static final int lobi_ad_1 = 2131231042;
    public static final int lobi_ad_2 = 2131231043;
    public static final int lobi_apps_webview = 2131230799;
    /**
     * lobi_argb_8888 (2131230726) and lobi_rgb_565 (2131230727) are consecutive, and lobi_black
     * (2131230728) and lobi_gray (2131230729) follow directly, even though the four names are
     * spread across the alphabetical list.
     */
    public static final int lobi_argb_8888 = 2131230726;
    public static final int lobi_authorized_root_header_btn = 2131230803;
    /**
     * lobi_backable (2131230720) begins a run of short names that keeps alphabetical order in its
     * values: lobi_close 2131230721, lobi_manual 2131230722, lobi_menu 2131230723,
     * lobi_select_account 2131230724, lobi_title_only 2131230725.
     */
    public static final int lobi_backable = 2131230720;
    public static final int lobi_black = 2131230728;
    public static final int lobi_chat_background = 2131230811;
    /**
     * The lobi_chat_edit_ entries do not form one block. lobi_chat_edit_frame, _start_stamp and
     * _picture take 2131230807 to 2131230809. lobi_chat_edit itself is 2131230821, with _post,
     * _counter, _photo_counter and _shout following at 2131230822 to 2131230825. A shared prefix
     * does not imply nearby values.
     */
    public static final int lobi_chat_edit = 2131230821;
    public static final int lobi_chat_edit_component = 2131230815;
    public static final int lobi_chat_edit_counter = 2131230823;
    public static final int lobi_chat_edit_frame = 2131230807;
    public static final int lobi_chat_edit_photo_counter = 2131230824;
    public static final int lobi_chat_edit_picture = 2131230809;
    public static final int lobi_chat_edit_picture_button_button = 2131230827;
    public static final int lobi_chat_edit_picture_thumbnail = 2131230826;
    public static final int lobi_chat_edit_post = 2131230822;
    public static final int lobi_chat_edit_shout = 2131230825;
    public static final int lobi_chat_edit_shout_image = 2131230828;
    public static final int lobi_chat_edit_start_stamp = 2131230808;
    public static final int lobi_chat_edit_start_textview = 2131230810;
    public static final int lobi_chat_edit_tools_container = 2131230820;
    /**
     * lobi_chat_group_background (2131230829) opens the group-info run, which reaches
     * lobi_chat_group_info_change_leader at 2131230863. lobi_line_1 (2131230843), declared much
     * later, sits inside this run between the recive_news entries (2131230842) and
     * delete_group_container (2131230844).
     */
    public static final int lobi_chat_group_background = 2131230829;
    public static final int lobi_chat_group_header = 2131230831;
    public static final int lobi_chat_group_info_accuse_abuse = 2131230847;
    public static final int lobi_chat_group_info_accuse_abuse_container = 2131230846;
    public static final int lobi_chat_group_info_add_friend_container = 2131230837;
    public static final int lobi_chat_group_info_change_leader = 2131230863;
    public static final int lobi_chat_group_info_delete_group = 2131230845;
    public static final int lobi_chat_group_info_delete_group_container = 2131230844;
    public static final int lobi_chat_group_info_description = 2131230832;
    public static final int lobi_chat_group_info_description_explain = 2131230833;
    public static final int lobi_chat_group_info_leader_header = 2131230849;
    public static final int lobi_chat_group_info_members = 2131230836;
    public static final int lobi_chat_group_info_members_layout_container = 2131230850;
    public static final int lobi_chat_group_info_members_layout_num_members = 2131230851;
    public static final int lobi_chat_group_info_members_section = 2131230835;
    public static final int lobi_chat_group_info_move_like_ranking = 2131230834;
    /**
     * Here the _area entry is one below its partner:
     * lobi_chat_group_info_recive_friend_information_area is 2131230839 and
     * lobi_chat_group_info_recive_friends_information is 2131230840. The news pair follows as
     * 2131230841 and 2131230842.
     */
    public static final int lobi_chat_group_info_recive_friend_information_area = 2131230839;
    public static final int lobi_chat_group_info_recive_friends_information = 2131230840;
    public static final int lobi_chat_group_info_recive_information_area = 2131230838;
    public static final int lobi_chat_group_info_recive_news_information = 2131230842;
    public static final int lobi_chat_group_info_recive_news_information_area = 2131230841;
    /**
     * The one-below pattern does not hold for every pair.
     * lobi_chat_group_info_settings_group_change_leader is 2131230848, but its _area is
     * 2131230856, eight higher, so no value should be derived from another by a fixed offset.
     */
    public static final int lobi_chat_group_info_settings_group_change_leader = 2131230848;
    public static final int lobi_chat_group_info_settings_group_change_leader_area = 2131230856;
    public static final int lobi_chat_group_info_settings_group_description = 2131230853;
    /**
     * description_leader_only_area (2131230854) and description_leader_only (2131230855) do follow
     * the one-apart pattern, as do the wallpaper pair at 2131230861 and 2131230862. The _area line
     * is declared after its partner only because the longer name sorts later.
     */
    public static final int lobi_chat_group_info_settings_group_description_leader_only = 2131230855;
    public static final int lobi_chat_group_info_settings_group_description_leader_only_area = 2131230854;
    public static final int lobi_chat_group_info_settings_group_icon = 2131230858;
    public static final int lobi_chat_group_info_settings_group_name = 2131230852;
    public static final int lobi_chat_group_info_settings_group_wallpaper = 2131230860;
    public static final int lobi_chat_group_info_settings_group_wallpaper_leader_only = 2131230862;
    public static final int lobi_chat_group_info_settings_group_wallpaper_leader_only_area = 2131230861;
    public static final int lobi_chat_group_info_settings_section_icon = 2131230857;
    public static final int lobi_chat_group_info_settings_section_wallpaper = 2131230859;
    public static final int lobi_chat_group_settings = 2131230830;
    public static final int lobi_chat_header_holder = 2131230885;
    public static final int lobi_chat_list = 2131230812;
    public static final int lobi_chat_list_ad_item_button = 2131230872;
    public static final int lobi_chat_list_ad_item_description = 2131230870;
    public static final int lobi_chat_list_ad_item_icon = 2131230868;
    public static final int lobi_chat_list_ad_item_image = 2131230871;
    public static final int lobi_chat_list_ad_item_subtitle = 2131230867;
    public static final int lobi_chat_list_ad_item_title = 2131230869;
    /**
     * lobi_chat_list_header_group_icon (2131230730), lobi_chat_list_header_member_icon
     * (2131230731) and lobi_chat_list_item_icon (2131230732) are in the low range just after
     * lobi_gray. They are not beside the other lobi_chat_list entries, the lowest of which is
     * lobi_chat_list at 2131230812.
     */
    public static final int lobi_chat_list_header_group_icon = 2131230730;
    public static final int lobi_chat_list_header_member_icon = 2131230731;
    public static final int lobi_chat_list_item_bottom_options_separator_0 = 2131230877;
    public static final int lobi_chat_list_item_bottom_options_separator_1 = 2131230881;
    public static final int lobi_chat_list_item_dislike_button = 2131230879;
    public static final int lobi_chat_list_item_dislike_container = 2131230878;
    public static final int lobi_chat_list_item_dislike_text = 2131230880;
    public static final int lobi_chat_list_item_divider = 2131230937;
    public static final int lobi_chat_list_item_header = 2131230936;
    public static final int lobi_chat_list_item_icon = 2131230732;
    /**
     * The chat item's option row goes up one number per entry.
     * lobi_chat_list_item_options_container is 2131230873. The like container, button and text are
     * 2131230874 to 2131230876, separator_0 is 2131230877, the dislike container, button and text
     * are 2131230878 to 2131230880, and separator_1 is 2131230881. The reply button, its image and
     * the reply text take 2131230882 to 2131230884.
     */
    public static final int lobi_chat_list_item_like_button = 2131230875;
    public static final int lobi_chat_list_item_like_container = 2131230874;
    public static final int lobi_chat_list_item_like_text = 2131230876;
    /**
     * lobi_chat_list_item_message (2131230894) is five above lobi_chat_list_item_message_balloon
     * (2131230889). Between them lie user_name 2131230890, time 2131230891,
     * lobi_chat_list_stamp_shout_ico 2131230892 and lobi_chat_list_more 2131230893.
     */
    public static final int lobi_chat_list_item_message = 2131230894;
    public static final int lobi_chat_list_item_message_balloon = 2131230889;
    public static final int lobi_chat_list_item_options_container = 2131230873;
    public static final int lobi_chat_list_item_picture = 2131230896;
    public static final int lobi_chat_list_item_picture_container = 2131230895;
    public static final int lobi_chat_list_item_picture_count = 2131230898;
    public static final int lobi_chat_list_item_picture_description = 2131230897;
    public static final int lobi_chat_list_item_read_mark = 2131230888;
    /**
     * refers_container 2131230899 and replies_container 2131230900 are followed by reply_one
     * 2131230901 and reply_two 2131230902. Each reply slot is its own constant, even though
     * reply_two happens to equal reply_one plus one.
     */
    public static final int lobi_chat_list_item_refers_container = 2131230899;
    public static final int lobi_chat_list_item_replies_container = 2131230900;
    public static final int lobi_chat_list_item_replies_reply_one = 2131230901;
    public static final int lobi_chat_list_item_replies_reply_two = 2131230902;
    public static final int lobi_chat_list_item_reply_button = 2131230882;
    public static final int lobi_chat_list_item_reply_button_image = 2131230883;
    public static final int lobi_chat_list_item_reply_text = 2131230884;
    public static final int lobi_chat_list_item_time = 2131230891;
    public static final int lobi_chat_list_item_user_name = 2131230890;
    public static final int lobi_chat_list_members_container = 2131230887;
    public static final int lobi_chat_list_members_description = 2131230886;
    public static final int lobi_chat_list_more = 2131230893;
    public static final int lobi_chat_list_stamp_shout_ico = 2131230892;
    /**
     * The five lobi_chat_list_system_message_ entries span 2131230903 (time) to 2131230907
     * (copy_button). Because lines are alphabetical, copy_button is listed first yet has the
     * highest value.
     */
    public static final int lobi_chat_list_system_message_copy_button = 2131230907;
    public static final int lobi_chat_list_system_message_creted_group = 2131230905;
    public static final int lobi_chat_list_system_message_invitation_button = 2131230906;
    public static final int lobi_chat_list_system_message_message = 2131230904;
    public static final int lobi_chat_list_system_message_time = 2131230903;
    public static final int lobi_chat_loading_padding_banner = 2131230909;
    public static final int lobi_chat_megamenu_bgview = 2131230912;
    public static final int lobi_chat_megamenu_grid = 2131230913;
    public static final int lobi_chat_megamenu_image = 2131230910;
    public static final int lobi_chat_megamenu_title = 2131230911;
    public static final int lobi_chat_member_isonline = 2131231036;
    public static final int lobi_chat_member_list = 2131230914;
    public static final int lobi_chat_member_location_status_text = 2131231035;
    public static final int lobi_chat_new = 2131230813;
    public static final int lobi_chat_new_message = 2131230915;
    public static final int lobi_chat_new_message_name = 2131230916;
    public static final int lobi_chat_new_message_text = 2131230917;
    public static final int lobi_chat_option_buttion_image = 2131230918;
    public static final int lobi_chat_option_buttion_text = 2131230919;
    /**
     * The report_cancel container and text (2131230920, 2131230921) come before the separator
     * (2131230922) and the like_dislike container and text (2131230923, 2131230924). That is the
     * reverse of their order in these lines.
     */
    public static final int lobi_chat_options_popup_like_dislike_container = 2131230923;
    public static final int lobi_chat_options_popup_like_dislike_text = 2131230924;
    public static final int lobi_chat_options_popup_report_cancel_container = 2131230920;
    public static final int lobi_chat_options_popup_report_cancel_text = 2131230921;
    public static final int lobi_chat_options_popup_separator = 2131230922;
    public static final int lobi_chat_pick_preview_horizontall_scroller_item_image = 2131230926;
    public static final int lobi_chat_pick_preview_horizontallscroll_element = 2131230925;
    public static final int lobi_chat_public_join_button = 2131230866;
    public static final int lobi_chat_public_join_frame = 2131230806;
    public static final int lobi_chat_public_join_message = 2131230865;
    public static final int lobi_chat_refer_action = 2131230929;
    public static final int lobi_chat_refer_icon = 2131230927;
    public static final int lobi_chat_refer_title = 2131230928;
    /**
     * lobi_chat_reply_background (2131230816), _fake_background (2131230817), _no_replies
     * (2131230818) and _list (2131230819) sit beside the chat-edit values. lobi_chat_reply_icon,
     * _name, _date, _message, _picture_container and _picture take 2131230930 to 2131230935
     * instead.
     */
    public static final int lobi_chat_reply_background = 2131230816;
    public static final int lobi_chat_reply_date = 2131230932;
    public static final int lobi_chat_reply_fake_background = 2131230817;
    public static final int lobi_chat_reply_icon = 2131230930;
    public static final int lobi_chat_reply_list = 2131230819;
    public static final int lobi_chat_reply_message = 2131230933;
    public static final int lobi_chat_reply_name = 2131230931;
    public static final int lobi_chat_reply_no_replies = 2131230818;
    public static final int lobi_chat_reply_picture = 2131230935;
    public static final int lobi_chat_reply_picture_container = 2131230934;
    public static final int lobi_close = 2131230721;
    public static final int lobi_community_list_item_category = 2131230939;
    public static final int lobi_community_title_row = 2131230941;
    public static final int lobi_contact_list_empty_view_add_contact_container = 2131230942;
    public static final int lobi_contact_list_header_add_contact = 2131230943;
    public static final int lobi_contact_list_header_divider = 2131230944;
    public static final int lobi_contact_list_header_edit = 2131230945;
    public static final int lobi_contacts_list_empty_view_layout = 2131230975;
    public static final int lobi_custom_dialog_content_checkbox_text = 2131230958;
    public static final int lobi_custom_dialog_content_edittext = 2131230953;
    public static final int lobi_custom_dialog_content_image = 2131230954;
    public static final int lobi_custom_dialog_content_popup_button = 2131230956;
    public static final int lobi_custom_dialog_content_popup_text = 2131230955;
    public static final int lobi_custom_dialog_content_text = 2131230957;
    /**
     * The lobi_custom_dialog_ entries fill 2131230946 (root) to 2131230963 without a gap. Each
     * _area comes one before the entry it is named for: title_area 2131230947 then title
     * 2131230948, and msg_area 2131230949 then msg 2131230950.
     */
    public static final int lobi_custom_dialog_content_view = 2131230951;
    public static final int lobi_custom_dialog_footer_button_split = 2131230962;
    /**
     * The footer entries run cancel_button 2131230959, cancel_button_split 2131230960,
     * negative_button 2131230961, button_split 2131230962, positive_button 2131230963. Each _split
     * value lies between the two button values beside it.
     */
    public static final int lobi_custom_dialog_footer_cancel_button = 2131230959;
    public static final int lobi_custom_dialog_footer_cancel_button_split = 2131230960;
    public static final int lobi_custom_dialog_footer_negative_button = 2131230961;
    public static final int lobi_custom_dialog_footer_positive_button = 2131230963;
    public static final int lobi_custom_dialog_footer_view = 2131230952;
    public static final int lobi_custom_dialog_msg = 2131230950;
    public static final int lobi_custom_dialog_msg_area = 2131230949;
    public static final int lobi_custom_dialog_root = 2131230946;
    public static final int lobi_custom_dialog_title = 2131230948;
    public static final int lobi_custom_dialog_title_area = 2131230947;
    /**
     * These follow the dialog run directly. The large-button holder, text and image are 2131230964
     * to 2131230966. lobi_fixed_tab_element_icon to _position take 2131230967 to 2131230970, and
     * the three lobi_framed_image_loader_ entries take 2131230971 to 2131230973.
     */
    public static final int lobi_custom_large_button_holder = 2131230964;
    public static final int lobi_custom_large_button_image = 2131230966;
    public static final int lobi_custom_large_button_text = 2131230965;
    public static final int lobi_custom_progress_dialog_message = 2131230908;
    public static final int lobi_fixed_tab_element_icon = 2131230967;
    public static final int lobi_fixed_tab_element_notice = 2131230969;
    public static final int lobi_fixed_tab_element_position = 2131230970;
    public static final int lobi_fixed_tab_element_title = 2131230968;
    /**
     * lobi_fragment (2131231072) is one below lobi_profile_profile_activity_add_friend_container
     * (2131231073), where the profile run begins.
     */
    public static final int lobi_fragment = 2131231072;
    public static final int lobi_fragment_container = 2131230938;
    public static final int lobi_framed_image_loader_change_button = 2131230973;
    public static final int lobi_framed_image_loader_frame = 2131230972;
    public static final int lobi_framed_image_loader_loader = 2131230971;
    public static final int lobi_gray = 2131230729;
    public static final int lobi_group_alert = 2131231006;
    public static final int lobi_group_contacts_list = 2131230974;
    public static final int lobi_group_contacts_list_empty_view_holder = 2131230864;
    public static final int lobi_group_create_new_group_description = 2131230978;
    public static final int lobi_group_create_new_group_name = 2131230977;
    public static final int lobi_group_create_new_group_public_group_category = 2131230981;
    public static final int lobi_group_create_new_group_public_group_category_area = 2131230980;
    public static final int lobi_group_create_new_group_publicity_settings = 2131230979;
    public static final int lobi_group_invited_alert = 2131231007;
    public static final int lobi_group_item_is_official = 2131231000;
    public static final int lobi_group_item_leader = 2131231008;
    public static final int lobi_group_list = 2131230987;
    /**
     * lobi_group_list_base (2131230997) begins a run that ends at lobi_group_list_visibility_text
     * (2131231011). The run also holds lobi_group_map_ico, lobi_group_item_is_official,
     * lobi_group_title, lobi_group_alert, lobi_group_invited_alert and lobi_group_item_leader,
     * which share only the lobi_group_ prefix.
     */
    public static final int lobi_group_list_base = 2131230997;
    public static final int lobi_group_list_footer_container = 2131230984;
    public static final int lobi_group_list_footer_icon = 2131230985;
    public static final int lobi_group_list_header_icon = 2131230995;
    public static final int lobi_group_list_header_text = 2131230996;
    public static final int lobi_group_list_hot_group = 2131230989;
    public static final int lobi_group_list_icon = 2131230998;
    public static final int lobi_group_list_item = 2131230940;
    public static final int lobi_group_list_member_number = 2131231002;
    public static final int lobi_group_list_no_groups = 2131230991;
    public static final int lobi_group_list_no_groups_friend = 2131230992;
    public static final int lobi_group_list_online_container = 2131231003;
    public static final int lobi_group_list_online_number = 2131231004;
    public static final int lobi_group_list_time = 2131231005;
    public static final int lobi_group_list_visibility = 2131231009;
    public static final int lobi_group_list_visibility_image = 2131231010;
    public static final int lobi_group_list_visibility_text = 2131231011;
    public static final int lobi_group_list_zero = 2131230988;
    public static final int lobi_group_map_ico = 2131230999;
    public static final int lobi_group_popular_list = 2131230990;
    public static final int lobi_group_public_list_no_groups = 2131230993;
    public static final int lobi_group_public_list_no_groups_search = 2131230994;
    public static final int lobi_group_title = 2131231001;
    public static final int lobi_group_user_accounts_list_item_listrow = 2131231012;
    public static final int lobi_group_wrapper_base = 2131231013;
    public static final int lobi_group_wrapper_content = 2131231014;
    public static final int lobi_group_wrapper_content_image_loader = 2131231016;
    public static final int lobi_group_wrapper_title = 2131231015;
    public static final int lobi_hint_account_switch_here_message = 2131231017;
    public static final int lobi_hint_community_message = 2131231018;
    public static final int lobi_hint_groups_message = 2131231019;
    public static final int lobi_hint_private_group_message = 2131231020;
    public static final int lobi_hint_public_group_message = 2131231021;
    public static final int lobi_horizontal_scroll_back = 2131231024;
    public static final int lobi_horizontal_scroll_element = 2131231023;
    public static final int lobi_horizontal_scroller_image_on = 2131231025;
    public static final int lobi_horizontal_view_pager = 2131231022;
    /**
     * lobi_line_0 (2131231031) and lobi_line_2 (2131231032) are consecutive, but lobi_line_1 is
     * 2131230843, so the suffix does not predict the value. lobi_line_1_image and lobi_line_1_text
     * follow lobi_line_2 at 2131231033 and 2131231034.
     */
    public static final int lobi_line_0 = 2131231031;
    public static final int lobi_line_1 = 2131230843;
    public static final int lobi_line_1_image = 2131231033;
    public static final int lobi_line_1_text = 2131231034;
    public static final int lobi_line_2 = 2131231032;
    /**
     * lobi_list_row_index_text is 2131231026, and the area, left, center and right entries take
     * 2131231027 to 2131231030. Their values run left, center, right even though the lines sort
     * center, left, right.
     */
    public static final int lobi_list_row_area = 2131231027;
    public static final int lobi_list_row_center_content_view_area = 2131231029;
    public static final int lobi_list_row_content_image_loader_big_image_view = 2131231038;
    public static final int lobi_list_row_content_image_loader_big_zoom_icon = 2131231039;
    public static final int lobi_list_row_content_left_image_loader = 2131231037;
    public static final int lobi_list_row_content_toggle_on_off = 2131231040;
    public static final int lobi_list_row_index_text = 2131231026;
    public static final int lobi_list_row_left_content_view_area = 2131231028;
    public static final int lobi_list_row_right_content_view_area = 2131231030;
    public static final int lobi_manual = 2131230722;
    public static final int lobi_menu = 2131230723;
    /**
     * lobi_menu_about (2131231172) and lobi_menu_bind, _blog and _contact_us (2131231179,
     * 2131231177, 2131231178) are interleaved with setting entries. terms_of_service 2131231173,
     * help_faq 2131231174, help_rec_faq 2131231175 and acknowledgments 2131231176 fill the numbers
     * in between.
     */
    public static final int lobi_menu_about = 2131231172;
    public static final int lobi_menu_bind = 2131231179;
    public static final int lobi_menu_blog = 2131231177;
    public static final int lobi_menu_contact_us = 2131231178;
    public static final int lobi_menu_drawer_user_icon = 2131231044;
    public static final int lobi_menu_drawer_user_name = 2131231045;
    public static final int lobi_no_friend_textview = 2131230976;
    /**
     * lobi_notification_list (2131231056) is one above lobi_notification_settings_button
     * (2131231055). The lobi_notification_list_item_ entries run container 2131231048, user_icon
     * 2131231049, icon 2131231050, title 2131231051, date 2131231052, activity 2131231053, message
     * 2131231054.
     */
    public static final int lobi_notification_list = 2131231056;
    public static final int lobi_notification_list_item_activity = 2131231053;
    public static final int lobi_notification_list_item_container = 2131231048;
    public static final int lobi_notification_list_item_date = 2131231052;
    public static final int lobi_notification_list_item_icon = 2131231050;
    public static final int lobi_notification_list_item_message = 2131231054;
    public static final int lobi_notification_list_item_title = 2131231051;
    public static final int lobi_notification_list_item_user_icon = 2131231049;
    public static final int lobi_notification_settings_button = 2131231055;
    /**
     * The eighteen lobi_popup_menu_ entries fill 2131230733 to 2131230750, but not alphabetically.
     * ranking and rec take 2131230736 and 2131230737, between chat (2131230735) and community
     * (2131230738).
     */
    public static final int lobi_popup_menu_application = 2131230733;
    public static final int lobi_popup_menu_bind = 2131230734;
    public static final int lobi_popup_menu_chat = 2131230735;
    public static final int lobi_popup_menu_community = 2131230738;
    public static final int lobi_popup_menu_friendlist = 2131230739;
    public static final int lobi_popup_menu_friendnew = 2131230740;
    public static final int lobi_popup_menu_game_ranking = 2131230741;
    public static final int lobi_popup_menu_help = 2131230742;
    public static final int lobi_popup_menu_home = 2131230743;
    public static final int lobi_popup_menu_invite_friends = 2131230744;
    public static final int lobi_popup_menu_perk_list = 2131230745;
    public static final int lobi_popup_menu_prize_groups = 2131230746;
    public static final int lobi_popup_menu_profile = 2131230747;
    public static final int lobi_popup_menu_ranking = 2131230736;
    public static final int lobi_popup_menu_rec = 2131230737;
    public static final int lobi_popup_menu_reservation = 2131230748;
    public static final int lobi_popup_menu_setting = 2131230749;
    public static final int lobi_popup_menu_stamp_store = 2131230750;
    public static final int lobi_profile_container = 2131231061;
    public static final int lobi_profile_container_image_area = 2131231062;
    /**
     * lobi_profile_cover_change (2131231068) is one above lobi_profile_cover_cover_change_button
     * (2131231067) and two above lobi_profile_cover_icon_change_button (2131231066). The cover
     * block starts at lobi_profile_cover_container, 2131231057.
     */
    public static final int lobi_profile_cover_change = 2131231068;
    public static final int lobi_profile_cover_container = 2131231057;
    public static final int lobi_profile_cover_cover_change_button = 2131231067;
    public static final int lobi_profile_cover_frame_layout = 2131231060;
    public static final int lobi_profile_cover_icon = 2131231065;
    public static final int lobi_profile_cover_icon_area = 2131231064;
    public static final int lobi_profile_cover_icon_change_button = 2131231066;
    public static final int lobi_profile_cover_icon_container = 2131231063;
    public static final int lobi_profile_cover_image = 2131231058;
    public static final int lobi_profile_cover_scroll_view = 2131231059;
    public static final int lobi_profile_edit_change_icon_row = 2131231069;
    public static final int lobi_profile_edit_user_description = 2131231071;
    public static final int lobi_profile_edit_user_name = 2131231070;
    /**
     * The lobi_profile_profile_ entries, together with lobi_profile_rec_section and
     * lobi_profile_ranking_section, form one unbroken run from 2131231073 to 2131231097. Within
     * it, add_friend_button (2131231078) is four above add_friend (2131231074), with name,
     * contacts_count and description between.
     */
    public static final int lobi_profile_profile_activity_add_friend = 2131231074;
    public static final int lobi_profile_profile_activity_add_friend_button = 2131231078;
    public static final int lobi_profile_profile_activity_add_friend_container = 2131231073;
    public static final int lobi_profile_profile_cover_content_contacts_count = 2131231076;
    public static final int lobi_profile_profile_cover_content_description = 2131231077;
    public static final int lobi_profile_profile_cover_content_edit_section = 2131231084;
    public static final int lobi_profile_profile_cover_content_location_updated_at = 2131231083;
    public static final int lobi_profile_profile_cover_content_location_where = 2131231082;
    public static final int lobi_profile_profile_cover_content_name = 2131231075;
    public static final int lobi_profile_profile_cover_content_public_groups_area = 2131231085;
    public static final int lobi_profile_profile_cover_content_public_groups_area_banner = 2131231092;
    public static final int lobi_profile_profile_cover_content_public_groups_area_read_more = 2131231093;
    public static final int lobi_profile_profile_cover_content_public_groups_list = 2131231091;
    public static final int lobi_profile_profile_cover_content_ranking_area_read_more = 2131231096;
    public static final int lobi_profile_profile_cover_content_ranking_list = 2131231095;
    public static final int lobi_profile_profile_cover_content_start_chat = 2131231079;
    public static final int lobi_profile_profile_cover_content_transfer_leader = 2131231080;
    public static final int lobi_profile_profile_cover_content_video_area_banner = 2131231088;
    public static final int lobi_profile_profile_cover_content_video_area_read_more = 2131231089;
    public static final int lobi_profile_profile_cover_content_video_list = 2131231087;
    public static final int lobi_profile_profile_cover_content_where_are_you = 2131231081;
    public static final int lobi_profile_profile_cover_section = 2131231090;
    public static final int lobi_profile_profile_fragment_profile_cover = 2131231097;
    /**
     * lobi_profile_public_group_list (2131231110) comes after the three visibility entries at
     * 2131231107 to 2131231109 and before the pull-down pair.
     */
    public static final int lobi_profile_public_group_list = 2131231110;
    public static final int lobi_profile_public_group_visibility_list = 2131231107;
    public static final int lobi_profile_public_group_visibility_list_to_community = 2131231109;
    public static final int lobi_profile_public_group_visibility_list_zero = 2131231108;
    /**
     * The lobi_profile_public_groups_list_ values 2131231098 to 2131231106 run icon, is_official,
     * leader, title, number, time, visibility, visibility_image, visibility_text. The group-list
     * constants near lobi_group_list_icon are separate values in a different order, so the two
     * sets cannot be mapped onto each other by offset.
     */
    public static final int lobi_profile_public_groups_list_icon = 2131231098;
    public static final int lobi_profile_public_groups_list_is_official = 2131231099;
    public static final int lobi_profile_public_groups_list_leader = 2131231100;
    public static final int lobi_profile_public_groups_list_number = 2131231102;
    public static final int lobi_profile_public_groups_list_time = 2131231103;
    public static final int lobi_profile_public_groups_list_title = 2131231101;
    public static final int lobi_profile_public_groups_list_visibility = 2131231104;
    public static final int lobi_profile_public_groups_list_visibility_image = 2131231105;
    public static final int lobi_profile_public_groups_list_visibility_text = 2131231106;
    public static final int lobi_profile_ranking_section = 2131231094;
    public static final int lobi_profile_rec_section = 2131231086;
    /**
     * lobi_pull_down_over_scroll_update (2131231111) is one below _loading (2131231112), although
     * it is declared after it.
     */
    public static final int lobi_pull_down_over_scroll_loading = 2131231112;
    public static final int lobi_pull_down_over_scroll_update = 2131231111;
    /**
     * The share_ run splits the lobi_rec_ values. faq_content 2131231113, play_content 2131231114
     * and post_video_footer 2131231115 come before share_unit 2131231116. The buttons, thumbnail,
     * progress and play button resume at 2131231125 to 2131231130.
     */
    public static final int lobi_rec_activity_post_video_footer = 2131231115;
    public static final int lobi_rec_activity_post_video_play_btn = 2131231130;
    public static final int lobi_rec_activity_post_video_progress = 2131231129;
    public static final int lobi_rec_activity_post_video_thumbnail = 2131231128;
    public static final int lobi_rec_btn_faq = 2131231126;
    public static final int lobi_rec_btn_post_video = 2131231125;
    public static final int lobi_rec_btn_video_list = 2131231127;
    public static final int lobi_rec_faq_content = 2131231113;
    public static final int lobi_rec_play_content = 2131231114;
    public static final int lobi_rec_play_video_loading = 2131231137;
    public static final int lobi_rec_play_video_player = 2131231138;
    public static final int lobi_rec_popup_help = 2131231141;
    public static final int lobi_rec_popup_playlist = 2131231140;
    public static final int lobi_rec_popup_profile = 2131231139;
    public static final int lobi_rec_sns_login_content = 2131231135;
    public static final int lobi_rec_sns_login_loading = 2131231136;
    public static final int lobi_rgb_565 = 2131230727;
    public static final int lobi_root = 2131230805;
    public static final int lobi_sample_fixed_tab = 2131230982;
    public static final int lobi_sample_view_pager = 2131230983;
    /**
     * lobi_sdk_chat_activity_fragment (2131230756) and lobi_sdk_terms_of_use_fragment (2131230757)
     * come right after the select-picture run, while lobi_sdk_terms_of_use is 2131230986.
     */
    public static final int lobi_sdk_chat_activity_fragment = 2131230756;
    public static final int lobi_sdk_terms_of_use = 2131230986;
    public static final int lobi_sdk_terms_of_use_fragment = 2131230757;
    public static final int lobi_search_back_area = 2131231142;
    public static final int lobi_search_box = 2131230801;
    public static final int lobi_search_box_text_edit = 2131231143;
    public static final int lobi_search_close = 2131231144;
    public static final int lobi_search_friend_list = 2131230802;
    public static final int lobi_section_extra_padding = 2131231046;
    public static final int lobi_section_view_sub_image = 2131231145;
    public static final int lobi_section_view_sub_text = 2131231146;
    public static final int lobi_section_view_text = 2131231047;
    public static final int lobi_select_account = 2131230724;
    /**
     * The five lobi_select_picture_menu_ entries take 2131230751 to 2131230755 in line order,
     * directly after lobi_popup_menu_stamp_store (2131230750).
     */
    public static final int lobi_select_picture_menu_detach_photo = 2131230751;
    public static final int lobi_select_picture_menu_photo_bag = 2131230752;
    public static final int lobi_select_picture_menu_restore_default = 2131230753;
    public static final int lobi_select_picture_menu_select_photo = 2131230754;
    public static final int lobi_select_picture_menu_take_photo = 2131230755;
    /**
     * lobi_setting_general_account (2131231161) opens a run to 2131231171. Here each _area
     * precedes its partner by one: searchable 2131231162 and 2131231163, recive_friend 2131231166
     * and 2131231167, recive_news 2131231168 and 2131231169, disclaimer 2131231170 and 2131231171.
     */
    public static final int lobi_setting_general_account = 2131231161;
    public static final int lobi_setting_general_block_user_list = 2131231164;
    public static final int lobi_setting_general_help_faq = 2131231174;
    public static final int lobi_setting_general_help_rec_faq = 2131231175;
    public static final int lobi_setting_general_othre_acknowledgments = 2131231176;
    public static final int lobi_setting_general_othre_terms_of_service = 2131231173;
    /**
     * These recive_ suffixes repeat those under lobi_chat_group_info_ but have other values
     * (2131231166 here, 2131230839 there). Code handling both screens must test each constant
     * separately.
     */
    public static final int lobi_setting_general_recive_friend_information_area = 2131231166;
    public static final int lobi_setting_general_recive_friends_information = 2131231167;
    public static final int lobi_setting_general_recive_information_area = 2131231165;
    public static final int lobi_setting_general_recive_information_disclaimer_area = 2131231170;
    public static final int lobi_setting_general_recive_information_disclaimer_text = 2131231171;
    public static final int lobi_setting_general_recive_news_information = 2131231169;
    public static final int lobi_setting_general_recive_news_information_area = 2131231168;
    public static final int lobi_setting_general_searchable = 2131231163;
    public static final int lobi_setting_general_searchable_area = 2131231162;
    /**
     * lobi_stamp_shout_area 2131231147 and lobi_stamp_shout_button 2131231148 come first. They are
     * followed by category_scroller 2131231149, view_pager 2131231150, grid 2131231151 and image
     * 2131231152.
     */
    public static final int lobi_stamp_category_scroller = 2131231149;
    public static final int lobi_stamp_grid = 2131231151;
    public static final int lobi_stamp_image = 2131231152;
    public static final int lobi_stamp_shout_area = 2131231147;
    public static final int lobi_stamp_shout_button = 2131231148;
    public static final int lobi_stamp_view_pager = 2131231150;
    public static final int lobi_title_only = 2131230725;
    /**
     * The video entries run thumbnail 2131231153, playtime 2131231154, title 2131231155, creted
     * 2131231156, views 2131231157. parent (2131231158) and the two lobisdk_badge_ entries
     * (2131231159, 2131231160) follow.
     */
    public static final int lobi_video_creted = 2131231156;
    public static final int lobi_video_playtime = 2131231154;
    public static final int lobi_video_thumbnail = 2131231153;
    public static final int lobi_video_title = 2131231155;
    public static final int lobi_video_views = 2131231157;
    public static final int lobisdk_badge_background_image = 2131231159;
    public static final int lobisdk_badge_unread_groups_text = 2131231160;
    public static final int menu_drawer = 2131230800;
    public static final int parent = 2131231158;
    /**
     * share_unit (2131231116) comes first. Each unit and its share_web_ partner are then one
     * apart: share_youtube_unit 2131231117 with share_web_youtube 2131231118, share_nicovideo_unit
     * 2131231119 with 2131231120, share_twitter_unit 2131231121 with 2131231122, and
     * share_facebook_unit 2131231123 with 2131231124.
     */
    public static final int share_facebook_unit = 2131231123;
    public static final int share_nicovideo_unit = 2131231119;
    public static final int share_twitter_unit = 2131231121;
    public static final int share_unit = 2131231116;
    public static final int share_web_facebook = 2131231124;
    public static final int share_web_nicovideo = 2131231120;
    public static final int share_web_twitter = 2131231122;
    public static final int share_web_youtube = 2131231118;
    public static final int share_youtube_unit = 2131231117;
    public static final int title = 2131231132;
    public static final int title_header_count = 2131231131;

    /**
     * An instance has no fields, so constructing one adds nothing. Every constant is static and
     * reads the same through the class name.
     */
    public R$id()
    {
    }
}
