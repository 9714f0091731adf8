/*
 * Holds fixed integer tables for styleable groups. Each public int[] lists the entries of one
 * group, and the int constants that follow it give each named entry's position in that array.
 * Positions count from zero, in alphabetical order of the entry name. In the usual Android layout
 * for such a class, a view passes the array when it reads its styled attributes and uses the
 * position constants to pick values out of the result. Nothing here is computed or changed at run
 * time.
 */
package com.melvodor.lobi.sdk.rec;

/**
 * Every member is static, so callers use only the fields. The index constants are compile-time
 * constants, which javac copies into each calling class, so a change to one takes effect there
 * only after those callers are recompiled.
 */
public final class R$styleable {
    /**
     * An array pairs with the constants whose names start with its own name. Each index constant
     * must stay below the array's length, so a group of two entries has indices 0 and 1.
     */
    public static final int[] lobi_ActionBar = new int[]{2130771968, 2130771969};
    public static final int lobi_ActionBar_lobi_content_type = 0;
    public static final int lobi_ActionBar_lobi_text = 1;
    public static final int[] lobi_AdComponent = new int[]{2130771970, 2130771971};
    public static final int lobi_AdComponent_lobi_adPageId = 0;
    public static final int lobi_AdComponent_lobi_autoLoad = 1;
    /**
     * Worked case: lobi_ChatOptionButton has four entries, so its indices run from 0 to 3, and
     * lobi_ChatOptionButton_lobi_textAlign = 3 selects the last entry, 2130771975.
     */
    public static final int[] lobi_ChatOptionButton = new int[]{2130771972, 2130771973, 2130771974, 2130771975};
    public static final int lobi_ChatOptionButton_lobi_default_drawable = 0;
    public static final int lobi_ChatOptionButton_lobi_default_text = 1;
    public static final int lobi_ChatOptionButton_lobi_highlight_drawable = 2;
    public static final int lobi_ChatOptionButton_lobi_textAlign = 3;
    public static final int[] lobi_CustomEditText = new int[]{2130771976, 2130771977};
    public static final int lobi_CustomEditText_lobi_hint = 0;
    public static final int lobi_CustomEditText_lobi_layoutId = 1;
    /**
     * Entry values run on consecutively from one array to the next. The order of entries in each
     * array must match its index constants, or a reader picks up the wrong entry.
     */
    public static final int[] lobi_CustomLargeButton = new int[]{2130771978, 2130771979, 2130771980, 2130771981, 2130771982};
    public static final int lobi_CustomLargeButton_lobi_custom_large_button_background = 0;
    public static final int lobi_CustomLargeButton_lobi_custom_large_button_dp_size = 1;
    public static final int lobi_CustomLargeButton_lobi_custom_large_button_image = 2;
    public static final int lobi_CustomLargeButton_lobi_custom_large_button_text = 3;
    public static final int lobi_CustomLargeButton_lobi_custom_large_button_text_color = 4;
    public static final int[] lobi_FixedTab = new int[]{2130771983, 2130771984};
    public static final int lobi_FixedTab_lobi_icons = 0;
    public static final int lobi_FixedTab_lobi_titles = 1;
    public static final int[] lobi_FramedImageLoader = new int[]{2130771985, 2130771986, 2130771987, 2130771988};
    public static final int lobi_FramedImageLoader_lobi_frameHeight = 0;
    public static final int lobi_FramedImageLoader_lobi_frameResourceId = 1;
    public static final int lobi_FramedImageLoader_lobi_frameWidth = 2;
    public static final int lobi_FramedImageLoader_lobi_loaderId = 3;
    public static final int[] lobi_GroupWrapper = new int[]{2130771989, 2130771990, 2130771991};
    public static final int lobi_GroupWrapper_lobi_group_wrapper_animated = 0;
    public static final int lobi_GroupWrapper_lobi_group_wrapper_content_layout = 1;
    public static final int lobi_GroupWrapper_lobi_group_wrapper_elements_to_display = 2;
    public static final int[] lobi_ImageLoaderView = new int[]{2130771992, 2130771993, 2130771994, 2130771995, 2130771996, 2130771997};
    public static final int lobi_ImageLoaderView_lobi_baseDrawable = 0;
    public static final int lobi_ImageLoaderView_lobi_baseHeight = 1;
    public static final int lobi_ImageLoaderView_lobi_baseWidth = 2;
    public static final int lobi_ImageLoaderView_lobi_bitmapConfig = 3;
    public static final int lobi_ImageLoaderView_lobi_useMaxExtendedSize = 4;
    public static final int lobi_ImageLoaderView_lobi_useMemoryCache = 5;
    /**
     * This is the largest group, with ten entries. Because positions follow alphabetical names,
     * lobi_centerContentLayoutId at 0 comes first and lobi_wrapContent at 9 comes last.
     */
    public static final int[] lobi_ListRow = new int[]{2130771998, 2130771999, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007};
    public static final int lobi_ListRow_lobi_centerContentLayoutId = 0;
    public static final int lobi_ListRow_lobi_centerContentVisible = 1;
    public static final int lobi_ListRow_lobi_contentBackground = 2;
    public static final int lobi_ListRow_lobi_indexBackground = 3;
    public static final int lobi_ListRow_lobi_indexVisible = 4;
    public static final int lobi_ListRow_lobi_leftContentLayoutId = 5;
    public static final int lobi_ListRow_lobi_leftContentVisible = 6;
    public static final int lobi_ListRow_lobi_rightContentLayoutId = 7;
    public static final int lobi_ListRow_lobi_rightContentVisible = 8;
    public static final int lobi_ListRow_lobi_wrapContent = 9;
    /**
     * This group has a single entry, so its only index constant is 0.
     */
    public static final int[] lobi_ListRow_TwoLine = new int[]{2130772008};
    public static final int lobi_ListRow_TwoLine_lobi_two_line_layout = 0;
    public static final int[] lobi_ProfileCover = new int[]{2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015};
    public static final int lobi_ProfileCover_lobi_coverImageMaxHeight = 0;
    public static final int lobi_ProfileCover_lobi_coverImageMinHeight = 1;
    public static final int lobi_ProfileCover_lobi_iconFrameColor = 2;
    public static final int lobi_ProfileCover_lobi_iconFrameWidth = 3;
    public static final int lobi_ProfileCover_lobi_iconLeftMargin = 4;
    public static final int lobi_ProfileCover_lobi_iconSize = 5;
    public static final int lobi_ProfileCover_lobi_iconTopRunOver = 6;
    public static final int[] lobi_SearchBox = new int[]{2130772016, 2130772017, 2130772018};
    public static final int lobi_SearchBox_lobi_closeButton = 0;
    public static final int lobi_SearchBox_lobi_frameColor = 1;
    public static final int lobi_SearchBox_lobi_searchHintText = 2;
    public static final int[] lobi_SectionView = new int[]{2130772019, 2130772020, 2130772021, 2130772022};
    public static final int lobi_SectionView_lobi_section_option_button = 0;
    public static final int lobi_SectionView_lobi_section_option_button_image = 1;
    public static final int lobi_SectionView_lobi_section_option_text = 2;
    public static final int lobi_SectionView_lobi_section_title = 3;
    /**
     * In the last group, the two constants 0 and 1 match its two entries.
     */
    public static final int[] lobi_ToggleOnOffButton = new int[]{2130772023, 2130772024};
    public static final int lobi_ToggleOnOffButton_lobi_blockedState = 0;
    public static final int lobi_ToggleOnOffButton_lobi_isOff = 1;
}
