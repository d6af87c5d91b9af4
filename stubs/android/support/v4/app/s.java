package android.support.v4.app;

/**
 * Stand-in for FragmentStatePagerAdapter under the name a code shrinker gave it: each real
 * callback calls its one-letter member.
 */
public abstract class s extends FragmentStatePagerAdapter {

    public s(o fm) {
        super(fm.manager);
    }

    public abstract j a(int position);

    public abstract int b();

    public abstract CharSequence c(int position);

    @Override
    public Fragment getItem(int position) {
        return a(position);
    }

    @Override
    public int getCount() {
        return b();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return c(position);
    }
}
