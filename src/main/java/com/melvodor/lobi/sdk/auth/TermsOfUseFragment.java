/*
 * Builds the terms screen in code: a title, a scrolling text that shows a loading string until the
 * terms arrive, and an accept button. The terms request starts in onCreateView and sets the text
 * when it succeeds; accepting stores the flag and takes down both the container and the fragment.
 */
package com.melvodor.lobi.sdk.auth;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.parser.TermsResult;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The terms of use, fetched from the server, with the button that accepts them. Accepting is
 * kept as "hasAcceptedTermsOfUse" and closes the terms (NakamapActions.showTermsOfUseIfNeeded
 * puts them up).
 */
public class TermsOfUseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xffffffff);
        final TextView title = new TextView(getActivity());
        title.setText(R.string.lobi_terms);
        // Uses the framework's large text style for the title.
        title.setTextAppearance(android.R.style.TextAppearance_Large);
        layout.addView(title);
        final ScrollView scroll = new ScrollView(getActivity());
        final TextView terms = new TextView(getActivity());
        terms.setText(R.string.lobi_loading_loading);
        scroll.addView(terms);
        // A height of 0 with weight 1 makes the scroll view take all the height left between the
        // title and the button.
        layout.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        final Button accept = new Button(getActivity());
        accept.setText(R.string.lobi_ok);
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is stored before the view is hidden, so a later check can see the terms
                // were accepted.
                AccountDatastore.setValue("hasAcceptedTermsOfUse", Boolean.TRUE);
                // Hides the activity's container of the terms; removing only the fragment would
                // leave that container showing.
                getActivity().findViewById(R.id.lobi_sdk_terms_of_use).setVisibility(View.GONE);
                getFragmentManager().beginTransaction().remove(TermsOfUseFragment.this).commit();
            }
        });
        layout.addView(accept);

        final Map<String, String> params = new HashMap<String, String>();
        final UserValue user = AccountDatastore.getCurrentUser();
        // Without a signed-in user, the terms are still requested, just with no token.
        if (user != null) {
            params.put("token", user.getToken());
        }
        ApiRequests.getTerms(params, new ApiCallback<TermsResult>(getActivity()) {
            @Override
            public void onSuccess(final TermsResult result) {
                // The text is changed through post rather than set directly inside the callback.
                post(new Runnable() {
                    @Override
                    public void run() {
                        terms.setText(result.terms);
                    }
                });
            }
        });
        return layout;
    }
}
