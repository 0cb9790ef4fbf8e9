/*
 * Click handler on the VideoList screen that opens VideoWebViewPlayer. It always sends the list's
 * entry at index 0, serialized with Gson under the "video" extra, whichever view was clicked.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

import com.galdara.cricket.home.VideoList;
import com.galdara.cricket.home.VideoWebViewPlayer;

public class VideoClickListener implements View.OnClickListener {
    public final VideoList videoList;

    public VideoClickListener(VideoList list) {
        this.videoList = list;
    }

    @Override
    public void onClick(View v){
        Intent intent = new Intent(videoList, VideoWebViewPlayer.class);
        // the first video is passed on as JSON
        intent.putExtra("video", new Gson().toJson(videoList.videos.get(0)));
        videoList.startActivity(intent);
    }
}
