/*
 * Text watcher for the leader change screen whose callbacks change no state: beforeTextChanged and
 * afterTextChanged are empty, and onTextChanged converts the text to a string and drops the
 * result.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class TextChangeWatcher implements TextWatcher {
    final ChatGroupInfoLeaderChange activity;

    TextChangeWatcher(ChatGroupInfoLeaderChange activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        s.toString();
    }
    @Override
    public final void afterTextChanged(Editable s) {
    }
}
