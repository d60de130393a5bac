// Stand-in for support-v4 FragmentTransaction: wraps android.app.FragmentTransaction.
package android.support.v4.app;

/**
 * Forwards to a framework transaction; only replace, remove and commit exist.
 */
public class FragmentTransaction {
    private final android.app.FragmentTransaction tx;

    FragmentTransaction(android.app.FragmentTransaction tx) {
        this.tx = tx;
    }

    public FragmentTransaction replace(int containerId, Fragment fragment) {
        tx.replace(containerId, fragment);
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        tx.remove(fragment);
        return this;
    }

    public int commit() {
        return tx.commit();
    }
}
