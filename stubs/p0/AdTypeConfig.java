// Stand-in for the ad SDK's ad type setting (not the real SDK): keeps the value.
package p0;

public final class AdTypeConfig {
    final int value;

    public AdTypeConfig(int value) {
        this.value = value;
    }
}
