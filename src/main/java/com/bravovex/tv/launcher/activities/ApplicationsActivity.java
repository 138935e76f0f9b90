/*
 * Lists applications in a grid and opens the one the user clicks. onBaseCreate sets the layout,
 * binds views and sets the grid layout manager, then injects the presenter and asks it to load the
 * list. The presenter reports back through showProgress, showEmptyView and
 * onApplicationListLoadedSuccessfully. That last callback builds the adapter and registers this
 * activity as its listener for selection and clicks, which arrive as positions into the adapter's
 * list.
 */
package com.bravovex.tv.launcher.activities;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravovex.mainlibrary.enums.LayoutStatesEnum;
import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.adapters.ApplicationRecyclerViewAdapter;
import com.bravovex.tv.launcher.di.component.DaggerApplicationsComponent;
import com.bravovex.tv.launcher.di.module.ApplicationsModule;
import com.bravovex.tv.launcher.di.ui.ApplicationsContract;
import com.bravovex.tv.launcher.di.ui.ApplicationsPresenter;
import com.bravovex.tv.launcher.entities.ApplicationEntity;
import com.bravovex.tv.launcher.listeners.InputTrackingOnItemSelectListener;
import com.bravovex.tv.launcher.listeners.OnApplicationSelectedListener;
import com.bravovex.tv.launcher.utilities.IntentHelper;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class ApplicationsActivity extends BaseActivity implements ApplicationsContract.View ,OnApplicationSelectedListener, InputTrackingOnItemSelectListener {
    /**
     * Sets the grid width for both the layout manager and the adapter's column count. Because the
     * field is static, changing it affects every instance created afterwards.
     */
    public static int columns = 3;

    @Inject
    public ApplicationsPresenter presenter;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.stateLayoutView)
    public StatesLayoutView stateLayoutView;
    @BindView(R.id.logoProviderImageView)
    public AppCompatImageView logoProviderImageView;


    private void initRecyclerView(){
        GridLayoutManager gridLayoutManager= new GridLayoutManager(this,columns);
        recyclerView.setLayoutManager(gridLayoutManager);
    }
    private void initDI() {
        DaggerApplicationsComponent
                .builder()
                .applicationsModule(new ApplicationsModule(this))
                .build()
                .inject(this);

        presenter.attachView(this);
        presenter.loadApplicationList();
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.applications_layout);
        ButterKnife.bind(this);

        setMainViewId(R.id.mainLayout);
        onAfterBaseCreated(savedInstanceState, true);
        // The layout manager is set before initDI starts the load, so the grid is ready when the
        // adapter arrives.
        initRecyclerView();
        initDI();


    }

    @Override
    public void showProgress(final boolean show) {


        // Switches the states view between its waiting layout and its success layout.
        if (show)
            stateLayoutView.FlipLayout(LayoutStatesEnum.Waitinglayout);
        else
            stateLayoutView.FlipLayout(LayoutStatesEnum.SuccessLayout);
    }

    @Override
    public void showEmptyView(boolean isEmpty) {
        if (isEmpty)
            stateLayoutView.FlipLayout(LayoutStatesEnum.Nodatalayout);
        else
            stateLayoutView.FlipLayout(LayoutStatesEnum.SuccessLayout);
    }

    @Override
    public void showLoadErrorMessage(boolean isError) {

    }

    @Override
    public void onApplicationListLoadedSuccessfully(@NotNull List<ApplicationEntity> ApplicationModels) {

        ApplicationRecyclerViewAdapter applicationRecyclerViewAdapter = new ApplicationRecyclerViewAdapter(this,ApplicationModels,this);
        applicationRecyclerViewAdapter.setInputTrackingOnItemSelectListener(this);
        applicationRecyclerViewAdapter.setColumnCount(columns);

        recyclerView.setAdapter(applicationRecyclerViewAdapter);
        // Highlights the first item only when one exists; with an empty list, get(0) would throw.
        if (ApplicationModels.size()>0)
            onItemSelect(0);
        recyclerView.requestFocus();
        Log.v("","");
    }


    @Override
    public void onApplicationSelected(ApplicationEntity applicationEntity) {
        // Opens the app named by the entity through IntentHelper, using the activity's base
        // context.
        IntentHelper.OpenApp(getBaseContext(),applicationEntity.name.toString());
    }

    /**
     * Does nothing until an adapter is set. The position must be a valid index into the adapter's
     * list.
     */
    @Override
    public void onItemSelect(int position) {
        ApplicationRecyclerViewAdapter applicationRecyclerViewAdapter = getAppsAdapter();

        if (applicationRecyclerViewAdapter!=null)
            applicationRecyclerViewAdapter.applicationEntityList.get(position).setSelectedItemWithNotify(true);

    }
    @Override
    public void onItemUnSelect(int position) {
        ApplicationRecyclerViewAdapter applicationRecyclerViewAdapter = getAppsAdapter();

        if (applicationRecyclerViewAdapter!=null)
            applicationRecyclerViewAdapter.applicationEntityList.get(position).setSelectedItemWithNotify(false);

    }

    @Override
    public void onItemClick(int position) {

        ApplicationRecyclerViewAdapter applicationRecyclerViewAdapter = getAppsAdapter();
        if (applicationRecyclerViewAdapter!=null)
            onApplicationSelected(applicationRecyclerViewAdapter.applicationEntityList.get(position) );

        Log.v("","");

    }
    /**
     * Returns null before the list has loaded. The cast assumes no other adapter type is ever set
     * on the recycler view.
     */
    public ApplicationRecyclerViewAdapter getAppsAdapter(){
        if (recyclerView.getAdapter()!=null)
            return (ApplicationRecyclerViewAdapter) recyclerView.getAdapter();
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Shows the logo held by MainActivity's static logoProvider when it has a drawable;
        // otherwise the image view keeps its current image.
        if (MainActivity.logoProvider.getDrawable()!=null)
            logoProviderImageView.setImageDrawable(MainActivity.logoProvider.getDrawable());
    }
}
