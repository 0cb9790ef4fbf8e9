/*
 * Shows one blog post: the post arrives as JSON in the "post" extra, its id picks the page loaded
 * into the web view, and its comma-separated tag string fills a two-column tag grid. A loading
 * layout covers the screen from creation until the web view's page-finished callback hides it. The
 * activity acts as its own AdvancedWebView listener and passes activity results on to the web
 * view.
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

public class BlogDetail extends AppCompatActivity implements AdvancedWebView.Listener
{
    public AdvancedWebView webView;
    public NewsBlogListModel blogModel;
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
        setContentView(R.layout.blog_detail);

        loadingLayout = findViewById(R.id.LoadingLayoutId);
        // The loading layout is shown first and hidden only in onPageFinished, so it stays until
        // that callback runs.
        loadingLayout.setVisibility(View.VISIBLE);

        webView = findViewById(R.id.webViwId);

        // Gson maps the "post" JSON onto the model. Both the page id and the tag string below come
        // from this object, so it must be parsed before the load and the tag split.
        blogModel = new Gson().fromJson(getIntent().getStringExtra("post"), NewsBlogListModel.class);

        // Registering this activity as the listener is what routes onPageFinished back here to
        // hide the loading layout.
        webView.setListener(this, this);
        webView.setCookiesEnabled(true);

        webView.loadUrl("https://admin.scoreboard.example/api/app-detail-page?id=" + blogModel.getId());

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

        String tags = blogModel.getTag();

        ArrayList<String> tagsList = new ArrayList<String>();

        // Splits on commas and any whitespace around them. For example, "IPL , T20,Test" gives
        // IPL, T20 and Test. Trailing empty pieces are dropped by split, but an empty tag string
        // still gives one empty entry.
        for(String strTag : tags.split("\\s*,\\s*"))
        {
            tagsList.add(strTag);
        }

        TagListAdapter tagListAdapter = new TagListAdapter(BlogDetail.this,tagsList);
        tagList.setAdapter(tagListAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing the result on lets the web view complete requests it started from the page.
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
