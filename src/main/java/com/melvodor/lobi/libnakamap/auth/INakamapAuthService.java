package com.melvodor.lobi.libnakamap.auth;

import android.os.IInterface;
import android.os.RemoteException;

public interface INakamapAuthService extends IInterface {
	/**
	 * Both sides must send and read the three strings in this order, since the parcel carries no
	 * field names.
	 */
	public void bind(String packageName, String id, String apiKey)
			throws RemoteException;
}
