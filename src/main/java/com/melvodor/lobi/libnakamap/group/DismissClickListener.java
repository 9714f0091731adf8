/*
 * Click handler whose only action is dismissing the popup dialog passed to its constructor; the
 * clicked view itself is ignored.
 */
package com.melvodor.lobi.libnakamap.group;

import android.view.View;

import com.melvodor.lobi.libnakamap.components.PopupDialog;

final class DismissClickListener implements View.OnClickListener
{
    final GroupDetailFragment fragment;
    final PopupDialog dialog;

    DismissClickListener(GroupDetailFragment fragment, PopupDialog dialog)
    {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {

        this.dialog.dismiss();
    }
}
