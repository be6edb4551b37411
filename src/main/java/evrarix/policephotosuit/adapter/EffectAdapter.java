/*
 * Supplies effect preview cells: every cell shows the same effect_thumb drawable with a filter
 * from Effects applied according to its position. The count comes from the size of frameList, but
 * its entries are never read, so only the list's length matters. Cells are recycled through
 * convertView, with a ViewHolder stored in the view's tag. Positions 0 to 16 each call one fixed
 * Effects method; any higher position shows the plain thumbnail with no effect call.
 */
package evrarix.policephotosuit.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import evrarix.policephotosuit.R;
import evrarix.policephotosuit.view.Effects;

public class EffectAdapter extends BaseAdapter {

    private static LayoutInflater inflater = null;
    /**
     * Only its size is used, as the number of cells.
     */
    ArrayList<Integer> frameList = new ArrayList<>();
    int width, selectedposition;
    private Activity activity;

    public EffectAdapter(Activity ac, ArrayList<Integer> framelist) {

        this.activity = ac;

        this.frameList = framelist;

        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return frameList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        width = activity.getResources().getDisplayMetrics().widthPixels;
        final ViewHolder holder;
        // The first time a cell is made it is inflated and its holder is stored in the tag; later
        // binds take the holder back from the tag and skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_effect1, parent, false);
            holder = new ViewHolder();
            holder.effectThumb = convertView.findViewById(R.id.effect_thumb);
            holder.llEffect = convertView.findViewById(R.id.ll_effect);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The image is set again on every bind, for a new view or a reused one, before the
        // position's effect call.
        holder.effectThumb.setImageResource(R.drawable.effect_thumb);
        selectedposition = selectedPosition(selectedposition);

        // The mapping is not in numeric order. For example, position 3 calls applyEffect22,
        // position 8 calls applyEffect21, position 10 calls applyEffect20, position 11 calls
        // applyEffect19, and positions 12 to 16 call applyEffect14 to applyEffect18.
        if (position == 0) {
            Effects.applyEffectNone(holder.effectThumb);
        } else if (position == 1) {
            Effects.applyEffect1(holder.effectThumb);
        } else if (position == 2) {
            Effects.applyEffect2(holder.effectThumb);

        } else if (position == 3) {
            Effects.applyEffect22(holder.effectThumb);

        } else if (position == 4) {
            Effects.applyEffect4(holder.effectThumb);

        } else if (position == 5) {
            Effects.applyEffect5(holder.effectThumb);

        } else if (position == 6) {
            Effects.applyEffect6(holder.effectThumb);

        } else if (position == 7) {
            Effects.applyEffect7(holder.effectThumb);
        } else if (position == 8) {
            Effects.applyEffect21(holder.effectThumb);
        } else if (position == 9) {
            Effects.applyEffect9(holder.effectThumb);
        } else if (position == 10) {
            Effects.applyEffect20(holder.effectThumb);
        } else if (position == 11) {
            Effects.applyEffect19(holder.effectThumb);
        } else if (position == 12) {
            Effects.applyEffect14(holder.effectThumb);
        } else if (position == 13) {
            Effects.applyEffect15(holder.effectThumb);
        } else if (position == 14) {
            Effects.applyEffect16(holder.effectThumb);
        } else if (position == 15) {
            Effects.applyEffect17(holder.effectThumb);
        } else if (position == 16) {
            Effects.applyEffect18(holder.effectThumb);
        }

        System.gc();

        return convertView;
    }

    /**
     * Stores the given index in selectedposition and returns it; selectedPosition(4) sets the
     * field to 4 and returns 4.
     */
    public int selectedPosition(int selectedposition) {
        return this.selectedposition = selectedposition;
    }

    static class ViewHolder {
        ImageView effectThumb;
        LinearLayout llEffect;

    }

}
