/*
 * Encodes a JceBufferedMap and decodes it into a fresh one in two ways: with initMap called before
 * the puts, and without it. Lookups take a default whose type decides how the stored body is read.
 * A missing key gives null rather than that default.
 */
package com.tencent.bugly.proguard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

public class JceBufferedMapTest {
    @Test
    public void flatLayoutEncodesAndDecodes() {
        JceBufferedMap out = new JceBufferedMap();
        out.initMap();
        out.put("name", "crash");
        out.put("count", 7);
        JceBufferedMap in = new JceBufferedMap();
        // Not in the stored layout, so decode falls back to the flat map.
        in.decode(out.encode());
        try {
            // An int default asks for the name entry to be read as an int, and its string body
            // makes the read throw JceDecodeException.
            in.getObject("name", 0);
            fail("a string body read as an int");
        } catch (JceDecodeException expected) {
        }
        assertEquals("crash", in.getObject("name", ""));
        assertEquals(Integer.valueOf(7), in.getObject("count", 0));
        // A key that was never put returns null, not the default given.
        assertNull(in.getObject("missing", ""));
        try {
            // put refuses a Set by throwing IllegalArgumentException.
            out.put("set", new java.util.HashSet<String>());
            fail("sets are refused");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void storedLayoutEncodesAndDecodes() {
        JceBufferedMap out = new JceBufferedMap();
        out.put("name", "crash");
        out.put("count", 7L);
        JceBufferedMap in = new JceBufferedMap();
        in.decode(out.encode());
        assertEquals("crash", in.getObject("name", ""));
        // 7L is read back as a Long when the default is 0L.
        assertEquals(Long.valueOf(7), in.getObject("count", 0L));
        assertNull(in.getObject("missing", ""));
    }
}
