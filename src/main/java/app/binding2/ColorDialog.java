/*
 * Builds a custom dialog whose title, message, image, colours and buttons are stored in public
 * fields by setters and only pushed into the inflated views in onCreate, so they must be set
 * before the dialog is first shown. onCreate wires both buttons to onClick, which hands the dialog
 * to the matching listener, and hides any button that has no listener. When animated is true,
 * onStart plays the show animation on the window's content view. In that case dismiss plays the
 * dismiss animation, and its end listener performs the real dismissal.
 */
package app.binding2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravovex.tv.launcher.R;

import dialog.color.ui.core.AnimationFactory;
import dialog.color.ui.core.util.DisplayUtils;

public class ColorDialog extends Dialog implements View.OnClickListener {

    public CharSequence title;
    public CharSequence message;
    /**
     * Zero means unset: applyTextColors skips a colour of 0, so a fully transparent colour cannot
     * be applied through these fields.
     */
    public int titleColor;
    public int messageColor;
    public PositiveClickListener positiveListener;
    public NegativeClickListener negativeListener;
    public CharSequence positiveText;
    public CharSequence negativeText;
    public Drawable imageDrawable;
    public Bitmap bitmap;
    /**
     * Zero means no image resource; when set it is applied as the image view's background after
     * imageDrawable, so it replaces that drawable.
     */
    public int imageResId;
    public int backgroundColor;

    public View rootLayout;
    public TextView titleView;
    public TextView messageView;
    public ImageView contentImage;
    public TextView positiveButton;
    public TextView negativeButton;
    public View divider;
    public View buttonGroup;


    /**
     * Assigned in onCreate, so animated show or dismiss needs the dialog to have been created
     * first.
     */
    public View contentView;
    public boolean animated;
    public AnimationSet showAnimation;
    public AnimationSet dismissAnimation;

    public ColorDialog(Context context) {
        this(context, 0);
    }

    /**
     * Animations and the dismiss listener are created here, before onCreate, so they exist
     * whenever show or dismiss runs.
     */
    public ColorDialog(Context context, int themeResId) {
        super(context, R.style.color_dialog);
        initAnimations();
    }

    /**
     * Only stores the title; the title view reads it in onCreate, so calling this after the dialog
     * is created does not change the shown text.
     */
    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getContext().getText(titleId));
    }

    public interface PositiveClickListener {
        void onButtonClicked(ColorDialog colorDialog);
    }

    public interface NegativeClickListener {
        void onButtonClicked(ColorDialog colorDialog);
    }

    /**
     * Calls Dialog.dismiss directly, bypassing the overridden dismiss, so the dismiss animation's
     * end listener can close the window without starting the animation again.
     */
    public final void dismissImmediately() {
        super.dismiss();
    }

    public final void dismissAnimated(boolean withAnimate) {
        if (withAnimate) {
            contentView.startAnimation(dismissAnimation);
        } else {
            super.dismiss();
        }
    }

    /**
     * Routes every dismiss, including the one Dialog.cancel makes, through the animation choice
     * held in animated.
     */
    @Override
    public void dismiss() {
        dismissAnimated(animated);
    }

    public ColorDialog setAnimated(boolean animate) {
        this.animated = animate;
        return this;
    }

    public final void initAnimations() {
        showAnimation = AnimationFactory.createShowAnimation(this.getContext());
        dismissAnimation = AnimationFactory.createDismissAnimation(this.getContext());
        setDismissAnimationListener();
    }

    public final void setDismissAnimationListener() {
        dismissAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posting to the content view defers the real dismissal to a later message on its
                // queue instead of removing the window from inside the animation callback.
                contentView.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissImmediately();
                    }
                });
            }
        });
    }

    public final void playShowAnimation(boolean animate) {
        if (animate) {
            contentView.startAnimation(showAnimation);
        }
    }

    public ColorDialog setNegativeButton(CharSequence title, NegativeClickListener listener) {
        this.negativeText = title;
        this.negativeListener = listener;
        return this;
    }

    public ColorDialog setPositiveButton(CharSequence title, PositiveClickListener listener) {
        this.positiveText = title;
        this.positiveListener = listener;
        return this;
    }

    public ColorDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public final void applyTextColors() {
        if (titleColor != 0) titleView.setTextColor(titleColor);
        if (messageColor != 0) messageView.setTextColor(messageColor);
    }

    /**
     * Returns early on 0 so the layout's own background stays; otherwise a filled rounded
     * rectangle in backgroundColor replaces it.
     */
    public final void applyRoundBackground() {
        if (backgroundColor == 0) return;
        int dpRadius = DisplayUtils.dpToPx(getContext(), 6F);
        // RoundRectShape reads four x/y radius pairs clockwise from top-left, so only the top-left
        // and top-right corners are rounded by 6dp and the bottom corners stay square.
        float[] radii = new float[]{dpRadius, dpRadius, dpRadius, dpRadius, 0, 0, 0, 0};
        RoundRectShape rs = new RoundRectShape(radii, null, null);
        ShapeDrawable drawable = new ShapeDrawable(rs);

        drawable.getPaint().setColor(backgroundColor);
        drawable.getPaint().setStyle(Paint.Style.FILL);

        rootLayout.setBackgroundDrawable(drawable);
    }

    public final void updateContentVisibility() {
        // Each image source counts as a 0 or 1 flag and the flags are OR-ed, so iconCount is 1
        // when any image is set; with neither image nor message no branch runs and the views stay
        // as laid out.
        final int iconCount = (imageDrawable != null ? 1 : 0) | (bitmap != null ? 1 : 0) | (imageResId != 0 ? 1 : 0);
        final boolean hasText = !TextUtils.isEmpty(message);
        if (iconCount != 0 && hasText) {
            FrameLayout.LayoutParams messageLp = (FrameLayout.LayoutParams) messageView.getLayoutParams();
            messageLp.gravity = Gravity.BOTTOM;
            messageView.setLayoutParams(messageLp);
            // With an image, the message sits at the bottom over it on black at alpha 0x28, that
            // is 40 of 255 or about 16 percent opacity.
            messageView.setBackgroundColor(0xFF000000);
            messageView.getBackground().setAlpha(0x28);
            messageView.setVisibility(View.VISIBLE);
            contentImage.setVisibility(View.VISIBLE);
        } else if (hasText) {
            FrameLayout.LayoutParams messageLp = (FrameLayout.LayoutParams) messageView.getLayoutParams();
            // Gravity 0 clears a bottom gravity left by an earlier call, so a text-only message
            // returns to the default position.
            messageLp.gravity = 0;
            messageView.setLayoutParams(messageLp);

            contentImage.setVisibility(View.GONE);
            messageView.setVisibility(View.VISIBLE);
        } else if (iconCount != 0) {
            messageView.setVisibility(View.GONE);
            contentImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * onCreate hides each button whose listener is null, so a visible button has a listener to
     * call; closing the dialog is left to that listener.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.btnPositive == id) {
            positiveListener.onButtonClicked(this);
        } else if (R.id.btnNegative == id) {
            negativeListener.onButtonClicked(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.layout_colordialog, null);
        setContentView(view);

        contentView = getWindow().getDecorView().findViewById(android.R.id.content);

        rootLayout = view.findViewById(R.id.llBkg);
        titleView = (TextView) view.findViewById(R.id.tvTitle);
        messageView = (TextView) view.findViewById(R.id.tvContent);
        contentImage = (ImageView) view.findViewById(R.id.ivContent);
        positiveButton = (TextView) view.findViewById(R.id.btnPositive);
        negativeButton = (TextView) view.findViewById(R.id.btnNegative);
        positiveButton.setFocusable(true);
        negativeButton.setFocusable(true);
        positiveButton.setBackground(getContext().getResources().getDrawable(R.drawable.selector_button_dialog2));
        negativeButton.setBackground(getContext().getResources().getDrawable(R.drawable.selector_button_dialog2));


        divider = view.findViewById(R.id.divider);
        buttonGroup = view.findViewById(R.id.llBtnGroup);
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
        titleView.setText(title);
        messageView.setText(message);
        positiveButton.setText(positiveText);
        negativeButton.setText(negativeText);

        // With one listener, its button fills the row: the other button and the divider are
        // hidden, and the remaining button gets the gray selector in place of the one set above.
        if (positiveListener == null && negativeListener == null) {
            buttonGroup.setVisibility(View.GONE);
        } else if (positiveListener == null && negativeListener != null) {
            positiveButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            negativeButton.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.sel_def_gray));
        } else if (positiveListener != null && negativeListener == null) {
            negativeButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            positiveButton.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.sel_def_gray));
        }

        // Drawable and resource id both go to the background and the bitmap to the foreground; the
        // resource id is applied last, so it wins over imageDrawable.
        if (imageDrawable != null) {
            contentImage.setBackgroundDrawable(imageDrawable);
        }

        if (bitmap != null) {
            contentImage.setImageBitmap(bitmap);
        }

        if (imageResId != 0) {
            contentImage.setBackgroundResource(imageResId);
        }

        applyTextColors();
        applyRoundBackground();
        updateContentVisibility();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so a dialog shown again after dismissal replays the show animation.
        playShowAnimation(animated);
    }
}
