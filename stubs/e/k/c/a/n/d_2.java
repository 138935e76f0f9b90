// Stands in for com.github.javiersantos.appupdater.enums.UpdateFrom (AppUpdater fork, not served) under its ProGuard-renamed name e.k.c.a.n.d_2.
package e.k.c.a.n;

public enum d_2 {
    JSON
}
