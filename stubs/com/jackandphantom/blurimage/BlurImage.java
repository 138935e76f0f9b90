// Stands in for com.jackandphantom.blurimage.BlurImage (com.jackandphantom.android:blurimage, not served): blurs a bitmap (box blur, three passes).
package com.jackandphantom.blurimage;

import android.content.Context;
import android.graphics.Bitmap;

public class BlurImage {
    private Bitmap source;
    private int radius = 5;

    private BlurImage() {
    }

    /**
     * The context goes unused in this stub; the library keeps it to create the RenderScript that
     * runs its blur.
     */
    public static BlurImage with(Context context) {
        return new BlurImage();
    }

    public BlurImage load(Bitmap bitmap) {
        source = bitmap;
        return this;
    }

    public BlurImage intensity(float intensity) {
        radius = Math.max(1, Math.min(25, Math.round(intensity)));
        return this;
    }

    public Bitmap getImageBlur() {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        int[] buffer = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, w, h, 1, w);
            boxBlur(buffer, pixels, h, w, w, 1);
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    // Averages each line of `lines` lines of `length` pixels over a window of 2 * radius + 1.
    private void boxBlur(int[] in, int[] out, int length, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int c = in[base + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
