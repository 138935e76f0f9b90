/*
 * Wraps a data-bound page layout in a RecyclerView holder, remembering the position it was created
 * for, and pushes a MainPageEntity into the binding on each bind call.
 */
package com.bravovex.tv.launcher.viewHolders;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bravovex.tv.launcher.entities.MainPageEntity;

public class MainPagesViewHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding binding;
    public int pos;

    public MainPagesViewHolder(ViewDataBinding binding, int pos) {
        super(binding.getRoot());

        this.binding = binding;
        // Set once here; bind never updates it, so it stays the creation position.
        this.pos = pos;
        ButterKnife.bind(this, binding.getRoot());
    }

    public void bind(MainPageEntity mainPage) {

        // Variable id 5 of the generated binding class
        binding.setVariable(5, mainPage);
        binding.executePendingBindings();
    }

}
