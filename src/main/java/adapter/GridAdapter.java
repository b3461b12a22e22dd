/*
 * Feeds a grid from the caller's list of GridItem. Count, item and id are read straight from that
 * list, and getView fills each cell with its tile's icon and label. The cell is either a recycled
 * one or one newly inflated from grid_item.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import model.GridItem;
import np.gov.dohs.ncd.R;

/**
 * Makes one home grid cell per GridItem, in list order, showing its icon over its label.
 */
public class GridAdapter extends BaseAdapter {

    private final Context context;

    /**
     * The caller's own list is kept, and no copy is made here, so later changes to that list reach
     * this adapter.
     */
    private final ArrayList<GridItem> items;

    public GridAdapter(Context context, ArrayList<GridItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public GridItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id stays tied to a tile only while the list order
        // does.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Inflation happens only when no cell is offered for reuse. Both views are still set
        // below, because a reused cell still shows another tile's icon and label.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
        }
        GridItem item = getItem(position);
        ((ImageView) view.findViewById(R.id.grid_item_icon)).setImageResource(item.drawableResId);
        ((TextView) view.findViewById(R.id.grid_item_label)).setText(item.label);
        return view;
    }
}
