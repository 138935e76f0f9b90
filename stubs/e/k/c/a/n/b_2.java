// Stands in for com.github.javiersantos.appupdater.enums.Display (AppUpdater fork, not served) under its ProGuard-renamed name e.k.c.a.n.b_2.
package e.k.c.a.n;

public enum b_2 {
    DIALOG
}
