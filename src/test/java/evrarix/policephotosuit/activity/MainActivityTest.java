/*
 * Runs Robolectric tests that drive the editor from its launch intent and check what each grid tap
 * puts on the preview. Drawables are compared by the resource id Robolectric records for them.
 * Taps are made on cells built fresh by the grid's adapter, and those same cell views are what the
 * click handlers receive. The effect test matches each cell's colour matrix against a filter built
 * by Effects. The sticker test runs StickerActivity in the same way and feeds its result code back
 * into the editor.
 */
package evrarix.policephotosuit.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import evrarix.policephotosuit.R;
import evrarix.policephotosuit.adapter.StickerAdapter;
import evrarix.policephotosuit.view.Effects;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    MainActivity activity;

    @Before
    public void start() {
        // The launch intent comes from the package manager, so the assertion checks that the
        // manifest's launcher is MainActivity, and the activity is then started with that same
        // intent.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("evrarix.policephotosuit");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup drives the activity through its start-up calls, so views, adapters and listeners
        // exist before any test taps.
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    static int resId(ImageView image) {
        // Only works for drawables loaded from a resource id, since it reads the id Robolectric
        // recorded at creation.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    View tap(int gridId, int position) {
        GridView grid = activity.findViewById(gridId);
        // The cell is a new view from getView rather than the one on screen. Because the effect
        // handler reads the filter from the view it is given, this cell is what the handler sees.
        View cell = grid.getAdapter().getView(position, null, grid);
        grid.performItemClick(cell, position, position);
        return cell;
    }

    @Test
    public void aTappedSuitGoesOnThePreview() {
        assertEquals(3, ((GridView) activity.findViewById(R.id.gvSuit)).getAdapter().getCount());
        // Position 1 is the second suit, so both the cell and the preview must show suit_2.
        assertEquals(R.drawable.suit_2, resId(tap(R.id.gvSuit, 1).findViewById(R.id.overlay_img)));
        assertEquals(R.drawable.suit_2, resId(activity.findViewById(R.id.ivSuit)));
    }

    @Test
    public void aTappedBackgroundGoesBehindTheSuit() {
        assertEquals(3, ((GridView) activity.findViewById(R.id.gvBack)).getAdapter().getCount());
        assertEquals(R.drawable.back_2, resId(tap(R.id.gvBack, 1).findViewById(R.id.overlay_img)));
        assertEquals(R.drawable.back_2, resId(activity.findViewById(R.id.ivBack)));
    }

    static float[] matrix(ColorFilter filter) {
        // A null filter passes through as null, so a cleared suit compares equal to
        // applyEffectNone; any other filter is assumed to be a ColorMatrixColorFilter.
        if (filter == null) {
            return null;
        }
        ColorMatrix matrix = new ColorMatrix();
        ((ColorMatrixColorFilter) filter).getColorMatrix(matrix);
        return matrix.getArray();
    }

    @Test
    public void eachEffectCellCarriesItsEffectAndATapGivesItToTheSuit() {
        // Entry i is the effect expected on grid cell i, e.g. entry 3 is applyEffect22 and entry
        // 16 is applyEffect18.
        List<Consumer<ImageView>> effects = Arrays.asList(Effects::applyEffectNone, Effects::applyEffect1,
                Effects::applyEffect2, Effects::applyEffect22, Effects::applyEffect4, Effects::applyEffect5,
                Effects::applyEffect6, Effects::applyEffect7, Effects::applyEffect21, Effects::applyEffect9,
                Effects::applyEffect20, Effects::applyEffect19, Effects::applyEffect14, Effects::applyEffect15,
                Effects::applyEffect16, Effects::applyEffect17, Effects::applyEffect18);
        GridView gvEffect = activity.findViewById(R.id.gvEffect);
        assertEquals(17, gvEffect.getAdapter().getCount());
        ImageView ivSuit = activity.findViewById(R.id.ivSuit);
        Set<String> seen = new HashSet<>();
        // Downwards, so that the last tap, on cell 0, must take the previous effect off the suit.
        for (int position = 16; position >= 0; position--) {
            ColorFilter filter = ((ImageView) tap(R.id.gvEffect, position).findViewById(R.id.effect_thumb)).getColorFilter();
            // Each position gets a fresh view, so the expected filter cannot carry over from an
            // earlier position.
            ImageView fresh = new ImageView(activity);
            effects.get(position).accept(fresh);
            // A delta of 0 requires the cell's matrix to match exactly.
            assertArrayEquals(matrix(fresh.getColorFilter()), matrix(filter), 0f);
            // The suit must hold the very filter object from the cell, not an equal copy.
            assertSame(filter, ivSuit.getColorFilter());
            // Every cell must give a different matrix, because add returns false on a repeat; cell
            // 0 adds the string "null".
            assertTrue(seen.add(Arrays.toString(matrix(filter))));
        }
        assertNull(ivSuit.getColorFilter());
    }

    @Test
    public void thePickedStickerShowsOnThePreview() {
        // The static pick is shared state, so it is reset to 0 before the check that relies on
        // nothing having been picked.
        StickerAdapter.sticker = 0;
        activity.findViewById(R.id.btnSticker).performClick();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(StickerActivity.class.getName(), started.getComponent().getClassName());

        StickerActivity picker = Robolectric.buildActivity(StickerActivity.class, started).setup().get();
        // Back with no tap, then its result code fed to the editor: with sticker still 0 the
        // sticker layer must stay empty.
        picker.onBackPressed();
        shadowOf(activity).receiveResult(started, shadowOf(picker).getResultCode(), null);
        assertNull(((ImageView) activity.findViewById(R.id.ivSticker)).getDrawable());

        picker = Robolectric.buildActivity(StickerActivity.class, started).setup().get();
        picker.findViewById(R.id.ivGun).performClick();
        // Idling runs the work posted by the category switch, so the grid holds gun stickers
        // before position 2, gun_3, is tapped.
        shadowOf(picker.getMainLooper()).idle();
        ((RecyclerView) picker.findViewById(R.id.rvSticker)).findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(activity).receiveResult(started, shadowOf(picker).getResultCode(), null);
        assertEquals(R.drawable.gun_3, resId(activity.findViewById(R.id.ivSticker)));
    }
}
