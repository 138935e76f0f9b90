/*
 * Shows one season's episodes as a single Leanback row and decides what happens when one is
 * picked. A click on a rented or free episode is passed to SeriesPresenterImpl. Any other click
 * opens AskRentEpisodeDialog, whose ControlsListener callbacks either dismiss it or ask the
 * presenter to rent the episode. As that presenter's SeriesView, the fragment gets episodes in
 * showEpisode, checks the locally stored watch status, and then opens the episode player or goes
 * through startPlayback, which puts a pre-roll advert first when there is one. A
 * SEND_WATCH_EPISODE_TO_SERVER event on the shared EventBus marks the episode watched, and a
 * successful rent redraws the row.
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

public class EpisodesFragment extends RowsFragment
      implements ControlsListener, SeriesView {
   public ArrayObjectAdapter episodesAdapter;
   public RefreshTokenPresenter rentPresenter;
   public ClassPresenterSelector presenterSelector;
   public ArrayObjectAdapter rowsAdapter;
   /**
    * Created on each paid-episode click; onControlsShown dismisses it, so those callbacks need a
    * click to have set it first.
    */
   public AskRentEpisodeDialog rentDialog;
   /**
    * The episode last clicked or last passed to showEpisode; onControlsHidden and showRentMedia
    * act on it.
    */
   public EpisodeEntity episode;
   public Disposable subscription;
   public SeriesEntity series;
   public SeasonEntity season;
   public SeriesPresenterImpl episodeRequester;
   /**
    * Records whether setLoading has put up the progress dialog, so that repeated loading calls do
    * not stack a second one.
    */
   public boolean progressShowing = false;

   public EpisodesFragment() {}

   /**
    * The season and series are set directly on the new instance; onCreate builds the row from
    * season, so a null season gives an empty row.
    */
   public static EpisodesFragment newInstance(SeasonEntity seson, SeriesEntity series) {
      EpisodesFragment fragment = new EpisodesFragment();
      fragment.series = series;
      fragment.season = seson;
      return fragment;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Rows are built in onCreate, so RowsFragment already has its adapter when onCreateView
      // runs.
      setupRows();
      initPresenters();
      subscribeToEvents();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View root = super.onCreateView(inflater, container, savedInstanceState);
      // Only the top padding is zeroed; the left, right and bottom padding keep the values
      // RowsFragment set.
      root.setPadding(root.getPaddingLeft(), 0, root.getPaddingRight(), root.getPaddingBottom());
      return root;
   }

   @Override
   public void onDestroy() {
      // The subscription is made in onCreate, so it is released here, at the matching end of the
      // lifecycle.
      if (!subscription.isDisposed()) {
         subscription.dispose();
      }
      super.onDestroy();
   }

   public final void subscribeToEvents() {
      setOnItemViewClickedListener(new ItemClickListener());

      // Listens on the shared EventBus for as long as the fragment lives; a
      // SEND_WATCH_EPISODE_TO_SERVER event carries a Pair whose first element is the watched
      // EpisodeEntity.
      subscription = EventBus.INSTANCE.observe(MessageEvent.class)
            .subscribe(event -> {
               String action = event.getAction();
               switch (action) {
                  case "SEND_WATCH_EPISODE_TO_SERVER":
                     Pair<?, ?> pair = (Pair<?, ?>) event.getMessage();
                     markWatched((EpisodeEntity) pair.first);
                     break;
               }
            });
   }

   public final void initPresenters() {
      // rentPresenter is used only to refresh the token after server errors and retries;
      // episodeRequester loads and rents episodes and reports to this fragment as its view.
      rentPresenter = new RefreshTokenPresenter(getActivity());

      episodeRequester = new SeriesPresenterImpl(getActivity());
      episodeRequester.setView(this);
   }

   public void setupRows() {

      presenterSelector = new ClassPresenterSelector();
      rowsAdapter = new ArrayObjectAdapter(presenterSelector);

      episodesAdapter = new ArrayObjectAdapter(new EpisodePresenter());

      if (season != null) {
         // A missing list is replaced with an empty one on the season itself, so showRentMedia can
         // later index season.getEpisodes() without a null check.
         if (season.getEpisodes() == null) {
            season.setEpisodes(new ArrayList<EpisodeEntity>());
         }

         // Episodes are added in list order, so adapter positions match indexes in
         // season.getEpisodes(); showRentMedia relies on this when it redraws.
         for (int i = 0; i < season.getEpisodes().size(); i++) {
            episodesAdapter.add(season.getEpisodes().get(i));
         }
      }

      ListRow episodesListRow = new ListRow(episodesAdapter);
      rowsAdapter.add(episodesListRow);

      HeaderPaddingRowPresenter gridRowPresenter = new HeaderPaddingRowPresenter(getResources(), 2, false);

      presenterSelector.addClassPresenter(ListRow.class, gridRowPresenter);

      setAdapter(rowsAdapter);
   }

   @Override
   public void onResume() {
      super.onResume();
   }

   public final void markWatched(EpisodeEntity episodeEntity) {
      // Every adapter entry with the same id is flagged, not just the first, and the whole row is
      // then redrawn because the matching position is not kept.
      for (int i = 0; i < episodesAdapter.size(); i++) {
         if(((EpisodeEntity) episodesAdapter.get(i)).getId() == episodeEntity.getId()){
            ((EpisodeEntity) episodesAdapter.get(i)).setAlreadyWatched(true);
         }
      }

      episodesAdapter
            .notifyArrayItemRangeChanged(0, episodesAdapter.size());
   }

   @Override
   public void showSeason(@NotNull SeasonEntity season) {

   }

   @Override
   public void showEpisode(@NotNull EpisodeEntity episode) {
      this.episode = episode;

      // An episode with no links cannot be played and only produces a toast.
      if (episode.getEpisodeLinks().size() > 0) {
         // Looks up the local player status for this episode id; a stored, non-empty watch date
         // decides which path is taken.
         StatusPlayer optional = AppDatabase.Companion.getInstance(getActivity().getApplicationContext()).getStatusPlayerDao()
               .getStatus(String.valueOf(episode.getId()), false);
         if (optional != null && !optional.getWatchDate().isEmpty()) {
            try {
               SimpleDateFormat format = new SimpleDateFormat("dd-M-yyyy HH:mm:ss");
               Date actualDate = format.parse(optional.getWatchDate());
               // The current time goes through the same pattern and is parsed back, so both dates
               // have whole-second precision before they are compared.
               Date currentDate = format.parse(format.format(new Date()));
               // A negative DateUtils.hoursBetween result opens the episode player directly and
               // skips the advert check in startPlayback; any other result goes through
               // startPlayback.
               if (DateUtils.Companion.hoursBetween(currentDate, actualDate) < 0) {
                  IntentLauncher.openEpisodePlayer(getActivity().getApplicationContext(), season, episode);
               } else {
                  startPlayback(episode);
               }
            } catch (ParseException e) {
               e.printStackTrace();
            }
         } else {
            startPlayback(episode);
         }
      } else {
         Toast.makeText(getActivity(), getResources().getString(R.string.CantPlayThisEpisode), Toast.LENGTH_LONG).show();
      }
   }

   public void startPlayback(EpisodeEntity episode) {
      AppDatabase appDatabase = AppDatabase.Companion.getInstance(getActivity().getApplicationContext());
      // With a pre-roll advert, the advert player is opened with AfterAdvertMediaType.Shows and
      // with the season and episode serialized by Gson; without one, the episode player opens at
      // once.
      if (episode.getBeforStartVODAd() != null) {
         // Video adverts have their status row marked watched in the local database before the
         // advert player starts.
         if (episode.getBeforStartVODAd().getAdType().equals(AdvertType.Video)) {
            appDatabase.getStatusPlayerDao().setWatched(episode.getBeforStartVODAd().getStatusId(), true);
         }
         IntentLauncher.openAdvertisementPlayer(getActivity().getApplicationContext(),
               AfterAdvertMediaType.Shows,
               new Gson().toJson(season),
               new Gson().toJson(episode));
      } else {
         IntentLauncher.openEpisodePlayer(getActivity().getApplicationContext(), season, episode);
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

      // Redraws from the matched position to the end of the row: with 5 episodes and a match at
      // index 2, positions 2 to 4 are redrawn. If no id matches, index equals the size and the
      // count is 0.
      episodesAdapter.notifyArrayItemRangeChanged(index, season.getEpisodes().size() - index);

      Toast.makeText(getActivity(), R.string.episodeRentSuccessfully, Toast.LENGTH_LONG).show();

      // Requests the episode again now that it is rented.
      episodeRequester.loadEpisode(episode.getId());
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
      // Refreshes the token with no retry callback.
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
      // Shows progress and hands the retry callback to the token refresh; this method does not
      // clear loading itself.
      setLoading(true);
      rentPresenter.refreshToken(retry);
   }

   @Override
   public void setLoading(boolean loading) {
      // A second loading=true call while the dialog is up is ignored; loading=false dismisses any
      // existing dialog and clears the flag.
      if (loading && progressShowing == false) {
         ProgressBasicDialog.Companion.newInstance().show2(getChildFragmentManager());
      } else if (!loading) {
         ProgressBasicDialog.Companion.dismissExisting(getChildFragmentManager());
      }
      progressShowing = loading;
   }

   @Override
   public void showEmptyState() {

   }

   @Override
   public void showEmptyState(boolean focus) {

   }

   @Override
   public void onControlsShown() {
      // Relies on rentDialog having been created by a click on a paid episode.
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
            EpisodeEntity episode = (EpisodeEntity) item;
            // Stored on the fragment so that the dialog callbacks and showRentMedia work on the
            // clicked episode.
            EpisodesFragment.this.episode = episode;

            // Episodes that are already rented, or whose cost is Free, are requested at once; any
            // other cost opens the rent dialog with this fragment as its ControlsListener and with
            // the series attached.
            if (episode.getRent() != null) {
               episodeRequester.loadEpisode(episode.getId());
            } else {
               if (episode.getMediaCost().equals(CosTypeEnum.Free.value)) {
                  episodeRequester.loadEpisode(episode.getId());
               } else {
                  rentDialog = AskRentEpisodeDialog.newInstance(episode, EpisodesFragment.this);
                  rentDialog.setSeries(series);
                  rentDialog.show(getChildFragmentManager(), AskRentAlertDialog.TAG);
               }
            }
         }
      }
   }
}
