/*
 * Supplies thumbnail cells for an AdapterView from a list of BackgroundModel entries. Each call to
 * getView inflates a new item_back cell and sets its image from the entry's getThum() drawable.
 * getItem and getItemId both return the position itself, so a click handler has to look up the
 * entry by index in the list it passed in.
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
import evrarix.policephotosuit.model.BackgroundModel;

public class BackAdapter extends BaseAdapter {

    private static LayoutInflater inflater = null;
    ArrayList<BackgroundModel> arrayList = new ArrayList<>();
    int width;
    private Activity activity;

    public BackAdapter(Activity ac, ArrayList<BackgroundModel> frame_list) {

        this.activity = ac;

        // Kept by reference, so changes the caller makes to the list show up after
        // notifyDataSetChanged.
        this.arrayList = frame_list;

        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the BackgroundModel.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        width = activity.getResources().getDisplayMetrics().widthPixels;
        // The incoming convertView is overwritten, so every call inflates a new cell and no row
        // view is reused.
        convertView = LayoutInflater.from(activity).inflate(R.layout.item_back, parent, false);
        final ViewHolder holder = new ViewHolder();

        holder.overlayImg = convertView.findViewById(R.id.overlay_img);
        holder.llMain = convertView.findViewById(R.id.ll_main);


        convertView.setTag(holder);

        // position must be in 0..size-1; only overlayImg is filled, and llMain is only looked up.
        holder.overlayImg.setImageResource(arrayList.get(position).getThum());

        System.gc();

        return convertView;
    }

    static class ViewHolder {
        ImageView overlayImg;
        LinearLayout llMain;

    }

}
