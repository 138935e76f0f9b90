/*
 * Loads server images into ImageViews with Glide, building each URL by prefixing
 * ServerConfig.getApiBaseUrl() to a relative path. The variants add a placeholder and error
 * drawable, report the loaded bitmap to a BitmapCallback, or crossfade the view from its current
 * drawing cache to a blurred copy of the image. A null url returns before any request, leaving the
 * view's current image in place.
 */
package app.binding2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.server.ServerConfig;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.jackandphantom.blurimage.BlurImage;

public class ImageLoader {

    /**
     * Receives each decoded bitmap that loadBitmap's request produces, while Glide still fills the
     * view.
     */
    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }

    public static void loadImage(Context context, String url, ImageView view) {
        if (url == null)
            return;
        // The path is appended verbatim, so it must carry any separator the base URL lacks.
        String baseUrl = ServerConfig.getApiBaseUrl();
        Glide.with(context).load(baseUrl + url).into(view);
    }

    public static void loadImageWithPlaceholder(Context context, String url, ImageView view, int placeholderId) {
        if (url == null || context == null)
            return;
        String baseUrl = ServerConfig.getApiBaseUrl();
        // getDrawable throws for an unknown placeholderId while the request is built; the catch
        // logs it and leaves the view unchanged.
        try {
            Glide.with(context).load(baseUrl + url)
                    .apply(RequestOptions.errorOf(context.getResources().getDrawable(placeholderId)))
                    .apply(RequestOptions.placeholderOf(context.getResources().getDrawable(placeholderId)))
                    .listener(new RequestListener<Drawable>() {

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets Glide go on to deliver the resource or error drawable
                    // to the view target.
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // On failure the placeholder resource is also set on the view directly,
                    // besides the error drawable.
                    if (view != null)
                        view.setImageResource(placeholderId);
                    return false;
                }
            }).into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadBitmap(Context context, String url, ImageView view, int placeholderId, BitmapCallback callback) {
        if (url == null)
            return;
        String baseUrl = ServerConfig.getApiBaseUrl();
        Glide.with(context).asBitmap().load(baseUrl + url)
                .apply(RequestOptions.errorOf(context.getResources().getDrawable(placeholderId)))
                .apply(RequestOptions.placeholderOf(context.getResources().getDrawable(placeholderId)))
                .listener(new RequestListener<Bitmap>() {

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // A null callback is allowed; returning false below keeps Glide setting the bitmap
                // on the view as well.
                if (callback != null && resource != null)
                    callback.onBitmapReady(resource);
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                if (view != null)
                    view.setImageResource(placeholderId);
                return false;
            }
        }).into(view);
    }

    public static void loadBitmap(Context context, Bitmap bitmap, ImageView view) {
        Glide.with(context).load(bitmap).into(view);
    }

    public static void loadImageWithDrawable(Context context, String url, ImageView view, Drawable placeholder) {
        if (url == null)
            return;
        String baseUrl = ServerConfig.getApiBaseUrl();
        // The error options object is merged with the placeholder options, so one drawable serves
        // both roles.
        Glide.with(context).load(baseUrl + url)
             .apply(RequestOptions.errorOf(placeholder).apply(RequestOptions.placeholderOf(placeholder)))
                .listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        return false;
                    }
                }).into(view);
    }

    public static void loadBlurredImage(Context context, String url, ImageView imageView) {
        if (url == null)
            return;

        String baseUrl = ServerConfig.getApiBaseUrl();
        // A custom target replaces Glide's view target, so nothing is shown until the blurred
        // bitmap is built below.
        Glide.with(context).asBitmap().load(baseUrl + url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Any exception is swallowed, leaving the view as it was.
                try {
                    // Blurring runs on a mutable ARGB_8888 copy, which leaves the bitmap handed
                    // over by Glide untouched.
                    Bitmap b = resource.copy(Bitmap.Config.ARGB_8888, true);
                    Bitmap d = BlurImage.with(context).load(b).intensity(20).getImageBlur();
                    BitmapDrawable[] bda = new BitmapDrawable[2];
                    // The first layer is the view's current drawing cache, so the transition fades
                    // from what is on screen to the blurred image over 150 ms.
                    bda[0] = new BitmapDrawable(context.getResources(), imageView.getDrawingCache());
                    bda[1] = new BitmapDrawable(context.getResources(), d);
                    TransitionDrawable drawable = new TransitionDrawable(bda);
                    imageView.setImageDrawable(drawable);
                    drawable.startTransition(150);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Same blur crossfade as loadBlurredImage, run synchronously on the caller's thread with a
     * bitmap that is already loaded.
     */
    public static void applyBlurTransition(Context context, Bitmap resource, ImageView imageView) {
        try {
            Bitmap b = resource.copy(Bitmap.Config.ARGB_8888, true);
            Bitmap d = BlurImage.with(context).load(b).intensity(20).getImageBlur();
            BitmapDrawable[] bda = new BitmapDrawable[2];
            bda[0] = new BitmapDrawable(context.getResources(), imageView.getDrawingCache());
            bda[1] = new BitmapDrawable(context.getResources(), d);
            TransitionDrawable drawable = new TransitionDrawable(bda);
            imageView.setImageDrawable(drawable);
            drawable.startTransition(150);
        } catch (Exception e) {

        }
    }

}
