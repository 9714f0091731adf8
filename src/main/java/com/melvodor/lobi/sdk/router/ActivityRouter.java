/*
 * Singleton table that maps path strings to Activity classes for ActivityResolver lookups. The
 * constructor fills a fixed set of routes, resolveActivity looks a path up by exact string match,
 * and registerActivity adds or replaces a route at run time. Several paths share one class: three
 * webview paths open WebViewSetting and three stamp paths open StampActivity. The map is a plain
 * HashMap with no synchronization, so concurrent registration and lookup are not coordinated.
 */
package com.melvodor.lobi.sdk.router;

import android.app.Activity;

import com.melvodor.lobi.libnakamap.components.ActivityResolver;
import com.melvodor.lobi.sdk.activity.RootActivity;
import com.melvodor.lobi.sdk.activity.ad.AdRecommendActivity;
import com.melvodor.lobi.sdk.activity.friend.SearchFriendActivity;
import com.melvodor.lobi.sdk.activity.group.ContactDeleteListActivity;
import com.melvodor.lobi.sdk.activity.group.ContactListActivity;
import com.melvodor.lobi.sdk.activity.group.CreateNewGroupActivity;
import com.melvodor.lobi.sdk.activity.invitation.InvitationWebViewActivity;
import com.melvodor.lobi.sdk.activity.menu.MenuActivity;
import com.melvodor.lobi.sdk.activity.profile.ProfileActivity;
import com.melvodor.lobi.sdk.activity.profile.ProfileEditActivity;
import com.melvodor.lobi.sdk.activity.profile.ProfilePublicGroupsActivity;
import com.melvodor.lobi.sdk.activity.profile.ProfilePublicGroupsVisibilityActivity;
import com.melvodor.lobi.sdk.activity.setting.WebViewSetting;
import com.melvodor.lobi.sdk.activity.stamp.StampActivity;
import com.melvodor.lobi.sdk.chat.activity.ChatActivity;
import com.melvodor.lobi.sdk.chat.activity.ChatEditActivity;
import com.melvodor.lobi.sdk.chat.activity.ChatGroupInfoActivity;
import com.melvodor.lobi.sdk.chat.activity.ChatGroupInfoLeaderChange;
import com.melvodor.lobi.sdk.chat.activity.ChatGroupInfoSettingsActivity;
import com.melvodor.lobi.sdk.chat.activity.ChatMemberActivity;
import com.melvodor.lobi.sdk.chat.activity.ChatReplyActivity;

import java.util.HashMap;
import java.util.Map;

public final class ActivityRouter implements ActivityResolver {
    /**
     * Created eagerly when the class loads. Because the constructor is private, this is the only
     * instance.
     */
    private static final ActivityResolver instance = new ActivityRouter();
    /**
     * Keys match exactly, with no prefix or trailing-slash handling, so /profile/ does not resolve
     * to ProfileActivity.
     */
    private final Map<String, Class<? extends Activity>> routes = new HashMap<String, Class<? extends Activity>>();

    private ActivityRouter() {
        this.routes.put("/", RootActivity.class);
        this.routes.put("/profile", ProfileActivity.class);
        this.routes.put("/profile_edit", ProfileEditActivity.class);
        this.routes.put("/profile/public_groups", ProfilePublicGroupsActivity.class);
        this.routes.put("/profile/public_groups_visibility", ProfilePublicGroupsVisibilityActivity.class);
        // Same activity as /grouplist/search_friend, so both entry paths open one screen.
        this.routes.put("/add_friend/search", SearchFriendActivity.class);
        this.routes.put("/contacts", ContactListActivity.class);
        this.routes.put("/contacts/delete", ContactDeleteListActivity.class);
        this.routes.put("/menu", MenuActivity.class);
        this.routes.put("/settings/webview", WebViewSetting.class);
        this.routes.put("/community/webview", WebViewSetting.class);
        this.routes.put("/webview", WebViewSetting.class);
        this.routes.put("/invitation", InvitationWebViewActivity.class);
        this.routes.put("/ad_recommend", AdRecommendActivity.class);
        // This is the path that NakamapActions.openSearchFriend and openSearchFriendWithGid start.
        this.routes.put("/grouplist/search_friend", SearchFriendActivity.class);
        this.routes.put("/grouplist/chat", ChatActivity.class);
        this.routes.put("/grouplist/chat/reply", ChatReplyActivity.class);
        this.routes.put("/grouplist/chat/edit", ChatEditActivity.class);
        this.routes.put("/grouplist/chat/info", ChatGroupInfoActivity.class);
        this.routes.put("/grouplist/chat/info/members", ChatMemberActivity.class);
        // Both settings paths, with and without /info, resolve to ChatGroupInfoSettingsActivity.
        this.routes.put("/grouplist/chat/settings", ChatGroupInfoSettingsActivity.class);
        this.routes.put("/grouplist/chat/info/settings", ChatGroupInfoSettingsActivity.class);
        this.routes.put("/grouplist/chat/info/settings/change_leader", ChatGroupInfoLeaderChange
                .class);
        this.routes.put("/grouplist/chat/stamp", StampActivity.class);
        this.routes.put("/grouplist/chat/reply/stamp", StampActivity.class);
        this.routes.put("/grouplist/chat/edit/stamp", StampActivity.class);
        this.routes.put("/new", CreateNewGroupActivity.class);
    }

    /**
     * Returns the shared router typed as the ActivityResolver interface.
     */
    public static ActivityResolver getInstance() {
        return instance;
    }

    @Override
    public final Class<? extends Activity> resolveActivity(String path) {
        // Returns null for any path that was never registered.
        return this.routes.get(path);
    }

    @Override
    public final void registerActivity(String path, Class<? extends Activity> activityClass) {
        // Afterwards the path maps to activityClass, replacing any built-in entry; for example,
        // registering /menu swaps out MenuActivity.
        this.routes.remove(path);
        this.routes.put(path, activityClass);
    }
}
