package com.melvodor.lobi.libnakamap.auth;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class INakamapAuthService$Stub$Proxy implements INakamapAuthService {

	private IBinder mRemote;

	INakamapAuthService$Stub$Proxy(IBinder remote) {
		mRemote = remote;
	}

	@Override
	public IBinder asBinder() {
		return mRemote;
	}

	public String getInterfaceDescriptor() {
		return "com.melvodor.lobi.libnakamap.auth.INakamapAuthService";
	}

	@Override
	public void bind(String packageName, String id, String apiKey)
			throws RemoteException {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
			// The stub's enforceInterface rejects the call unless this token matches its
			// descriptor.
			_data.writeInterfaceToken("com.melvodor.lobi.libnakamap.auth.INakamapAuthService");
			_data.writeString(packageName);
			_data.writeString(id);
			_data.writeString(apiKey);

			// Flags 0 makes this a two-way call, so the caller blocks until the remote bind
			// returns.
			mRemote.transact(INakamapAuthService$Stub.TRANSACTION_bind, _data, _reply, 0);
			// Rethrows on this side any exception the remote side wrote into the reply.
			_reply.readException();
		} finally {
			_reply.recycle();
			_data.recycle();
		}
	}

}
