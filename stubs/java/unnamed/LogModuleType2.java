// Stand-in for the map SDK's obfuscated log-module bean of the location-timeout log (type 2).
package unnamed;

@com.amap.api.mapcore.util.o00O0(a = "d", b = true)
public class LogModuleType2 extends AnnotatedBase {
}
