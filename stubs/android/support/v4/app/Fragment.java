// Stand-in for support-v4's Fragment (not served): ARouter 1.5.2 checks a route's target against
// it; this project's fragments are androidx ones, so nothing extends it.
package android.support.v4.app;

public class Fragment {
    public void setArguments(android.os.Bundle args) {
    }
}
