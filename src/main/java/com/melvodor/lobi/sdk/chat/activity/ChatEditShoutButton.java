/*
 * Custom frame view that shows an on or off shout icon and keeps a matching flag. setShoutEnabled
 * and toggleShoutAndSave update the flag, swap the icon and write the flag to AccountDatastore
 * under "SHOUT_ENABLE". toggleShoutLocally only flips the flag and the icon, so the stored value
 * can differ from what is shown until one of the saving methods runs.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.sdk.R;

/**
 * お知らせする（shout)ボタンの処理を管理するクラスです。
 */
public class ChatEditShoutButton extends FrameLayout {

    private ImageView shoutImage;

    private boolean shoutEnabled;

    public ChatEditShoutButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The flag starts false, but no icon is set here, so the image shows whatever the inflated
        // layout declares until a setter or toggle runs.
        shoutEnabled = false;
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.lobi_chat_edit_shout, this);
        shoutImage = (ImageView) findViewById(R.id.lobi_chat_edit_shout_image);
    }

    /**
     * shout機能の有効・無効を設定し、保存します。
     * 
     * @param enabled
     *            有効の場合true、それ以外はfalse
     */
    public final void setShoutEnabled(boolean enabled) {
        shoutEnabled = enabled;

        // True selects the "on" drawable and false the plain one; both toggles choose the icon the
        // same way.
        final int imageId = shoutEnabled ? R.drawable.lobi_icn_btn_chat_shout_on : R.drawable.lobi_icn_btn_chat_shout;
        shoutImage.setImageResource(imageId);

        AccountDatastore.setValue("SHOUT_ENABLE", shoutEnabled);
    }

    /**
     * shout機能が有効かどうかを返します。
     * 
     * @return shout機能が有効の場合true、無効の場合false
     */
    public final boolean isShoutEnabled() {
        return shoutEnabled;
    }

    /**
     * shout機能の有効・無効を切り替え、保存する。
     */
    public final void toggleShoutAndSave() {
        shoutEnabled = !shoutEnabled;

        final int imageId = shoutEnabled ? R.drawable.lobi_icn_btn_chat_shout_on : R.drawable.lobi_icn_btn_chat_shout;
        shoutImage.setImageResource(imageId);

        AccountDatastore.setValue("SHOUT_ENABLE", shoutEnabled);
    }

    /**
     * 保存せずにshout機能の有効・無効を切り替える。
     */
    public final void toggleShoutLocally() {
        shoutEnabled = !shoutEnabled;

        final int imageId = shoutEnabled ? R.drawable.lobi_icn_btn_chat_shout_on : R.drawable.lobi_icn_btn_chat_shout;
        shoutImage.setImageResource(imageId);
    }
}
