// Stand-in for the ad SDK's load error (not the real SDK).
package j0;

public class i_2 extends a_2 {
    public i_2(String message) {
        super(message);
    }
}
