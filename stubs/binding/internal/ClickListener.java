// Stands in for butterknife.internal.DebouncingOnClickListener under the renamed name binding.internal.ClickListener.
package binding.internal;

import butterknife.internal.DebouncingOnClickListener;

public abstract class ClickListener extends DebouncingOnClickListener {
}
