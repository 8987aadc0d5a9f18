package org.apache.thrift;

import org.apache.thrift.protocol.TProtocol;

/**
 * Stand-in for the MiPush SDK's renamed copy of thrift's TBase (a message that writes itself to a
 * protocol); no registry serves that SDK. Called member only: b = write.
 */
public interface a {
    void b(TProtocol protocol) throws d;
}
