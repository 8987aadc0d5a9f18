/*
 * Builds an eight-character numeric code: a five-digit value is shifted through a digit alphabet
 * scrambled by a random seed, followed by the shift key and the seed. Shuffler shuffles its
 * alphabet once at construction with a linear congruential sequence, and encode then maps each
 * character by its position in that shuffled alphabet.
 */
package unnamed;

import java.util.Locale;
import java.util.Random;

public class CodeGenerator {
    private static String DIGITS = "0123456789";

    public static String generateCode() {
        Random r = new Random();

        // Zero-padded to five characters, so the value 7 becomes 00007 and every character lies in
        // DIGITS.
        String digits = String.format(Locale.US, "%05d", r.nextInt(10));
        int key = r.nextInt(10);

        int seed = r.nextInt(100);
        Shuffler encoder = new Shuffler(DIGITS, seed);

        // The key follows as one digit and the seed as two, so key 3 and seed 7 end the code in
        // 307.
        return encoder.encode(key, digits)
                + String.format(Locale.US, "%01d", key)
                + String.format(Locale.US, "%02d", seed);
    }

    @SuppressWarnings("SpellCheckingInspection")
    static class Shuffler {

        private String alphabet;
        private int multiplier = 1103515245;
        private int increment = 12345;

        public Shuffler() {
            this(11);
        }

        public Shuffler(int seed) {
            this("ABCDEFGHIJKLMNOPQRSTUVWXYZ", seed);
        }

        public Shuffler(String _alphabet, int _seed) {
            alphabet = shuffle(_alphabet, _seed, _alphabet.length());
        }

        // linear congruential step, kept non-negative
        public int nextValue(int seed) {
            // The long product avoids int overflow before the mask keeps 31 bits, so later
            // remainders are never negative; seed 0 yields 12345.
            return (int) (((long) seed * multiplier + increment) & 0x7fffffffL);
        }

        public String shuffle(String s, int seed, int count) {
            StringBuffer buffer = new StringBuffer(s);
            int limit = s.length();

            // Each swap uses two sequence steps, and identical seeds always give identical orders.
            for (int i = 0; i < count; i++) {
                seed = nextValue(seed);
                int j = seed % limit;
                seed = nextValue(seed);
                int l = seed % limit;
                char tmp = buffer.charAt(j);
                buffer.setCharAt(j, buffer.charAt(l));
                buffer.setCharAt(l, tmp);
            }
            return buffer.toString();
        }

        public char charAtIndex(int index, boolean reverse) {
            int length = alphabet.length();

            int i = (reverse == true) ? (length - index) : index;

            return alphabet.charAt(i);
        }

        public int indexOfChar(char c, boolean reverse) {
            int length = alphabet.length();
            int i = alphabet.indexOf(c);
            int ret = (reverse == true) ? (length - i) : i;

            return ret;
        }

        public String encode(int offset, String input) {
            return encodeWith(false, offset, input);
        }

        public String encodeWith(boolean reverse, int offset, String input) {
            StringBuilder output = new StringBuilder();
            int length = alphabet.length();
            int size = input.length();

            for (int i = 0; i < size; i++) {
                int index = indexOfChar(input.charAt(i), reverse);

                // A character outside the alphabet stops the loop, and the length check below then
                // returns null.
                if (index < 0) {
                    break;
                }
                // Shifts by offset plus position, wrapping on length: index 7, offset 3 and
                // position 2 give 12 % 10 = 2.
                output.append(charAtIndex((index + offset + i) % length, reverse));
            }

            if (output.length() == size) {
                return output.toString();
            }

            return null;
        }


    }
}
