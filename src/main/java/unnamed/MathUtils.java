/*
 * Static power-of-two helpers; the private constructor throws.
 */
package unnamed;

public final class MathUtils {
   private MathUtils() {
      throw new IllegalStateException("No instances!");
   }

   public static int roundToPowerOfTwo(int v) {
      // Example: v=5 gives 1 << (32 - 29) = 8; v=8 stays 8.
      return 1 << 32 - Integer.numberOfLeadingZeros(v - 1);
   }

   public static boolean isPowerOfTwo(int n) {
      return (n & n - 1) == 0;
   }
}
