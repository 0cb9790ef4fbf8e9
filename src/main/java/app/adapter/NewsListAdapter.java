/*
 * Binds NewsBlogListModel items to z_newslist rows. Each row gets a title, a date formatted by
 * ApiClient.formatDate and an image from the uploads path loaded with Picasso. Clicks on the "view
 * more" area go through a per-row NewsAdapterClickListener to this adapter's listener field. The
 * item list is kept by reference and sets the row count.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.cricket.R;
import com.galdara.cricket.model.comon.NewsBlogListModel;

import app.api.ApiClient;
import app.callbacks.NewsBlogListCallback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class NewsListAdapter extends RecyclerView.Adapter {


    /**
     * Public and read at click time by NewsAdapterClickListener, so replacing it retargets
     * existing rows.
     */
    public NewsBlogListCallback listener;
    public ArrayList<NewsBlogListModel> items;

    /**
     * Only the list and the callback are kept; the context is not stored.
     */
    public NewsListAdapter(Context context, ArrayList<NewsBlogListModel> items, NewsBlogListCallback listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.z_newslist, parent, false);
        NewsViewHolder viewHolder = new NewsViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewsViewHolder viewHolder = (NewsViewHolder) holder;

        NewsBlogListModel model = items.get(position);

        viewHolder.titleView.setText(model.getTitle());

        // Here the formatted date is passed straight to setText, without the empty-string
        // concatenation the items adapter uses.
        viewHolder.dateView.setText(ApiClient.formatDate(model.getCreatedAt()));

        // The placeholder is shown until the load finishes and the same drawable is shown on
        // failure, which also covers a recycled row's old image.
        Picasso.get()
                .load("https://admin.scoreboard.example/storage/uploads/" + model.getImage())
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .into(viewHolder.imageView);


        // The listener is rebuilt each bind to capture the model now at this position.
        viewHolder.viewMoreLayout.setOnClickListener(new NewsAdapterClickListener(this, model));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView, dateView;
        public ImageView imageView;
        public LinearLayout viewMoreLayout;

        public NewsViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.titleId);
            dateView = itemView.findViewById(R.id.dateId);
            imageView = itemView.findViewById(R.id.imageId);
            viewMoreLayout = itemView.findViewById(R.id.viewMoreId);

        }
    }
}
