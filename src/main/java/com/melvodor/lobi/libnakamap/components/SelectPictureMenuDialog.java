package com.melvodor.lobi.libnakamap.components;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.LocalBroadcastManager;

import com.melvodor.lobi.sdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu for a picture to attach: take one, pick one from the library and, when asked for,
 * remove the one attached. The choice goes out as the local broadcast ACTION_SELECTED, with the
 * chosen row's id (R.id.lobi_select_picture_menu_*) as EXTRA_TYPE and the menu's type (such as
 * "CHAT") as EXTRA_MENU_TYPE.
 */
public class SelectPictureMenuDialog extends DialogFragment {
    public static final String ACTION_SELECTED = "com.melvodor.lobi.libnakamap.components.SelectPictureMenuDialog.ACTION_SELECTED";
    public static final String EXTRA_TYPE = "EXTRA_TYPE";
    public static final String EXTRA_MENU_TYPE = "EXTRA_MENU_TYPE";

    /**
     * @param menuType told to the receivers with the choice
     * @param titleId the menu's title
     * @param withPictureRows true for a chat's attachment, false for a group's icon and wallpaper;
     *                        each menu offers taking and picking a picture
     * @param withRemoveRow whether to offer removing the attached picture
     * @param removeLabelId the label of that row
     */
    public static SelectPictureMenuDialog newInstance(String menuType, int titleId, boolean withPictureRows,
            boolean withRemoveRow, int removeLabelId) {
        // The settings are kept in the arguments, so the menu is rebuilt the same way after the
        // fragment is recreated.
        Bundle args = new Bundle();
        args.putString(EXTRA_MENU_TYPE, menuType);
        args.putInt("titleId", titleId);
        args.putBoolean("withRemoveRow", withRemoveRow);
        args.putInt("removeLabelId", removeLabelId);
        SelectPictureMenuDialog dialog = new SelectPictureMenuDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle args = getArguments();
        // ids and labels are filled in step, so the row at position which has the id
        // ids.get(which).
        final List<Integer> ids = new ArrayList<Integer>();
        List<String> labels = new ArrayList<String>();
        ids.add(R.id.lobi_select_picture_menu_take_photo);
        labels.add(getString(R.string.lobi_take));
        ids.add(R.id.lobi_select_picture_menu_select_photo);
        labels.add(getString(R.string.lobi_choose_from_library));
        // Added last, so taking and picking a picture keep positions 0 and 1.
        if (args.getBoolean("withRemoveRow")) {
            ids.add(R.id.lobi_select_picture_menu_detach_photo);
            // removeLabelId is a string resource id.
            labels.add(getString(args.getInt("removeLabelId")));
        }
        // titleId is a string resource id.
        return new AlertDialog.Builder(getActivity()).setTitle(args.getInt("titleId"))
                .setItems(labels.toArray(new String[labels.size()]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The row's id goes out as an int extra, for receivers to compare with the
                        // R.id values.
                        Intent intent = new Intent(ACTION_SELECTED).putExtra(EXTRA_TYPE, ids.get(which).intValue())
                                .putExtra(EXTRA_MENU_TYPE, args.getString(EXTRA_MENU_TYPE));
                        // A local broadcast, so only receivers registered in this app's process
                        // get the choice.
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                    }
                }).create();
    }
}
