/*
 * Looks up the World Cup placings screen's views by id inside the given source view and stores
 * them directly in the activity's fields. It also attaches debounced click handlers for the groups
 * and tree buttons. Everything is wired once, in the constructor.
 */
package com.bravovex.tv.launcher.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;

public class WorldCupPlacingsActivity_ViewBinding implements Unbinder {
   @UiThread
   public WorldCupPlacingsActivity_ViewBinding(WorldCupPlacingsActivity target, View source) {
      // findRequiredViewAsType throws if the id is missing from source or the view has another
      // type, and the quoted string names the field in that error. The activity's fields must
      // therefore be accessible from this package.
      target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_matches, "field 'recyclerView'", RecyclerView.class);
      target.groupsSpinner = Utils.findRequiredViewAsType(source, R.id.group_spinner, "field 'groupsSpinner'", Spinner.class);
      target.teamsSpinner = Utils.findRequiredViewAsType(source, R.id.teams_spinner, "field 'teamsSpinner'", Spinner.class);
      target.worldCupTree = Utils.findRequiredViewAsType(source, R.id.knock_out_tree, "field 'worldCupTree'", ConstraintLayout.class);
      target.treeBackground = Utils.findRequiredViewAsType(source, R.id.iv_tree, "field 'treeBackground'", ImageView.class);
      target.statesLayoutView = Utils.findRequiredViewAsType(source, R.id.stateLayoutView, "field 'statesLayoutView'", StatesLayoutView.class);
      // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
      // rapid double press reaches onGroupsButtonClick only once. The view itself is not kept;
      // only its listener is set.
      Utils.findRequiredView(source, R.id.groups_button, "method 'onGroupsButtonClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
               target.onGroupsButtonClick(view);
            }
         });
      // The tree button gets the same debounced forwarding, to onTreeButtonClick.
      Utils.findRequiredView(source, R.id.tree_button, "method 'onTreeButtonClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
               target.onTreeButtonClick(view);
            }
         });
   }

  @Override
  public void unbind() {
  }
}
