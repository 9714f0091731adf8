package com.melvodor.lobi.sdk.chat.activity;

/**
 * The kinds of rows of a chat list (ChatListAdapter's view types): another user's chat, the
 * user's own, a reply in a chat's replies, a system message and an ad.
 */
public enum ChatItemType {
    /**
     * Order matters: ordinals index ChatListAdapter's layouts and binders.
     */
    CHAT_LEFT, CHAT_RIGHT, CHAT_REPLY, SYSTEM, AD
}
