// Stand-in for the map SDK's obfuscated entity annotation: a is the stored table/tag name, b whether
// the entity is kept per SDK.
package com.amap.api.mapcore.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface o00O0 {
    String a();

    boolean b() default false;
}
