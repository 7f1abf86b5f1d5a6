// Stand-in for Play Games' leaderboard score (not the real library): only the raw score.
package s1;

public final class c_2 {
    private final long score;

    public c_2(long score) {
        this.score = score;
    }

    public long J() {
        return score;
    }
}
