/*
 * onCreate does all the work once: it parses the extra, derives the id, sets up the WebView and
 * then loads the page. The WebView settings must be applied before loadUrl so the first load
 * already has JavaScript.
 */
package com.galdara.cricket.home;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.VideoAdapter;
import com.google.gson.Gson;
import com.galdara.cricket.R;
import com.galdara.cricket.model.comon.VideoModel;

/**
 * Plays the video passed as JSON under "video" in a WebView, through YouTube's embed page for the
 * id taken from the video's link.
 */
public class VideoWebViewPlayer extends AppCompatActivity
{
    /**widgets**/
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_player);

        // The "video" extra is required. With no extra, Gson returns null and video.getVideoUrl()
        // throws.
        VideoModel video = new Gson().fromJson(getIntent().getStringExtra("video"), VideoModel.class);
        String videoId = VideoAdapter.extractYoutubeId(video.getVideoUrl());

        webView = findViewById(R.id.videoWebViewId);
        // The embed player needs JavaScript, and a chrome client for HTML5 video.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        // The id becomes the last path segment, so whatever extractYoutubeId returns is loaded
        // unchanged.
        webView.loadUrl("https://www.youtube.com/embed/" + videoId);
    }
}
