// Stand-in for the consent SDK's form error (not the real SDK): a code and a message.
package j2;

public final class e_2 {
    private final int code;
    private final String message;

    e_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int a() {
        return code;
    }

    public String b() {
        return message;
    }
}
