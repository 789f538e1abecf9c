/*
 * Defines a four-method binder contract with a Stub that dispatches incoming transactions and a
 * Proxy that marshals outgoing calls. A service subclasses Stub and implements the methods; a
 * client passes the IBinder it receives to asInterface, which returns the Stub itself within the
 * same process or a Proxy otherwise. Each proxied call writes the descriptor token and an optional
 * int, then waits for the reply.
 */
package ixdevik.micosocket.sdk.push.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder interface between the app's main process and its push service: echoes, an unbind
 * request and the push connection's alive time.
 */
public interface IExchange extends IInterface {

    void echoPush() throws RemoteException;

    void echoMain() throws RemoteException;

    void unBindMain() throws RemoteException;

    void uploadPushDurtion(int cmd) throws RemoteException;

    abstract class Stub extends Binder implements IExchange {
        private static final String DESCRIPTOR = "ixdevik.micosocket.sdk.push.aidl.IExchange";
        /**
         * Codes run consecutively from FIRST_CALL_TRANSACTION, and onTransact's range check treats
         * uploadPushDurtion's code as the highest, so a new method needs the next code and a wider
         * upper bound.
         */
        static final int TRANSACTION_echoPush = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_echoMain = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_unBindMain = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_uploadPushDurtion = IBinder.FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            // Registering the descriptor is what lets queryLocalInterface in asInterface find this
            // object for same-process callers.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object when the binder lives in this process, else a proxy that calls across.
         */
        public static IExchange asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IExchange) {
                return (IExchange) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Any other code, including the system's own transactions, goes to Binder's default
            // handling.
            if (code >= TRANSACTION_echoPush && code <= TRANSACTION_uploadPushDurtion) {
                // Throws if the token written first by Proxy.call names a different interface.
                data.enforceInterface(DESCRIPTOR);
                if (code == TRANSACTION_echoPush) {
                    echoPush();
                } else if (code == TRANSACTION_echoMain) {
                    echoMain();
                } else if (code == TRANSACTION_unBindMain) {
                    unBindMain();
                } else {
                    // Only this code carries a payload, read right after the token, where
                    // Proxy.call wrote it.
                    uploadPushDurtion(data.readInt());
                }
                // The proxy's readException expects this marker; without it, the client cannot
                // tell success from a remote exception.
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IExchange {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * A null arg writes no payload, so uploadPushDurtion(3) sends the token then 3, while
             * echoPush sends only the token.
             */
            private void call(int code, Integer arg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (arg != null) {
                        data.writeInt(arg);
                    }
                    // Flags of 0 make this a two-way call that blocks until the stub has run the
                    // method and replied.
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both pooled parcels are recycled even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void echoPush() throws RemoteException {
                call(TRANSACTION_echoPush, null);
            }

            @Override
            public void echoMain() throws RemoteException {
                call(TRANSACTION_echoMain, null);
            }

            @Override
            public void unBindMain() throws RemoteException {
                call(TRANSACTION_unBindMain, null);
            }

            @Override
            public void uploadPushDurtion(int cmd) throws RemoteException {
                call(TRANSACTION_uploadPushDurtion, cmd);
            }
        }
    }
}
