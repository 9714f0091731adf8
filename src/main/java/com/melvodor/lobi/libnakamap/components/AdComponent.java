/*
 * Shows an ad page in a WebView inside a transparent frame. The constructor inflates the WebView
 * and attaches its client and a JavaScript interface object. It then reads the page id and
 * autoLoad flag from XML attributes, builds the page URL through setPageId and may load it at
 * once. expand sizes the WebView and frame in pixels and tells the resize listener, while collapse
 * and hide make the frame gone. In countdown mode, chosen by setType, expand and collapse slide
 * the frame vertically by an offset that expand computes and collapse reuses.
 */
package com.melvodor.lobi.libnakamap.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.melvodor.lobi.libnakamap.utils.AdBridge;
import com.melvodor.lobi.libnakamap.utils.Log;
import com.melvodor.lobi.sdk.R;

/**
 * AdView
 * 
 */
public final class AdComponent extends FrameLayout {

	private final WebView webView;
	/**
	 * Shared by every instance and read by setPageId, so it must be set before a view is built for
	 * its client_id to be appended.
	 */
	private static String clientId = null;

	String pageUrl;

	private int animationOffset = 0;

	private boolean countdownMode;

	// アニメーション用//
	private Animation animation;

	@SuppressLint("SetJavaScriptEnabled")
	public AdComponent(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(0x00000000);
		Log.i("adutill", "ok");
		// Height 0 keeps the WebView from taking space until expand gives it a real size.
		final FrameLayout.LayoutParams toplp = new FrameLayout.LayoutParams(
				LayoutParams.FILL_PARENT, 0);
		toplp.gravity = Gravity.CENTER;

		webView = (WebView) LayoutInflater.from(context).inflate(
				R.layout.lobi_ad_component_webview, null);
		webView.setLayoutParams(toplp);
		webView.clearCache(true);
		webView.setWebViewClient(webViewClient);
		webView.addJavascriptInterface(new AdBridge(this), AdBridge.NAME);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setVerticalScrollbarOverlay(true);

		final TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.lobi_AdComponent);
		final String pageId = a.getString(R.styleable.lobi_AdComponent_lobi_adPageId);
		a.recycle();
		// setPageId must run before loadPage, which does nothing while pageUrl is empty; autoLoad
		// defaults to true when the attribute is absent.
		setPageId(pageId);
		final TypedArray f = context.obtainStyledAttributes(attrs,
				R.styleable.lobi_AdComponent);
		final boolean autoLoad = f.getBoolean(R.styleable.lobi_AdComponent_lobi_autoLoad, true);
		f.recycle();
		if (autoLoad) {
			loadPage();
		}
		addView(webView);
	}

	public static void setClientId(String argClientId) {
		clientId = argClientId;
	}

	public final void loadPage() {
		if (webView != null) {
			if (!TextUtils.isEmpty(pageUrl)) {
				Log.i("adut", "load!!");
				webView.loadUrl(pageUrl);
			}
		}
	}

	public final void expand(int widthPixel, int heightPixel) {
		setVisibility(VISIBLE);
		if (countdownMode) {
			// Example: heightPixel 100 gives an offset of 150, so the frame slides up 150 px and
			// overshoots into place over 800 ms.
			this.animationOffset = (int) (heightPixel * 1.5f);
			this.animation = new TranslateAnimation(0, 0, this.animationOffset,
					0);
			this.animation.setDuration(800);
			this.animation.setInterpolator(new OvershootInterpolator());
			this.animation.setAnimationListener(null);
			startAnimation(animation);
		}

		final FrameLayout.LayoutParams toplp = new FrameLayout.LayoutParams(
				widthPixel, heightPixel);
		toplp.gravity = Gravity.CENTER;
		webView.setLayoutParams(toplp);
		WindowManager wm = (WindowManager) getContext().getSystemService(
				Context.WINDOW_SERVICE);
		// An ad at least as wide as the display gets no extra margin; a narrower one, e.g. 320 px
		// on a 720 px screen, adds lobi_margin_middle to the height. The frame must already have
		// layout params from its parent.
		if (widthPixel >= wm.getDefaultDisplay().getWidth()) {
			getLayoutParams().height = heightPixel;
		} else {
			getLayoutParams().height = heightPixel
					+ getResources().getDimensionPixelSize(R.dimen.lobi_margin_middle);
		}

		requestLayout();
		// The listener gets heightPixel, not the frame height with the margin added.
		if (resizeListener != null) {
			resizeListener.onResize(heightPixel);
		}
	}

	public final void collapse() {
		if (this.countdownMode) {
			this.animation = new TranslateAnimation(0, 0, 0,
					this.animationOffset);
			this.animation.setDuration(400);
			this.animation.setInterpolator(new DecelerateInterpolator());
			// Only this slide-out hides the frame when it ends; expand clears its listener so its
			// slide-in leaves visibility alone.
			this.animation.setAnimationListener(this.animationListener);
			startAnimation(animation);
		} else {
			setVisibility(View.GONE);
		}
	}

	public final void hide() {
		setVisibility(View.GONE);
	}
	
	Animation.AnimationListener animationListener = new Animation.AnimationListener() {

		@Override
		public void onAnimationEnd(Animation animation) {
			setVisibility(View.GONE);
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

		@Override
		public void onAnimationStart(Animation animation) {
			setVisibility(View.VISIBLE);
		}
	};
	
	/**
	 * Field initializers run before the constructor body, so this is already set when the
	 * constructor hands it to the WebView.
	 */
	private final WebViewClient webViewClient = new AdWebViewClient(this);

	public final void setPageId(String pageId) {
		// pageId must be non-null, since methods are called on it; any other page id gives the ad
		// server plus /ad/other/sdk?page=<id>&platform=android-sdk.
		Log.i("adutill", pageId.toString());
		if (pageId.equals("android_public_chat")) {
			this.pageUrl = "";
			com.melvodor.lobi.libnakamap.utils.AdUtils.requestAd(
					getContext(),
					new OtherPageAdapter(this,
							pageId));
		} else {
			this.pageUrl = String.format(
					com.melvodor.lobi.libnakamap.utils.AdUtils.getAdServer() + "/ad/other/sdk?page=%s&platform=%s",
					pageId, "android-sdk");
		}

		// Appended with "&" to the page's query; the chat page's URL comes later, from the adapter.
		if (!TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(pageUrl)) {
			pageUrl = pageUrl + "&client_id="
					+ clientId;
		}
	}

	private ResizeListener resizeListener;

	public final void setResizeListener(ResizeListener argListener) {
		resizeListener = argListener;
	}
	
	public final void setType(String type) {
		// Any value other than countdown, including null, turns countdown mode off.
		countdownMode = false;
		if (type != null) {
			if (type.equals("countdown")) {
				countdownMode = true;
			}
		}
	}
}
