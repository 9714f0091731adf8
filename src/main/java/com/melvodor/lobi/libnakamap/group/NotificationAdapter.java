/*
 * Adapter over a growing list of MemberValue notifications. addItems appends a page, records each
 * id in NotificationPopup.displayedIds and refreshes the list view. getView fills each row with
 * the user's name and the item's lines.
 */
package com.melvodor.lobi.libnakamap.group;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvodor.lobi.libnakamap.value.MemberValue;
import com.melvodor.lobi.sdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the notifications popup (lobi_notification_list_item): whom a notification is about,
 * and its lines.
 */
final class NotificationAdapter extends BaseAdapter {

	private final Context context;

	private final List<MemberValue> notifications = new ArrayList<MemberValue>();

	NotificationAdapter(final Context context) {
		this.context = context;
	}

	/**
	 * Shows a page below the rows there; its notifications count as displayed from now on.
	 */
	final void addItems(final List<MemberValue> items) {
		// Appends rather than replaces, so earlier pages stay above; duplicates are kept.
		notifications.addAll(items);
		for (final MemberValue item : items) {
			NotificationPopup.displayedIds.add(item.getId());
		}
		notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		return notifications.size();
	}

	@Override
	public final MemberValue getItem(final int position) {
		return notifications.get(position);
	}

	@Override
	public final long getItemId(final int position) {
		// Positions serve as ids; items are only appended, so a position keeps its item.
		return position;
	}

	@Override
	public final View getView(final int position, final View convertView, final ViewGroup parent) {
		// Reuses a recycled row when the list offers one; both text views are set below, so no
		// stale text remains.
		final View row = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.lobi_notification_list_item, parent, false);
		final MemberValue item = getItem(position);
		((TextView) row.findViewById(R.id.lobi_notification_list_item_title))
				.setText(item.getUser() == null ? "" : item.getUser().getName());
		((TextView) row.findViewById(R.id.lobi_notification_list_item_message))
				.setText(TextUtils.join("\n", item.getItems()));
		return row;
	}

}
