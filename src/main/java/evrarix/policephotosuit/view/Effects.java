/*
 * Sets colour effects on an ImageView. Each effect builds a 4x5 ColorMatrix in one of three ways:
 * from saturation, from a per-channel scale, or from an explicit array. apply then wraps the
 * matrix in a ColorMatrixColorFilter and sets it on the view. applyEffectNone removes any filter
 * instead. A combined effect is built by postConcat, so its second matrix acts on the result of
 * the first.
 */
package evrarix.policephotosuit.view;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

/**
 * Colour effects for an ImageView, each a colour matrix filter over the whole image.
 */
public class Effects {

    public static void applyEffectNone(ImageView imageView) {
        imageView.clearColorFilter();
    }

    /** Grey. */
    public static void applyEffect1(ImageView imageView) {
        // Saturation 0 makes every pixel grey.
        apply(imageView, saturation(0));
    }

    /** Sepia. */
    public static void applyEffect2(ImageView imageView) {
        // The image is made grey first and then tinted, because postConcat puts the scale after
        // the grey step. A grey value of 200 becomes red 200, green 178 and blue 138.
        ColorMatrix matrix = saturation(0);
        matrix.postConcat(scale(1f, 0.89f, 0.69f));
        apply(imageView, matrix);
    }

    /** Negative. */
    public static void applyEffect4(ImageView imageView) {
        // Each colour channel c becomes 255 - c and alpha is kept, so 30 becomes 225.
        apply(imageView, new ColorMatrix(new float[]{
                -1, 0, 0, 0, 255,
                0, -1, 0, 0, 255,
                0, 0, -1, 0, 255,
                0, 0, 0, 1, 0}));
    }

    /** Red tint. */
    public static void applyEffect5(ImageView imageView) {
        // Green and blue are halved, so (200, 200, 200) becomes (200, 100, 100).
        apply(imageView, scale(1f, 0.5f, 0.5f));
    }

    /** Green tint. */
    public static void applyEffect6(ImageView imageView) {
        apply(imageView, scale(0.5f, 1f, 0.5f));
    }

    /** Blue tint. */
    public static void applyEffect7(ImageView imageView) {
        apply(imageView, scale(0.5f, 0.5f, 1f));
    }

    /** Brighter. */
    public static void applyEffect9(ImageView imageView) {
        // Channels are multiplied by 1.4, and ColorMatrix clamps results to 0..255, so 200 gives
        // 255 rather than 280.
        apply(imageView, scale(1.4f, 1.4f, 1.4f));
    }

    /** Darker. */
    public static void applyEffect14(ImageView imageView) {
        apply(imageView, scale(0.6f, 0.6f, 0.6f));
    }

    /** Vivid. */
    public static void applyEffect15(ImageView imageView) {
        // Saturation above 1 moves colours further from grey than the source; 1 would leave the
        // image unchanged.
        apply(imageView, saturation(2));
    }

    /** Faded. */
    public static void applyEffect16(ImageView imageView) {
        // A saturation between 0 and 1 moves colours part of the way toward grey.
        apply(imageView, saturation(0.4f));
    }

    /** Red and blue swapped. */
    public static void applyEffect17(ImageView imageView) {
        // The red output row reads the source blue, the blue row reads the source red, and green
        // is unchanged.
        apply(imageView, new ColorMatrix(new float[]{
                0, 0, 1, 0, 0,
                0, 1, 0, 0, 0,
                1, 0, 0, 0, 0,
                0, 0, 0, 1, 0}));
    }

    /** Hue turned a third of the way round. */
    public static void applyEffect18(ImageView imageView) {
        // Red takes blue, green takes red and blue takes green, so pure red (255, 0, 0) becomes
        // green (0, 255, 0).
        apply(imageView, new ColorMatrix(new float[]{
                0, 0, 1, 0, 0,
                1, 0, 0, 0, 0,
                0, 1, 0, 0, 0,
                0, 0, 0, 1, 0}));
    }

    /** Yellow tint. */
    public static void applyEffect19(ImageView imageView) {
        apply(imageView, scale(1f, 1f, 0.4f));
    }

    /** Purple tint. */
    public static void applyEffect20(ImageView imageView) {
        apply(imageView, scale(0.9f, 0.4f, 1f));
    }

    /** Cyan tint. */
    public static void applyEffect21(ImageView imageView) {
        apply(imageView, scale(0.4f, 1f, 1f));
    }

    /** Cold grey: grey with blue lifted. */
    public static void applyEffect22(ImageView imageView) {
        // As with sepia, the image is made grey first and scaled after: a grey of 200 becomes
        // (160, 180, 240).
        ColorMatrix matrix = saturation(0);
        matrix.postConcat(scale(0.8f, 0.9f, 1.2f));
        apply(imageView, matrix);
    }

    private static ColorMatrix saturation(float saturation) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        return matrix;
    }

    private static ColorMatrix scale(float red, float green, float blue) {
        ColorMatrix matrix = new ColorMatrix();
        // The alpha factor of 1 keeps transparency unchanged for every scale effect.
        matrix.setScale(red, green, blue, 1f);
        return matrix;
    }

    private static void apply(ImageView imageView, ColorMatrix matrix) {
        // A new filter object is made on each call, so each view gets its own filter instance.
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
    }
}
