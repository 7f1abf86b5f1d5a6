// Stand-in for Google services' task-completed listener (not the real library).
package i2;

public interface a_2<T> {
    void a(d_2<T> task);
}
