/*
 * Holds 307 int constants, one for each named UI text entry of the package, so other code can
 * refer to a text by a number rather than by its words. No method reads or changes them: the class
 * is final, every field is a static final literal, and callers only read a field. The numbers form
 * one unbroken run from 2131099650 to 2131099956, and each is exactly one above the field declared
 * before it, which keeps every identifier unique.
 */
package com.melvodor.lobi.sdk.rec;

/**
 * Every field is a static final int set from a literal, so Java treats each as a compile-time
 * constant and copies its value into any class that uses it. If a number here changes, code
 * compiled against the old number keeps the old one until that code is recompiled too.
 */
public final class R$string
{
    /**
     * This field starts the run. A field's value equals 2131099650 plus its position counted from
     * zero, so this one is position 0 and lobi__int__hours on the next line is 2131099651.
     */
    public static final int lobi__int__days = 2131099650;
    public static final int lobi__int__hours = 2131099651;
    public static final int lobi__int__minutes = 2131099652;
    public static final int lobi__int__seconds = 2131099653;
    public static final int lobi__string__wants = 2131099654;
    public static final int lobi_about_lobi = 2131099655;
    public static final int lobi_about_us = 2131099656;
    public static final int lobi_account = 2131099657;
    public static final int lobi_accuse = 2131099658;
    public static final int lobi_acknowledgments = 2131099659;
    public static final int lobi_ad_install = 2131099660;
    public static final int lobi_ad_recommended_app = 2131099661;
    public static final int lobi_add = 2131099662;
    public static final int lobi_add__string__to_this = 2131099663;
    public static final int lobi_add_friend = 2131099664;
    public static final int lobi_add_friend_button_tutorial = 2131099665;
    public static final int lobi_add_game_account_description = 2131099666;
    public static final int lobi_add_game_account_title = 2131099667;
    public static final int lobi_add_to_contacts = 2131099668;
    public static final int lobi_add_to_friends = 2131099669;
    public static final int lobi_add_to_group = 2131099670;
    public static final int lobi_added_to_contacts = 2131099671;
    public static final int lobi_added_to_group = 2131099672;
    public static final int lobi_apps_info = 2131099673;
    public static final int lobi_are_you_sure_you = 2131099674;
    public static final int lobi_ask_to_dislike_chat = 2131099675;
    public static final int lobi_attach = 2131099676;
    public static final int lobi_auth_email_address = 2131099677;
    public static final int lobi_authorized_root_header = 2131099678;
    public static final int lobi_block_do_block = 2131099679;
    public static final int lobi_blocking = 2131099680;
    /**
     * Worked example of the position rule: lobi_cancel is position 31, and 2131099650 + 31 gives
     * its value 2131099681. A new field inserted above it without renumbering every line below
     * would collide with an existing value.
     */
    public static final int lobi_cancel = 2131099681;
    public static final int lobi_cant_open_a_private_group = 2131099682;
    public static final int lobi_category = 2131099683;
    public static final int lobi_change_email = 2131099684;
    public static final int lobi_change_mail = 2131099685;
    public static final int lobi_change_setting = 2131099686;
    public static final int lobi_change_visibility_title = 2131099687;
    public static final int lobi_chat_copy_done = 2131099688;
    public static final int lobi_chat_dislike = 2131099689;
    public static final int lobi_chat_do_chat = 2131099690;
    public static final int lobi_chat_like = 2131099691;
    public static final int lobi_chat_number_photos = 2131099692;
    public static final int lobi_chat_reply = 2131099693;
    public static final int lobi_chat_streaming = 2131099694;
    public static final int lobi_choose_from_library = 2131099695;
    public static final int lobi_comment = 2131099696;
    public static final int lobi_communication = 2131099697;
    public static final int lobi_community_button_tutorial = 2131099698;
    /**
     * The values are unique compile-time constants, so code may use them as case labels in a
     * switch. If two fields shared a number, such a switch would fail to compile with a duplicate
     * label.
     */
    public static final int lobi_confirm = 2131099699;
    public static final int lobi_connect_with_app = 2131099700;
    public static final int lobi_contact_service_tutorial = 2131099701;
    public static final int lobi_contact_tutorial = 2131099702;
    public static final int lobi_contacts__int_ = 2131099703;
    public static final int lobi_contacts_list = 2131099704;
    public static final int lobi_copied_to = 2131099705;
    public static final int lobi_copy_invitation_url = 2131099706;
    public static final int lobi_countdown_campaign = 2131099707;
    public static final int lobi_countdown_campaign_closed_message_1 = 2131099708;
    public static final int lobi_countdown_campaign_closed_message_2 = 2131099709;
    public static final int lobi_countdown_campaign_message = 2131099710;
    public static final int lobi_cover_image_change = 2131099711;
    public static final int lobi_create_group = 2131099712;
    public static final int lobi_create_group_ok = 2131099713;
    public static final int lobi_create_private_group_button_tutorial = 2131099714;
    public static final int lobi_dear = 2131099715;
    public static final int lobi_delete = 2131099716;
    public static final int lobi_delete_group = 2131099717;
    public static final int lobi_delete_group_make_sure = 2131099718;
    public static final int lobi_delete_group_make_sure_sdk = 2131099719;
    public static final int lobi_delete_multipe_contacts_actionbar = 2131099720;
    public static final int lobi_delete_multipe_contacts_selected_actionbar = 2131099721;
    public static final int lobi_delete_multiple_contacts_message = 2131099722;
    public static final int lobi_delete_multiple_contacts_title = 2131099723;
    public static final int lobi_delete_this_chat = 2131099724;
    public static final int lobi_delete_this_group = 2131099725;
    public static final int lobi_dislike_many = 2131099726;
    public static final int lobi_dl = 2131099727;
    public static final int lobi_download = 2131099728;
    public static final int lobi_download_to_join = 2131099729;
    public static final int lobi_download_to_join_message = 2131099730;
    public static final int lobi_download_to_join_not_supported = 2131099731;
    public static final int lobi_download_to_join_not_supported_message = 2131099732;
    public static final int lobi_edit_profile = 2131099733;
    public static final int lobi_feedback = 2131099734;
    public static final int lobi_friends = 2131099735;
    public static final int lobi_game_menu = 2131099736;
    public static final int lobi_game_ranking = 2131099737;
    public static final int lobi_get_new = 2131099738;
    public static final int lobi_group_description = 2131099739;
    public static final int lobi_group_detail_title = 2131099740;
    public static final int lobi_group_icon_title = 2131099741;
    public static final int lobi_group_info_member_list = 2131099742;
    public static final int lobi_group_member_leader = 2131099743;
    public static final int lobi_group_member_members = 2131099744;
    public static final int lobi_group_settings = 2131099745;
    public static final int lobi_group_wallpaper_title = 2131099746;
    public static final int lobi_hint_group_name = 2131099747;
    public static final int lobi_history = 2131099748;
    public static final int lobi_home = 2131099749;
    public static final int lobi_if_you_think_its_like = 2131099750;
    public static final int lobi_information = 2131099751;
    public static final int lobi_input_message = 2131099752;
    public static final int lobi_invite_friend = 2131099753;
    public static final int lobi_join = 2131099754;
    public static final int lobi_join_short = 2131099755;
    public static final int lobi_join_this = 2131099756;
    public static final int lobi_join_to_see_reply = 2131099757;
    public static final int lobi_joined_bang = 2131099758;
    public static final int lobi_key_grp_description = 2131099759;
    public static final int lobi_klm_account_main = 2131099760;
    public static final int lobi_klm_has_no_friend_description = 2131099761;
    public static final int lobi_klm_invite_friend_error_message = 2131099762;
    public static final int lobi_klm_invite_friend_error_title = 2131099763;
    public static final int lobi_klm_invite_group_error_message = 2131099764;
    public static final int lobi_klm_invite_group_error_title = 2131099765;
    public static final int lobi_klm_switch_account_alert_message_format = 2131099766;
    public static final int lobi_klm_switch_account_alert_title = 2131099767;
    public static final int lobi_last = 2131099768;
    public static final int lobi_later = 2131099769;
    public static final int lobi_leave_group = 2131099770;
    public static final int lobi_leave_group_confirm = 2131099771;
    public static final int lobi_leave_group_dialog = 2131099772;
    public static final int lobi_leave_group_make_sure = 2131099773;
    public static final int lobi_leave_group_make_sure_sdk = 2131099774;
    public static final int lobi_leave_public_group = 2131099775;
    public static final int lobi_like_many = 2131099776;
    public static final int lobi_like_many_chats = 2131099777;
    public static final int lobi_line_chat_invitation = 2131099778;
    public static final int lobi_list_public_groups = 2131099779;
    public static final int lobi_loading_loading = 2131099780;
    public static final int lobi_lobi = 2131099781;
    public static final int lobi_lobi_is_a_chat = 2131099782;
    public static final int lobi_mail_auth_alert = 2131099783;
    /**
     * These are primitives, so they compare with == and need no boxing when used as int keys. Two
     * reads of the same field always yield the same number.
     */
    public static final int lobi_make = 2131099784;
    public static final int lobi_members_location = 2131099785;
    public static final int lobi_menu = 2131099786;
    public static final int lobi_name = 2131099787;
    public static final int lobi_need_to_join = 2131099788;
    public static final int lobi_new_email = 2131099789;
    public static final int lobi_no_chat_target = 2131099790;
    public static final int lobi_no_friend = 2131099791;
    public static final int lobi_none_found = 2131099792;
    public static final int lobi_not_connection = 2131099793;
    public static final int lobi_notification = 2131099794;
    public static final int lobi_notification_tells_about_group = 2131099795;
    public static final int lobi_number_of_friends = 2131099796;
    /**
     * Position 147 in the run: 2131099650 + 147 = 2131099797, which matches the literal. Checking
     * a field this way quickly shows whether an edit has broken the run.
     */
    public static final int lobi_ok = 2131099797;
    public static final int lobi_only_leader_can_change = 2131099798;
    public static final int lobi_open_prize_groups = 2131099799;
    public static final int lobi_other_setting_group_detail = 2131099800;
    public static final int lobi_part_from_this_public_group_question = 2131099801;
    public static final int lobi_perk_list = 2131099802;
    public static final int lobi_please_enter_your_reason_of_accusing = 2131099803;
    public static final int lobi_post_to_twitter = 2131099804;
    public static final int lobi_private_groups = 2131099805;
    public static final int lobi_prize_groups = 2131099806;
    public static final int lobi_prize_groups_header = 2131099807;
    public static final int lobi_profile = 2131099808;
    public static final int lobi_profile_image = 2131099809;
    public static final int lobi_profile_is_friend = 2131099810;
    public static final int lobi_profile_public_group = 2131099811;
    public static final int lobi_profile_will_contain = 2131099812;
    public static final int lobi_profile_you_can_input_profile_info = 2131099813;
    public static final int lobi_public_group_list_join_popular_description = 2131099814;
    public static final int lobi_public_group_list_join_popular_title = 2131099815;
    public static final int lobi_public_groups = 2131099816;
    public static final int lobi_public_is_a_group_which_can_be_searched = 2131099817;
    public static final int lobi_really_remove = 2131099818;
    public static final int lobi_receive_information = 2131099819;
    public static final int lobi_receive_shout = 2131099820;
    public static final int lobi_receive_shout_group_detail = 2131099821;
    /**
     * Name length has no effect on the value, which comes from position alone. This field is at
     * position 172, so its value is 2131099822.
     */
    public static final int lobi_received_an_invitationfrom__single_account = 2131099822;
    public static final int lobi_received_an_invitationfrom__single_account_for_public_group = 2131099823;
    public static final int lobi_receiving = 2131099824;
    public static final int lobi_recommended_friends_section_title = 2131099825;
    public static final int lobi_refuse_group_invitation = 2131099826;
    public static final int lobi_release = 2131099827;
    public static final int lobi_remove_from = 2131099828;
    public static final int lobi_remove_member = 2131099829;
    public static final int lobi_reported = 2131099830;
    public static final int lobi_resend_mail_1 = 2131099831;
    public static final int lobi_resend_mail_2 = 2131099832;
    public static final int lobi_reservation = 2131099833;
    public static final int lobi_restore_defaults = 2131099834;
    public static final int lobi_save_image_to_gallery = 2131099835;
    public static final int lobi_saved_to = 2131099836;
    public static final int lobi_say = 2131099837;
    public static final int lobi_sdk_add_friend_button_tutorial = 2131099838;
    public static final int lobi_sdk_community_button_tutorial = 2131099839;
    public static final int lobi_sdk_friend_search_hint = 2131099840;
    public static final int lobi_sdk_group_list_find_friends = 2131099841;
    public static final int lobi_sdk_menu_chat = 2131099842;
    public static final int lobi_sdk_menu_ranking = 2131099843;
    /**
     * These two fields are numbered in line order even though lobi_sdk_menu_rec sorts after
     * lobi_sdk_menu_invite_friend by name. The run follows the order of the lines, not the
     * alphabet, so re-sorting the lines would also mean renumbering them.
     */
    public static final int lobi_sdk_menu_rec = 2131099844;
    public static final int lobi_sdk_menu_invite_friend = 2131099845;
    public static final int lobi_sdk_shout_exp_desc = 2131099846;
    public static final int lobi_sdk_stamp_dialog_desc = 2131099847;
    public static final int lobi_sdk_stamp_dialog_title = 2131099848;
    public static final int lobi_search_by_name = 2131099849;
    public static final int lobi_search_lobi = 2131099850;
    public static final int lobi_search_public_group = 2131099851;
    public static final int lobi_search_public_groups = 2131099852;
    public static final int lobi_search_search_by_name = 2131099853;
    public static final int lobi_searchable = 2131099854;
    public static final int lobi_see_like_many_chats = 2131099855;
    public static final int lobi_see_more = 2131099856;
    public static final int lobi_select_category = 2131099857;
    public static final int lobi_select_friends = 2131099858;
    public static final int lobi_select_picture = 2131099859;
    public static final int lobi_select_show_groups = 2131099860;
    public static final int lobi_send = 2131099861;
    public static final int lobi_send_many_photos = 2131099862;
    public static final int lobi_sent_an = 2131099863;
    public static final int lobi_sent_image = 2131099864;
    public static final int lobi_sent_stamp = 2131099865;
    public static final int lobi_settings = 2131099866;
    public static final int lobi_share_location = 2131099867;
    public static final int lobi_share_your = 2131099868;
    public static final int lobi_shout = 2131099869;
    public static final int lobi_shout_exp_title = 2131099870;
    public static final int lobi_shout_off = 2131099871;
    public static final int lobi_shout_on = 2131099872;
    public static final int lobi_shout_ringtone_setting = 2131099873;
    /**
     * Nothing here ties a number to its name at run time. A lookup that passes the wrong constant
     * still gets a valid int, so a mix-up between neighbours such as lobi_something_wrong
     * (2131099874) and lobi_sorry (2131099875) is not caught by this class.
     */
    public static final int lobi_something_wrong = 2131099874;
    public static final int lobi_sorry = 2131099875;
    public static final int lobi_sticker = 2131099876;
    public static final int lobi_take = 2131099877;
    public static final int lobi_tell_about_this_public_group = 2131099878;
    public static final int lobi_tell_your_friends = 2131099879;
    public static final int lobi_tell_your_friends__question = 2131099880;
    public static final int lobi_terms = 2131099881;
    public static final int lobi_the_group = 2131099882;
    public static final int lobi_the_original = 2131099883;
    public static final int lobi_this_group = 2131099884;
    public static final int lobi_this_is_a_closed = 2131099885;
    public static final int lobi_this_is_a_open = 2131099886;
    public static final int lobi_this_stamp = 2131099887;
    public static final int lobi_to_poke_list = 2131099888;
    public static final int lobi_to_use = 2131099889;
    public static final int lobi_transfer_leader = 2131099890;
    public static final int lobi_transfer_leader_confirm = 2131099891;
    /**
     * The three lobi_transfer_leader fields hold 2131099890 to 2131099892 only because their lines
     * are adjacent. No code here groups them, and a range test over such neighbours would break if
     * a field were inserted between them.
     */
    public static final int lobi_transfer_leader_succeed = 2131099892;
    public static final int lobi_tutorial_account_switch = 2131099893;
    public static final int lobi_tutorial_recommended_friend = 2131099894;
    public static final int lobi_tutorial_recommended_friend_title = 2131099895;
    public static final int lobi_unblock = 2131099896;
    public static final int lobi_unread = 2131099897;
    public static final int lobi_unselect = 2131099898;
    public static final int lobi_update_cover = 2131099899;
    public static final int lobi_update_icon = 2131099900;
    public static final int lobi_update_wallpaper = 2131099901;
    public static final int lobi_updated_at = 2131099902;
    public static final int lobi_uploading_pictures = 2131099903;
    public static final int lobi_visibility_friends = 2131099904;
    public static final int lobi_visibility_private = 2131099905;
    public static final int lobi_visibility_public = 2131099906;
    public static final int lobi_where = 2131099907;
    public static final int lobi_why = 2131099908;
    public static final int lobi_you_can_switch = 2131099909;
    public static final int lobi_you_havent = 2131099910;
    public static final int lobi_you_havent_join_into_private_group = 2131099911;
    /**
     * This is the last lobi_ field, at 2131099912. The lobi_ fields therefore span positions 0 to
     * 262, 263 fields in all, and the lobisdk_ fields continue the count with no gap.
     */
    public static final int lobi_you_may = 2131099912;
    /**
     * The lobisdk_ fields take 2131099913 through 2131099923, eleven values. Their names are not
     * in alphabetical order (lobisdk_chat_faq follows lobisdk_video_list_none), yet each value is
     * still one above the previous one.
     */
    public static final int lobisdk_error_already_sso_bound = 2131099913;
    public static final int lobisdk_error_group_with_specified_exid_does_not_exist = 2131099914;
    public static final int lobisdk_proper_scheme_is_not_defined = 2131099915;
    public static final int lobisdk_ranking = 2131099916;
    public static final int lobisdk_rec = 2131099917;
    public static final int lobisdk_video_list_none = 2131099918;
    public static final int lobisdk_chat_faq = 2131099919;
    public static final int lobisdk_rec_faq = 2131099920;
    public static final int lobisdk_download_lobi = 2131099921;
    public static final int lobisdk_confirm_cancel_profile_edit = 2131099922;
    public static final int lobisdk_network_disconnected = 2131099923;
    /**
     * The lobirec_ fields run from 2131099924 to 2131099956, 33 values, and end the class. An
     * entry appended after lobirec_count_strings would need 2131099957 to keep the run unbroken.
     */
    public static final int lobirec_profile = 2131099924;
    public static final int lobirec_video_list = 2131099925;
    public static final int lobirec_show_video_list = 2131099926;
    public static final int lobirec_help = 2131099927;
    public static final int lobirec_no_title = 2131099928;
    public static final int lobirec_too_long_title = 2131099929;
    public static final int lobirec_no_description = 2131099930;
    public static final int lobirec_too_long_description = 2131099931;
    public static final int lobirec_duplicated_video = 2131099932;
    public static final int lobirec_connection_error = 2131099933;
    /**
     * Every value here is positive and below Integer.MAX_VALUE (2147483647); the highest,
     * 2131099956, leaves a margin of 16383691. Adding two of these ids together would overflow an
     * int.
     */
    public static final int lobirec_accepted_to_post_video = 2131099934;
    public static final int lobirec_posted_successfully = 2131099935;
    public static final int lobirec_check_posted_video = 2131099936;
    public static final int lobirec_share = 2131099937;
    public static final int lobirec_close = 2131099938;
    public static final int lobirec_accuse_title = 2131099939;
    public static final int lobirec_accuse_ok = 2131099940;
    public static final int lobirec_failed = 2131099941;
    public static final int lobirec_accuse_cancel = 2131099942;
    public static final int lobirec_insert_name = 2131099943;
    public static final int lobirec_cant_open_image = 2131099944;
    public static final int lobirec_cant_open_video = 2131099945;
    public static final int lobirec_share_with_sns = 2131099946;
    public static final int lobirec_youtube = 2131099947;
    public static final int lobirec_twitter = 2131099948;
    public static final int lobirec_facebook = 2131099949;
    public static final int lobirec_nicovideo = 2131099950;
    public static final int lobirec_post_video = 2131099951;
    public static final int lobirec_title = 2131099952;
    public static final int lobirec_comment = 2131099953;
    public static final int lobirec_video_menu = 2131099954;
    public static final int lobirec_count_rest = 2131099955;
    /**
     * Closing value of the run: 2131099956 − 2131099650 = 306, so with the first field at position
     * zero the class holds 307 constants. That matches the 307 field lines and confirms that no
     * value is skipped or repeated.
     */
    public static final int lobirec_count_strings = 2131099956;
}
