/*
 * Defines a Binder IPC call, requestLocation, that sends an optional Bundle to another process and
 * gets back an int and possibly an updated Bundle. asInterface returns a same-process
 * implementation directly or wraps the binder in Proxy. Proxy marshals the call and transacts code
 * 1, and Stub.onTransact unmarshals it and calls the concrete requestLocation. Both sides must use
 * the same descriptor and write an int presence flag before each Bundle.
 */
package com.welbelio;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface LocationProviderService extends IInterface {
    int requestLocation(Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements LocationProviderService {

        /**
         * Client-side wrapper used when the binder belongs to another process.
         */
        private static final class Proxy implements LocationProviderService {
            private IBinder remote;

            Proxy(IBinder binder) {
                remote = binder;
            }

            @Override
            public final int requestLocation(Bundle bundle)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result = 0;
                try {
                    // The token lets the stub's enforceInterface reject calls meant for another
                    // interface.
                    _data.writeInterfaceToken("com.amap.api.service.locationprovider.ILocationProviderService");
                    // A 1 followed by the Bundle, or a lone 0 for null, lets the stub recreate
                    // null exactly.
                    if (bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.remote.transact(1, _data, _reply, 0);
                    // Rethrows here any exception the stub reported, before the result is read.
                    _reply.readException();
                    _result = _reply.readInt();
                    // The service may hand back an updated bundle
                    if (_reply.readInt() != 0) {
                        bundle.readFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    // Both pooled parcels are returned even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }

        public static LocationProviderService asInterface(IBinder binder) {
            if (binder == null)
                return null;
            // A local interface is found only when the binder lives in this process, so those
            // calls skip marshalling.
            IInterface iInterface = binder
                    .queryLocalInterface("com.amap.api.service.locationprovider.ILocationProviderService");
            if ((iInterface != null)
                    && ((iInterface instanceof LocationProviderService)))
                return (LocationProviderService) iInterface;
            return new Proxy(binder);
        }

        @Override
        public abstract int requestLocation(Bundle bundle)
                throws RemoteException;

        @Override
        public boolean onTransact(int code, Parcel data,
                                  Parcel reply, int flags) throws RemoteException {
            switch (code) {
                default:
                    return super.onTransact(code, data, reply, flags);
                // Replies with the descriptor string so that a caller can learn which interface
                // this binder serves.
                case 1598968902:
                    reply
                            .writeString("com.amap.api.service.locationprovider.ILocationProviderService");
                    return true;
                // This empty case leaves the switch, so code 1 continues below with the
                // requestLocation handling.
                case 1:

            }
            data
                    .enforceInterface("com.amap.api.service.locationprovider.ILocationProviderService");
            Bundle bundle = null;
            if (data.readInt() != 0)
                bundle = Bundle.CREATOR.createFromParcel(data);
            int result = requestLocation(bundle);
            reply.writeNoException();
            reply.writeInt(result);
            // The reply's flag and Bundle mirror the request, which lets Proxy copy changes back
            // into the caller's Bundle.
            if (bundle != null) {
                reply.writeInt(1);
                bundle.writeToParcel(reply, 1);
            } else {
                reply.writeInt(0);
            }
            return true;


        }
    }
}
