/*
 * Shows sticker images in a three-column grid, one category at a time: caps, goggles, hair, bikes
 * or guns. onCreate fills the five lists, shows the cap list first, and gives each category image
 * a click listener that swaps in a new StickerAdapter over that category's list. Picking a sticker
 * happens in StickerAdapter, which stores the drawable id in its static sticker field and then
 * calls onBackPressed here. onBackPressed always sets RESULT_OK, so the result code is the same
 * whether the user picked a sticker or just pressed back.
 */
package evrarix.policephotosuit.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import evrarix.policephotosuit.R;
import evrarix.policephotosuit.adapter.StickerAdapter;
import evrarix.policephotosuit.model.BackgroundModel;
import evrarix.policephotosuit.splashexit.global.FullAdLoad;

/**
 * Holds no selection state of its own; the chosen sticker lives in StickerAdapter.sticker.
 */
public class StickerActivity extends AppCompatActivity {

    RecyclerView rvSticker;
    /**
     * Replaced by a fresh adapter each time a category is tapped, so it always refers to the
     * adapter currently shown.
     */
    StickerAdapter stickerAdapter;
    RecyclerView.LayoutManager layoutManager;
    ImageView ivCap, ivGoggles, ivHair, ivBike, ivGun;

    /**
     * One list per category, filled once by fillLists; each entry passes the same drawable id as
     * both constructor arguments, so whichever of the two an adapter reads, the same image shows.
     */
    ArrayList<BackgroundModel> caplist = new ArrayList<>();
    ArrayList<BackgroundModel> gogglelist = new ArrayList<>();
    ArrayList<BackgroundModel> hairlist = new ArrayList<>();
    ArrayList<BackgroundModel> bikelist = new ArrayList<>();
    ArrayList<BackgroundModel> gunlist = new ArrayList<>();

    /**
     * Appends rather than replaces, so a second call would duplicate every entry; the order of the
     * add calls is the order cells appear in the grid. Counts: 17 caps, 15 goggles, 18 hair, 6
     * bikes, 17 guns.
     */
    private void fillLists() {
        caplist.add(new BackgroundModel(R.drawable.cap_1, R.drawable.cap_1));
        caplist.add(new BackgroundModel(R.drawable.cap_2, R.drawable.cap_2));
        caplist.add(new BackgroundModel(R.drawable.cap_3, R.drawable.cap_3));
        caplist.add(new BackgroundModel(R.drawable.cap_4, R.drawable.cap_4));
        caplist.add(new BackgroundModel(R.drawable.cap_5, R.drawable.cap_5));
        caplist.add(new BackgroundModel(R.drawable.cap_6, R.drawable.cap_6));
        caplist.add(new BackgroundModel(R.drawable.cap_7, R.drawable.cap_7));
        caplist.add(new BackgroundModel(R.drawable.cap_8, R.drawable.cap_8));
        caplist.add(new BackgroundModel(R.drawable.cap_9, R.drawable.cap_9));
        caplist.add(new BackgroundModel(R.drawable.cap_10, R.drawable.cap_10));
        caplist.add(new BackgroundModel(R.drawable.cap_11, R.drawable.cap_11));
        caplist.add(new BackgroundModel(R.drawable.cap_12, R.drawable.cap_12));
        caplist.add(new BackgroundModel(R.drawable.cap_13, R.drawable.cap_13));
        caplist.add(new BackgroundModel(R.drawable.cap_14, R.drawable.cap_14));
        caplist.add(new BackgroundModel(R.drawable.cap_15, R.drawable.cap_15));
        caplist.add(new BackgroundModel(R.drawable.cap_16, R.drawable.cap_16));
        caplist.add(new BackgroundModel(R.drawable.cap_17, R.drawable.cap_17));

        gogglelist.add(new BackgroundModel(R.drawable.goggle_1, R.drawable.goggle_1));
        gogglelist.add(new BackgroundModel(R.drawable.goggle_2, R.drawable.goggle_2));
        gogglelist.add(new BackgroundModel(R.drawable.goggle_3, R.drawable.goggle_3));
        gogglelist.add(new BackgroundModel(R.drawable.goggle_4, R.drawable.goggle_4));
        gogglelist.add(new BackgroundModel(R.drawable.goggle_5, R.drawable.goggle_5));
        gogglelist.add(new BackgroundModel(R.drawable.goggle_6, R.drawable.goggle_6));
        gogglelist.add(new BackgroundModel(R.drawable.goggle_7, R.drawable.goggle_7));
        gogglelist.add(new BackgroundModel(R.drawable.goggle_8, R.drawable.goggle_8));
        gogglelist.add(new BackgroundModel(R.drawable.goggle_9, R.drawable.goggle_9));
        gogglelist.add(new BackgroundModel(R.drawable.goggle_10, R.drawable.goggle_10));
        gogglelist.add(new BackgroundModel(R.drawable.goggle_11, R.drawable.goggle_11));
        gogglelist.add(new BackgroundModel(R.drawable.goggle_12, R.drawable.goggle_12));
        gogglelist.add(new BackgroundModel(R.drawable.goggle_13, R.drawable.goggle_13));
        gogglelist.add(new BackgroundModel(R.drawable.goggle_14, R.drawable.goggle_14));
        gogglelist.add(new BackgroundModel(R.drawable.goggle_15, R.drawable.goggle_15));

        hairlist.add(new BackgroundModel(R.drawable.hair_1, R.drawable.hair_1));
        hairlist.add(new BackgroundModel(R.drawable.hair_2,R.drawable.hair_2));
        hairlist.add(new BackgroundModel(R.drawable.hair_3,R.drawable.hair_3));
        hairlist.add(new BackgroundModel(R.drawable.hair_4,R.drawable.hair_4));
        hairlist.add(new BackgroundModel(R.drawable.hair_5,R.drawable.hair_5));
        hairlist.add(new BackgroundModel(R.drawable.hair_6,R.drawable.hair_6));
        hairlist.add(new BackgroundModel(R.drawable.hair_7,R.drawable.hair_7));
        hairlist.add(new BackgroundModel(R.drawable.hair_8,R.drawable.hair_8));
        hairlist.add(new BackgroundModel(R.drawable.hair_9,R.drawable.hair_9));
        hairlist.add(new BackgroundModel(R.drawable.hair_10,R.drawable.hair_10));
        hairlist.add(new BackgroundModel(R.drawable.hair_11,R.drawable.hair_11));
        hairlist.add(new BackgroundModel(R.drawable.hair_12,R.drawable.hair_12));
        hairlist.add(new BackgroundModel(R.drawable.hair_13,R.drawable.hair_13));
        hairlist.add(new BackgroundModel(R.drawable.hair_14,R.drawable.hair_14));
        hairlist.add(new BackgroundModel(R.drawable.hair_15,R.drawable.hair_15));
        hairlist.add(new BackgroundModel(R.drawable.hair_16,R.drawable.hair_16));
        hairlist.add(new BackgroundModel(R.drawable.hair_17,R.drawable.hair_17));
        hairlist.add(new BackgroundModel(R.drawable.hair_18,R.drawable.hair_18));

        bikelist.add(new BackgroundModel(R.drawable.bike_1, R.drawable.bike_1));
        bikelist.add(new BackgroundModel(R.drawable.bike_2, R.drawable.bike_2));
        bikelist.add(new BackgroundModel(R.drawable.bike_3, R.drawable.bike_3));
        bikelist.add(new BackgroundModel(R.drawable.bike_4, R.drawable.bike_4));
        bikelist.add(new BackgroundModel(R.drawable.bike_5, R.drawable.bike_5));
        bikelist.add(new BackgroundModel(R.drawable.bike_6, R.drawable.bike_6));

        gunlist.add(new BackgroundModel(R.drawable.gun_1, R.drawable.gun_1));
        gunlist.add(new BackgroundModel(R.drawable.gun_2, R.drawable.gun_2));
        gunlist.add(new BackgroundModel(R.drawable.gun_3, R.drawable.gun_3));
        gunlist.add(new BackgroundModel(R.drawable.gun_4, R.drawable.gun_4));
        gunlist.add(new BackgroundModel(R.drawable.gun_5, R.drawable.gun_5));
        gunlist.add(new BackgroundModel(R.drawable.gun_6, R.drawable.gun_6));
        gunlist.add(new BackgroundModel(R.drawable.gun_7, R.drawable.gun_7));
        gunlist.add(new BackgroundModel(R.drawable.gun_8, R.drawable.gun_8));
        gunlist.add(new BackgroundModel(R.drawable.gun_9, R.drawable.gun_9));
        gunlist.add(new BackgroundModel(R.drawable.gun_10, R.drawable.gun_10));
        gunlist.add(new BackgroundModel(R.drawable.gun_11, R.drawable.gun_11));
        gunlist.add(new BackgroundModel(R.drawable.gun_12, R.drawable.gun_12));
        gunlist.add(new BackgroundModel(R.drawable.gun_13, R.drawable.gun_13));
        gunlist.add(new BackgroundModel(R.drawable.gun_14, R.drawable.gun_14));
        gunlist.add(new BackgroundModel(R.drawable.gun_15, R.drawable.gun_15));
        gunlist.add(new BackgroundModel(R.drawable.gun_16, R.drawable.gun_16));
        gunlist.add(new BackgroundModel(R.drawable.gun_17, R.drawable.gun_17));
    }

    @Override
    public void onBackPressed() {
        // Set before super.onBackPressed, which finishes the activity, so the result code is
        // recorded before it goes back to the caller.
        setResult(RESULT_OK);
        super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker);

        FullAdLoad.showLoadedFullAD(StickerActivity.this);
        rvSticker = findViewById(R.id.rvSticker);
        ivCap = findViewById(R.id.ivCap);
        ivGoggles = findViewById(R.id.ivGoggles);
        ivHair = findViewById(R.id.ivHair);
        ivBike = findViewById(R.id.ivBike);
        ivGun = findViewById(R.id.ivGun);
        // Must run before the first adapter is built so the cap grid has its 17 items on the first
        // layout.
        fillLists();
        // Span count 3: the 17 caps fill 5 full rows plus a sixth row holding 2 cells.
        layoutManager = new GridLayoutManager(StickerActivity.this,3);
        stickerAdapter = new StickerAdapter(StickerActivity.this, caplist);
        rvSticker.setLayoutManager(layoutManager);
        rvSticker.setAdapter(stickerAdapter);

        // Each category tap builds a new adapter over the chosen list instead of changing the
        // current one's data; setAdapter makes the RecyclerView bind from the new adapter, and
        // notifyDataSetChanged then asks for one more refresh.
        ivCap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerAdapter = new StickerAdapter(StickerActivity.this, caplist);
                rvSticker.setAdapter(stickerAdapter);
                stickerAdapter.notifyDataSetChanged();
            }
        });
        // Goggles: 15 items, exactly 5 full rows of 3.
        ivGoggles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerAdapter = new StickerAdapter(StickerActivity.this, gogglelist);
                rvSticker.setAdapter(stickerAdapter);
                stickerAdapter.notifyDataSetChanged();
            }
        });
        // Hair: 18 items, 6 full rows.
        ivHair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerAdapter = new StickerAdapter(StickerActivity.this, hairlist);
                rvSticker.setAdapter(stickerAdapter);
                stickerAdapter.notifyDataSetChanged();
            }
        });
        // Bikes: 6 items, 2 full rows.
        ivBike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerAdapter = new StickerAdapter(StickerActivity.this, bikelist);
                rvSticker.setAdapter(stickerAdapter);
                stickerAdapter.notifyDataSetChanged();
            }
        });
        // Guns: 17 items, 5 full rows plus a row of 2.
        ivGun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerAdapter = new StickerAdapter(StickerActivity.this, gunlist);
                rvSticker.setAdapter(stickerAdapter);
                stickerAdapter.notifyDataSetChanged();
            }
        });

    }
}
