/*
 * Checks two pieces of the Thrift layer. A serializer reused for two messages must return only
 * each message's bytes. Transport.readAll must loop over short reads until the asked length is
 * filled, and throw TTransportException when the stream ends first.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;
import org.junit.Test;

public class ThriftSerializerTest {
    @Test
    public void eachMessageGetsOnlyItsOwnBytes() throws Exception {
        ThriftSerializer serializer = new ThriftSerializer();
        // The expected bytes 1,2,3,4 for 0x01020304 mean the protocol writes the int most
        // significant byte first.
        byte[] first = serializer.serialize(protocol -> write(() -> protocol.writeI32(0x01020304)));
        byte[] second = serializer.serialize(protocol -> write(() -> protocol.writeI16((short) 0x0506)));
        assertArrayEquals(new byte[]{1, 2, 3, 4}, first);
        // If the serializer kept bytes from the first message, this would start with 1,2,3,4; the
        // test wants exactly 5,6.
        assertArrayEquals(new byte[]{5, 6}, second);
    }

    interface Write {
        void run() throws TException;
    }

    /**
     * Turns a TException from the writes into an AssertionError, so the test fails with the cause
     * attached.
     */
    private static void write(Write w) {
        try {
            w.run();
        } catch (TException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void readAllCollectsShortReadsAndFailsOnAClosedStream() throws Exception {
        byte[] source = {1, 2, 3};
        // Returns one byte per call whatever len asks for, and -1 once all three are used, so
        // readAll has to loop.
        Transport oneByteAtATime = new Transport() {
            int pos;

            @Override
            public int read(byte[] buf, int off, int len) {
                if (pos == source.length) {
                    return -1;
                }
                buf[off] = source[pos++];
                return 1;
            }

            @Override
            public void write(byte[] buf, int off, int len) {
            }
        };
        byte[] buf = new byte[4];
        // Two calls fill buf[1] and buf[2] with 1 and 2 and leave both ends 0.
        assertEquals(2, oneByteAtATime.readAll(buf, 1, 2));
        assertArrayEquals(new byte[]{0, 1, 2, 0}, buf);
        try {
            // Only byte 3 is left, so -1 comes before 2 bytes arrive and readAll is expected to
            // throw.
            oneByteAtATime.readAll(buf, 0, 2);
            fail("read past the end");
        } catch (TTransportException expected) {
        }
    }
}
