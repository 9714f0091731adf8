/*
 * Sends every text change to the settings activity, which re-checks its confirm button. Neither
 * the edited field nor its new text is used here.
 */
package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.components.OnTextChangedListener;
import com.melvodor.lobi.libnakamap.components.UIEditText;

final class ConfirmButtonTextWatcher implements OnTextChangedListener {
    @Override
    public final void onTextChanged(UIEditText editText, CharSequence charSequence) {
        mActivity.updateConfirmButtonStatus();
    }

    ConfirmButtonTextWatcher(ChatGroupInfoSettingsActivity activity) {
        mActivity = activity;
    }

    final ChatGroupInfoSettingsActivity mActivity;
}
