/*
 * Entry points for the API calls: each static method wraps the caller's params map and callback in
 * a task Runnable, hands it to one shared cached thread pool and returns at once. Tasks such as
 * GetGroupTask read the ApiClient and the Session from the static fields below only when they run,
 * so both should be set before requests are submitted. Results reach the Callback on the pool
 * thread that ran the task.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * APIの呼び出しをまとめるファサード.
 */
public final class ApiRequests {
    /**
     * Cached pool: idle threads are reused and a new thread is created when none is free, so calls
     * submitted close together may run in parallel and their callbacks may arrive in any order,
     * not in submission order.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Unlike the group and chat tasks, SignupFreeTask never calls Session.prepare, so it can be
     * queued before setSession; with strict exid enabled it may write encrypted_ex_id and iv into
     * the map passed here.
     */
    public static final void signupFree(final Map<String, String> params, final Callback callback) {
        executor.execute(new SignupFreeTask(params, callback));
    }

    /**
     * The params map is passed on without copying and is read only when the task runs, so the
     * caller should not change it after this call; GetGroupTask also removes its uid key from it.
     */
    public static final void getGroup(final Map<String, String> params, final Callback callback) {
        executor.execute(new GetGroupTask(params, callback));
    }

    public static final void getGroupV2(final Map<String, String> params, final Callback callback) {
        executor.execute(new GetGroupV2Task(params, callback));
    }

    /**
     * GetGroupsTask sends every entry as given and takes no key out of this map, unlike the
     * uid-based group calls.
     */
    public static final void getGroups(final Map<String, String> params, final Callback callback) {
        executor.execute(new GetGroupsTask(params, callback));
    }

    /**
     * For a non-stamp chat the "image" value is treated as a local file path and uploaded as a
     * multipart part; PostChatTask removes uid, and in that case image too, from this map.
     */
    public static final void postChat(final Map<String, String> params, final Callback callback) {
        executor.execute(new PostChatTask(params, callback));
    }

    public static final void getChatReplies(final Map<String, String> params, final Callback callback) {
        executor.execute(new GetChatRepliesTask(params, callback));
    }

    public static final void getGroupMembers(final Map<String, String> params, final Callback callback) {
        executor.execute(new GetGroupMembersTask(params, callback));
    }

    public static final void removeChat(final Map<String, String> params, final Callback callback) {
        executor.execute(new RemoveChatTask(params, callback));
    }

    public static final void addPart(final Map<String, String> params, final Callback callback) {
        executor.execute(new AddPartTask(params, callback));
    }

    public static final void kickMember(final Map<String, String> params, final Callback callback) {
        executor.execute(new KickMemberTask(params, callback));
    }


    public static final void searchUsers(final Map<String, String> params, final Callback callback) {
        executor.execute(new SearchUsersTask(params, callback));
    }

    /**
     * The public name differs from the task it submits, GetUserVisibleGroupsTask; the same holds
     * for postEvent, requestByUid, requestAdConversion, bind and several more, so trace these by
     * task class.
     */
    public static final void getPublicGroups(final Map<String, String> params, final Callback callback) {
        executor.execute(new GetUserVisibleGroupsTask(params, callback));
    }

    public static final void postEvent(final Map<String, String> params, final Callback callback) {
        executor.execute(new NotifyContactsTask(params, callback));
    }

    public static final void createOneOnOneGroup(final Map<String, String> params, final Callback callback) {
        executor.execute(new CreateOneOnOneGroupTask(params, callback));
    }

    public static final void getPublicGroupTree(final Map<String, String> params, final Callback callback) {
        executor.execute(new GetPublicGroupTreeTask(params, callback));
    }

    public static final void getRecommendedAds(final Map<String, String> params, final Callback callback) {
        executor.execute(new GetRecommendedAdsTask(params, callback));
    }

    public static final void addContacts(final Map<String, String> params, final Callback callback) {
        executor.execute(new ContactsAddTask(params, callback));
    }

    public static final void removeContacts(final Map<String, String> params, final Callback callback) {
        executor.execute(new ContactsRemoveTask(params, callback));
    }

    public static final void postInvitationRecipients(final Map<String, String> params, final Callback callback) {
        executor.execute(new PostInvitationRecipientsTask(params, callback));
    }

    public static final void createGroup(final Map<String, String> params, final Callback callback) {
        executor.execute(new GroupCreateTask(params, callback));
    }

    public static final void setGroupPush(final Map<String, String> params, final Callback callback) {
        executor.execute(new GroupPushTask(params, callback));
    }

    public static final void getSettings(final Map<String, String> params, final Callback callback) {
        executor.execute(new GetSettingsTask(params, callback));
    }

    public static final void removeGroupWallpaper(final Map<String, String> params, final Callback callback) {
        executor.execute(new GroupWallpaperRemoveTask(params, callback));
    }

    public static final void requestByUid(final Map<String, String> params, final Callback callback) {
        executor.execute(new JoinGroupV2Task(params, callback));
    }

    public static final void getApp(final Map<String, String> params, final Callback callback) {
        executor.execute(new GetAppTask(params, callback));
    }

    public static final void setGroupVisibility(final Map<String, String> params, final Callback callback) {
        executor.execute(new SetGroupVisibilityTask(params, callback));
    }

    public static final void getNotifications(final Map<String, String> params, final Callback callback) {
        executor.execute(new GetNotificationsTask(params, callback));
    }

    public static final void updateProfile(final Map<String, String> params, final Callback callback) {
        executor.execute(new ProfileUpdateTask(params, callback));
    }

    public static final void updateReceiveNewsNotice(final Map<String, String> params, final Callback callback) {
        executor.execute(new UpdateReceiveNewsNoticeTask(params, callback));
    }

    public static final void getUserV3(final Map<String, String> params, final Callback callback) {
        executor.execute(new GetUserV3Task(params, callback));
    }

    public static final void postAccusation(final Map<String, String> params, final Callback callback) {
        executor.execute(new PostAccusationTask(params, callback));
    }

    public static final void joinGroup(final Map<String, String> params, final Callback callback) {
        executor.execute(new JoinGroupTask(params, callback));
    }

    public static final void uploadMeIcon(final Map<String, String> params, final Callback callback) {
        executor.execute(new MeIconUploadTask(params, callback));
    }

    public static final void updateReceiveFriendsNotice(final Map<String, String> params, final Callback callback) {
        executor.execute(new UpdateReceiveFriendsNoticeTask(params, callback));
    }

    public static final void updateGroup(final Map<String, String> params, final Callback callback) {
        executor.execute(new GroupUpdateTask(params, callback));
    }

    public static final void requestAdConversion(final Map<String, String> params, final Callback callback) {
        executor.execute(new ConversionTrackingTask(params, callback));
    }

    public static final void updateExId(final Map<String, String> params, final Callback callback) {
        executor.execute(new ExIdUpdateTask(params, callback));
    }

    public static final void getBinded(final Map<String, String> params, final Callback callback) {
        executor.execute(new GetBindedTask(params, callback));
    }

    public static final void getStamps(final Map<String, String> params, final Callback callback) {
        executor.execute(new GetStampsTask(params, callback));
    }

    public static final void uploadGroupWallpaper(final Map<String, String> params, final Callback callback) {
        executor.execute(new GroupWallpaperUploadTask(params, callback));
    }

    public static final void removeBlockingUsers(final Map<String, String> params, final Callback callback) {
        executor.execute(new BlockingUsersRemoveTask(params, callback));
    }

    public static final void executeRequest(final Map<String, String> params, final Callback callback) {
        executor.execute(new ApiRequestTask(params, callback));
    }

    public static final void trackImpression(final Map<String, String> params, final Callback callback) {
        executor.execute(new ImpressionTrackingTask(params, callback));
    }

    public static final void getUser(final Map<String, String> params, final Callback callback) {
        executor.execute(new GetUserTask(params, callback));
    }

    public static final void createInvitation(final Map<String, String> params, final Callback callback) {
        executor.execute(new CreateInvitationTask(params, callback));
    }

    public static final void trackClick(final Map<String, String> params, final Callback callback) {
        executor.execute(new ClickTrackingTask(params, callback));
    }

    public static final void createPublicGroup(final Map<String, String> params, final Callback callback) {
        executor.execute(new CreatePublicGroupTask(params, callback));
    }

    public static final void fetchContacts(final Map<String, String> params, final Callback callback) {
        executor.execute(new ContactsFetchTask(params, callback));
    }

    public static final void getMyVisibleGroups(final Map<String, String> params, final Callback callback) {
        executor.execute(new GetMyVisibleGroupsTask(params, callback));
    }

    public static final void getMe(final Map<String, String> params, final Callback callback) {
        executor.execute(new GetMeTask(params, callback));
    }

    public static final void getNewAd(final Map<String, String> params, final Callback callback) {
        executor.execute(new GetNewAdTask(params, callback));
    }

    public static final void sendSdkReport(final Map<String, String> params, final Callback callback) {
        executor.execute(new SdkReportTask(params, callback));
    }

    public static final void updateCover(final Map<String, String> params, final Callback callback) {
        executor.execute(new UpdateCoverTask(params, callback));
    }

    public static final void updateSearchableSetting(final Map<String, String> params, final Callback callback) {
        executor.execute(new UpdateSearchableSettingTask(params, callback));
    }

    public static final void getTerms(final Map<String, String> params, final Callback callback) {
        executor.execute(new GetTermsTask(params, callback));
    }

    public static final void removeGroup(final Map<String, String> params, final Callback callback) {
        executor.execute(new GroupRemoveTask(params, callback));
    }

    public static final void bind(final Map<String, String> params, final Callback callback) {
        executor.execute(new BindStartTask(params, callback));
    }

    public static final void uploadGroupIcon(final Map<String, String> params, final Callback callback) {
        executor.execute(new GroupIconUploadTask(params, callback));
    }

    public static final void addBlockingUsers(final Map<String, String> params, final Callback callback) {
        executor.execute(new BlockingUsersAddTask(params, callback));
    }

    /**
     * Returns the shared pool itself, so a caller that shuts it down makes every later call in
     * this class fail with RejectedExecutionException, since the field is final and never
     * replaced.
     */
    public static final ExecutorService getExecutor() {
        return executor;
    }

    /**
     * Default client, created when the class is first initialized. Tasks fetch it through
     * getClient separately to build the URI, to create the request and to execute it, so a client
     * replaced by setClient while a task runs may serve only part of that request.
     */
    private static ApiClient client = new DefaultApiClient();

    public static ApiClient getClient() {
        return client;
    }

    /**
     * Unlike the session accessors this is not synchronized. Setting the client before submitting
     * requests is enough for those tasks to see it, because submitting to an executor orders
     * earlier writes before the task runs.
     */
    public static void setClient(ApiClient client) {
        ApiRequests.client = client;
    }

    /**
     * Null until setSession is called (LobiCore.setup does); the tasks call prepare() on it
     * directly, so running one before a session is set throws NullPointerException on the
     * executor thread.
     */
    private static Session session;

    /**
     * Both accessors lock the ApiRequests class, so a session set here is seen by any executor
     * thread that later calls getSession, even one started earlier.
     */
    public static synchronized void setSession(Session session) {
        ApiRequests.session = session;
    }

    public static synchronized Session getSession() {
        return session;
    }

    /**
     * Created with the main Looper when ApiRequests is first initialized, so runnables posted to
     * it run on the app's main thread; the group, chat and signup tasks call their callbacks
     * directly on the pool thread instead.
     */
    static final Handler mainHandler = new Handler(Looper.getMainLooper());

}
