/*
 * Declares a download-control interface that can be called across processes through Android
 * Binder. Stub is the receiving side: onTransact reads each call's arguments from the data parcel
 * and invokes the matching abstract method. Proxy is the calling side: each method writes the
 * interface token and arguments into a parcel, sends it with transact under the matching code, and
 * reads the reply. Both sides must use the same code and write and read the same values in the
 * same order, or the arguments are misread.
 */
package com.bravovex.tv.launcher;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDownloadService
        extends IInterface {
     public abstract boolean isDownLoad()
             throws RemoteException;

     public abstract void DownLoad(String url, String fileName, String destinationPath)
             throws RemoteException;

     /**
      * The Stub reads the two longs back in the order Proxy writes them, writen first.
      */
     public abstract void Update(long writen, long downloadtotal)
             throws RemoteException;

     public abstract void Pause()
             throws RemoteException;

     public abstract void Resume()
             throws RemoteException;

     public abstract void Stop()
             throws RemoteException;

    public static abstract class Stub
            extends Binder
            implements IDownloadService
    {
        /**
         * Every token written by Proxy and checked by Stub is this same string. If they differ,
         * enforceInterface rejects the call.
         */
        private static final String DESCRIPTOR = "com.bravovex.tv.launcher.IDownloadService";
        /**
         * These codes are shared by Stub and Proxy. Renumbering on one side only routes calls to
         * the wrong method.
         */
        static final int TRANSACTION_DownLoad = 1;
        static final int TRANSACTION_Update = 2;
        static final int TRANSACTION_Pause = 3;
        static final int TRANSACTION_Resume = 4;
        static final int TRANSACTION_Stop = 5;
        static final int TRANSACTION_isDownLoad = 6;

        public Stub()
        {
            // Registers this object under the descriptor so that queryLocalInterface on it returns
            // this object.
            this.attachInterface(this, "com.bravovex.tv.launcher.IDownloadService");
        }

        /**
         * Turns a binder into the interface. Null stays null, and a binder whose object lives in
         * this process is returned as itself so calls skip parceling. Any other binder is wrapped
         * in a Proxy.
         */
        public static IDownloadService asInterface(IBinder binder)
        {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.bravovex.tv.launcher.IDownloadService");
            if ((localInterface != null) && ((localInterface instanceof IDownloadService))) {
                return (IDownloadService)localInterface;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder()
        {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException
        {
            boolean handled = true;
            switch (code)
            {
                default:
                    // Codes not listed here go to Binder's own handling, whose result says whether
                    // the code was understood.
                    handled = super.onTransact(code, data, reply, flags);
                    return handled;

                case 1598968902: // INTERFACE_TRANSACTION
                    reply.writeString("com.bravovex.tv.launcher.IDownloadService");
                    return true;

                case TRANSACTION_DownLoad:

                    // enforceInterface checks the token that Proxy writes first. The three strings
                    // are then read in the order Proxy writes them.
                    data.enforceInterface("com.bravovex.tv.launcher.IDownloadService");
                    String url = data.readString();
                    String fileName = data.readString();
                    String destinationPath = data.readString();
                    DownLoad(url, fileName, destinationPath);
                    // writeNoException marks the reply as successful, so the caller's
                    // readException returns normally.
                    reply.writeNoException();
                    return handled;

                case TRANSACTION_Update:
                    data.enforceInterface("com.bravovex.tv.launcher.IDownloadService");
                    long writen = data.readLong();
                    long downloadtotal = data.readLong();
                    Update(writen, downloadtotal);
                    reply.writeNoException();
                    return handled;

                case TRANSACTION_Pause:
                    data.enforceInterface("com.bravovex.tv.launcher.IDownloadService");
                    Pause();
                    reply.writeNoException();
                    return handled;

                case TRANSACTION_Resume:
                    data.enforceInterface("com.bravovex.tv.launcher.IDownloadService");
                    Resume();
                    reply.writeNoException();
                    return handled;

                case TRANSACTION_Stop:
                    data.enforceInterface("com.bravovex.tv.launcher.IDownloadService");
                    Stop();
                    reply.writeNoException();
                    return handled;

                case TRANSACTION_isDownLoad:
                    data.enforceInterface("com.bravovex.tv.launcher.IDownloadService");
                    boolean downloading = isDownLoad();
                    reply.writeNoException();
                    // The boolean travels as an int, 1 for true and 0 for false; Proxy treats any
                    // nonzero value as true.
                    reply.writeInt(downloading ? 1 : 0);
                    return handled;
            }
        }

        /**
         * Forwards each call to a remote binder. It is created only by asInterface.
         */
        private static class Proxy
                implements IDownloadService {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.bravovex.tv.launcher.IDownloadService";
            }

            @Override
            public boolean isDownLoad()
                    throws RemoteException {
                Parcel dataParcel = Parcel.obtain();
                Parcel replyParcel = Parcel.obtain();
                try {
                    dataParcel.writeInterfaceToken("com.bravovex.tv.launcher.IDownloadService");
                    // Flag 0 makes a two-way call that waits for the remote reply.
                    this.mRemote.transact(TRANSACTION_isDownLoad, dataParcel, replyParcel, 0);
                    // Rethrows an exception reported by the remote side before the result is read.
                    replyParcel.readException();
                    boolean result = replyParcel.readInt() != 0;
                    return result;
                } finally {
                    replyParcel.recycle();
                    dataParcel.recycle();
                }
            }

            @Override
            public void DownLoad(String url, String fileName, String destinationPath)
                    throws RemoteException {
                Parcel dataParcel = Parcel.obtain();
                Parcel replyParcel = Parcel.obtain();
                try {
                    dataParcel.writeInterfaceToken("com.bravovex.tv.launcher.IDownloadService");
                    // The argument order must match the three readString calls in onTransact.
                    dataParcel.writeString(url);
                    dataParcel.writeString(fileName);
                    dataParcel.writeString(destinationPath);
                    this.mRemote.transact(TRANSACTION_DownLoad, dataParcel, replyParcel, 0);
                    replyParcel.readException();
                } finally {
                    replyParcel.recycle();
                    dataParcel.recycle();
                }
            }

            @Override
            public void Update(long writen, long downloadtotal)
                    throws RemoteException {
                Parcel dataParcel = Parcel.obtain();
                Parcel replyParcel = Parcel.obtain();
                try {
                    dataParcel.writeInterfaceToken("com.bravovex.tv.launcher.IDownloadService");
                    dataParcel.writeLong(writen);
                    dataParcel.writeLong(downloadtotal);
                    this.mRemote.transact(TRANSACTION_Update, dataParcel, replyParcel, 0);
                    replyParcel.readException();
                } finally {
                    replyParcel.recycle();
                    dataParcel.recycle();
                }
            }

            @Override
            public void Pause()
                    throws RemoteException {
                Parcel dataParcel = Parcel.obtain();
                Parcel replyParcel = Parcel.obtain();
                try {
                    dataParcel.writeInterfaceToken("com.bravovex.tv.launcher.IDownloadService");
                    this.mRemote.transact(TRANSACTION_Pause, dataParcel, replyParcel, 0);
                    replyParcel.readException();
                } finally {
                    replyParcel.recycle();
                    dataParcel.recycle();
                }
            }

            @Override
            public void Resume()
                    throws RemoteException {
                Parcel dataParcel = Parcel.obtain();
                Parcel replyParcel = Parcel.obtain();
                try {
                    dataParcel.writeInterfaceToken("com.bravovex.tv.launcher.IDownloadService");
                    this.mRemote.transact(TRANSACTION_Resume, dataParcel, replyParcel, 0);
                    replyParcel.readException();
                } finally {
                    replyParcel.recycle();
                    dataParcel.recycle();
                }
            }

            @Override
            public void Stop()
                    throws RemoteException {
                Parcel dataParcel = Parcel.obtain();
                Parcel replyParcel = Parcel.obtain();
                try {
                    dataParcel.writeInterfaceToken("com.bravovex.tv.launcher.IDownloadService");
                    this.mRemote.transact(TRANSACTION_Stop, dataParcel, replyParcel, 0);
                    replyParcel.readException();
                } finally {
                    replyParcel.recycle();
                    dataParcel.recycle();
                }
            }
        }
    }

}
