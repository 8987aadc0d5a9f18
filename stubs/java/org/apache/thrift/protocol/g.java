package org.apache.thrift.protocol;

import org.apache.thrift.transport.TTransport;

/**
 * Stand-in for the MiPush SDK's renamed copy of thrift's TProtocolFactory; no registry serves that
 * SDK. Called member only: a = getProtocol.
 */
public interface g {
    TProtocol a(TTransport transport);
}
