/*
 * Lists a season's episodes as one Leanback row beside a running episode player, marks which
 * episode is playing, and handles picking another one. newInstance supplies the season and a start
 * position, and setupRows highlights that position when it is within range. A click goes through
 * requestRent, which either loads the episode through SeriesPresenterImpl or opens the rent
 * dialog; as that presenter's SeriesView, the fragment decides playback in showEpisode. Playback
 * is requested by posting Play_Episode_Tag on the shared EventBus; the advert path opens the
 * advert player and posts Finish_Episode_Player. The EventBus subscription lives only as long as
 * the fragment's view.
 */
package com.bravovex.tv.launcher.fragments.series;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.leanback.app.RowsFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.google.gson.Gson;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.dialogs.AskRentAlertDialog;
import com.bravovex.tv.launcher.dialogs.AskRentEpisodeDialog;
import com.bravovex.tv.launcher.dialogs.ProgressBasicDialog;
import com.bravovex.tv.launcher.entities.pojo.EpisodeEntity;
import com.bravovex.tv.launcher.entities.pojo.RentMediaEntity;
import com.bravovex.tv.launcher.entities.pojo.SeasonEntity;
import com.bravovex.tv.launcher.entities.pojo.SeriesEntity;
import com.bravovex.tv.launcher.entities.responses.BasePage;
import com.bravovex.tv.launcher.enums.AdvertType;
import com.bravovex.tv.launcher.enums.AfterAdvertMediaType;
import com.bravovex.tv.launcher.enums.CosTypeEnum;
import com.bravovex.tv.launcher.orm.AppDatabase;

import app.channel.db.StatusPlayer;
import app.event.EventBus;
import app.event.MessageEvent;
import app.listeners.ControlsListener;
import app.series.presenter.RefreshTokenPresenter;
import app.series.presenter.SeriesPresenterImpl;
import app.series.presenter.SeriesView;
import app.ui.presenters.grid.HeaderPaddingRowPresenter;
import app.ui.series.presenter.EpisodePresenter;
import app.binding2.IntentLauncher;
import app.util.date.DateUtils;

import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class EpisodesPlayerFragment extends RowsFragment
      implements ControlsListener, SeriesView {
   public ArrayObjectAdapter episodesAdapter;
   public RefreshTokenPresenter rentPresenter;
   public ClassPresenterSelector presenterSelector;
   public ArrayObjectAdapter rowsAdapter;
   /**
    * Created when a paid episode is clicked; onControlsShown dismisses it, so those callbacks need
    * requestRent to have set it first.
    */
   public AskRentEpisodeDialog rentDialog;
   public EpisodeEntity episode;
   public Disposable subscription;
   public SeasonEntity season;
   public SeriesPresenterImpl episodeRequester;
   public static String TAG = "EpisodesPlayerFragment_Tag";
   /**
    * Adapter position to select and mark as playing when the row is built; a value at or past the
    * episode count is ignored.
    */
   public int selectedIndex = 0;

   public static EpisodesPlayerFragment newInstance(SeasonEntity seson, int index) {
      EpisodesPlayerFragment fragment = new EpisodesPlayerFragment();
      fragment.season = seson;
      fragment.selectedIndex = index;
      return fragment;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);


      // The selector and rows adapter must exist before setupRows, which adds its ListRow to
      // rowsAdapter and registers the ListRow presenter on presenterSelector.
      presenterSelector = new ClassPresenterSelector();
      rowsAdapter = new ArrayObjectAdapter(presenterSelector);

      setupRows();

      // Attached only after setupRows, so the ListRow presenter is registered by the time the
      // adapter is bound.
      setAdapter(rowsAdapter);

      setOnItemViewClickedListener(new ItemClickListener());

      initPresenters();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View root = super.onCreateView(inflater, container, savedInstanceState);
      root.setPadding(root.getPaddingLeft(), 0, root.getPaddingRight(), root.getPaddingBottom());

      // Subscribing here pairs with the disposal in onDestroyView, so each created view gets its
      // own subscription and none outlives its view.
      subscribeToEvents();
      return root;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      if (!subscription.isDisposed()) {
         subscription.dispose();
      }
   }

   public void initPresenters() {
      rentPresenter = new RefreshTokenPresenter(getActivity());

      episodeRequester = new SeriesPresenterImpl(getActivity());
      episodeRequester.setView(this);


   }

   public final void subscribeToEvents() {
      subscription = EventBus.INSTANCE.observe(MessageEvent.class)
            .subscribe(event -> {
               String action = event.getAction();
               switch (action) {
                  case "SEND_WATCH_EPISODE_TO_SERVER":

                     // The message is a Pair whose first element is the watched EpisodeEntity.
                     Pair<?, ?> pair = (Pair<?, ?>) event.getMessage();
                     markWatched((EpisodeEntity) pair.first);
                     break;
                  // This action is matched and ignored; any other action also has no effect.
                  case "SEND_WATCH_ADVERT_TO_SERVER":
                     break;
               }

            });
   }

   @Override
   public void showSeason(@NotNull SeasonEntity season) {

   }

   @Override
   public void showEpisode(@NotNull EpisodeEntity episode) {
      this.episode = episode;
      if (episode.getEpisodeLinks().size() > 0) {
         // The episode is marked as playing before the watch-status check, so the row updates even
         // if the stored date cannot be parsed.
         indicatePlayingId(episode.getId());
         StatusPlayer optional = AppDatabase.Companion.getInstance(getActivity().getApplicationContext())
               .getStatusPlayerDao().getStatus(String.valueOf(episode.getId()), false);
         // A stored, non-empty watch date is compared with the current time; a negative
         // DateUtils.hoursBetween result posts Play_Episode_Tag directly and skips the advert
         // check in startPlayback.
         if (optional != null && !optional.getWatchDate().isEmpty()) {
            try {
               SimpleDateFormat format = new SimpleDateFormat("dd-M-yyyy HH:mm:ss");
               Date actualDate = format.parse(optional.getWatchDate());
               // Formatting and parsing the current time through the same pattern gives both dates
               // whole-second precision.
               Date currentDate = format.parse(format.format(new Date()));
               if (DateUtils.Companion.hoursBetween(currentDate, actualDate) < 0) {
                  EventBus.INSTANCE.post(new MessageEvent("Play_Episode_Tag", episode));
               } else {
                  startPlayback(episode);
               }
            } catch (ParseException e) {
               // A stored date that cannot be parsed is only logged, and no playback is requested.
               e.printStackTrace();
            }
         } else {
            startPlayback(episode);
         }
      } else {
         Toast.makeText(getActivity(), getResources().getString(R.string.CantPlayThisEpisode), Toast.LENGTH_LONG).show();
      }

   }

   @Override
   public void showSeriesPage(@NotNull BasePage<SeriesEntity> page) {

   }

   @Override
   public void showSeries(@NotNull SeriesEntity series) {

   }

   @Override
   public void showMessage(@NotNull String message) {

   }

   @Override
   public void showServerError(@NotNull String errorKey) {
      // Shows the raw error key, then refreshes the token with no retry callback.
      Toast.makeText(getActivity(), errorKey, Toast.LENGTH_LONG).show();
      rentPresenter.refreshToken(null);
   }

   @Override
   public void showConnectionHint(@NotNull String message) {

   }

   @Override
   public void showMessage5(@NotNull String message) {
      try {
         Toast.makeText(getActivity(), R.string.movieRentFailed, Toast.LENGTH_LONG).show();
      } catch (Exception ignored) {
      }
   }

   @Override
   public void showError(@NotNull String errorMessage) {
      Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
   }

   @Override
   public void showRetryDialog(@NotNull String errorMessage, Function0<Unit> retry) {
      // Hands the retry callback to the token refresh without showing progress.
      rentPresenter.refreshToken(retry);
   }

   @Override
   public void setLoading(boolean loading) {
      // Every true call shows a new progress dialog, even if one is already up; false dismisses
      // the existing one.
      if (loading) {
         ProgressBasicDialog.Companion.newInstance().show2(getChildFragmentManager());
      } else {
         ProgressBasicDialog.Companion.dismissExisting(getChildFragmentManager());
      }
   }

   @Override
   public void showEmptyState() {

   }

   @Override
   public void showEmptyState(boolean focus) {

   }

   @Override
   public void onControlsShown() {
      rentDialog.dismiss();
   }

   @Override
   public void onControlsHidden() {
      // Rents the episode stored by the last click.
      episodeRequester.rentEpisode(episode.getId());
   }

   public final class ItemClickListener implements OnItemViewClickedListener {
      @Override
      public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                RowPresenter.ViewHolder rowViewHolder, Row row) {
         if (item instanceof EpisodeEntity) {
            episode = (EpisodeEntity) item;
            requestRent(episode);
         }
      }
   }

   public void setupRows() {
      episodesAdapter = new ArrayObjectAdapter(new EpisodePresenter());

      if (season != null) {
         // A missing list is replaced on the season itself, so showRentMedia can index
         // season.getEpisodes(); episodes are added in list order, so adapter positions match
         // those indexes.
         if (season.getEpisodes() == null) {
            season.setEpisodes(new ArrayList<EpisodeEntity>());
         }

         for (int i = 0; i < season.getEpisodes().size(); i++) {
            episodesAdapter.add(season.getEpisodes().get(i));
         }
      }

      ListRow listRow = new ListRow(episodesAdapter);
      rowsAdapter.add(listRow);

      HeaderPaddingRowPresenter gridRowPresenter = new HeaderPaddingRowPresenter(getResources(), 2, false);

      presenterSelector.addClassPresenter(ListRow.class, gridRowPresenter);
      // Only the upper bound is checked: with 5 episodes and selectedIndex 3, position 3 is
      // selected and its entry marked as playing.
      if (selectedIndex < episodesAdapter.size()) {
         setSelectedPosition(selectedIndex);
         indicateAsPlaying2(selectedIndex);
      }
   }

   public void markWatched(EpisodeEntity episodeEntity) {
      // Every entry with a matching id is flagged, and the whole row is redrawn because the
      // matching position is not kept.
      for (int i = 0; i < episodesAdapter.size(); i++) {
         if (((EpisodeEntity) episodesAdapter.get(i)).getId() == episodeEntity.getId()) {
            ((EpisodeEntity) episodesAdapter.get(i)).setAlreadyWatched(true);
         }
      }

      episodesAdapter
            .notifyArrayItemRangeChanged(0, episodesAdapter.size());
   }

   public final void indicatePlayingId(int id) {
      // Sets the playing flag on every entry, true only where the id matches, which clears the
      // mark from the episode that played before.
      for (int i = 0; i < episodesAdapter.size(); i++) {
         ((EpisodeEntity) episodesAdapter.get(i))
               .indicateAsPlaying(((EpisodeEntity) episodesAdapter.get(i)).getId() == id);
      }

      episodesAdapter
            .notifyArrayItemRangeChanged(0, episodesAdapter.size());
   }

   /**
    * The argument is an adapter position; only that entry is set, and flags already set on other
    * entries stay as they are.
    */
   public final void indicateAsPlaying2(int id) {
      ((EpisodeEntity) episodesAdapter.get(id)).indicateAsPlaying(true);
      episodesAdapter.notifyArrayItemRangeChanged(0, episodesAdapter.size());
   }

   public final EpisodeEntity findEpisodeById(int id) {
      // Linear search that returns the first entry with the id, or null when none matches.
      for (int i = 0; i < episodesAdapter.size(); i++) {
         if (((EpisodeEntity) episodesAdapter.get(i)).getId() == id) {
            return ((EpisodeEntity) episodesAdapter.get(i));
         }
      }

      return null;
   }

   public void setFavoriteAt(int episodeId, boolean favoriteState) {
      // episodeId must belong to an entry in the row, since the result of findEpisodeById is used
      // directly.
      EpisodeEntity entity = findEpisodeById(episodeId);
      entity.setFavorite(favoriteState);
      episodesAdapter.notifyArrayItemRangeChanged(0, episodesAdapter.size());
   }

   public void startPlayback(EpisodeEntity episode) {
      AppDatabase appDatabase = AppDatabase.Companion.getInstance(getActivity().getApplicationContext());
      // With a pre-roll advert, a video advert has its status marked watched, the advert player is
      // opened with the season and episode serialized by Gson, and Finish_Episode_Player is
      // posted; without an advert, only Play_Episode_Tag is posted with the episode.
      if (episode.getBeforStartVODAd() != null) {
         if (episode.getBeforStartVODAd().getAdType() == AdvertType.Video) {
            appDatabase.getStatusPlayerDao().setWatched(episode.getBeforStartVODAd().getStatusId(), true);
         }
         IntentLauncher.openAdvertisementPlayer(getActivity().getApplicationContext(),
               AfterAdvertMediaType.Shows,
               new Gson().toJson(season),
               new Gson().toJson(episode));
         EventBus.INSTANCE.post(new MessageEvent("Finish_Episode_Player", true));
      } else {
         EventBus.INSTANCE.post(new MessageEvent("Play_Episode_Tag", episode));
      }
   }

   public void requestRent(EpisodeEntity episode){
      // Episodes that are already rented, or whose cost is Free, are requested at once; any other
      // cost opens the rent dialog with this fragment as its ControlsListener.
      if (episode.getRent() != null) {
         episodeRequester.loadEpisode(episode.getId());
      } else {
         if (episode.getMediaCost().equals(CosTypeEnum.Free.value)) {
            episodeRequester.loadEpisode(episode.getId());
         } else {
            rentDialog = AskRentEpisodeDialog.newInstance(episode, EpisodesPlayerFragment.this);
            rentDialog.show(getChildFragmentManager(), AskRentAlertDialog.TAG);
         }
      }
   }

   @Override
   public void showRentMedia(@NotNull RentMediaEntity rentMedia) {
      // The rent is set on the current episode and on the season entry with the same id, so the
      // row shows it when it is redrawn.
      episode.setRent(rentMedia);

      int index = 0;
      for (index = 0; index < season.getEpisodes().size(); index++) {
         if (season.getEpisodes().get(index).getId() == episode.getId()) {
            season.getEpisodes().get(index).setRent(rentMedia);
            break;
         }
      }

      // Redraws from the matched position to the end: with 5 episodes and a match at index 1,
      // positions 1 to 4 are redrawn. With no match, index equals the size and nothing is redrawn.
      episodesAdapter.notifyArrayItemRangeChanged(index, season.getEpisodes().size() - index);

      Toast.makeText(getActivity(), R.string.episodeRentSuccessfully, Toast.LENGTH_LONG).show();

      // Requests the episode again now that it is rented.
      episodeRequester.loadEpisode(episode.getId());
   }
}
