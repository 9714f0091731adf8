/*
 * Declares eight array identifiers as int compile-time constants under the high half 0x7f07, with
 * low halves 0 to 7 each used once.
 */
package com.melvodor.lobi.sdk.rec;

public final class R$array {
		public static final int lobi_chat_megamenu_icon_images_1 = 0x7f070000;
		public static final int lobi_chat_megamenu_icon_images_2 = 0x7f070001;
		public static final int lobi_group_list_fixed_tab_icons = 0x7f070002;
		public static final int lobi_like_ranking_fixed_tab_titles = 0x7f070003;
		/**
		 * Numbering is not alphabetical: this entry takes 4, between the like-ranking tab titles
		 * at 3 and the first megamenu label at 5.
		 */
		public static final int lobi_androidmanifest_resources = 0x7f070004;
		public static final int lobi_chat_megamenu_label_1 = 0x7f070005;
		public static final int lobi_chat_megamenu_label_2 = 0x7f070006;
		public static final int lobi_group_list_fixed_tab_titles = 0x7f070007;
	}
