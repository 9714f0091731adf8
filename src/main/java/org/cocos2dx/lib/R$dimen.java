/*
 * Assigns the dimension resource ids under package 0x7f and type byte 0x0a, one constant per name.
 * Each value only names a dimension; the size and unit it stands for come from the packaged
 * resource table when code resolves the id through Android's Resources. Because they are static
 * final ints with constant initializers, the ids can serve as switch case labels and are copied
 * into callers at compile time. Callers therefore need recompiling after any change here.
 */
package org.cocos2dx.lib;

/**
 * The 124 constants use each entry index from 0x00 to 0x7b exactly once. The listing follows the
 * names, but the ids form three runs: 0x00 to 0x54 for names up to lobi_profile_icon_cover, 0x55
 * to 0x6b for lobi_section_divider onward, and 0x6c to 0x7b for the lobi_rec_ names listed between
 * them.
 */
public final class R$dimen {
    /**
     * lobi_button_icon is entry 1 and lobi_button_mini entry 0, the one place in the first run
     * where name order and index order swap.
     */
    public static final int lobi_button_icon = 0x7f0a0001;
    public static final int lobi_button_mini = 0x7f0a0000;
    public static final int lobi_button_small = 0x7f0a0002;
    public static final int lobi_chat_assets_frame_width = 0x7f0a0003;
    public static final int lobi_chat_gallery_thumb_frame_height = 0x7f0a0004;
    public static final int lobi_chat_gallery_thumb_frame_width = 0x7f0a0005;
    public static final int lobi_chat_gallery_thumb_height = 0x7f0a0006;
    public static final int lobi_chat_gallery_thumb_width = 0x7f0a0007;
    public static final int lobi_chat_group_info_members_icon_margin = 0x7f0a0008;
    public static final int lobi_chat_group_info_members_icon_size = 0x7f0a0009;
    public static final int lobi_chat_group_info_members_left_margin = 0x7f0a000a;
    public static final int lobi_chat_group_info_members_right_margin = 0x7f0a000b;
    public static final int lobi_chat_icon_margin = 0x7f0a000c;
    public static final int lobi_chat_like_ranking_common_margin = 0x7f0a000d;
    public static final int lobi_chat_like_ranking_option_height = 0x7f0a000e;
    public static final int lobi_chat_like_ranking_option_padding_height = 0x7f0a000f;
    public static final int lobi_chat_like_ranking_option_widht = 0x7f0a0010;
    public static final int lobi_chat_megamenu_button_height = 0x7f0a0011;
    public static final int lobi_chat_megamenu_icon_size = 0x7f0a0012;
    public static final int lobi_chat_megamenu_padding_top = 0x7f0a0013;
    public static final int lobi_chat_members_header_group_icon_size = 0x7f0a0014;
    public static final int lobi_chat_members_header_margin = 0x7f0a0015;
    public static final int lobi_chat_members_header_member_icon_margin = 0x7f0a0016;
    public static final int lobi_chat_members_header_member_icon_size = 0x7f0a0017;
    public static final int lobi_chat_members_header_padding = 0x7f0a0018;
    public static final int lobi_chat_message_extra_room = 0x7f0a0019;
    public static final int lobi_chat_picture_image_height = 0x7f0a001a;
    public static final int lobi_chat_picture_image_width = 0x7f0a001b;
    public static final int lobi_chat_refer_icon_size = 0x7f0a001c;
    public static final int lobi_chat_sides_margin = 0x7f0a001d;
    public static final int lobi_chat_system_message_width = 0x7f0a001e;
    public static final int lobi_checkbox_height = 0x7f0a001f;
    public static final int lobi_checkbox_width = 0x7f0a0020;
    public static final int lobi_common_margin_16dp = 0x7f0a0021;
    public static final int lobi_common_margin_24dp = 0x7f0a0022;
    /**
     * The seven lobi_custom_dialog_ ids take 0x23 to 0x29 in name order, whereas the matching
     * lobi_rec_custom_dialog_ set further down is numbered in a different order.
     */
    public static final int lobi_custom_dialog_aitsu_height = 0x7f0a0023;
    public static final int lobi_custom_dialog_aitsu_width = 0x7f0a0024;
    public static final int lobi_custom_dialog_button_area_height = 0x7f0a0025;
    public static final int lobi_custom_dialog_list_row_height = 0x7f0a0026;
    public static final int lobi_custom_dialog_list_row_height_big = 0x7f0a0027;
    public static final int lobi_custom_dialog_padding_left = 0x7f0a0028;
    public static final int lobi_custom_dialog_padding_right = 0x7f0a0029;
    public static final int lobi_edit_text_padding_left_right = 0x7f0a002a;
    public static final int lobi_group_list_row_height = 0x7f0a002b;
    public static final int lobi_group_list_row_icon_height = 0x7f0a002c;
    public static final int lobi_group_list_row_icon_width = 0x7f0a002d;
    public static final int lobi_group_user_account_list_row_height = 0x7f0a002e;
    public static final int lobi_hint_addfriend_margin_edge = 0x7f0a002f;
    public static final int lobi_hint_addfriend_margin_secton = 0x7f0a0030;
    public static final int lobi_hint_addfriend_margin_service = 0x7f0a0031;
    public static final int lobi_hint_groups_balloon_padding = 0x7f0a0032;
    public static final int lobi_hint_groups_balloon_triangle_padding = 0x7f0a0033;
    public static final int lobi_hint_stamp_left_padding = 0x7f0a0034;
    public static final int lobi_icon_large = 0x7f0a0035;
    public static final int lobi_icon_medium = 0x7f0a0036;
    public static final int lobi_icon_menu = 0x7f0a0037;
    public static final int lobi_icon_small = 0x7f0a0038;
    public static final int lobi_light_box_padding = 0x7f0a0039;
    public static final int lobi_list_over_scroller_height_to_refresh = 0x7f0a003a;
    public static final int lobi_list_over_scroller_max_height = 0x7f0a003b;
    public static final int lobi_list_over_scroller_min_height = 0x7f0a003c;
    public static final int lobi_main_menu_popup_icon_left_margin = 0x7f0a003d;
    public static final int lobi_main_menu_popup_width = 0x7f0a003e;
    /**
     * The seven lobi_margin_ ids, 0x3f to 0x45, follow name order, so extra_large comes first at
     * 0x3f.
     */
    public static final int lobi_margin_extra_large = 0x7f0a003f;
    public static final int lobi_margin_high = 0x7f0a0040;
    public static final int lobi_margin_highest = 0x7f0a0041;
    public static final int lobi_margin_hint_below_actionbar = 0x7f0a0042;
    public static final int lobi_margin_low = 0x7f0a0043;
    public static final int lobi_margin_middle = 0x7f0a0044;
    public static final int lobi_margin_section = 0x7f0a0045;
    /**
     * Worked case: 0x7f0a0046 splits into package 0x7f, type 0x0a and entry 70.
     */
    public static final int lobi_notification_icon = 0x7f0a0046;
    public static final int lobi_notification_icon_container = 0x7f0a0047;
    public static final int lobi_padding_chat_regular = 0x7f0a0048;
    public static final int lobi_padding_high = 0x7f0a0049;
    public static final int lobi_padding_low = 0x7f0a004a;
    public static final int lobi_padding_middle = 0x7f0a004b;
    public static final int lobi_padding_section = 0x7f0a004c;
    public static final int lobi_profile_add_friend_height = 0x7f0a004d;
    public static final int lobi_profile_cover_icon_frame_width = 0x7f0a004e;
    public static final int lobi_profile_cover_icon_left_margin = 0x7f0a004f;
    public static final int lobi_profile_cover_icon_size = 0x7f0a0050;
    public static final int lobi_profile_cover_icon_top_run_over = 0x7f0a0051;
    public static final int lobi_profile_cover_max = 0x7f0a0052;
    public static final int lobi_profile_cover_min = 0x7f0a0053;
    public static final int lobi_profile_icon_cover = 0x7f0a0054;
    /**
     * The lobi_rec_ custom dialog ids run against the listing: padding left is 0x76, padding right
     * 0x77, button area height 0x78, aitsu width 0x79 and aitsu height 0x7a.
     */
    public static final int lobi_rec_custom_dialog_aitsu_height = 0x7f0a007a;
    public static final int lobi_rec_custom_dialog_aitsu_width = 0x7f0a0079;
    public static final int lobi_rec_custom_dialog_button_area_height = 0x7f0a0078;
    public static final int lobi_rec_custom_dialog_padding_left = 0x7f0a0076;
    public static final int lobi_rec_custom_dialog_padding_right = 0x7f0a0077;
    /**
     * lobi_rec_icon_medium holds the highest index in this class, 0x7b. As a worked case,
     * 0x7f0a007b splits into package 0x7f, type 0x0a and entry 123.
     */
    public static final int lobi_rec_icon_medium = 0x7f0a007b;
    /**
     * The three lobi_rec_ paddings take 0x6c, 0x6d and 0x6e in the order default, small, high,
     * which is not their name order.
     */
    public static final int lobi_rec_padding_default = 0x7f0a006c;
    public static final int lobi_rec_padding_high = 0x7f0a006e;
    public static final int lobi_rec_padding_small = 0x7f0a006d;
    /**
     * The seven lobi_rec_ text ids rise in the order smallest 0x6f, very small 0x70, small 0x71,
     * default 0x72, large 0x73, very large 0x74 and extra large 0x75, unlike the alphabetical
     * listing.
     */
    public static final int lobi_rec_text_default = 0x7f0a0072;
    public static final int lobi_rec_text_extra_large = 0x7f0a0075;
    public static final int lobi_rec_text_large = 0x7f0a0073;
    public static final int lobi_rec_text_small = 0x7f0a0071;
    public static final int lobi_rec_text_smallest = 0x7f0a006f;
    public static final int lobi_rec_text_very_large = 0x7f0a0074;
    public static final int lobi_rec_text_very_small = 0x7f0a0070;
    /**
     * From here the ids resume the second run at 0x55 and climb by one per line through 0x6b,
     * matching name order.
     */
    public static final int lobi_section_divider = 0x7f0a0055;
    public static final int lobi_section_divider_with_padding = 0x7f0a0056;
    public static final int lobi_section_underline = 0x7f0a0057;
    public static final int lobi_stamp_category_thumb_height = 0x7f0a0058;
    public static final int lobi_stamp_category_thumb_width = 0x7f0a0059;
    public static final int lobi_stamp_chat_height = 0x7f0a005a;
    public static final int lobi_stamp_shout_button_height = 0x7f0a005b;
    public static final int lobi_stamp_shout_button_width = 0x7f0a005c;
    public static final int lobi_stamp_thumb_frame_height = 0x7f0a005d;
    public static final int lobi_stamp_thumb_frame_width = 0x7f0a005e;
    public static final int lobi_stamp_thumb_height = 0x7f0a005f;
    public static final int lobi_stamp_thumb_padding = 0x7f0a0060;
    /**
     * lobi_stamp_thumb_small_size (0x61) and lobi_stamp_thumb_small_size_pixel (0x62) are separate
     * entries, so each resolves on its own through the resource table.
     */
    public static final int lobi_stamp_thumb_small_size = 0x7f0a0061;
    public static final int lobi_stamp_thumb_small_size_pixel = 0x7f0a0062;
    public static final int lobi_stamp_thumb_width = 0x7f0a0063;
    public static final int lobi_stamp_vertical_spacing = 0x7f0a0064;
    /**
     * Unlike the lobi_rec_ text ids, these six follow name order, so lobi_text_default is 0x65 and
     * lobi_text_very_small is 0x6a.
     */
    public static final int lobi_text_default = 0x7f0a0065;
    public static final int lobi_text_extra_large = 0x7f0a0066;
    public static final int lobi_text_large = 0x7f0a0067;
    public static final int lobi_text_small = 0x7f0a0068;
    public static final int lobi_text_very_large = 0x7f0a0069;
    public static final int lobi_text_very_small = 0x7f0a006a;
    public static final int lobi_toggle_on_off_width = 0x7f0a006b;
}
