/*
 * Public entry points for the rec video API. Most calls queue a task on RecApiClient.executor.
 * Tasks that need a valid token go through runWhenAuthorized, which either refreshes the token
 * first or calls back at once with status 0. Server responses then pass through handler classes
 * back to the caller's callback. prepareAudio works without the executor and reads a local media
 * length through MediaPlayer.
 */
package com.melvodor.lobi.libnakamap.rec.api;

import android.media.MediaPlayer;

import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.LobiCoreAPI;
import com.melvodor.lobi.sdk.auth.TokenStatus;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * Rec関連のAPIを集めたクラス。
 */
public final class RecRequests {

    /**
     * 認証情報が有効な状態を保ったままコールバックを実行する。
     *
     * @param pCallback コールバック
     */
    public static void runWhenAuthorized(final LobiCoreAPI.APICallback pCallback) {
        // When a refresh is due, the refresh is queued on the executor, and its response handler
        // passes the refresh status to pCallback. Otherwise pCallback runs at once on the current
        // thread.
        if (TokenStatus.needsRefresh()) {
            RecApiClient.executor.execute(new RefreshTokenTask(pCallback));
        } else {
            // The result is null on this path, so the callbacks that follow test only the status
            // code.
            pCallback.onResult(0, null);
        }
    }

    /**
     * 必要ならトークンを更新してからファイルをアップロードする。
     *
     * @param pCallback コールバック
     */
    public static void uploadFile(final File pFile, final String pUploadUrl, final long pTotal, final long pByteLength,
            final long pByteOffset, final LobiCoreAPI.APICallback pCallback) {
        final LobiCoreAPI.APICallback downstream = new ChunkUploadCallback(pCallback, pTotal, pByteLength, pByteOffset, pFile, pUploadUrl);
        if (TokenStatus.needsRefresh()) {
            // Unlike runWhenAuthorized, this refresh runs on the calling thread instead of being
            // queued on the executor.
            refreshToken(downstream);
        } else {
            downstream.onResult(0, null);
        }
    }

    /**
     * メディアの長さをコールバックに渡す。エラー時は-1を渡す。
     *
     * @param uri メディアのパス
     * @param listener 長さを受け取るコールバック
     */
    public static void prepareAudio(final String uri, final DurationCallback listener) {
        // The listeners release the player once it has told the duration or an error; so do the
        // catches.
        final MediaPlayer player = new MediaPlayer();
        try {
            // The listeners are set before setDataSource and prepare, so the prepared or error
            // event has somewhere to go.
            player.setOnPreparedListener(new MediaPreparedListener(listener, player));
            player.setOnErrorListener(new MediaErrorListener(listener));
            player.setDataSource(uri);
            // prepare blocks until the media is ready, and the duration itself reaches
            // MediaPreparedListener.
            player.prepare();
        } catch (final IllegalArgumentException e) {
            // Each of the four caught exceptions releases the player and reports -1, the same
            // answer MediaErrorListener gives for player errors.
            e.printStackTrace();
            player.release();
            listener.onDuration(-1);
        } catch (final SecurityException e) {
            e.printStackTrace();
            player.release();
            listener.onDuration(-1);
        } catch (final IllegalStateException e) {
            e.printStackTrace();
            player.release();
            listener.onDuration(-1);
        } catch (final IOException e) {
            e.printStackTrace();
            player.release();
            listener.onDuration(-1);
        }
    }

    public static void requestPreAuth(final String pService, final LobiCoreAPI.APICallback pCallback) {
        // The task checks readiness and authorization on the executor thread, then returns a URL
        // instead of calling the server.
        RecApiClient.executor.execute(new PreAuthTask(pCallback, pService));
    }

    /**
     * 動画通報APIを呼び出す。
     *
     * @param pCallback コールバック
     */
    public static void reportVideo(final String pVideo, final String pReason, final LobiCoreAPI.APICallback pCallback) {
        // AccusationTask checks readiness, refreshes the token if needed, and then sends the
        // accusations request.
        RecApiClient.executor.execute(new AccusationTask(pCallback, pVideo, pReason));
    }

    public static void uploadVideo(final String filePath, final String title, final String description, final long startTime, final String tag, final String category, final boolean isPublic, final boolean allowComment, final boolean allowShare, final boolean isLive, final boolean saveToLocal, final boolean notifyFollowers, final LobiCoreAPI.APICallback pCallback) {
        // All upload settings are handed to RecUploadTask in the same order, to run on the
        // executor.
        RecApiClient.executor.execute(new RecUploadTask(pCallback, filePath, title, description, startTime, tag, category, isPublic, allowComment, allowShare, isLive, saveToLocal, notifyFollowers));
    }

    /**
     * サポートAPIを呼び出す。
     *
     * @param pParams APIのGETパラメータ
     * @param pCallback コールバック
     */
    public static void requestSupport(final Map<String, String> pParams, final LobiCoreAPI.APICallback pCallback) {
        // SupportTask merges pParams over the defaults and sends them, with no readiness check and
        // no token refresh.
        RecApiClient.executor.execute(new SupportTask(pParams, pCallback));
    }

    /**
     * 認証情報を生成する。
     *
     * @param pCallback コールバック
     */
    public static final void refreshToken(final LobiCoreAPI.APICallback pCallback) {
        final UserValue user = AccountDatastore.getCurrentUser();
        final Map<String, String> params = RecApiClient.defaultParams();
        // The current user's token is sent as refresh_token with grant_type refresh_token, on top
        // of the default parameters.
        params.putAll(new RefreshTokenParams(user));

        final String url = String.format("https://%s/%s", "video-service.example", "oauth/access_token");
        // AccessTokenResponseHandler passes whatever status the server returns to pCallback, so a
        // failed refresh reaches the request that was waiting on it.
        RecApiClient.request(1, url, params, new AccessTokenResponseHandler(pCallback));
    }

    public static void requestMe(final LobiCoreAPI.APICallback pCallback) {
        // MeTask checks readiness, then refreshes the token if needed before it calls 1/me.
        RecApiClient.executor.execute(new MeTask(pCallback));
    }

    public static void requestInfo(final LobiCoreAPI.APICallback pCallback) {
        // Runs on the executor, after isReady, with no authorization step.
        RecApiClient.executor.execute(new InfoTask(pCallback));
    }
}
