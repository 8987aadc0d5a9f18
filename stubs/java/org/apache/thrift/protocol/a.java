package org.apache.thrift.protocol;

import org.apache.thrift.transport.TTransport;

/**
 * Stand-in for the MiPush SDK's renamed copy of thrift's TBinaryProtocol; no registry serves that
 * SDK. Only its factory is called, and it hands on to the real TBinaryProtocol.
 */
public final class a {
    private a() {
    }

    /** The binary protocol factory. */
    public static class a_2 implements g {
        @Override
        public TProtocol a(TTransport transport) {
            return new TBinaryProtocol(transport);
        }
    }
}
