/*
 * Shows each delivery of an over as a short text token in over_time_line rows. onBindViewHolder
 * resets the token's background to the layout default kept in the holder, then picks a coloured
 * circle drawable by substring checks on the token. The token itself is always shown unchanged as
 * the text.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.cricket.R;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class OverBallAdapter extends RecyclerView.Adapter {

    /**
     * One string per delivery; the same string is both the text shown and the input to the colour
     * checks.
     */
    public ArrayList<String> balls;
    /**
     * Used only to resolve the circle drawables.
     */
    public Context context;
    public OverBallAdapter(Context context, ArrayList<String> balls) {
        this.context = context;
        this.balls = balls;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.over_time_line, parent, false);
        BallViewHolder viewHolder = new BallViewHolder(view);
        return viewHolder;
    }

    /**
     * Checks run in order and each match overwrites the background, so the last matching token
     * wins. "WD" ends dark blue, "LB" ends blue, and "NB" ends maroon because it contains B. A
     * ball with no token keeps the layout's own background, also on a recycled row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BallViewHolder viewHolder = (BallViewHolder) holder;
        // Without this reset, a ball with no recognised token would keep the colour of whatever
        // ball the recycled holder showed last.
        viewHolder.tagNameView.setBackground(viewHolder.defaultBackground);
        // contains is case-sensitive, so lowercase "w" matches nothing. Example trace for "4LB":
        // "4" gives yellow, "B" gives maroon and "LB" gives blue, so it ends blue. For "W6", "W"
        // gives red and "6" gives yellow, so it ends yellow.
        if (balls.get(position).contains("W")){
            viewHolder.tagNameView.setBackground(ContextCompat.getDrawable(context,R.drawable.circle_red));
        }
        if (balls.get(position).contains("N")){
            viewHolder.tagNameView.setBackground(ContextCompat.getDrawable(context,R.drawable.circle_black));
        }
        if (balls.get(position).contains("6")){
            viewHolder.tagNameView.setBackground(ContextCompat.getDrawable(context,R.drawable.circle_yellow));
        }
        // These are substring tests, so "14" also matches "4" and turns yellow, like "6".
        if (balls.get(position).contains("4")){
            viewHolder.tagNameView.setBackground(ContextCompat.getDrawable(context,R.drawable.circle_yellow));
        }
        if (balls.get(position).contains("WD")){
            viewHolder.tagNameView.setBackground(ContextCompat.getDrawable(context,R.drawable.circle_blue_dark));
        }
        if (balls.get(position).contains("B")){
            viewHolder.tagNameView.setBackground(ContextCompat.getDrawable(context,R.drawable.circle_marun));
        }
        if (balls.get(position).contains("LB")){
            viewHolder.tagNameView.setBackground(ContextCompat.getDrawable(context,R.drawable.circle_blue));
        }

        // The text is set after the background and is never altered by the checks.
        viewHolder.tagNameView.setText(balls.get(position));

    }

    @Override
    public int getItemCount() {
        return balls.size();
    }

    public class BallViewHolder extends RecyclerView.ViewHolder {

        public TextView tagNameView;
        /**
         * Holds the background from the freshly inflated layout, before any bind has changed it.
         */
        public Drawable defaultBackground;

        public BallViewHolder(View itemView) {
            super(itemView);

            tagNameView = itemView.findViewById(R.id.tagNameId);
            // Read here in the constructor, the only point where the view still has its layout
            // background.
            defaultBackground = tagNameView.getBackground();

        }
    }
}
