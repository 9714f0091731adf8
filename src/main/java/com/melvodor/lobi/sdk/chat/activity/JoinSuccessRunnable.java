/*
 * Final UI-thread step after a successful join, in this order: a joined toast, a redraw of the
 * chat screen, a refresh of the list adapter if one is still available, a hint flag for default
 * users, and then a true result for the session callback.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.widget.Toast;

import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.R;

final class JoinSuccessRunnable implements Runnable{
    final GroupJoinHandler owner;

    JoinSuccessRunnable(GroupJoinHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Toast.makeText(owner.session.context, owner.session.context.getString(R.string.lobi_joined_bang), Toast.LENGTH_SHORT).show();
        ((ChatActivity) this.owner.session.context).displayUIWithGroupDetailValue(false);
        // mAdapterRef may yield null, and then the list refresh is skipped.
        ChatListAdapter adapter = ((ChatActivity) owner.session.context).mAdapterRef.get();
        if (adapter != null) {
            adapter.refresh();
        }

        UserValue user = AccountDatastore.getCurrentUser();
        // The read uses true as its default, so a missing entry reads as true and is left alone.
        // Only a stored false is changed to true, and only for a default user.
        if (user.isDefault() && !TransactionDatastore.getKKValue("HINT", "JOINED_PUBLIC_GROUP", Boolean.valueOf(true)).booleanValue()) {
            TransactionDatastore.setKKValue("HINT", "JOINED_PUBLIC_GROUP", Boolean.valueOf(true));
        }
        if (owner.session.callback != null) {
            owner.session.callback.onFinished(true);
        }
    }

}
