/*
 * Defines a Binder contract for a download service, with both of its ends. A service extends Stub,
 * whose onTransact unpacks each parcel by transaction code and calls the matching method. A client
 * gets a Proxy from asInterface; the proxy packs the arguments under the same code and reads back
 * the reply. The codes pair as enqueue 1, updateProgress 2, resume 3, pause 4, stop 5 and isBusy
 * 6, so both sides must keep that numbering and argument order in step. When transact returns
 * false and Proxy.defaultInstance is set, the proxy calls that instance instead.
 */
package app.resources.ids;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDownloadService extends IInterface {
    void resume() throws RemoteException;

    /**
     * Through Proxy, urls is sent and then overwritten in place with the array the service echoes
     * back, so the caller may see changed contents.
     */
    void enqueue(String[] urls, String dirPath, String nameExtensions) throws RemoteException;

    boolean isBusy() throws RemoteException;

    void pause() throws RemoteException;

    void stop() throws RemoteException;

    void updateProgress(long downloaded, long total) throws RemoteException;

    abstract class Stub extends Binder implements IDownloadService {

        public Stub() {
            // Registers this object under the descriptor, so that queryLocalInterface on a binder
            // in the same process returns it and asInterface can skip the proxy.
            attachInterface(this, "com.bravovex.tv.launcher.IDownloadService");
        }

        /**
         * Returns null for a null binder. It returns the object itself when the binder is local
         * and implements IDownloadService, and otherwise a new Proxy that marshals every call
         * through the binder.
         */
        public static IDownloadService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.bravovex.tv.launcher.IDownloadService");
            return (localInterface == null || !(localInterface instanceof IDownloadService)) ? new Proxy(binder) : (IDownloadService) localInterface;
        }

        /**
         * Proxies consult this only after transact returns false; it is null until something
         * assigns Proxy.defaultInstance.
         */
        public static IDownloadService getDefaultImpl() {
            return Proxy.defaultInstance;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // 1598968902 is the interface descriptor query (INTERFACE_TRANSACTION)
            if (code != IBinder.INTERFACE_TRANSACTION) {
                // Each case first has enforceInterface check the token that Proxy wrote, then
                // reads the arguments in Proxy's write order. Changing that order on one side
                // alone would pair values with the wrong parameters.
                switch (code) {
                    case 1:
                        data.enforceInterface("com.bravovex.tv.launcher.IDownloadService");
                        // The array is kept in a local so that, after enqueue returns, its
                        // possibly modified contents are written back for Proxy to copy into the
                        // caller's array.
                        String[] items = data.createStringArray();
                        enqueue(items, data.readString(), data.readString());
                        reply.writeNoException();
                        reply.writeStringArray(items);
                        return true;
                    case 2:
                        data.enforceInterface("com.bravovex.tv.launcher.IDownloadService");
                        // Java evaluates arguments left to right, so the first long becomes
                        // downloaded and the second becomes total, matching Proxy's write order.
                        updateProgress(data.readLong(), data.readLong());
                        reply.writeNoException();
                        return true;
                    case 3:
                        data.enforceInterface("com.bravovex.tv.launcher.IDownloadService");
                        resume();
                        reply.writeNoException();
                        return true;
                    case 4:
                        data.enforceInterface("com.bravovex.tv.launcher.IDownloadService");
                        pause();
                        reply.writeNoException();
                        return true;
                    case 5:
                        data.enforceInterface("com.bravovex.tv.launcher.IDownloadService");
                        stop();
                        reply.writeNoException();
                        return true;
                    case 6:
                        data.enforceInterface("com.bravovex.tv.launcher.IDownloadService");
                        boolean isBusy = isBusy();
                        reply.writeNoException();
                        // Encodes the boolean as 1 or 0; Proxy treats any nonzero int as true.
                        reply.writeInt(isBusy ? 1 : 0);
                        return true;
                    default:
                        // Codes outside 1 to 6 are left to Binder's own handling.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                // Answers the descriptor query with the same string that the constructor registers
                // and that Proxy writes as its token.
                reply.writeString("com.bravovex.tv.launcher.IDownloadService");
                return true;
            }
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements IDownloadService {
            /**
             * Static, so all proxies share it; while it is null, a false transact falls through to
             * reading the reply.
             */
            public static IDownloadService defaultInstance;
            public IBinder remote;

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override // IDownloadService
            public void enqueue(String[] urls, String dirPath, String nameExtensions) throws RemoteException {
                // Both parcels come from the platform pool and go back in finally, which also runs
                // on exceptions and on the early return below.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bravovex.tv.launcher.IDownloadService");
                    data.writeStringArray(urls);
                    data.writeString(dirPath);
                    data.writeString(nameExtensions);
                    // Flag 0 makes transact wait for the reply. A false result with a default
                    // instance set sends the call to that instance and skips the reply.
                    if (!this.remote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().enqueue(urls, dirPath, nameExtensions);
                        return;
                    }
                    // Rethrows any exception the service recorded in place of writeNoException,
                    // before the array is read.
                    reply.readException();
                    // Fills the caller's array in place, so the reply must carry an array of the
                    // same length as urls.
                    reply.readStringArray(urls);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // IDownloadService
            public void updateProgress(long downloaded, long total) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bravovex.tv.launcher.IDownloadService");
                    data.writeLong(downloaded);
                    data.writeLong(total);
                    // Follows the same fallback rule as enqueue; otherwise the reply is checked
                    // only for an exception, since this call returns nothing.
                    if (!this.remote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().updateProgress(downloaded, total);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // IDownloadService
            public void resume() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bravovex.tv.launcher.IDownloadService");
                    // Sends only the token, because code 3 alone tells Stub to call resume.
                    if (!this.remote.transact(3, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().resume();
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // IDownloadService
            public void pause() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bravovex.tv.launcher.IDownloadService");
                    if (!this.remote.transact(4, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().pause();
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // IDownloadService
            public void stop() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bravovex.tv.launcher.IDownloadService");
                    if (!this.remote.transact(5, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().stop();
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // IDownloadService
            public boolean isBusy() throws RemoteException {
                // Stays false unless the reply int is nonzero: a reply of 1 gives true and 0 gives
                // false.
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bravovex.tv.launcher.IDownloadService");
                    if (!this.remote.transact(6, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // Returning from inside try still runs finally, so both parcels are
                        // recycled on this path as well.
                        return Stub.getDefaultImpl().isBusy();
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
