/*
 * Declares an empty AnnotatedBase subclass whose only content is its class annotation.
 */
package unnamed;

@com.amap.api.mapcore.util.o00O0(a = "c", b = true)
public class ServiceConfig extends AnnotatedBase {
}
