// Stand-in for the ad SDK's mediation ad options (not the real SDK): the four values its creator reads.
package ads.mediation;

public final class MediationAdOptions {
    public final String text;
    public final boolean flag;
    public final int value;
    public final String extra;

    public MediationAdOptions(String text, boolean flag, int value, String extra) {
        this.text = text;
        this.flag = flag;
        this.value = value;
        this.extra = extra;
    }
}
