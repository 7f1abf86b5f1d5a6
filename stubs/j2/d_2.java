// Stand-in for the consent SDK's request parameters (not the real SDK): keeps the under-age tag.
package j2;

public final class d_2 {
    final boolean underAge;

    d_2(boolean underAge) {
        this.underAge = underAge;
    }

    public static final class a_2 {
        private boolean underAge;

        public a_2 b(boolean underAge) {
            this.underAge = underAge;
            return this;
        }

        public d_2 a() {
            return new d_2(underAge);
        }
    }
}
