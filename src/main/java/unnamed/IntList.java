/*
 * Keeps a growable list of primitive ints in a public array whose first size slots hold the
 * values. Growth goes through resize, which add and reserve both call. removeAt either shifts the
 * later values down or, when unordered, fills the hole with the last value.
 */
package unnamed;

public class IntList {
    /**
     * Capacity is elements.length; slots at and after size hold leftovers that equals and toString
     * ignore.
     */
    public int[] elements;
    public boolean ordered;
    public int size;

    public IntList() {
        // Ordered list with room for 16 values before the first resize.
        this(true, 16);
    }

    public IntList(boolean ordered, int capacity) {
        this.ordered = ordered;
        elements = new int[capacity];
    }

    protected int[] resize(int newCapacity) {
        int[] newElements = new int[newCapacity];
        // Copies only the live values, capped by the new array's length.
        System.arraycopy(elements, 0, newElements, 0, Math.min(size, newElements.length));
        elements = newElements;
        return newElements;
    }

    public void add(int value) {
        int[] items = this.elements;
        // Grows by 1.75x with a floor of 8: a full list of 16 grows to 28, and a zero-capacity
        // list grows to 8 rather than 0.
        if (size == items.length) items = resize(Math.max(8, (int) (size * 1.75f)));
        items[size++] = value;
    }

    /**
     * @param index Index of element to remove
     * @return Removed element
     */
    public int removeAt(int index) {
        if (index >= size) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
        int[] items = this.elements;
        int value = items[index];
        size--;
        // Ordered removal shifts the tail left; unordered moves the last value into the hole, so
        // removing index 1 from [5,6,7,8] gives [5,8,7].
        if (ordered)
            System.arraycopy(items, index + 1, items, index, size - index);
        else
            items[index] = items[size];
        return value;
    }

    /**
     * Ensures the array has room for additionalCapacity more elements
     * @return elements array
     */
    public int[] reserve(int additionalCapacity) {
        int sizeNeeded = size + additionalCapacity;

        if (sizeNeeded > elements.length)
            resize(Math.max(8, sizeNeeded));

        return elements;
    }

    public void clear() {
        // Keeps the capacity and the old values; later adds overwrite them.
        size = 0;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) return true;
        if (!(object instanceof IntList))
            return false;
        IntList array = (IntList) object;
        int n = this.size;
        if (n != array.size) {
            return false;
        }
        int[] items1 = this.elements;
        int[] items2 = array.elements;
        // Compares only live values, so capacity and the ordered flag do not affect equality.
        for (int i = 0; i < n; i++)
            if (items1[i] != items2[i])
                return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Returns one value for every list, which stays consistent with equals whatever the
        // contents.
        return 42;
    }

    @Override
    public String toString() {
        if (this.size == 0)
            return "[]";
        int[] items = this.elements;
        StringBuilder buffer = new StringBuilder(32).append('[');
        buffer.append(items[0]);
        for (int i = 1; i < this.size; i++) {
            buffer.append(", ").append(items[i]);
        }
        buffer.append(']');
        return buffer.toString();
    }
}
