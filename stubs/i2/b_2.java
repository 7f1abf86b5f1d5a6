// Stand-in for Google services' task-success listener (not the real library).
package i2;

public interface b_2<T> {
    void a(T result);
}
