/*
 * Shows one news post: the post arrives as JSON in the "post" extra, its id picks the page loaded
 * into the web view, and its comma-separated tag string fills a two-column tag grid. A loading
 * layout covers the screen until the web view reports the page finished. The activity listens to
 * its own web view and passes activity results on to it.
 */
package com.galdara.cricket.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.TagListAdapter;
import com.google.gson.Gson;

import com.galdara.cricket.R;
import com.galdara.cricket.model.comon.NewsBlogListModel;

import im.delight.android.webview.AdvancedWebView;

import java.util.ArrayList;

public class NewsDetail extends AppCompatActivity implements AdvancedWebView.Listener
{
    public AdvancedWebView webView;
    public NewsBlogListModel newsModel;
    public LinearLayout loadingLayout;
    public LinearLayout backLayout;
    public RecyclerView tagList;
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_detail);

        loadingLayout = findViewById(R.id.LoadingLayoutId);
        // Stays visible until onPageFinished hides it. No other callback touches it.
        loadingLayout.setVisibility(View.VISIBLE);

        webView = findViewById(R.id.webViwId);

        // The model parsed here supplies both the page id and the tag string, so this must run
        // before the load and the tag split.
        newsModel = new Gson().fromJson(getIntent().getStringExtra("post"), NewsBlogListModel.class);

        // Registering this activity as the listener is what makes onPageFinished fire here and
        // hide the loading layout.
        webView.setListener(this, this);
        webView.setCookiesEnabled(true);

        webView.loadUrl("https://admin.scoreboard.example/api/app-detail-page?id=" + newsModel.getId());

        backLayout = findViewById(R.id.backId);
        backLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });

        tagList = findViewById(R.id.TagListId);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);

        tagList.setLayoutManager(gridLayoutManager);
        // With nested scrolling turned off, the tag grid does not take part in nested scrolling on
        // its own.
        tagList.setNestedScrollingEnabled(false);

        String tags = newsModel.getTag();

        ArrayList<String> tagsList = new ArrayList<String>();

        // Splits on commas with any surrounding whitespace. For example, "Ashes ,Test" gives Ashes
        // and Test. An empty tag string still yields one empty entry, while trailing empty pieces
        // are dropped by split.
        for(String strTag : tags.split("\\s*,\\s*"))
        {
            tagsList.add(strTag);
        }

        TagListAdapter tagListAdapter = new TagListAdapter(NewsDetail.this,tagsList);
        tagList.setAdapter(tagListAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the web view finish requests it began from the page.
        webView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon)
    {

    }

    @Override
    public void onExternalPageRequest(String url)
    {

    }

    @Override
    public void onPageFinished(String url)
    {
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent)
    {

    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl)
    {

    }
}
