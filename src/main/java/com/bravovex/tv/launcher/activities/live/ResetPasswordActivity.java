/*
 * Records a new directional lock code from the remote and saves it through ChannelPreferences.
 * Keys reach a ChannelListPresenter that has this activity as its view, and each move method
 * appends one value to enteredKeys while briefly showing an arrow on the focused button. showList
 * moves focus along the row and sets atEnd, which isEmpty exposes. showEmpty saves the collected
 * keys one second later and closes the screen.
 */
package com.bravovex.tv.launcher.activities.live;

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
import app.binding2.LocaleHelper;

import java.util.List;
import java.util.Vector;

public class ResetPasswordActivity extends BaseActivity implements ChannelListScreen {

    @BindView(R.id.logo_provider)
    public ImageView logoProviderImageView;
    public ChannelListPresenter presenter;

    /**
     * Uses the same values as EnterPasswordActivity, so a saved code can be compared there
     * position by position.
     */
    public static Integer leftKey = 1, rightKey = 2, topKey = 3, downKey = 4;

    /**
     * True once focus has moved onto the last button in the row.
     */
    public boolean atEnd;
    /**
     * Grows by one value per arrow press with no upper bound.
     */
    public List<Integer> enteredKeys = new Vector<>();
    public final Handler handler = new Handler();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.reset_password_layout);
        ButterKnife.bind(this);
        initPresenter();
    }

    @Override
    public boolean isEmpty() {
        return atEnd;
    }

    @Override
    public void showEmpty() {
        // The save runs 1000 ms later, after the 700 ms arrow reset, and each call posts a
        // separate save.
        Handler handler = new Handler();
        handler.postDelayed(() -> savePassword(), 1000);
    }

    public final void savePassword() {
        ChannelPreferences preferences = new ChannelPreferences(getBaseContext());
        // Stores the list exactly as entered; EnterPasswordActivity compares its first five
        // values.
        preferences.setLockPasswords(enteredKeys);
        finish();
        // The toast uses the base context, so it still shows after finish.
        Toast.makeText(getBaseContext(), R.string.resetLockPinSuccessfully, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showList() {

        // Walks every child of the focused button's parent, focuses the next one and sets atEnd
        // when no child exists two places on. With four buttons and focus at index 2, index 3 gets
        // focus and getChildAt(4) is null, so atEnd is true.
        View currentView = getCurrentFocus();
        if (currentView == null) return;
        if (currentView.getParent() == null) return;
        ViewGroup parent = (ViewGroup) currentView.getParent();

        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            if (currentView.equals(view)) {
                parent.getChildAt(i + 1).requestFocus();
                atEnd = parent.getChildAt(i + 2) == null;
            }
        }
    }

    @Override
    public void resetFocus() {

        // Resets the button before the focused one to the cyan icon at once. At index 0,
        // getChildAt(-1) is null and scheduleImageReset skips it.
        View currentView = getCurrentFocus();
        if (currentView == null) return;
        if (currentView.getParent() == null) return;

        ViewGroup parent = (ViewGroup) currentView.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            if (currentView.equals(view)) {
                scheduleImageReset((ImageButton) parent.getChildAt(i - 1), 0);
            }
        }
    }

    /**
     * moveDown records leftKey, moveUp records downKey, moveRight records topKey and moveLeft
     * records rightKey, each with the matching arrow.
     */
    @Override
    public void moveDown() {
        enteredKeys.add(leftKey);
        setFocusedImage(R.drawable.icn_arrow_left);
    }

    @Override
    public void moveUp() {
        enteredKeys.add(downKey);
        setFocusedImage(R.drawable.icn_arrow_down);
    }

    @Override
    public void moveRight() {
        enteredKeys.add(topKey);
        setFocusedImage(R.drawable.icn_arrow_top);
    }

    @Override
    public void moveLeft() {
        enteredKeys.add(rightKey);
        setFocusedImage(R.drawable.icn_arrow_right);
    }

    public final void initPresenter() {
        // onKeyDown depends on the presenter, so initActivity has to create it first.
        presenter = new ChannelListPresenter(ResetPasswordActivity.this);
        presenter.setView(ResetPasswordActivity.this);
    }

    public final void setFocusedImage(int imageId) {

        ImageButton focusedImageView = (ImageButton) this.getCurrentFocus();

        // Acts only on an attached focused view, which must be an ImageButton with LinearLayout
        // params.
        if (focusedImageView != null && focusedImageView.getParent() != null) {
            focusedImageView.setImageResource(imageId);
            focusedImageView.setBackgroundResource(R.color.transparent);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) focusedImageView.getLayoutParams();
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            focusedImageView.setLayoutParams(layoutParams);

            // The arrow turns back into the cyan icon after 700 ms.
            scheduleImageReset(focusedImageView, 700);
        }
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

        // DPAD_DOWN calls onMoveUp, the start-alignment key calls onMoveDown, the end-alignment
        // key calls onMoveLeft and DPAD_UP calls onMoveRight; other keys go to the base class.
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
        // Reuses MainActivity's shared logo when its drawable is present.
        if (MainActivity.sharedLoginImage != null && MainActivity.sharedLoginImage.getDrawable() != null) {
            logoProviderImageView.setImageDrawable(MainActivity.sharedLoginImage.getDrawable());
        }
    }
}
