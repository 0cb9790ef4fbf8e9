/*
 * Shows news or blog entries in the newslist_items layout, each with a title, a formatted date and
 * a remote image. Binding gives each row's "view more" area a new NewsItemsClickListener holding
 * that row's model. That listener calls back into this adapter's listener field, so selection
 * reaches the callback passed to the constructor.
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

public class NewsItemsAdapter extends RecyclerView.Adapter {

    public ArrayList<NewsBlogListModel> items;
    /**
     * Read by NewsItemsClickListener whenever a row is clicked, not when the row is bound.
     */
    public NewsBlogListCallback listener;



    /**
     * The context parameter is not stored; image loading and inflation get what they need
     * elsewhere.
     */
    public NewsItemsAdapter(Context context, ArrayList<NewsBlogListModel> items, NewsBlogListCallback listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.newslist_items, parent, false);
        NewsItemsViewHolder viewHolder = new NewsItemsViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewsItemsViewHolder viewHolder = (NewsItemsViewHolder) holder;
        NewsBlogListModel model = items.get(position);

        viewHolder.titleView.setText(model.getTitle());

        // Concatenation turns formatDate's result into text before it reaches setText.
        viewHolder.dateView.setText("" + ApiClient.formatDate(model.getCreatedAt()));

        // The image URL is the uploads path plus the model's image name. The loading drawable
        // shows both while the image is fetched and when it fails, so a recycled row does not keep
        // the previous picture.
        Picasso.get()
                .load("https://admin.scoreboard.example/storage/uploads/" + model.getImage())
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .into(viewHolder.imageView);

        // A new listener is made on every bind, so a recycled holder reports the item it currently
        // shows.
        viewHolder.viewMoreLayout.setOnClickListener(new NewsItemsClickListener(this, model));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class NewsItemsViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView, dateView;
        public ImageView imageView;
        public LinearLayout viewMoreLayout;

        public NewsItemsViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.titleId);
            dateView = itemView.findViewById(R.id.dateId);
            imageView = itemView.findViewById(R.id.imageId);
            viewMoreLayout = itemView.findViewById(R.id.viewMoreId);
        }
    }
}
