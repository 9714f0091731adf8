/*
 * Static helpers that SDK screens call for common actions: gating on terms of use, reading
 * meta-data and the base URL, showing dialogs whose OK opens that URL, picture menus, invitation
 * restarts, friend-search routing, SSO binding and login checks. Acceptance state and the current
 * user are read from AccountDatastore. Every dialog built here wires OpenUrlOnOkListener to OK and
 * DismissClickListener to Cancel.
 */
package com.melvodor.lobi.sdk.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.Toast;

import com.melvodor.lobi.libnakamap.components.PathRouter;
import com.melvodor.lobi.libnakamap.components.PopupDialog;
import com.melvodor.lobi.libnakamap.components.SelectPictureMenuDialog;
import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.utils.UrlParams;
import com.melvodor.lobi.libnakamap.value.GroupDetailValue;
import com.melvodor.lobi.sdk.LobiCore;
import com.melvodor.lobi.sdk.R;
import com.melvodor.lobi.sdk.activity.NakamapActivity;
import com.melvodor.lobi.sdk.activity.ad.AdBaseActivity;
import com.melvodor.lobi.sdk.activity.ad.AdRecommendActivity;
import com.melvodor.lobi.sdk.auth.TermsOfUseFragment;

import java.util.HashMap;
import java.util.Map;

public final class NakamapActions {
    /**
     * Starts as a NoopActions instance.
     */
    private static ActionProvider actions = new NoopActions();

    /**
     * Returns true when the terms screen was shown, which happens when the stored flag is false or
     * absent (the default is false). The container view is made visible, and its content is
     * replaced with TermsOfUseFragment.
     */
    public static boolean showTermsOfUseIfNeeded(FragmentActivity activity) {
        Boolean hasAcceptedTermsOfUse = AccountDatastore.getValue("hasAcceptedTermsOfUse", Boolean.valueOf(false));
        if (!hasAcceptedTermsOfUse.booleanValue()) {
            int id = R.id.lobi_sdk_terms_of_use;
            activity.findViewById(id).setVisibility(View.VISIBLE);
            try {
                FragmentManager manager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(id, new TermsOfUseFragment());
                transaction.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return !hasAcceptedTermsOfUse.booleanValue();
    }

    /**
     * Returns the manifest meta-data string, or null when the package info, its meta-data or the
     * key is missing.
     */
    public static CharSequence getMetaValue(Context context, String key) {
        return MetaDataReader.getMetaData(context, key);
    }

    public static final String getBaseUrl() {
        return UrlConfig.getUrl();
    }

    public static Context getAppContext() {
        return LobiCore.sharedInstance().getContext();
    }

    /**
     * Opens the URL with ACTION_VIEW. When no app can handle it, ActivityNotFoundException is
     * swallowed and nothing happens.
     */
    static void openUrl(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }

    public static void openBaseUrl(Activity activity) {
        openUrl(activity, UrlConfig.getUrl());
    }

    /**
     * Untitled prompt: OK dismisses the dialog and opens the base URL, and Cancel only dismisses
     * it. Unlike showConfirmDialog, it never calls setCancelable.
     */
    public static void showDownloadLobiDialog(Activity activity) {
        PopupDialog dialog = PopupDialog.create(activity, activity.getString(R.string.lobisdk_download_lobi));
        dialog.setPositiveButton(activity.getString(R.string.lobi_ok), new OpenUrlOnOkListener(dialog, activity));
        dialog.setNegativeButton(activity.getString(R.string.lobi_cancel), new DismissClickListener(dialog));
        dialog.show();
    }

    /**
     * Uses the shared confirm dialog, so OK here also opens the base URL.
     */
    public static void showStampDialog(Activity activity) {
        showConfirmDialog(activity, activity.getString(R.string.lobi_sdk_stamp_dialog_title), activity.getString(R.string.lobi_sdk_stamp_dialog_desc));
    }

    /**
     * Records the current time as lastSeenAt first. It then sends on_post_group_chat with the
     * converted group under extra_group_data through LocalBroadcastManager, so only receivers in
     * this app process get it.
     */
    public static void broadcastGroupPosted(GroupDetailValue data) {
        TransactionDatastore.setValue("lastSeenAt", System.currentTimeMillis());

        LobiCore core = LobiCore.sharedInstance();
        LocalBroadcastManager bm = LocalBroadcastManager.getInstance(core.getContext());
        Intent intent = new Intent("on_post_group_chat").putExtra("extra_group_data", com.melvodor.lobi.sdk.data.GroupDataConverter.convert(data));
        bm.sendBroadcast(intent);
    }

    /**
     * Differs from showReplyPictureMenu only in the first tag, CHAT versus REPLY. Both attach with
     * the same fragment tag.
     */
    public static void showChatPictureMenu(final FragmentActivity activity, boolean hasSelectAllMenu) {
        SelectPictureMenuDialog dialog = SelectPictureMenuDialog.newInstance("CHAT", R.string.lobi_attach, true, hasSelectAllMenu, R.string.lobi_unselect);
        dialog.show(activity.getSupportFragmentManager(), SelectPictureMenuDialog.class.getCanonicalName());
    }

    public static void showReplyPictureMenu(FragmentActivity activity, boolean hasSelectAllMenu) {
        SelectPictureMenuDialog dialog = SelectPictureMenuDialog.newInstance("REPLY", R.string.lobi_attach, true, hasSelectAllMenu, R.string.lobi_unselect);
        dialog.show(activity.getSupportFragmentManager(), SelectPictureMenuDialog.class.getCanonicalName());
    }

    /**
     * Alias for the chat variant.
     */
    public static void showPictureMenu(FragmentActivity activity, boolean hasSelectAllMenu) {
        showChatPictureMenu(activity, hasSelectAllMenu);
    }

    /**
     * Acts only when the intent data's authority is invited. The query is then parsed into a
     * Bundle, and the app restarts into NakamapActivity.
     */
    public static void handleInvitationIntent(Activity activity) {
        Uri uri = activity.getIntent().getData();
        if ("invited".equals(uri.getAuthority())) {
            Bundle params = UrlParams.parseUriQuery(uri);
            restartIntoNakamap(activity, params);
        }
    }

    /**
     * Clears all PathRouter paths before it starts NakamapActivity with the params under
     * invitation_info. It then finishes the calling activity.
     */
    public static void restartIntoNakamap(Activity activity, Bundle params) {
        PathRouter.removeAllThePaths();
        Intent intent = new Intent(activity, NakamapActivity.class);
        intent.putExtra("invitation_info", params);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Returns the dialog so the caller can keep a handle on it.
     */
    public static PopupDialog showShoutExplanationDialog(Activity activity) {
        return showConfirmDialog(activity, activity.getString(R.string.lobi_shout_exp_title), activity.getString(R.string.lobi_sdk_shout_exp_desc));
    }

    /**
     * Reads the same stored flag that showTermsOfUseIfNeeded checks, and returns false when it is
     * absent.
     */
    public static boolean hasAcceptedTermsOfUse() {
        return AccountDatastore.getValue("hasAcceptedTermsOfUse", Boolean.FALSE);
    }

    public static boolean isSsoAppInstalled(PackageManager pm) {
        return SsoAppChecker.isInstalled(pm);
    }

    public static void openSearchFriend() {
        PathRouter.startPath("/grouplist/search_friend");
    }

    /**
     * Unlike openSearchFriend, it passes the path and the gid together in a Bundle so the
     * destination receives the group id.
     */
    public static void openSearchFriendWithGid(String gid) {
        Bundle args = new Bundle();
        args.putString("path", "/grouplist/search_friend");
        args.putString("gid", gid);
        PathRouter.startPath(args);
    }

    /**
     * Sends the current user's token and the SDK client id to the bind API. SsoBindCallback gets
     * the activity both as its context and as the activity that launches the SSO app.
     */
    public static void requestSsoBind(Activity activity) {
        String token = AccountDatastore.getCurrentUser().getToken();
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        params.put("client_id", LobiCore.sharedInstance().getClientId());
        ApiRequests.bind(params, new SsoBindCallback(activity, activity));
    }

    /**
     * Shows a login-required toast and returns true when there is no default user. Otherwise it
     * returns false and shows nothing.
     */
    public static boolean showLoginRequiredToast(Context context) {
        if (AccountDatastore.getDefaultUser() == null) {
            Toast.makeText(context, R.string.lobi_to_use, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * Handles only the exact path /ad/recommends, and only when the caller is not already an
     * AdRecommendActivity, so that screen never starts itself again. Returns whether the URI was
     * handled.
     */
    public static boolean handleAdRecommendUri(Activity activity, Uri uri) {
        boolean handled = false;
        if ((!(activity instanceof AdRecommendActivity)) && (uri.getPath().equals("/ad/recommends"))) {
            AdBaseActivity.startFromMenu("/ad_recommend");
            handled = true;
        }
        return handled;
    }

    /**
     * Always returns false.
     */
    public static boolean isFeatureEnabled() {
        return false;
    }

    /**
     * Always throws UnsupportedOperationException.
     */
    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * The description is the body and the title is set separately. OK dismisses the dialog and
     * opens the base URL, and Cancel dismisses it. setCancelable(false) is applied here, unlike in
     * the download dialog.
     */
    private static PopupDialog showConfirmDialog(Activity activity, String title, String description) {
        PopupDialog dialog = PopupDialog.create(activity, description);
        dialog.setTitleText(title);
        dialog.setPositiveButton(activity.getString(R.string.lobi_ok), new OpenUrlOnOkListener(dialog, activity));
        dialog.setNegativeButton(activity.getString(R.string.lobi_cancel), new DismissClickListener(dialog));
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}
