// Stand-in for the ad SDK's mediation status (not the real SDK): the five values its creator reads.
package ads.mediation;

public final class MediationStatus {
    public final String name;
    public final int value;
    public final int otherValue;
    public final boolean flag;
    public final boolean otherFlag;

    public MediationStatus(String name, int value, int otherValue, boolean flag, boolean otherFlag) {
        this.name = name;
        this.value = value;
        this.otherValue = otherValue;
        this.flag = flag;
        this.otherFlag = otherFlag;
    }
}
