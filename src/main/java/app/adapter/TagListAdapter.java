/*
 * Shows each string of a list as the text of a grid_item view, with nothing else bound and no
 * click handling. The row count is the size of the list given to the constructor.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.cricket.R;

import java.util.ArrayList;

public class TagListAdapter extends RecyclerView.Adapter {

    public ArrayList<String> tags;

    /**
     * The context argument is not kept; only the list is stored.
     */
    public TagListAdapter(Context context, ArrayList<String> tags) {

        this.tags = tags;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item, parent, false);
        TagViewHolder viewHolder = new TagViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TagViewHolder viewHolder = (TagViewHolder) holder;
        // Only the text changes on bind, so a recycled view keeps every other property of its
        // layout.
        viewHolder.tagNameView.setText(tags.get(position));
    }


    @Override
    public int getItemCount() {
        return tags.size();
    }

    /**
     * Looks up the single text view once per inflated grid_item.
     */
    public class TagViewHolder extends RecyclerView.ViewHolder {

        public TextView tagNameView;

        public TagViewHolder(View itemView) {
            super(itemView);

            tagNameView = itemView.findViewById(R.id.tagNameId);

        }
    }
}
