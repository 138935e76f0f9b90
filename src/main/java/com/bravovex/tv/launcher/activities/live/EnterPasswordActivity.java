/*
 * Collects a five-step directional code from the remote and checks it against the stored lock code
 * before opening the channel-lock or reset screen. onKeyDown passes the four direction keys to a
 * ChannelListPresenter that has this activity as its view. Each move method appends one value
 * through addKey and briefly shows an arrow on the focused button. showList moves focus to the
 * next button and sets atEnd, which isEmpty reports, and showEmpty runs checkPassword once. A
 * match opens the target named by the intent extras, and a mismatch hands the same extras to
 * IntentLauncher.openEnterPassword.
 */
package com.bravovex.tv.launcher.activities.live;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.activities.BaseActivity;
import com.bravovex.tv.launcher.activities.main.MainActivity;

import app.series.presenter.ChannelListPresenter;
import app.series.presenter.ChannelListScreen;
import app.data.repository.ChannelPreferences;
import app.binding2.IntentLauncher;
import app.binding2.LocaleHelper;

import java.util.List;
import java.util.Vector;

public class EnterPasswordActivity extends BaseActivity implements ChannelListScreen {

    @BindView(R.id.logo_provider)
    public ImageView logoProviderImageView;
    public ChannelListPresenter presenter;

    /**
     * These are the values recorded for each step and compared with
     * ChannelPreferences.getLockPasswords(). passwordLength caps how many values addKey keeps, how
     * many checkPassword compares, and how many children showList and resetFocus scan.
     */
    public static Integer leftKey = 1, rightKey = 2, topKey = 3, downKey = 4, passwordLength = 5;
    /**
     * showList sets this when the newly focused button is the last one in its row, and isEmpty
     * reads it back.
     */
    public boolean atEnd;
    public List<Integer> enteredKeys = new Vector<>();
    /**
     * Guards showEmpty so that checkPassword runs at most once per activity instance.
     */
    public Boolean submitted = false;
    /**
     * Created when the activity is constructed on the main thread, so the delayed icon resets run
     * on that thread's looper.
     */
    public final Handler handler = new Handler();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.enter_password_layout);
        ButterKnife.bind(this);
        initPresenter();
        // The default-code hint appears each time the screen is created.
        Toast.makeText(getBaseContext(), R.string.TheDefaultKeyIsFourRightArrow, Toast.LENGTH_LONG).show();
    }

    public void addKey(Integer key) {
        // Presses after the fifth still change the icon through setFocusedImage, but they no
        // longer change the code.
        if (enteredKeys.size() < passwordLength) {
            enteredKeys.add(key);
        }
    }

    @Override
    public boolean isEmpty() {
        return atEnd;
    }

    @Override
    public void showEmpty() {
        if (submitted) {
            return;
        }
        submitted = true;
        checkPassword();
    }

    @Override
    public void showList() {

        // Finds the focused button's index among the first passwordLength children and focuses the
        // next one. atEnd is set when no child exists two places on, because getChildAt returns
        // null past the end. With five buttons and focus at index 3, index 4 gets focus and
        // getChildAt(5) is null, so atEnd becomes true.
        View currentView = getCurrentFocus();
        if (currentView == null) return;
        ViewGroup parent = (ViewGroup) currentView.getParent();

        for (int i = 0; i < passwordLength; i++) {
            View view = parent.getChildAt(i);
            if (currentView.equals(view)) {
                // On the last button getChildAt(i + 1) is null and requestFocus throws. The catch
                // leaves focus and atEnd unchanged.
                try {
                    parent.getChildAt(i + 1).requestFocus();
                    atEnd = parent.getChildAt(i + 2) == null;
                } catch (Exception ex) {

                }
            }
        }
    }

    @Override
    public void resetFocus() {

        // Schedules the button before the focused one to return to the cyan icon at once. At index
        // 0, getChildAt(-1) is null and scheduleImageReset ignores it.
        View currentView = getCurrentFocus();
        if (currentView == null) return;
        ViewGroup parent = (ViewGroup) currentView.getParent();

        for (int i = 0; i < passwordLength; i++) {
            View view = parent.getChildAt(i);
            if (currentView.equals(view)) {
                scheduleImageReset((ImageButton) parent.getChildAt(i - 1), 0);
            }
        }
    }

    /**
     * Each move method records one value and shows the matching arrow: moveDown records leftKey,
     * moveUp records downKey, moveRight records topKey and moveLeft records rightKey.
     */
    @Override
    public void moveDown() {
        addKey(leftKey);
        setFocusedImage(R.drawable.icn_arrow_left);
    }

    @Override
    public void moveUp() {
        addKey(downKey);
        setFocusedImage(R.drawable.icn_arrow_down);
    }

    @Override
    public void moveRight() {
        addKey(topKey);
        setFocusedImage(R.drawable.icn_arrow_top);
    }

    @Override
    public void moveLeft() {
        addKey(rightKey);
        setFocusedImage(R.drawable.icn_arrow_right);
    }

    public final void checkPassword() {
        ChannelPreferences preferences = new ChannelPreferences(getBaseContext());
        List<Integer> keys = preferences.getLockPasswords();
        // isCorrectPass stays true only if all five entered values equal the stored ones at the
        // same positions. Both lists need at least passwordLength entries, or get(i) throws.
        boolean isCorrectPass = true;
        for (int i = 0; i < passwordLength; i++) {
            Integer key = enteredKeys.get(i);
            if (!key.equals(keys.get(i))) {
                isCorrectPass = false;
            }
        }

        // The extras are read before the branch so that both outcomes can use the same redirect
        // target.
        String redirectActivity = getIntent().getStringExtra("REDIRECT_ACTIVITY_TAG");
        String redirectActivityPackage = getIntent().getStringExtra("REDIRECT_ACTIVITY_PACKAGE_TAG");
        if (isCorrectPass) {
            try {
                Intent intent = null;
                // Joins package and name and matches the result case-insensitively against the two
                // known screens. Any other name falls back to LockChannelsActivity, including
                // "null.null" when both extras are missing.
                String redirectActivityClass = redirectActivityPackage + "." + redirectActivity;

                String lockActivity = LockChannelsActivity.class.getCanonicalName();
                String resetActivity = ResetPasswordActivity.class.getCanonicalName();

                if (redirectActivityClass.equalsIgnoreCase(lockActivity)) {
                    intent = new Intent(EnterPasswordActivity.this, LockChannelsActivity.class);
                } else if (redirectActivityClass.equalsIgnoreCase(resetActivity)) {
                    intent = new Intent(EnterPasswordActivity.this, ResetPasswordActivity.class);
                } else {
                    intent = new Intent(EnterPasswordActivity.this, LockChannelsActivity.class);
                }

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            } catch (Exception exception) {

            }

            // An exception while starting the target is swallowed, and finish still runs, so this
            // screen closes either way.
            finish();

        } else {
            // Passes the same redirect extras on and closes this instance, which discards its
            // entered keys and submitted flag.
            IntentLauncher.openEnterPassword(getBaseContext(), redirectActivity, redirectActivityPackage);
            finish();
        }

    }

    public final void initPresenter() {
        // onKeyDown depends on the presenter, so it must be created in initActivity before any key
        // arrives.
        presenter = new ChannelListPresenter(EnterPasswordActivity.this);
        presenter.setView(EnterPasswordActivity.this);
    }

    public final void setFocusedImage(int imageId) {


        // Assumes the focused view is an ImageButton whose layout params are LinearLayout params;
        // both casts depend on this.
        ImageButton focusedImageView = (ImageButton) this.getCurrentFocus();
        if (focusedImageView == null) return;

        focusedImageView.setImageResource(imageId);
        focusedImageView.setBackgroundResource(R.color.transparent);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) focusedImageView.getLayoutParams();
        // The height change only takes effect once the params are reapplied with setLayoutParams.
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        focusedImageView.setLayoutParams(layoutParams);

        // After 700 ms the arrow is replaced by the cyan icon.
        scheduleImageReset(focusedImageView, 700);

    }

    public final void scheduleImageReset(ImageButton button, long length) {

        if (button == null) return;

        // Even a delay of 0 runs later from the handler's queue, not inline.
        handler.postDelayed(() -> {

            button.setImageResource(R.drawable.icn_pass_ok_cyan);

        }, length);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the four direction keys are consumed. DPAD_DOWN calls onMoveUp, the key code from
        // getStartAlignment calls onMoveDown, the one from getEndAlignment calls onMoveLeft, and
        // DPAD_UP calls onMoveRight; every other key goes to the base class.
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            presenter.onMoveUp();
            return true;
        } else if (keyCode == LocaleHelper.Companion.getStartAlignment()) {
            presenter.onMoveDown();
            return true;
        } else if (keyCode == LocaleHelper.Companion.getEndAlignment()) {
            presenter.onMoveLeft();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            presenter.onMoveRight();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reuses the logo held in MainActivity's static sharedLoginImage when it has a drawable.
        // Otherwise the layout's own image stays.
        if (MainActivity.sharedLoginImage != null && MainActivity.sharedLoginImage.getDrawable() != null) {
            logoProviderImageView.setImageDrawable(MainActivity.sharedLoginImage.getDrawable());
        }
    }
}
