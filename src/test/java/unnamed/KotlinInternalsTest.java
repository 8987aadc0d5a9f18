/*
 * Tests three classes directly. NaturalOrderComparator orders values by compareTo and can be
 * reversed. UIntProgressionIterator and ULongProgressionIterator walk from first toward last by
 * step, treating the values as unsigned, including steps that cross the signed sign bit.
 * CounterFlow holds one current value that increment must update without losing changes, checked
 * with four threads.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class KotlinInternalsTest {

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void naturalOrderComparesByCompareToAndReversesIt() {
        // A raw Comparator, because the same singleton is used with both String and Integer
        // arguments.
        Comparator c = NaturalOrderComparator.INSTANCE;
        assertTrue(c.compare("a", "b") < 0);
        assertEquals(0, c.compare(5, 5));
        assertTrue(c.reversed().compare("a", "b") > 0);
    }

    /** Builds the iterator through its constructor; the unsigned values travel as their bits. */
    private static List<String> drain(Class<?> type, Class<?> bits, Object first, Object last, Object step)
            throws Exception {
        // The constructor takes the raw int or long bits of first, last and step; setAccessible
        // lets the test call it even if it isn't public.
        Constructor<?> ctor = type.getDeclaredConstructor(bits, bits, bits);
        ctor.setAccessible(true);
        Iterator<?> it = (Iterator<?>) ctor.newInstance(first, last, step);
        List<String> out = new ArrayList<>();
        while (it.hasNext()) {
            out.add(it.next().toString());
        }
        // Once hasNext is false, next must throw NoSuchElementException rather than return another
        // value.
        try {
            it.next();
            fail("next() past the end");
        } catch (NoSuchElementException expected) {
        }
        return out;
    }

    @Test
    public void unsignedProgressionsStepUpDownAndAcrossTheSignedRangeToTheirEnds() throws Exception {
        assertEquals(List.of("0", "3", "6", "9"), drain(UIntProgressionIterator.class, int.class, 0, 9, 3));
        assertEquals(List.of("5", "3", "1"), drain(UIntProgressionIterator.class, int.class, 5, 1, -2));
        // Worked: last -1 reads as 4294967295 and the step is 2147483647, giving 1, 2147483648 and
        // 4294967295; the next step would pass last, so iteration stops exactly at the unsigned
        // maximum.
        assertEquals(List.of("1", "2147483648", "4294967295"),
                drain(UIntProgressionIterator.class, int.class, 1, -1, Integer.MAX_VALUE));
        // A positive step from 5 toward 1 gives no elements.
        assertEquals(List.of(), drain(UIntProgressionIterator.class, int.class, 5, 1, 1));

        // The same for long: 1, then 1 + Long.MAX_VALUE = 2^63, then 2^64 - 1.
        assertEquals(List.of("1", "9223372036854775808", "18446744073709551615"),
                drain(ULongProgressionIterator.class, long.class, 1L, -1L, Long.MAX_VALUE));
        assertEquals(List.of("4", "2", "0"), drain(ULongProgressionIterator.class, long.class, 4L, 0L, -2L));
        // Step -1 from 0 toward 4 is empty, since 0 is already below 4 when read as unsigned.
        assertEquals(List.of(), drain(ULongProgressionIterator.class, long.class, 0L, 4L, -1L));
    }

    @Test
    public void counterFlowCountsEveryIncrementFromManyThreads() throws Exception {
        // Starts at 3, and 3 + 2 - 4 = 1.
        CounterFlow counter = new CounterFlow(3);
        assertEquals(Integer.valueOf(3), counter.getValue());
        assertTrue(counter.increment(2));
        assertTrue(counter.increment(-4));
        assertEquals(Integer.valueOf(1), counter.getValue());
        // The replay cache holds only the current value.
        assertEquals(List.of(1), counter.getReplayCache());

        Thread[] threads = new Thread[4];
        for (int i = 0; i < threads.length; i++) {
            threads[i] = new Thread(() -> {
                for (int n = 0; n < 1000; n++) {
                    counter.increment(1);
                }
            });
            threads[i].start();
        }
        for (Thread t : threads) {
            t.join();
        }
        // 1 + 4 × 1000 = 4001 holds only if no increment is lost between threads.
        assertEquals(Integer.valueOf(4001), counter.getValue());
        // After concurrent updates the replay cache still holds at most one value.
        assertFalse(counter.getReplayCache().size() > 1);
    }
}
