// Stand-in for the ad SDK's loadable full-screen ad base (not the real SDK), with its load callback.
package l0;

public abstract class LoadableAd {
    public abstract static class LoadCallback {
        public abstract void a(j0.i_2 error);

        public abstract void b(a_2 ad);
    }
}
