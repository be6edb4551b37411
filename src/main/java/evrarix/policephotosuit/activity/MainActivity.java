/*
 * Builds the photo editor: the preview is three stacked image views, and three grids change them.
 * onCreate binds the views, fills the lists and hands each list to its adapter, then sets the
 * handlers. Each list is read both by its adapter and by its grid's click handler. A suit or
 * background tap sets the preview image from the model at the tapped position. An effect tap
 * passes the tapped cell's colour filter to the suit. The sticker button opens StickerActivity for
 * a result, and onActivityResult then reads the pick from StickerAdapter's static field.
 */
package evrarix.policephotosuit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;

import evrarix.policephotosuit.R;
import evrarix.policephotosuit.adapter.BackAdapter;
import evrarix.policephotosuit.adapter.EffectAdapter;
import evrarix.policephotosuit.adapter.StickerAdapter;
import evrarix.policephotosuit.adapter.SuitAdapter;
import evrarix.policephotosuit.model.BackgroundModel;

/**
 * The editor: a preview stacking background, suit and sticker, with grids to choose a suit, a
 * background and a colour effect, and a button that opens StickerActivity.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Request code that onActivityResult checks, so only the result of the sticker launch updates
     * the sticker layer.
     */
    static final int REQUEST_STICKER = 1;

    ImageView ivBack, ivSuit, ivSticker;
    GridView gvSuit, gvBack, gvEffect;
    Button btnSticker;
    SuitAdapter suitAdapter;
    BackAdapter backAdapter;
    EffectAdapter effectAdapter;

    /**
     * Element i is the model for grid cell i, so the order of the adds in fillLists sets the order
     * of the cells.
     */
    ArrayList<BackgroundModel> suitlist = new ArrayList<>();
    ArrayList<BackgroundModel> backlist = new ArrayList<>();
    // EffectAdapter takes only the number of cells from this list.
    ArrayList<Integer> effectlist = new ArrayList<>();

    private void fillLists() {
        // Thumbnail and frame are the same drawable, so a cell and the preview show the same
        // picture, e.g. cell 1 and the suit both show suit_2.
        suitlist.add(new BackgroundModel(R.drawable.suit_1, R.drawable.suit_1));
        suitlist.add(new BackgroundModel(R.drawable.suit_2, R.drawable.suit_2));
        suitlist.add(new BackgroundModel(R.drawable.suit_3, R.drawable.suit_3));

        backlist.add(new BackgroundModel(R.drawable.back_1, R.drawable.back_1));
        backlist.add(new BackgroundModel(R.drawable.back_2, R.drawable.back_2));
        backlist.add(new BackgroundModel(R.drawable.back_3, R.drawable.back_3));

        // Seventeen entries, 0 to 16, give seventeen effect cells; the last cell is position 16.
        for (int i = 0; i < 17; i++) {
            effectlist.add(i);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls that follow, or they find no views.
        setContentView(R.layout.activity_main);

        ivBack = findViewById(R.id.ivBack);
        ivSuit = findViewById(R.id.ivSuit);
        ivSticker = findViewById(R.id.ivSticker);
        gvSuit = findViewById(R.id.gvSuit);
        gvBack = findViewById(R.id.gvBack);
        gvEffect = findViewById(R.id.gvEffect);
        btnSticker = findViewById(R.id.btnSticker);
        // Runs before the adapters are built, so each list is already full when its adapter
        // receives it.
        fillLists();

        suitAdapter = new SuitAdapter(MainActivity.this, suitlist);
        gvSuit.setAdapter(suitAdapter);
        backAdapter = new BackAdapter(MainActivity.this, backlist);
        gvBack.setAdapter(backAdapter);
        effectAdapter = new EffectAdapter(MainActivity.this, effectlist);
        gvEffect.setAdapter(effectAdapter);

        // The adapters' getItem gives the position, so each handler indexes its own list.
        gvSuit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the drawable is replaced; any colour filter already on ivSuit stays, so a
                // newly chosen suit keeps the current effect.
                ivSuit.setImageResource(suitlist.get(position).getFrame());
            }
        });
        gvBack.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the background layer changes; the suit and sticker views are left as they
                // are.
                ivBack.setImageResource(backlist.get(position).getFrame());
            }
        });
        // The tapped cell already carries its effect, so the suit takes that cell's filter.
        gvEffect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                effectAdapter.selectedPosition(position);
                // The suit gets the cell's own filter object, not a copy. Cell 0 has no filter, so
                // here getColorFilter gives null and setColorFilter(null) removes the previous
                // effect.
                ivSuit.setColorFilter(((ImageView) view.findViewById(R.id.effect_thumb)).getColorFilter());
            }
        });
        btnSticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back through onActivityResult with REQUEST_STICKER.
                startActivityForResult(new Intent(MainActivity.this, StickerActivity.class), REQUEST_STICKER);
            }
        });
    }

    /** StickerActivity leaves its pick in StickerAdapter.sticker; 0 means nothing picked yet. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass call runs before the checks, so they do not change the base handling of
        // the result.
        super.onActivityResult(requestCode, resultCode, data);
        // A back press from the picker also returns RESULT_OK, so the zero check is what keeps the
        // sticker layer empty when nothing has been picked, e.g. back before any tap leaves
        // sticker at 0 and ivSticker unchanged.
        if (requestCode == REQUEST_STICKER && resultCode == RESULT_OK && StickerAdapter.sticker != 0) {
            ivSticker.setImageResource(StickerAdapter.sticker);
        }
    }
}
