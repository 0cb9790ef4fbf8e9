/*
 * Shows a category's blog posts from a JSON list passed in the "NewsList" extra. The first post
 * fills a header with image, title and formatted date, and the remaining posts go to a two-column
 * grid. The header image and the grid items get click listeners built with this activity, and the
 * back layout triggers the normal back behaviour.
 */
package com.galdara.cricket.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.adapter.NewsListAdapter;
import app.api.ApiClient;
import app.home.BlogClickListener;
import app.home.BlogItemListener;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import com.galdara.cricket.R;
import com.galdara.cricket.model.comon.NewsBlogListModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class BlogList extends AppCompatActivity
{
    public RecyclerView newsRecycler;
    public ImageView thumbImage;
    public String category = "";
    public TextView categoryView;

    public ArrayList<NewsBlogListModel> newsList;
    public NewsListAdapter blogAdapter;
    public TextView titleView, dateView;
    public LinearLayout backLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blog);

        category = getIntent().getStringExtra("Category");

        Type type = new TypeToken<ArrayList<NewsBlogListModel>>(){}.getType();
        newsList = new Gson().fromJson(getIntent().getStringExtra("NewsList"), type);

        categoryView = findViewById(R.id.NewsCategoryId);
        // The "Category" extra is joined with " Blog". If the extra is absent, string
        // concatenation shows "null Blog".
        categoryView.setText(category + " Blog");
        thumbImage = findViewById(R.id.thumbImgId);
        titleView = findViewById(R.id.titleId);
        dateView = findViewById(R.id.dateId);
        backLayout = findViewById(R.id.backId);


        newsRecycler = findViewById(R.id.newsListRecyclerViewId);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // set layout manager
        newsRecycler.setLayoutManager(gridLayoutManager);
        newsRecycler.setItemAnimator(new DefaultItemAnimator());

        // Loads the header image from the uploads path plus the first post's image name. The
        // loading drawable shows while fetching and also on failure. The list must hold at least
        // one post, since get(0) throws on an empty list.
        Picasso.get()
                .load("https://admin.scoreboard.example/storage/uploads/" + newsList.get(0).getImage())
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .into(thumbImage);
        thumbImage.setOnClickListener(new BlogClickListener(BlogList.this));

        titleView.setText(newsList.get(0).getTitle());
        dateView.setText(ApiClient.formatDate(newsList.get(0).getCreatedAt()));

        // Copies every post after the first into its own list for the grid. For example, five
        // posts give a header from post 0 and four grid items, and a single post gives an empty
        // grid.
        ArrayList<NewsBlogListModel> restList = new ArrayList<>(newsList.subList(1, newsList.size()));

        blogAdapter = new NewsListAdapter(BlogList.this,restList, new BlogItemListener(BlogList.this));
        newsRecycler.setAdapter(blogAdapter);

        backLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }
}
