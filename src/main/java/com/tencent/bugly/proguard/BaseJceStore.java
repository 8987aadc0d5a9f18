/*
 * Stores values as JCE bytes keyed by name. put encodes one value at tag 0 and files it under the
 * value's class name. encode writes the whole map at tag 0, and decode reads such bytes back,
 * replacing the map. Both directions use the encoding field.
 */
package com.tencent.bugly.proguard;

import java.util.HashMap;

import unnamed.JceInputStream;
import unnamed.JceOutputStream;
import unnamed.JceUtils;

/**
 * The stored layout of a JCE attribute map: each key holds its value's type name and the value's
 * JCE body, and the whole map is encoded as one value at tag 0.
 */
public class BaseJceStore {
    protected HashMap<String, HashMap<String, byte[]>> stored = new HashMap<>();
    protected String encoding = "UTF-8";

    public <T> void put(String key, T value) {
        JceOutputStream output = new JceOutputStream();
        output.setServerEncoding(this.encoding);
        output.write(value, 0);
        HashMap<String, byte[]> entry = new HashMap<>(1);
        // The value must be non-null, since its class name becomes the entry's key. A second put
        // at the same key replaces the earlier entry.
        entry.put(value.getClass().getName(), JceUtils.wrap(output.toByteArray()));
        this.stored.put(key, entry);
    }

    public byte[] encode() {
        JceOutputStream output = new JceOutputStream(0);
        output.setServerEncoding(this.encoding);
        output.write(this.stored, 0);
        return JceUtils.wrap(output.toByteArray());
    }

    /** Throws when the data is not in the stored layout. */
    public void decode(byte[] data) {
        JceInputStream input = new JceInputStream();
        input.decode(data);
        input.setServerEncoding(this.encoding);
        // These sample maps only tell read which key and value types to build; their contents are
        // not kept.
        HashMap<String, byte[]> entrySample = new HashMap<>(1);
        entrySample.put("", new byte[0]);
        HashMap<String, HashMap<String, byte[]>> sample = new HashMap<>(1);
        sample.put("", entrySample);
        this.stored = (HashMap<String, HashMap<String, byte[]>>) input.read(sample, 0, false);
    }
}
