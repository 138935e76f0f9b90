/*
 * Builds a fixed list of four series library rows when its view is created and passes them to a
 * RowSeriesMyLibraryFragment. Each row's type decides its item kind: seasons, episodes or category
 * entries. The row fragment replaces the activity's content container through the activity's
 * fragment manager. onAttach throws unless the host implements the nested
 * OnFragmentInteractionListener, and newInstance sets no arguments.
 */
package ui.mylibrary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.EpisodeEntity;
import com.bravovex.tv.launcher.entities.pojo.MediaList;
import com.bravovex.tv.launcher.entities.pojo.SeasonEntity;
import com.bravovex.tv.launcher.fragments.mylibrary.RowSeriesMyLibraryFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SeriesMyLibraryFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SeriesMyLibraryFragment extends Fragment {

    public static String TAG = "SeriesMyLibraryFragment_Tag";
    public SeriesMyLibraryFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment SeriesMyLibraryFragment.
     */
    public static SeriesMyLibraryFragment newInstance() {
        return new SeriesMyLibraryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the listener interface fails attachment with a RuntimeException that
        // names the context.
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
        View view = inflater.inflate(R.layout.fragment_series_my_library, container, false);
        // Fills the rows with fixed sample data
        List<MediaList> organizationData = new ArrayList<>();

        // One row for each of the types 0 to 3, and the branch on i chooses what kind of item each
        // row holds.
        for (int i = 0; i < 4; i ++) {

            MediaList mediaList = new MediaList();

            // Types 1 and 2 each get six episode items with the same title, season index "3",
            // episode index 23 and poster path.
            if ((i == 1) || (i == 2))
            {
                mediaList = new MediaList();
                mediaList.setType(i);

                for (int j = 0; j < 6; j ++)
                {
                    EpisodeEntity episodeEntity = new EpisodeEntity ();

                    episodeEntity.setTitle("Good Doctor");
                    episodeEntity.setSeasonIndex("3");
                    episodeEntity.setIndex(23);
                    episodeEntity.setPoster("/VideosPoster/0_1581238756.png");

                    mediaList.getItems().add(episodeEntity);
                }
            }
            else if (i == 0)
            {
                mediaList = new MediaList();
                mediaList.setType(i);

                for (int j = 0; j < 6; j ++)
                {
                    SeasonEntity seasonEntity = new SeasonEntity();

                    seasonEntity.setTitle("Good Doctor");
                    seasonEntity.setReleaseYear(2012);
                    seasonEntity.setEpisodeCount(3);
                    seasonEntity.setPoster("/VideosPoster/0_1581238756.png");

                    mediaList.getItems().add(seasonEntity);
                }
            }
            else if (i == 3)
            {
                mediaList = new MediaList();
                mediaList.setType(i);

                for (int j = 0; j < 4; j ++)
                {
                    MediaList mediaList1 = new MediaList();
                    mediaList1.setCount(30);
                    mediaList1.setUrlImage("/VideosPoster/0_1581238756.png");
                    mediaList1.setName("Action");

                    mediaList.getItems().add(mediaList1);
                }
            }

            // The branches cover every i from 0 to 3, so each added row carries its type and
            // items; the list ends with types 0, 1, 2 and 3 in that order.
            organizationData.add(mediaList);
        }

        RowSeriesMyLibraryFragment rowOrganizationHomeFragment =
                RowSeriesMyLibraryFragment.newInstance(organizationData);

        // Relies on the fragment being attached during view creation, since getActivity() is
        // dereferenced; the row fragment fills the activity's content container.
        getActivity().getFragmentManager()
                .beginTransaction().replace(androidx.preference.R.id.content, rowOrganizationHomeFragment).commit();

        return view;
    }

    public interface OnFragmentInteractionListener {}
}
