/*
 * Turns a Thrift message into a byte array by writing it through a protocol bound to an in-memory
 * stream transport. One buffer, transport and protocol are reused by every call, so concurrent
 * calls on one instance would share output.
 */
package unnamed;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TIOStreamTransport;

import java.io.ByteArrayOutputStream;

public class ThriftSerializer {
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    private final TIOStreamTransport transport = new TIOStreamTransport(buffer);
    private TProtocol protocol;

    public ThriftSerializer() {
        this(new org.apache.thrift.protocol.a.a_2());
    }

    public ThriftSerializer(org.apache.thrift.protocol.g factory) {
        this.protocol = factory.a(transport);
    }

    public byte[] serialize(org.apache.thrift.a message) throws org.apache.thrift.d {
        // Clearing the buffer first makes the returned array hold only this message's bytes.
        buffer.reset();
        // serialize message to buffer
        message.b(protocol);
        return buffer.toByteArray();
    }
}
