// Stand-in for the ad SDK's ad error (not the real SDK): a message.
package j0;

public class a_2 {
    private final String message;

    a_2(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }

    @Override
    public String toString() {
        return "ad error: " + message;
    }
}
