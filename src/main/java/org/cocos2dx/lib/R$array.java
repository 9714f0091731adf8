/*
 * Holds the ids of eight array resources, all under package 0x7f and type byte 0x07.
 */
package org.cocos2dx.lib;

public final class R$array {
    /**
     * Index order differs from name order: this constant is entry 4, while entries 0 to 3 are
     * spread among the later names.
     */
    public static final int lobi_androidmanifest_resources = 0x7f070004;
    public static final int lobi_chat_megamenu_icon_images_1 = 0x7f070000;
    public static final int lobi_chat_megamenu_icon_images_2 = 0x7f070001;
    public static final int lobi_chat_megamenu_label_1 = 0x7f070005;
    public static final int lobi_chat_megamenu_label_2 = 0x7f070006;
    public static final int lobi_group_list_fixed_tab_icons = 0x7f070002;
    public static final int lobi_group_list_fixed_tab_titles = 0x7f070007;
    public static final int lobi_like_ranking_fixed_tab_titles = 0x7f070003;
}
