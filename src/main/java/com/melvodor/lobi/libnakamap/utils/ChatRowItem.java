package com.melvodor.lobi.libnakamap.utils;

import com.melvodor.lobi.libnakamap.value.GroupValue;

/**
 * One row of a chat list: a chat (value a ChatValue, type its chat type) or an ad (value an
 * AdValue, type "TYPE_AD"), with the group it is in and the user who sees it.
 */
public class ChatRowItem {
    private final String refers;
    private final String id;
    private final String type;
    private final ChatItemListener listener;
    private final Object value;
    private final GroupValue group;
    private final String userId;
    private final String groupId;
    private final boolean member;
    /**
     * Only imageLoaded and readState change after construction; every other field is fixed.
     */
    private boolean imageLoaded;
    private int readState;

    /**
     * @param refers what the chat refers to ("" for none)
     * @param listener told as the row is bound
     * @param member whether the user who sees the row is a member of the group
     * @param readState 1 on the row up to which the user had read, else 0
     */
    public ChatRowItem(String refers, String id, String type, ChatItemListener listener, Object value, GroupValue group,
            String userId, String groupId, boolean member, boolean imageLoaded, int readState) {
        this.refers = refers;
        this.id = id;
        this.type = type;
        this.listener = listener;
        this.value = value;
        this.group = group;
        this.userId = userId;
        this.groupId = groupId;
        this.member = member;
        this.imageLoaded = imageLoaded;
        this.readState = readState;
    }

    public String getRefers() {
        return refers;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public ChatItemListener getListener() {
        return listener;
    }

    /**
     * Callers cast this by getType(). ChatViewHelper casts it to ChatValue, so its methods must be
     * given chat rows only, never ad rows.
     */
    public Object getValue() {
        return value;
    }

    public GroupValue getGroup() {
        return group;
    }

    public String getUserId() {
        return userId;
    }

    public String getGroupId() {
        return groupId;
    }

    public boolean isMember() {
        return member;
    }

    public void setImageLoaded(boolean imageLoaded) {
        this.imageLoaded = imageLoaded;
    }

    public int getReadState() {
        return readState;
    }

    /**
     * Any value but 1 hides the read mark in ChatViewHelper.bindReadMark.
     */
    public void setReadState(int readState) {
        this.readState = readState;
    }
}
