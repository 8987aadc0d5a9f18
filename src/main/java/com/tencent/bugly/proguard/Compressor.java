/*
 * Contract for reversible byte-array compression, as the GZIP and ZIP codecs implement it.
 */
package com.tencent.bugly.proguard;

public interface Compressor {
    byte[] compress(byte[] data) throws Exception;

    byte[] decompress(byte[] data) throws Exception;
}
