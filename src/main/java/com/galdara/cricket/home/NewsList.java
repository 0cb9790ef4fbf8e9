/*
 * Shows a category's news posts from a JSON list in the "NewsList" extra. The first post fills a
 * header with image, title and formatted date, and the rest fill a vertical list below it. The
 * header image and the list items get click listeners built with this activity, and the back
 * layout performs the normal back action.
 */
package com.galdara.cricket.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.NewsItemsAdapter;
import app.api.ApiClient;
import app.home.NewsClickListener;
import app.home.NewsItemListener;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import com.galdara.cricket.R;
import com.galdara.cricket.model.comon.NewsBlogListModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class NewsList extends AppCompatActivity
{
    public RecyclerView newsRecycler;
    public ImageView thumbImage;
    public String category = "";
    public TextView categoryView;

    public ArrayList<NewsBlogListModel> newsList;
    public NewsItemsAdapter newsAdapter;
    public TextView titleView, dateView;
    public LinearLayout backLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newslist);

        category = getIntent().getStringExtra("Category");

        Type type = new TypeToken<ArrayList<NewsBlogListModel>>(){}.getType();
        newsList = new Gson().fromJson(getIntent().getStringExtra("NewsList"), type);

        categoryView = findViewById(R.id.NewsCategoryId);
        // The "Category" extra is joined with " News". An absent extra shows as "null News"
        // through string concatenation.
        categoryView.setText(category + " News");
        thumbImage = findViewById(R.id.thumbImgId);
        titleView = findViewById(R.id.titleId);
        dateView = findViewById(R.id.dateId);
        backLayout = findViewById(R.id.backId);


        newsRecycler = findViewById(R.id.newsListRecyclerViewId);
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        newsRecycler.setLayoutManager(manager);

        // Loads the header image from the uploads path plus the first post's image name, using the
        // loading drawable both while fetching and on error. An empty list would make get(0)
        // throw, so at least one post is required.
        Picasso.get()
                .load("https://admin.scoreboard.example/storage/uploads/" + newsList.get(0).getImage())
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .into(thumbImage);
        thumbImage.setOnClickListener(new NewsClickListener(NewsList.this));
        titleView.setText(newsList.get(0).getTitle());
        dateView.setText(ApiClient.formatDate(newsList.get(0).getCreatedAt()));

        // Copies the posts after the first into a separate list for the vertical list. For
        // example, three posts give a header from post 0 and two list rows, and one post gives an
        // empty list.
        ArrayList<NewsBlogListModel> restList = new ArrayList<>(newsList.subList(1, newsList.size()));

        newsAdapter = new NewsItemsAdapter(NewsList.this,restList, new NewsItemListener(NewsList.this));
        newsRecycler.setAdapter(newsAdapter);

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
