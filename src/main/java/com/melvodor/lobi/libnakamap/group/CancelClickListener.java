/*
 * Click handler that closes the popup dialog given at construction and does nothing else to the
 * fragment or the clicked view.
 */
package com.melvodor.lobi.libnakamap.group;

import android.view.View;

import com.melvodor.lobi.libnakamap.components.PopupDialog;

final class CancelClickListener implements View.OnClickListener
{
    final GroupDetailFragment fragment;
    final PopupDialog dialog;

    CancelClickListener(GroupDetailFragment fragment, PopupDialog dialog)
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
