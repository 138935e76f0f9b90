/*
 * A RecyclerView subclass with no behaviour of its own: each of its three constructors hands its
 * arguments to the matching RecyclerView constructor, so it can be built from code or from XML.
 */
package com.bravovex.mainlibrary.supportViews.recyclerViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewFastScroll extends RecyclerView{
    public RecyclerViewFastScroll(Context context) {
        super(context);

    }

    public RecyclerViewFastScroll(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewFastScroll(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }


}
