/*
 * Keeps one logo image as a file in the app-private "images" directory. Drawables are first
 * rendered to bitmaps and then compressed into that file, and loadLogo decodes the file back into
 * a bitmap. A single shared instance is reached through getInstance, which holds the context it
 * was first created with.
 */
package app.data.repository;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class LogoImageStore {

    public static LogoImageStore instance;
    public Context context;

    public LogoImageStore(Context context) {
        this.context = context;
    }

    /**
     * Later calls return the first instance and ignore their context argument.
     */
    public static LogoImageStore getInstance(Context context) {
        if (instance == null) {
            instance = new LogoImageStore(context);
        }
        return instance;
    }


    /**
     * Compresses the bitmap as PNG at quality 100 into the file named logo.jpg, replacing any
     * earlier logo. Write errors are printed and swallowed. The directory path, not the file path,
     * is returned in every case.
     */
    public String saveBitmap(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(context);
        File directory = cw.getDir("images", Context.MODE_PRIVATE);
        File mypath = new File(directory, "logo.jpg");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return directory.getAbsolutePath();
    }

    public String saveDrawable(Drawable drawable) {
        var logoBitmap = drawableToBitmap(drawable);
        return saveBitmap(logoBitmap);
    }

    /**
     * A BitmapDrawable hands back its own bitmap unchanged. Any other drawable is drawn onto a new
     * ARGB_8888 canvas at its intrinsic size. A side with no intrinsic size, reported as zero or
     * negative, becomes 1 pixel, so a plain colour drawable turns into a 1x1 bitmap.
     */
    public final Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            return bitmapDrawable.getBitmap();
        }

        int width = drawable.getIntrinsicWidth();
        if (width <= 0) width = 1;

        int height = drawable.getIntrinsicHeight();
        if (height <= 0) height = 1;

        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Returns null when no logo has been saved, because the missing file raises
     * FileNotFoundException, an IOException caught here. It also returns null when BitmapFactory
     * cannot decode the file.
     */
    public Bitmap loadLogo() {
        Bitmap b = null;
        try {
            ContextWrapper cw = new ContextWrapper(context);
            File directory = cw.getDir("images", Context.MODE_PRIVATE);
            File mypath = new File(directory, "logo.jpg");
            try (FileInputStream fis = new FileInputStream(mypath)) {
                b = BitmapFactory.decodeStream(fis);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return b;
    }
}
