// Stand-in for Play Games' loaded data holder (not the real library): the loaded value or null.
package p1;

public final class b_2<T> {
    private final T value;

    b_2(T value) {
        this.value = value;
    }

    public T a() {
        return value;
    }
}
