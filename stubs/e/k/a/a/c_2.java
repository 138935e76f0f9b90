// Stands in for com.github.florent37.viewanimator.AnimationListener.Stop (ViewAnimator, not served) under its ProGuard-renamed name e.k.a.a.c_2.
package e.k.a.a;

public interface c_2 {
    void onStop();
}
