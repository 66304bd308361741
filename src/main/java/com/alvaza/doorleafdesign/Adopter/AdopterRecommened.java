/*
 * Fills one item_recommended row per ModelAdList entry. The icon is loaded by Universal Image
 * Loader from the entry's image URL. The title, download count, rating and size are set as text
 * straight from the entry's getters.
 */
package com.alvaza.doorleafdesign.Adopter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvaza.doorleafdesign.Model.ModelAdList;
import com.alvaza.doorleafdesign.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

// A row per recommended app
public class AdopterRecommened extends RecyclerView.Adapter<AdopterRecommened.ViewHolder> {
    /**
     * Read by position on each bind and by size for the item count, so the rows follow this list.
     */
    private ArrayList<ModelAdList> data;
    private Context context;

    public AdopterRecommened(ArrayList<ModelAdList> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recommended, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ModelAdList app = data.get(position);
        // Passes no option set, so the loader's configured defaults decide caching and
        // placeholders for icons.
        ImageLoader.getInstance().displayImage(app.getImageurl(), holder.icon);
        holder.title.setText(app.getTitle());
        holder.download.setText(app.getNumberofdwonload());
        holder.rating.setText(app.getRating());
        holder.size.setText(app.getSize());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the icon and the four text views, looked up once when the row is inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title, download, rating, size;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
            download = itemView.findViewById(R.id.download);
            rating = itemView.findViewById(R.id.rating);
            size = itemView.findViewById(R.id.size);
        }
    }
}
