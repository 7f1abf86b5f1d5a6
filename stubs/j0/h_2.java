// Stand-in for the ad SDK's full-screen content callback (not the real SDK): does nothing unless overridden.
package j0;

public abstract class h_2 {
    public void b() {
    }

    public void c(a_2 error) {
    }

    public void e() {
    }
}
