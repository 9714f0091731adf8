/*
 * A popup window that lists notifications in a ListView with a loading footer. The constructor
 * creates three helpers that all point back at the popup: the API callback, the pager that sends
 * requests through it, and the scroll listener that asks the pager for more pages. The adapter and
 * footer are held only through weak references, which the listener and the result task read.
 * footerHeight is shared with the listener, which uses it to restore a collapsed footer.
 */
package com.melvodor.lobi.libnakamap.group;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.NotificationListResult;
import com.melvodor.lobi.libnakamap.parser.PagerLoader;
import com.melvodor.lobi.libnakamap.utils.ViewUtils;
import com.melvodor.lobi.sdk.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class NotificationPopup extends PopupWindow {

	/**
	 * Static, so it is shared by every popup; ShowNotificationsTask empties the items of any
	 * notification whose id appears here.
	 */
	static ArrayList<String> displayedIds = new ArrayList<String>();

	private Context context;
	private ListView listView;
	WeakReference<NotificationAdapter> adapterRef;
	final PagerLoader<NotificationListResult> pager;
	int footerHeight;
	WeakReference<View> footerRef;

	private final ApiCallback<NotificationListResult> loader;
	private final AbsListView.OnScrollListener listener;

	public NotificationPopup(final Context context) {
		super(context);

		loader = new NotificationLoader(this, context);
		pager = new NotificationPagerLoader(this, loader);
		listener = new NotificationScrollListener(this);

		this.context = context;

		// Must run after the three helpers exist, because initContentView installs listener and
		// calls pager.loadNext.
		this.setContentView(initContentView(context));
	}

	private View initContentView(final Context context) {
		final LayoutInflater inflater = LayoutInflater.from(context);
		final View root = inflater.inflate(R.layout.lobi_notifications_activity, null);

		listView = (ListView) root.findViewById(R.id.lobi_notification_list);
		ViewUtils.disableOverScroll(listView);

		final NotificationAdapter adapter = new NotificationAdapter(context);
		adapterRef = new WeakReference<NotificationAdapter>(adapter);

		root.findViewById(R.id.lobi_notification_settings_button).setVisibility(View.GONE);

		final View footer = inflater.inflate(R.layout.lobi_loading_footer, null);
		footerRef = new WeakReference<View>(footer);
		// Added before setAdapter, which older ListView versions require for a footer to appear.
		listView.addFooterView(footer);

		listView.setAdapter(adapter);
		listView.setOnScrollListener(listener);

		setFocusable(true);
		// set background transparency
		final ColorDrawable cd = new ColorDrawable(0x00000000);
		setBackgroundDrawable(cd);

		// load notifications
		pager.loadNext();

		return root;
	}

}
