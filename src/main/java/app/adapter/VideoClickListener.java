/*
 * Starts VideoWebViewPlayer for the video of a tapped row, passing that video as a Gson JSON
 * string under the "video" extra.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import app.home.VideoItemListener;

import com.google.gson.Gson;
import com.galdara.cricket.home.VideoWebViewPlayer;
import com.galdara.cricket.model.comon.VideoModel;

public class VideoClickListener implements View.OnClickListener {

    public final VideoModel video;
    public final VideoAdapter adapter;
    public VideoClickListener(VideoAdapter adapter, VideoModel video) {
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener must be a VideoItemListener, or this cast throws. Its videoList
        // is used both as the Intent's context and as the activity that starts the player.
        VideoItemListener itemListener = (VideoItemListener) adapter.listener;
        Intent intent = new Intent(itemListener.videoList, VideoWebViewPlayer.class);
        intent.putExtra("video", new Gson().toJson(video));
        itemListener.videoList.startActivity(intent);
    }
}
