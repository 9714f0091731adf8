/*
 * Loads a page of group chats in the background and reports it to a wrapped callback. load submits
 * a ChatLoadRunnable to the shared API executor. loadChats then calls getGroupV2, dropping
 * "user.deleted" chats, and passes the merged result, an error code or a failure back through this
 * object's overrides. Each override clears the loading flag before forwarding. The flag is guarded
 * by a lock because callers such as the scroll listener read it while the thread running loadChats
 * clears it.
 */
package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.ApiException;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.parser.GroupInfoResult;
import com.melvodor.lobi.libnakamap.parser.LobiApi;
import com.melvodor.lobi.libnakamap.utils.Log;
import com.melvodor.lobi.libnakamap.value.ChatValue;
import com.melvodor.lobi.libnakamap.value.GroupChatBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

abstract class ChatLoader extends ApiCallback<GroupInfoResult> {
    final ApiCallback<GroupInfoResult> callback;
    final String gid;
    private boolean loading;
    final Object lock;
    final String token;

    ChatLoader(String token, String gid, ApiCallback<GroupInfoResult> callback) {
        super(null);
        this.loading = false;
        this.lock = new Object();
        this.token = token;
        this.gid = gid;
        this.callback = callback;
    }

    private void onChatsLoaded(GroupInfoResult result) {
        Log.d("[chat]", "load chats: " + result.group.getChats().size());
        setLoading(false);
        this.callback.onSuccess(result);
    }

    static void loadChats(ChatLoader loader, Map params) {
        GroupInfoResult result = null;
        String uid = (String) params.get("uid");
        // The paging direction is fixed by the first request: an "older_than" key means paging
        // toward older chats, and otherwise paging goes toward newer ones.
        boolean older = params.containsKey("older_than");
        try {
            List<ChatValue> chats = null;
            GroupChatBuilder builder = null;
            // 削除ユーザーのチャットを除いた件数が30件に満たない間、続きを取得する
            do {
                params.put("uid", uid);
                if (result != null) {
                    List<ChatValue> previousChats = result.group.getChats();
                    if (older) {
                        params.put("older_than", previousChats.get(previousChats.size() - 1).getId());
                    } else {
                        params.put("newer_than", previousChats.get(0).getId());
                    }
                }
                result = LobiApi.getGroupV2(params);
                if (builder == null) {
                    // The builder comes from the first page only, so the group fields of later
                    // pages are discarded and only their filtered chats are kept.
                    builder = new GroupChatBuilder(result.group);
                    chats = new ArrayList<>();
                }
                for (ChatValue chat : result.group.getChats()) {
                    if (!"user.deleted".equals(chat.getType())) {
                        chats.add(chat);
                    }
                }
            } while (chats.size() < 30 && result.group.getChats().size() >= 30);
            builder.setChats(chats);
            // Results and errors are delivered directly on the thread running loadChats and are
            // not posted elsewhere here.
            loader.onChatsLoaded(new GroupInfoResult(builder.build()));
        } catch (ApiException exception) {
            int code = exception.getCode();
            // Only 4xx codes go to onError; every other code goes to onFailure.
            if (code < 500 && code >= 400) {
                loader.onError(code, exception.getDetail());
            } else {
                loader.onFailure(exception);
            }
        }
    }

    @Override
    public final void onError(int code, String message) {
        Log.w("[chat]", "onError: " + code + " " + message);
        setLoading(false);
        this.callback.onError(code, message);
    }

    @Override
    public final void onSuccess(GroupInfoResult result) {
        onChatsLoaded(result);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        throwable.printStackTrace();
        setLoading(false);
        this.callback.onFailure(throwable);
    }

    protected final void load(Map<String, String> params) {
        ApiRequests.getExecutor().execute(new ChatLoadRunnable(this, params));
    }

    abstract boolean isMoreAvailable(String chatId);

    final boolean isLoading() {
        synchronized (this.lock) {
            return this.loading;
        }
    }

    public final void setLoading(boolean loading) {
        synchronized (this.lock) {
            this.loading = loading;
        }
    }
}
