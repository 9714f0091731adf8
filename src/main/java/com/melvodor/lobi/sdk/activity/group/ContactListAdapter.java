package com.melvodor.lobi.sdk.activity.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.melvodor.lobi.libnakamap.components.FramedImageLoader;
import com.melvodor.lobi.libnakamap.components.ListRow;
import com.melvodor.lobi.libnakamap.datatypes.Pair;
import com.melvodor.lobi.libnakamap.value.UserContactValue;
import com.melvodor.lobi.sdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists contacts under their index labels (ListRow.indexItems). In its checkable form, on the
 * delete screen, each row has a box that is ticked for the contacts chosen there.
 */
public class ContactListAdapter extends BaseAdapter implements AbsListView.RecyclerListener {

	private final LayoutInflater inflater;

	/**
	 * The contacts shown ticked (ContactDeleteListActivity.mContactsToDelete), or null when the
	 * rows have no box.
	 */
	private final List<UserContactValue> checked;

	/**
	 * Starts empty, so getCount is 0 before setItems is first called.
	 */
	private List<Pair<Pair<String, UserContactValue>, Boolean>> items =
			new ArrayList<Pair<Pair<String, UserContactValue>, Boolean>>();

	public ContactListAdapter(Context context, boolean checkable) {
		inflater = LayoutInflater.from(context);
		// A checkable adapter needs a ContactDeleteListActivity as context, or the cast throws.
		// The list is shared, so ticks made in the activity show here on the next redraw.
		checked = checkable ? ((ContactDeleteListActivity) context).mContactsToDelete : null;
	}

	public void setItems(List<Pair<Pair<String, UserContactValue>, Boolean>> items) {
		// Kept as given, not copied; call notifyDataSetChanged after it.
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Pair<Pair<String, UserContactValue>, Boolean> getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions as ids, so an id names another contact after setItems.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		// A reused row still shows its last contact; every view below is set anew for each
		// position so nothing carries over.
		if (view == null) {
			view = inflater.inflate(R.layout.lobi_group_contact_list_item, parent, false);
		}
		Pair<Pair<String, UserContactValue>, Boolean> item = getItem(position);
		UserContactValue contact = item.first.second;
		// The label shows above the first contact under it.
		TextView index = (TextView) view.findViewById(R.id.lobi_list_row_index_text);
		index.setText(item.first.first);
		index.setVisibility(item.second.booleanValue() ? View.VISIBLE : View.GONE);

		ListRow row = (ListRow) view.findViewById(R.id.lobi_list_row_area);
		((FramedImageLoader) row.getComponent(0)).loadImage(contact.getIcon());
		((TextView) row.getComponent(1)).setText(contact.getName());
		CheckBox box = (CheckBox) row.getComponent(2);
		box.setVisibility(checked == null ? View.GONE : View.VISIBLE);
		// UserContactValue does not override equals, so only the very objects ticked match: a
		// contact reloaded from the server shows unticked.
		box.setChecked(checked != null && checked.contains(contact));
		return view;
	}

	@Override
	public void onMovedToScrapHeap(View view) {
		// A row holds nothing to let go of: an icon still loading shows only if its row asks for
		// the same one again.
	}
}
