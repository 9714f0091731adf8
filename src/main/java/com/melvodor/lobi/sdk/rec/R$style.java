/*
 * Maps 70 named visual styles to distinct int identifiers, again as public static final int
 * literals that other code reads and nothing changes. Unlike the text identifiers, these numbers
 * do not follow declaration order. They fill the full run 2131558400 to 2131558469 with no gap or
 * repeat, while the fields are listed by name with capitalised names first.
 */
package com.melvodor.lobi.sdk.rec;

/**
 * Each literal is a compile-time constant, so users embed the number itself. Renumbering a style
 * therefore means recompiling its users as well.
 */
public final class R$style
{
    public static final int Animations_Fading = 2131558400;
    /**
     * LobiRecActionBar is declared second but holds 2131558466, 66 above Animations_Fading. A
     * style's number cannot be inferred from its line, because neighbouring lines here can be far
     * apart in value.
     */
    public static final int LobiRecActionBar = 2131558466;
    public static final int LobiRecButtonShare = 2131558465;
    public static final int LobiRecContainer = 2131558460;
    public static final int LobiRecLine = 2131558461;
    public static final int LobiRecLine_Horizontal = 2131558462;
    public static final int LobiRecLine_Vertical = 2131558463;
    public static final int LobiRecLine_Vertical_Gray = 2131558464;
    /**
     * The LobiRecText family runs from 2131558453 to 2131558459 in the order Text, VerySmall,
     * VerySmall_Gray, Small, Small_Gray, VeryLarge, VeryLarge_White. That order differs from the
     * order of these lines.
     */
    public static final int LobiRecText = 2131558453;
    public static final int LobiRecText_Small = 2131558456;
    public static final int LobiRecText_Small_Gray = 2131558457;
    public static final int LobiRecText_VeryLarge = 2131558458;
    public static final int LobiRecText_VeryLarge_White = 2131558459;
    public static final int LobiRecText_VerySmall = 2131558454;
    public static final int LobiRecText_VerySmall_Gray = 2131558455;
    /**
     * The 52 lobi_ styles from here through lobi_white_button_l_small_text are the one stretch
     * numbered in line order, 2131558401 through 2131558452.
     */
    public static final int lobi_Animation_PopupWindow = 2131558401;
    public static final int lobi_action_bar = 2131558402;
    public static final int lobi_custom_check_box = 2131558403;
    public static final int lobi_custom_check_box_small = 2131558404;
    public static final int lobi_custom_dialog = 2131558405;
    public static final int lobi_custom_dialog_button = 2131558406;
    public static final int lobi_green_button_s = 2131558407;
    public static final int lobi_group_wrapper = 2131558408;
    public static final int lobi_list_row = 2131558409;
    public static final int lobi_orange_button_l = 2131558410;
    public static final int lobi_orange_button_s = 2131558411;
    public static final int lobi_profile_cover = 2131558412;
    public static final int lobi_textview_black_default = 2131558413;
    public static final int lobi_textview_black_default_shadow_white = 2131558414;
    public static final int lobi_textview_black_default_singleline = 2131558415;
    public static final int lobi_textview_black_default_singleline_shadow_white = 2131558416;
    public static final int lobi_textview_black_default_two_lines = 2131558417;
    public static final int lobi_textview_black_large = 2131558418;
    public static final int lobi_textview_black_large_singleline = 2131558419;
    public static final int lobi_textview_black_small = 2131558420;
    public static final int lobi_textview_black_small_two_lines = 2131558421;
    public static final int lobi_textview_black_very_large = 2131558422;
    public static final int lobi_textview_black_very_large_shadow_black = 2131558423;
    public static final int lobi_textview_black_very_large_shadow_white = 2131558424;
    public static final int lobi_textview_black_very_large_singleline = 2131558425;
    public static final int lobi_textview_black_very_small = 2131558426;
    public static final int lobi_textview_brown_default = 2131558427;
    public static final int lobi_textview_brown_small_singleline = 2131558428;
    public static final int lobi_textview_brown_very_small_singleline = 2131558429;
    public static final int lobi_textview_gray_default = 2131558430;
    public static final int lobi_textview_gray_default_singleline = 2131558431;
    public static final int lobi_textview_gray_large = 2131558432;
    public static final int lobi_textview_gray_small = 2131558433;
    public static final int lobi_textview_gray_small_shadow_white = 2131558434;
    public static final int lobi_textview_gray_small_singleline = 2131558435;
    public static final int lobi_textview_gray_very_large = 2131558436;
    public static final int lobi_textview_gray_very_large_shadow_white = 2131558437;
    public static final int lobi_textview_gray_very_small = 2131558438;
    public static final int lobi_textview_orange_default_singleline = 2131558439;
    public static final int lobi_textview_orange_large = 2131558440;
    public static final int lobi_textview_orange_large_singleline = 2131558441;
    public static final int lobi_textview_orange_small = 2131558442;
    public static final int lobi_textview_white_default = 2131558443;
    public static final int lobi_textview_white_large = 2131558444;
    public static final int lobi_textview_white_small = 2131558445;
    public static final int lobi_textview_white_small_singleline = 2131558446;
    public static final int lobi_textview_white_very_large = 2131558447;
    public static final int lobi_textview_white_very_large_twoline = 2131558448;
    public static final int lobi_toggle_on_off_button = 2131558449;
    public static final int lobi_trash_button = 2131558450;
    public static final int lobi_white_button_l = 2131558451;
    public static final int lobi_white_button_l_small_text = 2131558452;
    /**
     * The three lobisdk_ styles take the top of the run, 2131558467 to 2131558469.
     * lobisdk_lobi_activity_theme has the lowest of the three even though it is listed second.
     */
    public static final int lobisdk_chatview_animation = 2131558468;
    public static final int lobisdk_lobi_activity_theme = 2131558467;
    public static final int lobisdk_theme_transparent = 2131558469;
}
