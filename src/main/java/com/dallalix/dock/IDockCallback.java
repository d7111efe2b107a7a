/*
 * Carries dock callbacks across Binder. On the sending side, Proxy packs each call into a Parcel,
 * interface token first and then the arguments, and makes a blocking transact with one code per
 * method. On the receiving side, Stub.onTransact unpacks the Parcel by that code, calls the
 * matching method on the implementing subclass and writes an empty no-exception reply. asInterface
 * chooses between the local Stub and a Proxy, so an implementor only extends Stub and fills in the
 * three methods.
 */
package com.dallalix.dock;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDockCallback extends IInterface {
    static abstract class Stub extends Binder implements IDockCallback {
        private static final String DESCRIPTOR = "com.dallalix.dock.IDockCallback";
        /**
         * Codes are numbered by method: state change is 1, data is 2, scan is 3.
         */
        static final int TRANSACTION_onDataReceived = 2;
        static final int TRANSACTION_onDockStateChange = 1;
        static final int TRANSACTION_onScanResult = 3;

        /**
         * Wraps a remote IBinder; flags 0 makes each transact wait for the receiver's reply, and
         * readException rethrows any exception the receiver wrote there.
         */
        private static class Proxy implements IDockCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            public void onDockStateChange(int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token must come first, because the receiving side's enforceInterface
                    // reads it before any argument and throws SecurityException when it does not
                    // match.
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(state);
                    this.mRemote.transact(Stub.TRANSACTION_onDockStateChange, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Recycling in finally returns both pooled parcels even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onDataReceived(byte[] buf, int status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The write order, byte array then int, must match createByteArray then
                    // readInt in onTransact, or the receiver reads the wrong fields.
                    _data.writeByteArray(buf);
                    _data.writeInt(status);
                    this.mRemote.transact(Stub.TRANSACTION_onDataReceived, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onScanResult(byte[] buf, int status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeByteArray(buf);
                    _data.writeInt(status);
                    this.mRemote.transact(Stub.TRANSACTION_onScanResult, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Registering this object under DESCRIPTOR is what lets queryLocalInterface in asInterface
         * find it within the same process.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null; a binder from this process returns the Stub itself, so calls
         * are direct with no parcelling; any other binder gets a Proxy.
         */
        public static IDockCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof IDockCallback)) {
                return new Proxy(obj);
            }
            return (IDockCallback) iin;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case checks the token, reads the arguments in the order the Proxy wrote them, calls
         * the method, then writes no-exception so the Proxy's readException returns normally.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onDockStateChange:
                    data.enforceInterface(DESCRIPTOR);
                    onDockStateChange(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onDataReceived:
                    data.enforceInterface(DESCRIPTOR);
                    onDataReceived(data.createByteArray(), data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onScanResult:
                    data.enforceInterface(DESCRIPTOR);
                    onScanResult(data.createByteArray(), data.readInt());
                    reply.writeNoException();
                    return true;
                // A descriptor query is answered with DESCRIPTOR and without a token check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    void onDataReceived(byte[] buf, int status) throws RemoteException;

    void onDockStateChange(int state) throws RemoteException;

    void onScanResult(byte[] buf, int status) throws RemoteException;
}
