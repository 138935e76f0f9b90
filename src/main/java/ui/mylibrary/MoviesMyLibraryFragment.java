/*
 * Builds a fixed list of movie library rows when its view is created and passes them to a
 * RowMoviesMyLibraryFragment. That row fragment replaces the activity's content container through
 * the activity's fragment manager instead of going into the inflated layout. onAttach refuses any
 * host that does not implement the nested OnFragmentInteractionListener, so only such a context
 * can hold this fragment. newInstance calls the empty constructor and sets no arguments.
 */
package ui.mylibrary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.MediaList;
import com.bravovex.tv.launcher.entities.pojo.MovieEntity;
import com.bravovex.tv.launcher.fragments.mylibrary.RowMoviesMyLibraryFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MoviesMyLibraryFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MoviesMyLibraryFragment extends Fragment {

    public static String TAG = "MoviesMyLibraryFragment_Tag";
    public MoviesMyLibraryFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment MoviesMyLibraryFragment.
     */
    public static MoviesMyLibraryFragment newInstance() {
        return new MoviesMyLibraryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach and throws a RuntimeException naming the context when the host
        // lacks the listener interface.
        if (!(context instanceof OnFragmentInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle bundle)
    {
        View view = inflater.inflate(R.layout.fragment_movies_my_library, container, false);
        // Fills the rows with fixed sample data
        List<MediaList> organizationData = new ArrayList<>();

        // Three rows typed 0, 1 and 2 come first, followed by one typed 3 below, so four rows
        // reach the row fragment in type order.
        for (int i = 0; i < 3; i ++) {

            MediaList mediaList = new MediaList();

            mediaList.setType(i);

            for (int j = 0; j < 6; j ++)
            {
                MovieEntity movieEntity = new MovieEntity ();
            }

            organizationData.add(mediaList);
        }

        MediaList mediaList = new MediaList();

        mediaList.setType(3);
        // The type 3 row gets four identical category entries, each a MediaList with a count of
        // 30, an image path and a name.
        for (int j = 0; j < 4; j ++)
        {
            MediaList mediaList1 = new MediaList();
            mediaList1.setCount(30);
            mediaList1.setUrlImage("/VideosPoster/0_1581238756.png");
            mediaList1.setName("Action");

            mediaList.getItems().add(mediaList1);
        }

        organizationData.add(mediaList);

        RowMoviesMyLibraryFragment rowOrganizationHomeFragment =
                RowMoviesMyLibraryFragment.newInstance(organizationData);

        // getActivity() must be non-null here, so this relies on the fragment being attached while
        // its view is created; the row fragment replaces whatever the content container held.
        getActivity().getFragmentManager()
                .beginTransaction().replace(androidx.preference.R.id.content, rowOrganizationHomeFragment).commit();

        return view;
    }

    public interface OnFragmentInteractionListener {}
}
