package com.melvodor.lobi.libnakamap.auth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Local-side IPC implementation stub class.
 */
public abstract class INakamapAuthService$Stub extends Binder implements
		INakamapAuthService {
	private static final String DESCRIPTOR = "com.melvodor.lobi.libnakamap.auth.INakamapAuthService";
	/**
	 * The proxy sends this code, so the two classes must agree on it.
	 */
	static final int TRANSACTION_bind = (IBinder.FIRST_CALL_TRANSACTION + 0);

	/**
	 * Construct the stub at attach it to the interface.
	 */
	public INakamapAuthService$Stub() {
		// Registering the descriptor lets queryLocalInterface find this object in the same
		// process.
		this.attachInterface(this, DESCRIPTOR);
	}

	/**
	 * Cast an IBinder object into an INakamapAuthService interface, generating
	 * a proxy if needed.
	 */
	public static INakamapAuthService asInterface(IBinder obj) {
		if ((obj == null)) {
			return null;
		}
		IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
		// In-process callers get the object itself and skip parceling entirely.
		if (((iin != null) && (iin instanceof INakamapAuthService))) {
			return ((INakamapAuthService) iin);
		}
		// Any other binder is wrapped in a proxy that sends each call through transact.
		return new INakamapAuthService$Stub$Proxy(obj);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			throws RemoteException {
		switch (code) {
		// Answers the framework's descriptor query without running any method.
		case INTERFACE_TRANSACTION:
			reply.writeString(DESCRIPTOR);
			return true;
		case TRANSACTION_bind: {
			data.enforceInterface(DESCRIPTOR);
			String _arg0;
			// The reads follow the proxy's write order: package name, id, then key.
			_arg0 = data.readString();
			String _arg1;
			_arg1 = data.readString();
			String _arg2;
			_arg2 = data.readString();
			this.bind(_arg0, _arg1, _arg2);
			reply.writeNoException();
			return true;
		}
		}
		// Unknown codes go to Binder's default handling.
		return super.onTransact(code, data, reply, flags);
	}
}
