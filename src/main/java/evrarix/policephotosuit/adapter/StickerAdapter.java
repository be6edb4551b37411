/*
 * Binds a list of BackgroundModel entries to RecyclerView cells that show each entry's getFrame()
 * drawable. Tapping a cell writes that drawable id into the static sticker field and then triggers
 * back on the host activity. Because sticker is static it outlives both the adapter and the
 * activity: it holds 0 until the first pick, then keeps the last picked id until another tap
 * overwrites it.
 */
package evrarix.policephotosuit.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import evrarix.policephotosuit.R;
import evrarix.policephotosuit.model.BackgroundModel;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder>{

    ArrayList<BackgroundModel> frameList;
    /**
     * Written only by cell taps.
     */
    public static int sticker;
    private Activity activity;

    public StickerAdapter(Activity ac, ArrayList<BackgroundModel> framelist) {

        this.activity = ac;

        this.frameList = framelist;

    }

    @Override
    public int getItemCount() {
        return frameList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are the same as positions.
        return position;
    }



    @NonNull
    @Override
    public StickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing parent with false gives the cell its layout params without attaching it; the
        // RecyclerView attaches it later.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker,parent,false);
        return new StickerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StickerViewHolder holder, final int position) {

        // The image and listener are set on every bind, so a recycled holder always shows and
        // reports its current row.
        holder.item_sticker.setImageResource(frameList.get(position).getFrame());
        holder.item_sticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Back on the host activity closes it. position is the one captured when this row
                // was bound.
                sticker = frameList.get(position).getFrame();
                activity.onBackPressed();

            }
        });
    }

    /**
     * Looks up the ImageView once per created cell so binds don't search the view tree again.
     */
    public class StickerViewHolder extends RecyclerView.ViewHolder{

        public ImageView item_sticker;

        public StickerViewHolder(View itemView) {
            super(itemView);

            item_sticker = itemView.findViewById(R.id.item_sticker);

        }
    }
}
