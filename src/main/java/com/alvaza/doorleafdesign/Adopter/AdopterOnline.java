package com.alvaza.doorleafdesign.Adopter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvaza.doorleafdesign.Model.Imagemodel;
import com.alvaza.doorleafdesign.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

// The grid of a category's images (and of the favourites)
public class AdopterOnline extends RecyclerView.Adapter<AdopterOnline.ViewHolder> {
    private Context context;
    /**
     * Every element must be an Imagemodel, because onBindViewHolder casts to it and any other type
     * throws ClassCastException.
     */
    private List<Object> data;
    /**
     * An empty URI and a failed load both show bigerror; the preloader colour shows while loading.
     */
    private DisplayImageOptions options = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .showImageForEmptyUri(R.drawable.bigerror)
            .showImageOnFail(R.drawable.bigerror)
            .showImageOnLoading(R.color.color_preloader_start)
            .build();

    public AdopterOnline(Context context, List<Object> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_online, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImageLoader.getInstance().displayImage(((Imagemodel) data.get(position)).getUrl(), holder.image, options);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the image view found once at inflation, so binding does not search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
