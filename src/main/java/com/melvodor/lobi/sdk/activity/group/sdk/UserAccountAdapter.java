/*
 * Backs a list of user accounts and ad components; as written it reports zero rows, returns null
 * for items, tokens and views, and leaves every setter, load and recycle call without effect.
 */
package com.melvodor.lobi.sdk.activity.group.sdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.melvodor.lobi.libnakamap.datatypes.Pair;
import com.melvodor.lobi.libnakamap.components.AdComponent;
import com.melvodor.lobi.libnakamap.value.UserValue;

import java.util.Collection;

/**
 * Implementing RecyclerListener lets an AbsListView notify this adapter when a row view is moved
 * to the scrap heap.
 */
public class UserAccountAdapter extends BaseAdapter implements AbsListView.RecyclerListener {
    /**
     * Single-method callback receiving one boolean that tells whether unread content exists.
     */
    public interface OnHasUnread {
        void onHasUnread(boolean hasUnread);
    }

    public UserAccountAdapter(Context context) {
    }

    @Override
    public int getCount() { return 0; }

    @Override
    public Pair<UserValue, Object> getItem(int position) { return null; }

    @Override
    public long getItemId(int position) { return position; }

    public String getToken(int position) { return null; }

    public void setOnHasUnreadListener(Object hasUnreadListener) { }

    public void setUsers(Collection<UserValue> users) { }

    public void setCurrentUser(UserValue currentUser) { }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) { return null; }

    protected void loadData() { }

    public void load() { }

    @Override
    public void onMovedToScrapHeap(View view) { }

    public void reloadUser() { }

    public void addAdComponent(AdComponent component) { }
}
