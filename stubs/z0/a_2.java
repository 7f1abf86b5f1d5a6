// Stand-in for a Google services status (not the real library): only its message.
package z0;

public final class a_2 {
    private final String message;

    a_2(String message) {
        this.message = message;
    }

    public String N0() {
        return message;
    }
}
