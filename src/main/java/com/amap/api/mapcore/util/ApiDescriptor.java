/*
 * Runtime-visible annotation for types, carrying a required name and an enabled flag that defaults
 * to false.
 */
package com.amap.api.mapcore.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiDescriptor {
    boolean enabled() default false;

    String name();

}
