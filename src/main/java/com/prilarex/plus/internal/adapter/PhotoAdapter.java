/*
 * Shows a grid of photo slots backed by a fastjson array of objects that carry url and id. The
 * number of slots comes from the public count field, not from the array size, so slots past the
 * end of the array show the add-photo placeholder. Tapping a real photo opens PhotoDetailActivity
 * for a result with request code 3. Tapping a placeholder slot, or an entry whose url is "temp",
 * posts a ProductionPhotoHolder event that carries that slot's progress bar and position.
 */
package com.prilarex.plus.internal.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.event.ProductionPhotoHolder;
import com.prilarex.plus.internal.ui.activity.PhotoDetailActivity;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.viewutils.RoundCornerImageView;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.StringUtils;

import de.greenrobot.event.EventBus;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {
    private final Context context;
    public JSONArray photos;
    /**
     * The only source of getItemCount. setItemList leaves it unchanged, so the caller sets it to
     * the number of slots wanted, which may be larger than the number of photos.
     */
    public int count;

    public PhotoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public void setItemList(JSONArray photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        // The context is cast to AppCompatActivity, so it must be one, and no load starts once
        // that activity is finishing or destroyed.
        if (photos != null && photos.size() > 0 && position < photos.size() && context != null && !((AppCompatActivity) context).isFinishing()
                && !((AppCompatActivity) context).isDestroyed())
            GlideApp.with(context).load(StringUtils.getIconUrls(photos.getJSONObject(position).getString("url")))
                    .placeholder(R.drawable.add_photo_product).centerCrop()
                    .optionalTransform(new RoundedCorners(12))
                    .into(holder.photoView);
        else {
            // Clearing the view's Glide request stops an earlier load from landing in a recycled
            // slot after the placeholder is set.
            if (context != null && !((AppCompatActivity) context).isFinishing()
                    && !((AppCompatActivity) context).isDestroyed())
                GlideApp.with(context).clear(holder.photoView);
            holder.photoView.setImageResource(R.drawable.add_photo_product);
        }
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_photo_item, parent, false);

        return new PhotoViewHolder(view);
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final RoundCornerImageView photoView;
        private final ProgressBar progressBar;

        PhotoViewHolder(View itemView) {
            super(itemView);

            photoView = itemView.findViewById(R.id.photo_view);
            progressBar = itemView.findViewById(R.id.progressBar);
            photoView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Rapid repeat taps are ignored.
            if (CommonHelper.isButtonFastDoubleClick())
                return;
            if(v.getId() == R.id.photo_view){
                openPhoto();
            }
        }

        private void openPhoto() {
            // The position is read at tap time with getLayoutPosition, and that same index picks
            // the entry whose url, id and position go into the extras.
            if (photos != null && getLayoutPosition() < photos.size() && !"temp".equals(photos.getJSONObject(getLayoutPosition()).getString("url"))) {
                JSONObject jsonObject = photos.getJSONObject(getLayoutPosition());
                Intent intent = new Intent(context, PhotoDetailActivity.class);
                intent.putExtra("url", jsonObject.getString("url"));
                intent.putExtra("photoId", jsonObject.getLongValue("id"));
                intent.putExtra("photoPosition", getLayoutPosition());
                ((Activity) context).startActivityForResult(intent, 3);
            } else {
                // Passes this slot's own progress bar and position, so a subscriber can act on
                // exactly the slot that was tapped.
                EventBus.getDefault().post(new ProductionPhotoHolder(progressBar, getLayoutPosition()));
            }
        }
    }
}
