/*
 * Builds the ordered list of main-menu pages and maps each page to its title string and icon
 * drawable. createMainPages turns the account package flags into pages with consecutive indexes.
 * When no account preferences exist, it falls back to a fixed default list. Each page carries a
 * ListPageType of START, MEDIUM or END, and both lists end with SHOW_APPS tagged END. getPageTitle
 * and getPageIcon are instance methods that look only at the page's PackageOptionsEnum.
 */
package app.data.repository;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.accountsv2.Preferences;
import com.bravovex.tv.launcher.entities.pojo.AvailableEntertainmentSections;
import com.bravovex.tv.launcher.entities.pojo.MainPageEntity;
import com.bravovex.tv.launcher.enums.ListPageType;
import com.bravovex.tv.launcher.enums.MyLibraryPageEnum;
import com.bravovex.tv.launcher.enums.PackageOptionsEnum;

import java.util.List;
import java.util.Vector;

public class MainPageFactory {

    /**
     * Fixed seven-page list with indexes 0 to 6. LIVE and the guide are tagged START, and only the
     * LIVE page is marked selected, through setSelectedItemWithNotify.
     */
    public static List<MainPageEntity> createDefaultMainPages() {
        List<MainPageEntity> mainPages = null;
        mainPages = new Vector<>();
        mainPages.add(new MainPageEntity(PackageOptionsEnum.LIVE, ListPageType.START, 0));
        mainPages.add(new MainPageEntity(PackageOptionsEnum.LIVE_Guide, ListPageType.START, 1));
        mainPages.get(0).setSelectedItemWithNotify(true);
        mainPages.add(new MainPageEntity(PackageOptionsEnum.Quran, ListPageType.MEDIUM, 2));
        mainPages.add(new MainPageEntity(PackageOptionsEnum.RADIO, ListPageType.MEDIUM, 3));
        mainPages.add(new MainPageEntity(PackageOptionsEnum.ACCOUNT, ListPageType.MEDIUM, 4));
        mainPages.add(new MainPageEntity(PackageOptionsEnum.SETTINGS, ListPageType.MEDIUM, 5));
        mainPages.add(new MainPageEntity(PackageOptionsEnum.SHOW_APPS, ListPageType.END, 6));
        return mainPages;
    }

    /**
     * Null preferences yield the default list. Otherwise pages are added in a fixed order, each
     * only when its package flag is set, and pageIndex counts up so the indexes run 0 to n-1 with
     * no gaps. For example, a package with only live and radio enabled gives LIVE 0, RADIO 1,
     * ACCOUNT 2, SETTINGS 3, SHOW_APPS 4. Unlike the default list, no page is marked selected
     * here.
     */
    public static List<MainPageEntity> createMainPages(Preferences provider) {
        List<MainPageEntity> mainPages = null;
        if (provider != null) {
            mainPages = new Vector<>();
            int pageIndex = 0;
            // LIVE and WORLD_CUP are tagged START. The guide is tagged MEDIUM here, while the
            // default list tags it START.
            if (provider.getPackageObject().isLive()) {
                mainPages.add(new MainPageEntity(PackageOptionsEnum.LIVE, ListPageType.START, pageIndex));
                pageIndex++;
            }
            if (provider.getPackageObject().isMatchSchedule()) {
                mainPages.add(new MainPageEntity(PackageOptionsEnum.WORLD_CUP, ListPageType.START, pageIndex));
                pageIndex++;
            }
            if (provider.getPackageObject().isEpg()) {
                mainPages.add(new MainPageEntity(PackageOptionsEnum.LIVE_Guide, ListPageType.MEDIUM, pageIndex));
                pageIndex++;
            }

            // One Entertainment page covers movies, series, programs and music together. It is
            // added alongside their own pages, not in place of them, and plays are not part of it.
            if (provider.getPackageObject().isMovie() || provider.getPackageObject().isSeries() || provider.getPackageObject().isProgram() || provider.getPackageObject().isMusic()) {
                // The flags are passed to the constructor in the order movie, series, music,
                // program, which differs from the order of the test above.
                AvailableEntertainmentSections entertainmentSections = new AvailableEntertainmentSections(provider.getPackageObject().isMovie(), provider.getPackageObject().isSeries(), provider.getPackageObject().isMusic(), provider.getPackageObject().isProgram());
                mainPages.add(new MainPageEntity(PackageOptionsEnum.Entertainment, ListPageType.MEDIUM, pageIndex, entertainmentSections));
                pageIndex++;
            }
            if (provider.getPackageObject().isMovie()) {
                mainPages.add(new MainPageEntity(PackageOptionsEnum.MOVIES, ListPageType.MEDIUM, pageIndex));
                pageIndex++;
            }
            if (provider.getPackageObject().isSeries()) {
                mainPages.add(new MainPageEntity(PackageOptionsEnum.SERIES, ListPageType.MEDIUM, pageIndex));
                pageIndex++;
            }
            if (provider.getPackageObject().isProgram()) {
                mainPages.add(new MainPageEntity(PackageOptionsEnum.Shows, ListPageType.MEDIUM, pageIndex));
                pageIndex++;
            }
            if (provider.getPackageObject().isPlay()) {
                mainPages.add(new MainPageEntity(PackageOptionsEnum.PLAYS, ListPageType.MEDIUM, pageIndex));
                pageIndex++;
            }
            if (provider.getPackageObject().isMusic()) {
                mainPages.add(new MainPageEntity(PackageOptionsEnum.MUSIC, ListPageType.MEDIUM, pageIndex));
                pageIndex++;
            }
            if (provider.getPackageObject().isYoutube()) {
                mainPages.add(new MainPageEntity(PackageOptionsEnum.YOUTUBE, ListPageType.MEDIUM, pageIndex));
                pageIndex++;
            }
            if (provider.getPackageObject().isQuran()) {
                mainPages.add(new MainPageEntity(PackageOptionsEnum.Quran, ListPageType.MEDIUM, pageIndex));
                pageIndex++;
            }

            if (provider.getPackageObject().isRadio()) {
                mainPages.add(new MainPageEntity(PackageOptionsEnum.RADIO, ListPageType.MEDIUM, pageIndex));
                pageIndex++;
            }
            // Account, settings and the app list are always added, whatever the package holds, so
            // a package with no flags set still produces three pages, indexed 0 to 2.
            mainPages.add(new MainPageEntity(PackageOptionsEnum.ACCOUNT, ListPageType.MEDIUM, pageIndex));
            pageIndex++;

            mainPages.add(new MainPageEntity(PackageOptionsEnum.SETTINGS, ListPageType.MEDIUM, pageIndex));
            pageIndex++;
            mainPages.add(new MainPageEntity(PackageOptionsEnum.SHOW_APPS, ListPageType.END, pageIndex));
        } else {
            return createDefaultMainPages();
        }
        return mainPages;
    }

    /**
     * Starts from the Live title, so any enum value without a case here still gets a title.
     */
    public int getPageTitle(MainPageEntity mainPageEntity) {
        int pageTitle = R.string.Live;
        switch (mainPageEntity.getPackageOptionsEnum()) {
            case Quran:
                pageTitle = R.string.Quran;
                break;
            case SERIES:
                pageTitle = R.string.Rent_series;
                break;
            case MOVIES:
                pageTitle = R.string.Rent_a_movie;
                break;
            case PLAYS:
                pageTitle = R.string.Rent_a_play;
                break;
            case MUSIC:
                pageTitle = R.string.Music;
                break;
            case YOUTUBE:
                pageTitle = R.string.Youtube;
                break;
            case RADIO:
                pageTitle = R.string.Radio;
                break;
            case MAIL:
                pageTitle = R.string.Mail;
                break;
            case ACCOUNT:
                pageTitle = R.string.Account;
                break;
            case SHOW_APPS:
                pageTitle = R.string.Show_Apps;
                break;
            case SETTINGS:
                pageTitle = R.string.Settings;
                break;
            case LIVE:
                pageTitle = R.string.Live;
                break;
            case WORLD_CUP:
                pageTitle = R.string.World_Cup;
                break;
            case LIVE_Guide:
                pageTitle = R.string.TV_Guid;
                break;
            case Entertainment:
                pageTitle = R.string.Entertainment;
                break;
            case MY_LIBRARY:
                pageTitle = R.string.MyLibrary;
                break;

            case Shows:
                pageTitle = R.string.programmes;
                break;
        }
        return pageTitle;
    }

    /**
     * Values without their own case fall to the default branch and get the movie image, so the
     * initial account image is always replaced.
     */
    public int getPageIcon(MainPageEntity mainPageEntity) {
        int pageIcon = R.drawable.web_account_image;
        switch (mainPageEntity.getPackageOptionsEnum()) {
            case LIVE:
                pageIcon = R.drawable.tv_icon;
                break;
            case WORLD_CUP:
                pageIcon = R.drawable.laeeb;
                break;
            case LIVE_Guide:
                pageIcon = R.drawable.web_tv_guide_image;
                break;
            case Entertainment:
                pageIcon = R.drawable
                        .entertaiment_icon;
                break;
            case Shows:
                pageIcon = R.drawable
                        .main_menu_shows_icon;
                break;
            case MY_LIBRARY:
                pageIcon = R.drawable.web_account_image;
                break;
            case SERIES:
                pageIcon = R.drawable.web_rent_series;
                break;
            case MOVIES:
                pageIcon = R.drawable.web_rent_image;
                break;
            case PLAYS:
                pageIcon = R.drawable.theater;
                break;
            case MUSIC:
                pageIcon = R.drawable.music_icons;
                break;
            case YOUTUBE:
                pageIcon = R.drawable.youtube;
                break;
            case RADIO:
                pageIcon = R.drawable.web_radio_image;
                break;
            case MAIL:
                pageIcon = R.drawable.web_mail_image;
                break;
            case ACCOUNT:
                pageIcon = R.drawable.web_account_image;
                break;
            case SHOW_APPS:
                pageIcon = R.drawable.web_app_image;
                break;
            case SETTINGS:
                pageIcon = R.drawable.web_settings_image;
                break;
            case Quran:
                pageIcon = R.drawable.quran;
                break;
            default:
                pageIcon = R.drawable.web_my_movie_image;
                break;
        }
        return pageIcon;
    }

    /**
     * Returns a new list of the four library pages in this order: movie, series, music, account.
     */
    public static List<MyLibraryPageEnum> getLibraryPages() {
        List<MyLibraryPageEnum> libraryPages = new Vector<>();
        libraryPages.add(MyLibraryPageEnum.MOVIE);
        libraryPages.add(MyLibraryPageEnum.SERIES);
        libraryPages.add(MyLibraryPageEnum.MUSIC);
        libraryPages.add(MyLibraryPageEnum.ACCOUNT);
        return libraryPages;
    }

}
