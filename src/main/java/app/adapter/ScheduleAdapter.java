/*
 * Lists scheduled matches from ScheduleModel entries in a RecyclerView using the matches_item
 * layout. Each bind fills the match type view from getTeam, then the date line, both team names,
 * the time line and the place, and loads both team flags with Picasso. Rows alternate between
 * orange and the dark app color by position. Each click area gets an EmptyClickListener, so taps
 * do nothing.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.cricket.R;
import com.galdara.cricket.model.comon.ScheduleModel;

import java.util.ArrayList;

import app.callbacks.ItemClickListener;
import app.api.ApiClient;
import com.squareup.picasso.Picasso;

public class ScheduleAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference from the constructor and read by position on each bind.
     */
    public ArrayList<ScheduleModel> schedules;

    public class ScheduleViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout backgroundLayout,bottomView;
        public ImageView team1Logo, team2Logo;
        public TextView matchType, matchDate, team1Name, team2Name, time,place;
        public RelativeLayout clickArea;

        /**
         * Both background layouts are looked up separately because each takes the alternating
         * color in onBindViewHolder.
         */
        public ScheduleViewHolder(View itemView) {
            super(itemView);
            backgroundLayout = (LinearLayout)itemView.findViewById(R.id.matcheBgId);
            bottomView = (LinearLayout)itemView.findViewById(R.id.bottomViewId);

            matchType = (TextView) itemView.findViewById(R.id.MatchTypeId);
            matchDate = (TextView) itemView.findViewById(R.id.dateGameId);
            team1Name = (TextView) itemView.findViewById(R.id.logoNameId1);
            team2Name = (TextView) itemView.findViewById(R.id.logoNameId2);
            time = (TextView) itemView.findViewById(R.id.timeId);
            place = (TextView)itemView.findViewById(R.id.placeId);
            team1Logo = (ImageView) itemView.findViewById(R.id.logoId1);
            team2Logo = (ImageView) itemView.findViewById(R.id.logoId2);

            clickArea = (RelativeLayout) itemView.findViewById(R.id.clickId);
        }
    }

    public ScheduleAdapter(Context context, ArrayList<ScheduleModel> modelItems, ItemClickListener listener) {
        schedules = modelItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.matches_item, parent, false);
        RecyclerView.ViewHolder holder = new ScheduleViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int listPosition) {
        ScheduleViewHolder data = (ScheduleViewHolder) holder;
        final ScheduleModel modelItem = schedules.get(listPosition);


        data.matchType.setText(modelItem.getTeam());
        // Shows the days text, then two spaces, then the result of ApiClient.formatDate on the schedule date.
        data.matchDate.setText(modelItem.getDays()+"  "+ApiClient.formatDate(modelItem.getSheduleDate()));
        data.team1Name.setText(modelItem.getTeam1Name());
        data.team2Name.setText(modelItem.getTeam2Name());
        // Joins the two time values with " IST  " and then one more space, so the gap after IST is
        // three spaces: "A" and "B" give "A IST   B".
        data.time.setText(modelItem.getSheduleTime1()+" IST  "+" "+modelItem.getSheduleTime2());
        data.place.setText(modelItem.getPlace());

        // Both flags use the same storage path and show the loading drawable as both placeholder
        // and error, so a failed request leaves the loading image in place.
        Picasso.get()
                .load("https://admin.scoreboard.example/storage/flags/"+modelItem.getTeam1Flage())
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .into(data.team1Logo);

        Picasso.get()
                .load("https://admin.scoreboard.example/storage/flags/"+modelItem.getTeam2Flage())
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .into(data.team2Logo);

        // Odd positions get orange and even ones the dark app color, so 0 is dark, 1 orange, 2
        // dark. Each branch sets both views, because a recycled row would otherwise keep the
        // colors of the position it last showed.
        if(listPosition%2 == 1) {
            data.backgroundLayout.setBackgroundResource(R.color.colorOrange);
            data.bottomView.setBackgroundResource(R.color.colorOrange);
        } else {
            data.backgroundLayout.setBackgroundResource(R.color.colorAppDark);
            data.bottomView.setBackgroundResource(R.color.colorAppDark);
        }

        // Setting any listener makes the area clickable. EmptyClickListener ignores the tap, so
        // taps are taken with no effect.
        data.clickArea.setOnClickListener(new EmptyClickListener(this));
    }

    @Override
    public int getItemCount() {
        return schedules.size();
    }
}
