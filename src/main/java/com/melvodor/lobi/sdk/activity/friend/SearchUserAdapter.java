/*
 * List adapter for search results. It keeps its own list of users, which setUsers replaces
 * wholesale before telling the list to redraw. Rows are inflated once, given a UserViewHolder as
 * tag and the shared click listener, and then reused. Each bind stores the row's user in the
 * holder, which is how the click listener learns which user was tapped.
 */
package com.melvodor.lobi.sdk.activity.friend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvodor.lobi.libnakamap.components.ListRow;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.R;

import java.util.ArrayList;
import java.util.List;

final class SearchUserAdapter
extends BaseAdapter {

	private final View.OnClickListener itemClickListener;

	SearchUserAdapter(Context context, View.OnClickListener itemClickListener) {
		this.inflater = LayoutInflater.from(context);
		this.itemClickListener = itemClickListener;
	}

	private UserValue getUser(int position) {
		return users.get(position);
	}

	public final void setUsers(List<UserValue> users) {
		this.users.clear();
		// Copies the entries, so later changes to the caller's list do not reach the adapter.
		this.users.addAll(users);
		notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		return users.size();
	}

	@Override
	public final Object getItem(int position) {
		return getUser(position);
	}

	@Override
	public final long getItemId(int position) {
		// Position doubles as the id, so ids are not stable across setUsers calls.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			UserViewHolder holder;
			view = inflater.inflate(R.layout.lobi_search_friend_list_item, null);
			holder = new UserViewHolder((ListRow) view);
			view.setTag(holder);
			view.setOnClickListener(itemClickListener);
		}

		UserValue user = getUser(position);
		UserViewHolder holderUser = (UserViewHolder) view.getTag();
		holderUser.user = user;

		holderUser.avatar.loadImage(user.getIcon());

		holderUser.textRow.setText(0, user.getName());
		holderUser.textRow.setText(1, user.getDescription());
		return view;
	}

	/* members */
	private final LayoutInflater inflater;

	private final List<UserValue> users = new ArrayList<UserValue>();

}
