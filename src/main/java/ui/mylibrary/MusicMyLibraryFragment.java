/*
 * Builds a fixed list of music library rows when its view is created and hands them to a
 * RowMusicMyLibraryFragment. That row fragment replaces the activity's content container through
 * the activity's fragment manager. onAttach throws unless the host context implements the nested
 * OnFragmentInteractionListener. newInstance calls the empty constructor and sets no arguments.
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
import com.bravovex.tv.launcher.fragments.mylibrary.RowMusicMyLibraryFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MusicMyLibraryFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MusicMyLibraryFragment extends Fragment {

    public static String TAG = "MusicMyLibraryFragment_Tag";
    public MusicMyLibraryFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment MusicMyLibraryFragment.
     */
    public static MusicMyLibraryFragment newInstance() {
        return new MusicMyLibraryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The interface check runs after super.onAttach, and a host without the listener gets a
        // RuntimeException naming it.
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
        View view = inflater.inflate(R.layout.fragment_music_my_library, container, false);
        // Fills the rows with fixed sample data
        List<MediaList> organizationData = new ArrayList<>();

        for (int i = 0; i < 3; i ++) {

            MediaList mediaList = new MediaList();

            // i only takes the values 0, 1 and 2, so this branch runs on every pass. Each of the
            // three rows is rebuilt with type i and four category entries with a count of 30, an
            // image path and a name.
            if((i == 0) || (i == 1) || (i == 2))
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

            // Rows are added in loop order, so the row fragment receives types 0, 1 and 2 in
            // sequence.
            organizationData.add(mediaList);
        }

        RowMusicMyLibraryFragment rowOrganizationHomeFragment =
                RowMusicMyLibraryFragment.newInstance(organizationData);

        // Needs an attached activity while the view is created; the row fragment takes over the
        // activity's content container, not the inflated layout.
        getActivity().getFragmentManager()
                .beginTransaction().replace(androidx.preference.R.id.content, rowOrganizationHomeFragment).commit();

        return view;
    }

    public interface OnFragmentInteractionListener {}
}
