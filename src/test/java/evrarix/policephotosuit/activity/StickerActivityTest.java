/*
 * Runs Robolectric tests on StickerActivity. They check the initial grid of 17 cap stickers in 3
 * columns, and that each category button changes the item count and the picture at position 1.
 * They check that tapping a cell stores its drawable in the static StickerAdapter.sticker and
 * finishes with RESULT_OK. A back press also finishes with RESULT_OK and leaves the stored pick
 * unchanged.
 */
package evrarix.policephotosuit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import evrarix.policephotosuit.R;
import evrarix.policephotosuit.adapter.StickerAdapter;

@RunWith(RobolectricTestRunner.class)
public class StickerActivityTest {

    static int shownIn(RecyclerView rvSticker, int position) {
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, so
        // only early positions such as 1 and 4 are read.
        ImageView cell = (ImageView) rvSticker.findViewHolderForAdapterPosition(position).itemView;
        return shadowOf(cell.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void categoriesSwitchTheGridAndATapReturnsThePick() {
        StickerActivity activity = Robolectric.setupActivity(StickerActivity.class);
        RecyclerView rvSticker = activity.findViewById(R.id.rvSticker);
        assertEquals(17, rvSticker.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) rvSticker.getLayoutManager()).getSpanCount());
        assertEquals(R.drawable.cap_2, shownIn(rvSticker, 1));

        // Each row holds a button id, the expected cell count and the drawable expected at
        // position 1, e.g. hair gives 18 cells with hair_2 second. Cap comes last, so the grid
        // ends back on its first category.
        int[][] categories = {{R.id.ivGoggles, 15, R.drawable.goggle_2}, {R.id.ivHair, 18, R.drawable.hair_2},
                {R.id.ivBike, 6, R.drawable.bike_2}, {R.id.ivGun, 17, R.drawable.gun_2}, {R.id.ivCap, 17, R.drawable.cap_2}};
        for (int[] category : categories) {
            activity.findViewById(category[0]).performClick();
            // Lets the grid's posted work run, so counts and holders reflect the new category
            // before they are read.
            shadowOf(activity.getMainLooper()).idle();
            assertEquals(category[1], rvSticker.getAdapter().getItemCount());
            assertEquals(category[2], shownIn(rvSticker, 1));
        }

        activity.findViewById(R.id.ivBike).performClick();
        shadowOf(activity.getMainLooper()).idle();
        // Position 4 is the fifth cell, so the pick is bike_5.
        rvSticker.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals(R.drawable.bike_5, StickerAdapter.sticker);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void backWithoutATapKeepsTheLastPick() {
        // A non-zero preset shows that back leaves the earlier pick in place instead of resetting
        // it.
        StickerAdapter.sticker = R.drawable.hair_3;
        StickerActivity activity = Robolectric.setupActivity(StickerActivity.class);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(R.drawable.hair_3, StickerAdapter.sticker);
    }
}
