/*
 * Shows videos as RecyclerView rows of the video_item layout, each with a title and a YouTube
 * thumbnail. onBindViewHolder builds the thumbnail URL from the video link through
 * extractYoutubeId and loads it with Picasso, using a loading drawable as the fallback. It also
 * attaches a VideoClickListener that carries this adapter and the row's video. VideoViewHolder
 * looks up the row's views once, when the row is created.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.VideoSelectListener;

import com.galdara.cricket.R;
import com.galdara.cricket.model.comon.VideoModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by position on each bind. The caller's list is held by reference.
     */
    public ArrayList<VideoModel> videos;
    /**
     * VideoClickListener casts this to VideoItemListener, so the listener passed in must be of
     * that type.
     */
    public VideoSelectListener listener;

    public VideoAdapter(Context context, ArrayList<VideoModel> videos, VideoSelectListener listener) {
        this.videos = videos;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_item,
                viewGroup, false);
        return new VideoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // This cast holds because onCreateViewHolder only creates VideoViewHolder rows.
        final VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        final VideoModel video = videos.get(i);
        videoViewHolder.titleText.setText(video.getTitle());
        // Without a URL a recycled row drops the request and image of the video it showed before.
        if(video.getVideoUrl() != null) {
            String url = "https://img.youtube.com/vi/";
                  url += extractYoutubeId(video.getVideoUrl());
                  url += "/0.jpg";
                  Log.e("extractYTId",""+url);
            // The loading drawable serves as both the placeholder and the error image. As a
            // result, the row never keeps a previous thumbnail while its own loads or after its
            // own load fails.
            Picasso.get()
                    .load(url)
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.loading)
                    .into(videoViewHolder.thumbnail);
        } else {
            Picasso.get().cancelRequest(videoViewHolder.thumbnail);
            videoViewHolder.thumbnail.setImageResource(R.drawable.loading);
        }

        // A fresh listener is set on each bind, so a tap on a recycled row opens the video the row
        // shows now.
        videoViewHolder.clickLayout.setOnClickListener(new VideoClickListener(this, video));
    }

    // Pulls the video id out of watch?v=, /videos/ and embed/ links; empty when none matches.
    public static String extractYoutubeId(String url) {
            String id = "";
            String pattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
            Pattern compiledPattern = Pattern.compile(pattern);
            // Pattern.matcher throws on a null url, which is why onBindViewHolder checks for null
            // before calling this. Only the first match found is returned.
            Matcher matcher = compiledPattern.matcher(url);
            if (matcher.find()) {
                id = matcher.group();
            }
            return id;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public TextView titleText;
        public LinearLayout clickLayout;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.imageId);
            titleText = itemView.findViewById(R.id.titleId);
            TextView dateText = itemView.findViewById(R.id.dateId);
            clickLayout = itemView.findViewById(R.id.clickId);
        }
    }
}
