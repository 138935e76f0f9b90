/*
 * Wraps one content child and lays a full-size state view over it. showStateWithMessage either
 * hides the state view and shows the content, or hides the content and inflates the layout set up
 * for that state. The constructors read the layout and button ids from XML attributes.
 * onFinishInflate then takes the first child as content and adds a blank placeholder state view.
 * Buttons inside an inflated state layout go through onClick to the RefreshListener passed to
 * setOnRefreshLayoutListener.
 */
package com.bravovex.mainlibrary.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravovex.tv.launcher.R;
import ui.refresh.RefreshListener;
import ui.state.LayoutState;

public class StatesLayoutView extends RelativeLayout implements View.OnClickListener {


    /**
     * contentView is the first child declared in XML; stateView is whatever view is currently
     * layered above it, and it is replaced on each non-success state.
     */
    public View contentView, stateView;

    public Context context;

    /**
     * -1 means the id was not given in XML, because getResourceId falls back to it; every use
     * checks for -1 before inflating or looking a view up.
     */
    public int noDataLayoutId = -1;
    public int noConnectionLayoutId = -1;
    public int waitingLayoutId = -1;
    public int noPermissionLayoutId = -1;
    public int refreshButtonId = -1;
    public int permissionButtonId = -1;

    /**
     * Gets the state-button clicks; while it is null, those clicks do nothing.
     */
    public RefreshListener refreshListener;

    /**
     * This constructor does not call readAttributes, so every id stays -1 unless the public fields
     * are assigned.
     */
    public StatesLayoutView(Context context) {
        super(context);
    }

    public StatesLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public StatesLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public void showState(LayoutState layoutState) {
        showStateWithMessage(layoutState, null);
    }

    /**
     * Each non-success state hides the content even when its layout id is -1, and in that case the
     * previous state view stays as it was. For example, Nodatalayout with noDataLayoutId unset
     * hides the content and leaves the placeholder or the last inflated state in place.
     */
    public void showStateWithMessage(LayoutState layoutState, String message) {
        switch (layoutState) {
            case SuccessLayout:
                if (stateView != null) {
                    stateView.setVisibility(GONE);
                }
                if (contentView != null) {
                    contentView.setVisibility(VISIBLE);
                }
                break;
            // Only this state passes the message on; the others go through showLayout, which
            // passes null.
            case Noconnectionlayout:
                if (noConnectionLayoutId != -1) {
                    inflateLayout(noConnectionLayoutId, message);
                }
                if (contentView != null) {
                    contentView.setVisibility(GONE);
                }
                break;
            case Nodatalayout:
                if (noDataLayoutId != -1) {
                    showLayout(noDataLayoutId);
                }
                if (contentView != null) {
                    contentView.setVisibility(GONE);
                }
                break;
            case NopermissionLayout:
                if (noPermissionLayoutId != -1) {
                    showLayout(noPermissionLayoutId);
                }
                if (contentView != null) {
                    contentView.setVisibility(GONE);
                }
                break;
            case Waitinglayout:
                if (waitingLayoutId != -1) {
                    showLayout(waitingLayoutId);
                }
                if (contentView != null) {
                    contentView.setVisibility(GONE);
                }
                break;
        }
    }

    /**
     * Runs from onFinishInflate, after the XML children are attached, so getChildAt(0) is the
     * declared content. The blank placeholder gives inflateLayout's removeView a view to remove on
     * the first state change.
     */
    public void setupViews() {
        contentView = getChildAt(0);
        stateView = new View(context);
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showLayout(int resource) {
        inflateLayout(resource, null);
    }

    /**
     * Replaces the state view instead of stacking another one: the old view is removed, then the
     * new layout is inflated unattached and added at full size, which places it above the content.
     */
    public void inflateLayout(int layoutId, String message) {
        removeView(stateView);
        stateView = RelativeLayout.inflate(context, layoutId, null);
        stateView.setVisibility(VISIBLE);
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The no-connection layout shows the given message in its first TextView
        if (layoutId == noConnectionLayoutId) {
            // Only direct children are searched, and the loop stops at the first TextView. A null
            // message leaves that TextView's layout text as it is. The cast expects the
            // no-connection layout's root to be a ViewGroup.
            ViewGroup group = (ViewGroup) stateView;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof TextView) {
                    TextView tv = (TextView) child;
                    if (message != null)
                        tv.setText(message);
                    break;
                }
            }
        }

        // Buttons are looked up again after every inflation because a freshly inflated view has no
        // listeners yet; a layout without the button is skipped.
        if (refreshButtonId != -1) {
            View view = stateView.findViewById(refreshButtonId);
            if (view != null)
                view.setOnClickListener(this);
        }
        if (permissionButtonId != -1) {
            View view1 = stateView.findViewById(permissionButtonId);
            if (view1 != null)
                view1.setOnClickListener(this);
        }
    }

    /**
     * Stores the context used later for inflation and reads the six ids, and any id missing from
     * XML stays -1. An exception is printed and swallowed, which leaves the ids not yet read at
     * -1. Children are not attached yet during construction, which is why setupViews sets
     * contentView again.
     */
    public void readAttributes(Context context, AttributeSet attrs) {
        try {
            this.context = context;
            contentView = getChildAt(0);

            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StatesLayoutView, 0, 0);
            noDataLayoutId = a.getResourceId(R.styleable.StatesLayoutView_NoDataLayout, -1);
            noConnectionLayoutId = a.getResourceId(R.styleable.StatesLayoutView_NoConnectionLayout, -1);
            waitingLayoutId = a.getResourceId(R.styleable.StatesLayoutView_WaitingLayout, -1);
            noPermissionLayoutId = a.getResourceId(R.styleable.StatesLayoutView_NoPermisionLayout, -1);
            refreshButtonId = a.getResourceId(R.styleable.StatesLayoutView_RefreshbtnRes, -1);
            permissionButtonId = a.getResourceId(R.styleable.StatesLayoutView_PermissionbtnRes, -1);


            // Returns the TypedArray to its pool; it is not read after this point.
            a.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View view) {
        // The refresh id is checked first, so it takes the click if both ids name the same view;
        // with no listener set, the click is ignored.
        if (view.getId() == refreshButtonId && refreshListener != null) {
            refreshListener.onRefresh();
        } else if (view.getId() == permissionButtonId && refreshListener != null) {
            refreshListener.onRetry();
        }

    }

    /**
     * The XML children exist only from this callback onward, which setupViews depends on.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setupViews();
    }

    public void setOnRefreshLayoutListener(RefreshListener listener) {
        refreshListener = listener;
    }

}
