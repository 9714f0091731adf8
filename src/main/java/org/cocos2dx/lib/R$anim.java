/*
 * Maps each animation resource name to the int id that Android resource lookups take. The ids use
 * the standard 0xPPTTEEEE layout: a package byte, a type byte and a 16-bit entry index.
 */
package org.cocos2dx.lib;

/**
 * All eighteen constants share the prefix 0x7f04, so only the entry index differs between them,
 * and each index from 0x0000 to 0x0011 is used once.
 */
public final class R$anim {
    public static final int lobi_chat_megamenu_hide = 0x7f040000;
    public static final int lobi_chat_megamenu_show = 0x7f040001;
    public static final int lobi_chat_new_popup_fade_in = 0x7f040002;
    public static final int lobi_chat_new_popup_fade_out = 0x7f040003;
    public static final int lobi_chat_new_popup_message_fade_in = 0x7f040004;
    public static final int lobi_chat_new_popup_message_fade_out = 0x7f040005;
    public static final int lobi_icon_fade_in = 0x7f040006;
    public static final int lobi_icon_fade_out = 0x7f040007;
    public static final int lobi_slide_in_left = 0x7f040008;
    public static final int lobi_slide_in_right = 0x7f040009;
    public static final int lobi_slide_out_left = 0x7f04000a;
    public static final int lobi_slide_out_right = 0x7f04000b;
    /**
     * For example, 0x7f04000c splits into package 0x7f, type 0x04 and entry 0x000c, which is 12.
     */
    public static final int lobisdk_activity_pending_transition_in = 0x7f04000c;
    public static final int lobisdk_activity_pending_transition_out = 0x7f04000d;
    public static final int lobisdk_badge_in = 0x7f04000e;
    public static final int lobisdk_badge_out = 0x7f04000f;
    public static final int lobisdk_badge_unread_in = 0x7f040010;
    public static final int lobisdk_badge_unread_out = 0x7f040011;
}
