package android.support.v4.app;

/**
 * Stand-in for FragmentManager under the name a code shrinker gave it: carries the real one to s.
 */
public class o {
    final FragmentManager manager;

    o(FragmentManager manager) {
        this.manager = manager;
    }
}
