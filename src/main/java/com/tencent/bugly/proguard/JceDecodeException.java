/*
 * An exception type that carries another exception as its cause and passes it to its superclass.
 */
package com.tencent.bugly.proguard;

/**
 * Thrown when a stored JCE value can't be read back; it is Bugly's own decode exception.
 */
public class JceDecodeException extends b {
    public JceDecodeException(Exception cause) {
        super(cause);
    }
}
