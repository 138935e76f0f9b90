// Stands in for butterknife.internal.DebouncingOnClickListener under its ProGuard-renamed name c.b.b_2 (doClick renamed a).
package c.b;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public abstract class b_2 extends DebouncingOnClickListener {
    public abstract void a(View v);

    @Override
    public final void doClick(View v) {
        a(v);
    }
}
