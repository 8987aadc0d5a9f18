/*
 * Keeps string-keyed JCE-encoded values in one of two modes. When encodedData is set, by initMap
 * or by the fallback in decode, put encodes each value on its own and encode writes the whole map
 * as one field. Otherwise put, encode and decode go to the base store. getObject decodes a key's
 * bytes on first request through one reused JceInputStream and caches the result until put
 * replaces that key.
 */
package com.tencent.bugly.proguard;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import unnamed.JceInputStream;
import unnamed.JceOutputStream;
import unnamed.JceUtils;

public class JceBufferedMap extends BaseJceStore {
    private JceInputStream jceStream = new JceInputStream();
    private HashMap<String, Object> decodedCache = new HashMap<>();
    /**
     * Null selects base-store mode, and non-null holds each key's wrapped JCE body.
     */
    protected HashMap<String, byte[]> encodedData = null;

    public final <T> T getObject(String key, T defaultValue) throws JceDecodeException {
        HashMap<String, byte[]> hashMap = this.encodedData;
        if (hashMap != null) {
            // In encoded mode, a missing key yields null rather than defaultValue.
            if (!hashMap.containsKey(key)) {
                return null;
            }
            if (this.decodedCache.containsKey(key)) {
                return (T) this.decodedCache.get(key);
            }
            byte[] body = this.encodedData.get(key);
            try {
                this.jceStream.decode(body);
                this.jceStream.setServerEncoding(this.encoding);
                // defaultValue serves as the type template that tells read what to build, and tag
                // 0 is required.
                T bean = (T) this.jceStream.read(defaultValue, 0, true);
                // A null result is not cached, so a later call decodes the same bytes again.
                if (bean != null) {
                    this.decodedCache.put(key, bean);
                }
                return bean;
            } catch (Exception e) {
                throw new JceDecodeException(e);
            }
        } else if (!this.stored.containsKey(key)) {
            return null;
        } else {
            if (this.decodedCache.containsKey(key)) {
                return (T) this.decodedCache.get(key);
            }
            // Only the first stored entry of this key is decoded; an absent entry decodes an empty body.
            HashMap entries = this.stored.get(key);
            byte[] body2 = new byte[0];
            Iterator iterator = entries.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                entry.getKey();
                body2 = (byte[]) entry.getValue();
            }
            try {
                this.jceStream.decode(body2);
                this.jceStream.setServerEncoding(this.encoding);
                T localObj = (T) this.jceStream.read(defaultValue, 0, true);
                this.decodedCache.put(key, localObj);
                return localObj;
            } catch (Exception e) {
                throw new JceDecodeException(e);
            }
        }
    }

    public void initMap() {
        // Switches to encoded mode and drops any earlier encoded entries; puts made before this
        // call went to the base store.
        this.encodedData = new HashMap<>();
    }

    @Override
    public <T> void put(String key, T value) {
        // Put clears the decodedCache entry for key, so getObject reads the newly stored value.
        this.decodedCache.remove(key);
        if (this.encodedData != null) {
            if (key == null) {
                throw new IllegalArgumentException("put key can not is null");
            } else if (value == null) {
                throw new IllegalArgumentException("put value can not is null");
            } else if (value instanceof Set) {
                throw new IllegalArgumentException("can not support Set");
            } else {
                JceOutputStream output = new JceOutputStream();
                output.setServerEncoding(this.encoding);
                // Each value is written alone as tag 0 and then wrapped, which is the shape
                // getObject reads back.
                output.write((Object) value, 0);
                byte[] wrappedBody = JceUtils.wrap(output.toByteArray());
                this.encodedData.put(key, wrappedBody);
            }
        } else {
            super.put(key, value);
        }
    }

    @Override
    public byte[] encode() {
        HashMap<String, byte[]> hashMap = this.encodedData;
        if (hashMap != null) {
            JceOutputStream output = new JceOutputStream(0);
            output.setServerEncoding(this.encoding);
            // The whole key-to-bytes map is written as tag 0, the tag that decode's fallback
            // reads.
            output.write(hashMap, 0);
            return JceUtils.wrap(output.toByteArray());
        }
        return super.encode();
    }

    @Override
    public void decode(byte[] data) {
        try {
            super.decode(data);
        } catch (Exception e) {
            // When the base format fails to parse, the data is read as a string-to-bytes map at
            // tag 0, which switches this object into encoded mode.
            this.jceStream.decode(data);
            this.jceStream.setServerEncoding(this.encoding);
            // This one-entry map only fixes the key and value types for read.
            HashMap hashMap = new HashMap(1);
            hashMap.put("", new byte[0]);
            this.encodedData = (HashMap) this.jceStream.read(hashMap, 0, false);
        }
    }
}
