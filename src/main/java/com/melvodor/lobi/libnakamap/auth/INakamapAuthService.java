/*
 * Defines one remote call, bind with three strings, that crosses process boundaries through
 * Android Binder. A client turns an IBinder into the interface with Stub.asInterface. It gets the
 * service object itself when that object lives in the same process, or a Proxy otherwise. The
 * Proxy writes the interface token and the three strings into a Parcel and transacts.
 * Stub.onTransact checks the token, reads the strings back in the same order and calls the
 * implementation's bind.
 */
package com.melvodor.lobi.libnakamap.auth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface INakamapAuthService extends IInterface {
	public void bind(String packageName, String id, String apiKey)
			throws RemoteException;

	/**
	 * Local-side IPC implementation stub class.
	 */
	public static abstract class Stub extends Binder implements
			INakamapAuthService {
		private static final String DESCRIPTOR = "com.melvodor.lobi.libnakamap.auth.INakamapAuthService";
		/**
		 * The Proxy sends this code and onTransact switches on it, so both sides must agree on the
		 * value.
		 */
		static final int TRANSACTION_bind = (IBinder.FIRST_CALL_TRANSACTION + 0);

		/**
		 * Construct the stub at attach it to the interface.
		 */
		public Stub() {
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
			// queryLocalInterface finds the object only when attachInterface ran in this process
			// with the same descriptor, as the Stub constructor does.
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof INakamapAuthService))) {
				return ((INakamapAuthService) iin);
			}
			return new Proxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION:
				reply.writeString(DESCRIPTOR);
				return true;
			case TRANSACTION_bind: {
				// The arguments are read in the order the Proxy wrote them: packageName, id,
				// apiKey. Changing only one side would swap the values.
				data.enforceInterface(DESCRIPTOR);
				String _arg0;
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
			return super.onTransact(code, data, reply, flags);
		}

		static class Proxy implements INakamapAuthService {

			private IBinder mRemote;

			Proxy(IBinder remote) {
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
					_data.writeInterfaceToken("com.melvodor.lobi.libnakamap.auth.INakamapAuthService");
					_data.writeString(packageName);
					_data.writeString(id);
					_data.writeString(apiKey);

					mRemote.transact(Stub.TRANSACTION_bind, _data, _reply, 0);
					// Rethrows on this side any exception the remote side recorded in the reply.
					_reply.readException();
				} finally {
					// Both parcels came from the pool through obtain, so they are returned in
					// finally even when transact throws.
					_reply.recycle();
					_data.recycle();
				}
			}

		}
	}
}
