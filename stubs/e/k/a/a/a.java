// Stands in for com.github.florent37.viewanimator.AnimationBuilder (replaced in stubs/com/github/florent37) under its ProGuard-renamed name e.k.a.a.a.
package e.k.a.a;

import android.view.View;

import com.github.florent37.viewanimator.AnimationBuilder;

public class a extends AnimationBuilder {
    public a(View view) {
        super(view);
    }
}
