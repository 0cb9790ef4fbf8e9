/*
 * Shows a list of videos decoded from the VideoList intent extra. The first video is featured at
 * the top with its YouTube thumbnail and title, and the rest fill a two-column grid through
 * VideoAdapter. Taps on the featured thumbnail go to a VideoClickListener and taps in the grid go
 * to a VideoItemListener, both given this activity. Back, from the system or the back layout,
 * finishes the activity.
 */
package com.galdara.cricket.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import app.adapter.VideoAdapter;
import app.home.VideoClickListener;
import app.home.VideoItemListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galdara.cricket.R;
import com.galdara.cricket.model.comon.VideoModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class VideoList extends AppCompatActivity {

    public ArrayList<VideoModel> videos;
    public RecyclerView videoRecycler;
    public LinearLayout backLayout;
    public ImageView thumbImage;
    public TextView titleText;

    public VideoAdapter videoAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video);

        //make an arraylist of VideoModel
        Type type = new TypeToken<ArrayList<VideoModel>>(){}.getType();
        videos = new Gson().fromJson(getIntent().getStringExtra("VideoList"), type);

        backLayout = (LinearLayout)findViewById(R.id.backId);
        LinearLayout playLayout = (LinearLayout)findViewById(R.id.playVideoId);
        thumbImage = (ImageView)findViewById(R.id.thumbId);
        titleText = (TextView)findViewById(R.id.titleId);


        //recycler view
        videoRecycler = (RecyclerView)findViewById(R.id.videoRecyclerId);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 2);
        videoRecycler.setLayoutManager(layoutManager);

        // The thumbnail URL is built from the video id that VideoAdapter.extractYoutubeId pulls
        // out of the first video's URL. The loading drawable shows both while it loads and if it
        // fails.
        String url = "https://img.youtube.com/vi/"+ VideoAdapter.extractYoutubeId(videos.get(0).getVideoUrl())+"/0.jpg";
        Log.e("extractYTId", "" + url);

        Picasso.get()
                .load(url)
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .into(thumbImage);

        titleText.setText(videos.get(0).getTitle());

        thumbImage.setOnClickListener(new VideoClickListener(this));

        // subList is a view backed by videos, so it is copied into a new list; the grid gets every
        // video after index 0. Example: five videos give one featured and four in the grid.
        videoAdapter =
                new VideoAdapter(this, new ArrayList<>(videos.subList(1, videos.size())), new VideoItemListener(this));
        videoRecycler.setAdapter(videoAdapter);

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    @Override
    public void onBackPressed() {
        finish();
    }

}
