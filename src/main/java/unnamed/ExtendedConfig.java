/*
 * Declares an AnnotatedBase subclass with no members of its own, carrying only a class annotation.
 */
package unnamed;

@com.amap.api.mapcore.util.o00O0(a = "b", b = true)
public class ExtendedConfig extends AnnotatedBase {}
