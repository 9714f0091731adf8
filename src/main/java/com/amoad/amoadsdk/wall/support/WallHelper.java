/*
 * Static helpers for the wall screen: one turns a PNG data URI into a readable byte stream, one
 * formats the current clock time as yyyyMMdd, and four read frequency values from one private
 * preferences file. The date getters and today's date share the yyyyMMdd form, so a caller can
 * compare them as strings. The URL opener sends store links to the market app and other links to a
 * viewer, trying the URL parsers in a fixed order.
 */
package com.amoad.amoadsdk.wall.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Base64;

import com.amoad.amoadsdk.deliver.UrlKey;
import com.amoad.amoadsdk.deliver.UrlParser;
import com.amoad.amoadsdk.deliver.util.Clock;
import com.amoad.amoadsdk.deliver.util.LogUtil;
import com.amoad.amoadsdk.deliver.util.PreferenceHelper;
import com.amoad.amoadsdk.url.UrlMatchResult;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * ウォール画面で利用する共通の処理をまとめたクラスです。
 */
public final class WallHelper {

    /**
     * Data URI（Base64エンコードされたPNG画像データ）をデコードし、呼び出し元にデコード後のInputStreamのインスタンスを返します。
     *
     * @param dataUri {@link WallImages}からいずれかのData URI文字列を取得し本メソッドに渡して下さい。
     * @return デコード後のInputStreamのインスタンス
     */
    @SuppressLint("NewApi")
    public static InputStream decodeDataUri(String dataUri) {
        // data:image/png;base64,...の箇所を除去
        String dataUriBase64 = dataUri.replaceFirst("data:image/png;base64,", "");
        // If the prefix is absent nothing is removed and the whole string is decoded; bad Base64
        // makes Android's decoder throw, and a null argument fails on replaceFirst.
        byte[] data = Base64.decode(dataUriBase64, Base64.DEFAULT);
        // The stream wraps an in-memory array, so reading it needs no I/O and closing it has no
        // effect.
        return new ByteArrayInputStream(data);
    }

    /**
     * 現在日付を yyyyMMdd 形式で取得します。
     * @return 現在日付を yyyyMMdd 形式であらわした文字列
     */
    public static String getTodayDate() {
        Date dateNow = Clock.now();
        // A new formatter is built on each call, so none is shared between threads; it uses the
        // default locale and time zone, so the day can differ between devices at the same instant.
        return new SimpleDateFormat("yyyyMMdd").format(dateNow);
    }

    /**
     * 直近のフリークエンシー表示確認日を yyyyMMdd 形式で取得します。（SharedPreferences）
     * @return yyyyMMdd 形式でフリークエンシー表示確認日の文字列を返却（データが無い場合null）
     */
    public static String getFreqDate(Context context) {
        String freqDate = null;
        // All four getters open the same "wall_activity_info" file and differ only in key and
        // type.
        SharedPreferences freqDatePref = context.getSharedPreferences("wall_activity_info", Context.MODE_PRIVATE);
        try {
            // Any exception from the read is swallowed, so the caller gets the starting value null
            // rather than an error.
            freqDate = PreferenceHelper.getString(freqDatePref, "freq_date");
        } catch (Exception e) {
        }
        return freqDate;
    }

    /**
     * 直近のフリークエンシー表示確認表示回数を取得します。（SharedPreferences）
     * @return フリークエンシー表示確認表示回数を返却（データが無い場合0）
     */
    public static int getFreqCount(Context context) {
        int freqCount = 0;
        SharedPreferences freqCountPref = context.getSharedPreferences("wall_activity_info", Context.MODE_PRIVATE);
        try {
            // On an exception the starting value 0 is returned.
            freqCount = PreferenceHelper.getInt(freqCountPref, "freq_count");
        } catch (Exception e) {
        }
        return freqCount;
    }

    /**
     * フリークエンシー表示確認日（ひとつ前の値）を yyyyMMdd 形式で取得します。（SharedPreferences）
     * @return yyyyMMdd 形式でフリークエンシー表示確認日の文字列を返却（データが無い場合null）
     */
    public static String getPreFreqDate(Context context) {
        String preFreqDate = null;
        SharedPreferences freqDatePref = context.getSharedPreferences("wall_activity_info", Context.MODE_PRIVATE);
        try {
            preFreqDate = PreferenceHelper.getString(freqDatePref, "pre_freq_date");
        } catch (Exception e) {
        }
        return preFreqDate;
    }

    /**
     * フリークエンシー表示確認表示回数（ひとつ前の値）を取得します。（SharedPreferences）
     * @return フリークエンシー表示確認表示回数を返却（データが無い場合0）
     */
    public static int getPreFreqCount(Context context) {
        int preFreqCount = 0;
        SharedPreferences freqCountPref = context.getSharedPreferences("wall_activity_info", Context.MODE_PRIVATE);
        try {
            preFreqCount = PreferenceHelper.getInt(freqCountPref, "pre_freq_count");
        } catch (Exception e) {
        }
        return preFreqCount;
    }

    /**
     * URLを解析し、マーケットのURLであればマーケットで、それ以外はブラウザで表示します。
     * @param context Context
     * @param urlString 解析するURL
     */
    public static void openUrl(final Context context, final String urlString) {
        if (urlString.startsWith("market://details?id=")) {
            LogUtil.log();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
            context.startActivity(intent);
        } else {
            UrlMatchResult result;
            // The market pattern is tried first and the store pattern only when it fails; the
            // first match decides which market URL is opened.
            result = UrlParser.parseMarketUrl(urlString);
            if (!result.matched) {
                result = UrlParser.parseStoreUrl(urlString);
            }
            if (result.matched) {
                LogUtil.log();
                // The opened URI is the marketUrl entry from the match, not the original string.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(result.get(UrlKey.marketUrl)));
                context.startActivity(intent);
            } else {
                LogUtil.log();
                // No pattern matched, so the original URL goes to whatever app handles the view
                // intent.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
                context.startActivity(intent);
            }
        }
    }
}
