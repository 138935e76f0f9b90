/*
 * Holds a generated data binding for a RecyclerView row, binds ButterKnife fields against its
 * root, and pushes a MainPageEntity into the binding.
 */
package app.tv.viewholder;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bravovex.tv.launcher.entities.pojo.MainPageEntity;

public class DataBindingViewHolder extends RecyclerView.ViewHolder {

    public ViewDataBinding binding;
    public int position;

    public DataBindingViewHolder(ViewDataBinding binding, final int viewType) {
        super(binding.getRoot());
        this.binding = binding;
        // position receives the view type passed in, not an adapter position.
        this.position = viewType;
        ButterKnife.bind(this, binding.getRoot());
    }

    public void bind(MainPageEntity itemModel) {
        // 5 is the generated data binding id of the layout's entity variable
        binding.setVariable(5, itemModel);
        // Applies the new variable at once instead of on the next frame.
        binding.executePendingBindings();
    }

}
