// Stand-in for support-v4 FragmentManager: wraps android.app.FragmentManager.
package android.support.v4.app;

/**
 * Hands work to the framework manager; the real support one runs its own.
 */
public class FragmentManager {
    private final android.app.FragmentManager fm;

    FragmentManager(android.app.FragmentManager fm) {
        this.fm = fm;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(fm.beginTransaction());
    }
}
