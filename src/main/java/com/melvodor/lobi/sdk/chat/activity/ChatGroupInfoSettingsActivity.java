/*
 * Edits a group's settings, with the group passed in as a parcelable and the signed-in user read
 * at start. The leader's text edits turn the confirm button on and off through
 * updateConfirmButtonStatus, and a confirm sends name and description through postChanges to
 * ApiRequests.updateGroup behind a loading dialog. A picture taken or picked reaches uploadPicture
 * through the ImageIntentManager listener; it reads which kind, group uid and token from
 * TransactionDatastore under "CHAT_GROUP_INFO", so those must be stored before the picture comes
 * back. Non-leaders see the same screen, but their taps get listeners that show a toast instead of
 * editing.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.melvodor.lobi.libnakamap.components.ActionBar;
import com.melvodor.lobi.libnakamap.components.ActionBarButton;
import com.melvodor.lobi.libnakamap.components.ActionBarContent;
import com.melvodor.lobi.libnakamap.components.ImageLoaderView;
import com.melvodor.lobi.libnakamap.components.LightBox;
import com.melvodor.lobi.libnakamap.components.ListRow;
import com.melvodor.lobi.libnakamap.components.LoadingDialog;
import com.melvodor.lobi.libnakamap.components.UIEditText;
import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.utils.ImageIntentManager;
import com.melvodor.lobi.libnakamap.value.GroupPermissionValue;
import com.melvodor.lobi.libnakamap.value.GroupValue;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.R;

import java.util.HashMap;
import java.util.Map;

/**
 * A group's settings ("/grouplist/chat/settings", "/grouplist/chat/info/settings", the group in
 * EXTRAS_GROUP_VALUE): its name and description (the confirm button is on while they differ from
 * the group's), its icon and wallpaper (a tap on the wallpaper shows it, and a long tap there saves
 * it to the gallery) and the change of its leader. Only the leader changes them: the others get a
 * toast.
 */
public class ChatGroupInfoSettingsActivity extends PictureChoosingActivity {
    /**
     * mGroup is read from this extra and used without a null check, so the extra is required.
     */
    public static final String EXTRAS_GROUP_VALUE = "EXTRAS_GROUP_VALUE";

    private GroupValue mGroup;
    private UserValue mUser;
    private LightBox mLightBox;
    private ActionBarButton mConfirmButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lobi_chat_group_info_settings_activity);
        // This group's name and description are the baseline that hasTextChanges compares against.
        mGroup = getIntent().getParcelableExtra(EXTRAS_GROUP_VALUE);
        mUser = AccountDatastore.getCurrentUser();
        // both of the screen's picture menus (GROUP_ICON, GROUP_WALLPAPER)
        mImageIntentManager = new ImageIntentManager(this, null, new ImageIntentManager.OnImageSelectedListener() {
            @Override
            public void onImageSelected(String path) {
                // A null path means no picture came back, so nothing is uploaded.
                if (path != null) {
                    uploadPicture(path);
                }
            }
        });
        // Shows the wallpaper full size; its save and save-hint listeners both hold this activity.
        mLightBox = new LightBox(this);
        mLightBox.setOnSaveImageListener(new SaveImageClickListener(this, this));
        mLightBox.setOnSaveImageHintListener(new SaveImageToastCallback(this, this));
        final ActionBar actionBar = (ActionBar) findViewById(R.id.lobi_action_bar);
        ((ActionBarContent) actionBar.getContent()).setOnBackButtonClickListener(new SettingsCloseClickListener(this));
        mConfirmButton = new ActionBarButton(this);
        mConfirmButton.setIconImage(R.drawable.lobi_icn_actionbar_accept);
        // The listener gets the group and user now, at creation, not when it is clicked.
        mConfirmButton.setOnClickListener(new SaveSettingsClickListener(this, mGroup, mUser, this));
        actionBar.addActionBarButton(mConfirmButton);

        final UIEditText name = (UIEditText) findViewById(R.id.lobi_chat_group_info_settings_group_name);
        final UIEditText description = (UIEditText) findViewById(R.id.lobi_chat_group_info_settings_group_description);
        name.setText(mGroup.getName());
        description.setText(mGroup.getDescription());
        final View changeLeader = findViewById(R.id.lobi_chat_group_info_settings_group_change_leader);
        if (mGroup.getPermission().isLeader()) {
            name.setOnTextChangedListener(new ConfirmButtonTextWatcher(this));
            description.setOnTextChangedListener(new TextChangeConfirmWatcher(this));
            changeLeader.setOnClickListener(new ChangeLeaderClickListener(this, mGroup.getUid()));
        } else {
            // Not focusable, so the text cannot be edited; the tap instead reaches the toast
            // listener.
            name.setFocusable(false);
            name.setOnClickListener(new OnlyLeaderToastClickListener(this));
            description.setFocusable(false);
            description.setOnClickListener(new OnlyLeaderToastClickListener(this));
            changeLeader.setOnClickListener(new ChangeLeaderToastClickListener(this));
        }
        setGroupIconWallpaper(mGroup, mUser, mGroup.getPermission());
        // Texts were just set to the group's own, so the button starts disabled and faded.
        updateConfirmButtonStatus();
        // listenToPictureMenu is inherited from PictureChoosingActivity; the receiver holds this
        // activity.
        listenToPictureMenu(new PictureBroadcastReceiver(this));
    }

    /**
     * Shows the group's icon and wallpaper; the leader's taps on them open their picture menus.
     */
    void setGroupIconWallpaper(GroupValue group, UserValue user, GroupPermissionValue permission) {
        final ListRow iconRow = (ListRow) findViewById(R.id.lobi_chat_group_info_settings_group_icon);
        ((ImageLoaderView) iconRow.getComponent(0)).loadImage(group.getIcon());
        iconRow.setOnClickListener(permission.isLeader() ? new GroupIconClickListener(this, user, group)
                : new LeaderOnlyClickListener(this));
        final ListRow wallpaperRow = (ListRow) findViewById(R.id.lobi_chat_group_info_settings_group_wallpaper);
        wallpaperRow.setOnClickListener(permission.isLeader() ? new WallpaperClickListener(this, group, user)
                : new LeaderOnlyToastClickListener(this));
        final View frame = wallpaperRow.getComponent(0);
        final ImageLoaderView wallpaper = (ImageLoaderView) frame
                .findViewById(R.id.lobi_list_row_content_image_loader_big_image_view);
        // TextUtils.isEmpty is true for both null and "", so either counts as no wallpaper.
        final boolean hasWallpaper = !TextUtils.isEmpty(group.getWallpaper());
        // Cleared before loading, so a view reused by setGroupIconWallpaper does not show the old
        // picture while the new one loads.
        wallpaper.setImageDrawable(null);
        wallpaper.setOnImageLoadedListener(new EmptyImageCallback(this));
        wallpaper.loadImage(group.getWallpaper());
        // With no wallpaper there is nothing to zoom, so the click listener is removed and the
        // zoom icon hidden.
        wallpaper.setOnClickListener(hasWallpaper ? new ImagePreviewClickListener(this, mLightBox) : null);
        frame.findViewById(R.id.lobi_list_row_content_image_loader_big_zoom_icon)
                .setVisibility(hasWallpaper ? View.VISIBLE : View.GONE);
    }

    boolean hasTextChanges(String name, String description) {
        // TextUtils.equals treats two nulls as equal. Example: name "Club" against "Club" and
        // description "a" against "" gives true, so confirm is on.
        return !TextUtils.equals(name, mGroup.getName()) || !TextUtils.equals(description, mGroup.getDescription());
    }

    void updateConfirmButtonStatus() {
        final boolean changed = hasTextChanges(
                ((UIEditText) findViewById(R.id.lobi_chat_group_info_settings_group_name)).getText().toString(),
                ((UIEditText) findViewById(R.id.lobi_chat_group_info_settings_group_description)).getText().toString());
        mConfirmButton.setEnabled(changed);
        // Disabled shows at 40% opacity, enabled fully opaque.
        mConfirmButton.setAlpha(changed ? 1f : 0.4f);
    }

    void postChanges(String name, String description, GroupValue group, UserValue user,
            ChatGroupInfoSettingsActivity hostActivity) {
        final LoadingDialog dialog = new LoadingDialog(this);
        dialog.setMessage(getString(R.string.lobi_loading_loading));
        dialog.show();
        final UpdateGroupCallback callback = new UpdateGroupCallback(this, this, group, user, dialog, hostActivity);
        // The dialog is passed both to the constructor and through setDialog.
        callback.setDialog(dialog);
        final Map<String, String> params = new HashMap<String, String>();
        // The user's token authenticates the request; uid picks which group to update.
        params.put("token", user.getToken());
        params.put("uid", group.getUid());
        params.put("name", name);
        params.put("description", description);
        ApiRequests.updateGroup(params, callback);
    }

    void changeWallpaper(GroupValue group, UserValue user, boolean isDefault) {
        // The save runs on the API executor, off the UI thread; isDefault is handed through to the
        // task unchanged.
        ApiRequests.getExecutor().execute(new WallpaperSaveTask(this, user, group, isDefault));
    }

    /**
     * A picture taken or picked for the menu opened last becomes the icon (PICTURE_TYPE 0) or
     * the wallpaper (1) of the group kept with it.
     */
    private void uploadPicture(String picture) {
        // A missing PICTURE_TYPE defaults to 0 and so is treated as the icon. Example: a stored 1
        // sends the path under "wallpaper" to uploadGroupWallpaper.
        final boolean icon = TransactionDatastore.getKKValue("CHAT_GROUP_INFO", "PICTURE_TYPE", 0) == 0;
        final String groupUid = TransactionDatastore.getKKValue("CHAT_GROUP_INFO", "GROUP_UID", null);
        final Map<String, String> params = new HashMap<String, String>();
        // The type argument is given explicitly so the stored value is read as a String for the
        // map.
        params.put("token", TransactionDatastore.<String> getKKValue("CHAT_GROUP_INFO", "TOKEN", null));
        params.put("uid", groupUid);
        // The value is the local file path of the picture, under the key for the kind being
        // changed.
        params.put(icon ? "icon" : "wallpaper", picture);
        final LoadingDialog dialog = new LoadingDialog(this);
        dialog.setMessage(getString(R.string.lobi_loading_loading));
        dialog.show();
        // Both callbacks get the user, group uid and dialog through setters before their request
        // is sent.
        if (icon) {
            final GroupIconUpdateCallback callback = new GroupIconUpdateCallback(this);
            callback.setUser(mUser);
            callback.setGroupUid(groupUid);
            callback.setDialog(dialog);
            ApiRequests.uploadGroupIcon(params, callback);
        } else {
            final GroupWallpaperUpdateCallback callback = new GroupWallpaperUpdateCallback(this);
            callback.setUser(mUser);
            callback.setGroupUid(groupUid);
            callback.setDialog(dialog);
            ApiRequests.uploadGroupWallpaper(params, callback);
        }
    }
}
