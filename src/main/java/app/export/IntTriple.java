/*
 * Mutable holder for three ints with value-based equality, usable as a hash key only while its
 * fields stay unchanged.
 */
package app.export;

public class IntTriple
{
    public int first;
    public int second;
    public int third;

    public IntTriple(int first, int second, int third)
    {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance never equals a subclass instance, even when
        // all fields match.
        if (o == null || getClass() != o.getClass()) return false;
        IntTriple intTriple = (IntTriple) o;
        return first == intTriple.first &&
                second == intTriple.second &&
                third == intTriple.third;
    }

    @Override
    public int hashCode() {
        // For (1, 2, 3): 1, then 31*1+2 = 33, then 31*33+3 = 1026. Overflow on large values wraps
        // silently, which still yields a usable hash.
        int result = first;
        result = 31 * result + second;
        result = 31 * result + third;
        return result;
    }
}
