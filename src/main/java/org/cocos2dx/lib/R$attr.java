/*
 * Binds each attribute name to its attribute resource id under package 0x7f and type byte 0x01.
 * The fields are static final with constant initializers, so Java copies each value into any class
 * that reads it when that class is compiled. A renumbered id here only reaches those callers after
 * they are recompiled too. The numbers must also match the packaged resource table, or a lookup
 * refers to a different attribute or to none.
 */
package org.cocos2dx.lib;

/**
 * The 57 constants use each entry index from 0x00 to 0x38 exactly once, so no two names share an
 * id.
 */
public final class R$attr {
    public static final int lobi_adPageId = 0x7f010002;
    public static final int lobi_autoLoad = 0x7f010003;
    public static final int lobi_baseDrawable = 0x7f010018;
    public static final int lobi_baseHeight = 0x7f010019;
    public static final int lobi_baseWidth = 0x7f01001a;
    public static final int lobi_bitmapConfig = 0x7f01001b;
    public static final int lobi_blockedState = 0x7f010037;
    public static final int lobi_centerContentLayoutId = 0x7f01001e;
    public static final int lobi_centerContentVisible = 0x7f01001f;
    public static final int lobi_closeButton = 0x7f010030;
    public static final int lobi_content_type = 0x7f010000;
    public static final int lobi_contentBackground = 0x7f010020;
    public static final int lobi_coverImageMaxHeight = 0x7f010029;
    public static final int lobi_coverImageMinHeight = 0x7f01002a;
    /**
     * The five custom large button attributes take the consecutive entries 0x0a to 0x0e.
     */
    public static final int lobi_custom_large_button_background = 0x7f01000a;
    public static final int lobi_custom_large_button_dp_size = 0x7f01000b;
    public static final int lobi_custom_large_button_image = 0x7f01000c;
    public static final int lobi_custom_large_button_text = 0x7f01000d;
    public static final int lobi_custom_large_button_text_color = 0x7f01000e;
    public static final int lobi_default_drawable = 0x7f010004;
    public static final int lobi_default_text = 0x7f010005;
    public static final int lobi_frameColor = 0x7f010031;
    /**
     * The frame height, resource id and width attributes take 0x11 to 0x13, while lobi_frameColor
     * sits apart at 0x31, so related names are not always neighbors in index.
     */
    public static final int lobi_frameHeight = 0x7f010011;
    public static final int lobi_frameResourceId = 0x7f010012;
    public static final int lobi_frameWidth = 0x7f010013;
    public static final int lobi_group_wrapper_animated = 0x7f010015;
    public static final int lobi_group_wrapper_content_layout = 0x7f010016;
    public static final int lobi_group_wrapper_elements_to_display = 0x7f010017;
    public static final int lobi_highlight_drawable = 0x7f010006;
    public static final int lobi_hint = 0x7f010008;
    public static final int lobi_iconFrameColor = 0x7f01002b;
    public static final int lobi_iconFrameWidth = 0x7f01002c;
    public static final int lobi_iconLeftMargin = 0x7f01002d;
    /**
     * As a worked case, 0x7f01002e splits into package 0x7f, type 0x01 and entry 0x2e, which is
     * 46.
     */
    public static final int lobi_iconSize = 0x7f01002e;
    public static final int lobi_iconTopRunOver = 0x7f01002f;
    public static final int lobi_icons = 0x7f01000f;
    public static final int lobi_indexBackground = 0x7f010021;
    public static final int lobi_indexVisible = 0x7f010022;
    public static final int lobi_isOff = 0x7f010038;
    public static final int lobi_layoutId = 0x7f010009;
    /**
     * The center, left and right content pairs each put a layout id entry directly before its
     * visibility entry: center at 0x1e and 0x1f, left at 0x23 and 0x24, right at 0x25 and 0x26.
     */
    public static final int lobi_leftContentLayoutId = 0x7f010023;
    public static final int lobi_leftContentVisible = 0x7f010024;
    public static final int lobi_loaderId = 0x7f010014;
    public static final int lobi_rightContentLayoutId = 0x7f010025;
    public static final int lobi_rightContentVisible = 0x7f010026;
    public static final int lobi_searchHintText = 0x7f010032;
    public static final int lobi_section_option_button = 0x7f010033;
    public static final int lobi_section_option_button_image = 0x7f010034;
    public static final int lobi_section_option_text = 0x7f010035;
    public static final int lobi_section_title = 0x7f010036;
    public static final int lobi_text = 0x7f010001;
    public static final int lobi_textAlign = 0x7f010007;
    public static final int lobi_titles = 0x7f010010;
    public static final int lobi_two_line_layout = 0x7f010028;
    public static final int lobi_useMaxExtendedSize = 0x7f01001c;
    public static final int lobi_useMemoryCache = 0x7f01001d;
    public static final int lobi_wrapContent = 0x7f010027;
}
