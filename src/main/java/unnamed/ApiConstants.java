/*
 * Supplies a fixed API key string through one static getter.
 */
package unnamed;

public class ApiConstants {
    public static String getKey(){
        return "YOUR_API_KEY";
    }
}
