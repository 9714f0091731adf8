/*
 * Calls the activity's updateConfirmButtonStatus on every text change, ignoring which field
 * changed and what it now holds. It behaves the same as ConfirmButtonTextWatcher.
 */
package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.components.OnTextChangedListener;
import com.melvodor.lobi.libnakamap.components.UIEditText;

final class TextChangeConfirmWatcher implements OnTextChangedListener {
    @Override
    public final void onTextChanged(UIEditText editText, CharSequence charSequence) {
        mActivity.updateConfirmButtonStatus();
    }

    TextChangeConfirmWatcher(ChatGroupInfoSettingsActivity activity) {
        mActivity = activity;
    }

    final ChatGroupInfoSettingsActivity mActivity;
}
