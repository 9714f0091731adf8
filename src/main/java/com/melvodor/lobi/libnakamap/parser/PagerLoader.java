package com.melvodor.lobi.libnakamap.parser;

/**
 * Loads a list a page at a time. loadNext asks for the next page (loadPage, which hands
 * getCallback() to its request) unless one is loading or shouldLoadNext says no more; each page
 * that comes moves the cursor (nextCursorOf) and goes on to the callback.
 */
public abstract class PagerLoader<T> {
	protected final Object lock = new Object();

	/**
	 * Where the next page starts; null for the first.
	 */
	protected String cursor;

	private boolean loading;

	private final Callback<T> callback;

	private final Callback<T> pageCallback = new Callback<T>() {
		@Override
		public void onSuccess(final T data) {
			onResponse(data);
		}

		@Override
		public void onError(final int status, final String body) {
			// The cursor stays where it was, so the next loadNext asks for the same page again.
			setLoading(false);
			callback.onError(status, body);
		}

		@Override
		public void onFailure(final Throwable e) {
			setLoading(false);
			callback.onFailure(e);
		}
	};

	protected PagerLoader(final Callback<T> callback) {
		this.callback = callback;
	}

	/**
	 * Whether the next page was asked for.
	 */
	public final boolean loadNext() {
		synchronized (lock) {
			if (loading || !shouldLoadNext()) {
				return false;
			}
			loading = true;
		}
		// Called outside the lock. The loading flag set above already stops a second call from
		// starting another page.
		loadPage();
		return true;
	}

	public final boolean isLoading() {
		synchronized (lock) {
			return loading;
		}
	}

	private void setLoading(final boolean loading) {
		synchronized (lock) {
			this.loading = loading;
		}
	}

	protected void onResponse(final T data) {
		synchronized (lock) {
			cursor = nextCursorOf(data);
			loading = false;
		}
		// Runs after the lock is released, so the callback may call loadNext for the following
		// page.
		callback.onSuccess(data);
	}

	protected final Callback<T> getCallback() {
		return pageCallback;
	}

	protected abstract String nextCursorOf(T data);

	protected abstract boolean shouldLoadNext();

	protected abstract void loadPage();
}
