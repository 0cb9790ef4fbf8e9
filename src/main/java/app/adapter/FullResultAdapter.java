/*
 * Shows ResultModel match results in a RecyclerView with the result_list_full layout, one row per
 * list element. onCreateViewHolder inflates a row and caches its views in a FullResultViewHolder.
 * onBindViewHolder fills those views with the date, team names, scores, result message and place,
 * loads both flags with Picasso, and attaches a FullResultClickListener. That listener reads the
 * public listener field back from this adapter, so a tap hands the row's model to the caller's
 * ResultSelectListener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.cricket.R;
import com.galdara.cricket.model.comon.ResultModel;

import java.util.ArrayList;

import app.callbacks.ResultSelectListener;
import app.api.ApiClient;
import com.squareup.picasso.Picasso;

public class FullResultAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference from the constructor, not copied. Its size drives getItemCount, and each
     * bind reads from it by position.
     */
    public ArrayList<ResultModel> results;
    /**
     * FullResultClickListener reads this at click time, so it must be non-null before any row is
     * tapped.
     */
    public ResultSelectListener listener;

    public class FullResultViewHolder extends RecyclerView.ViewHolder {

        public ImageView teamALogo, teamBLogo;
        public TextView matchDate, teamAName, teamAScore, teamBName, teamBScore,resultMsg,place;

        public RelativeLayout clickArea;

        public FullResultViewHolder(View itemView) {
            super(itemView);
            matchDate = (TextView) itemView.findViewById(R.id.IPMatchDate);
            teamALogo = (ImageView) itemView.findViewById(R.id.IplTeamAFlagId);
            teamAName = (TextView) itemView.findViewById(R.id.IplTeamANameId);
            teamAScore = (TextView) itemView.findViewById(R.id.IplTeamAScoreId);
            teamBLogo = (ImageView) itemView.findViewById(R.id.IplTeamBFlagId);
            teamBName = (TextView) itemView.findViewById(R.id.IplTeamBNameId);
            teamBScore = (TextView) itemView.findViewById(R.id.IplTeamBScoreId);

            resultMsg = (TextView)itemView.findViewById(R.id.ResultMsg1);
            place = (TextView)itemView.findViewById(R.id.PlaceId);
            clickArea = (RelativeLayout) this.itemView.findViewById(R.id.ClickId);
        }
    }

    public FullResultAdapter(Context context, ArrayList<ResultModel> modelItems, ResultSelectListener listener) {
        results = modelItems;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.result_list_full, parent, false);
        RecyclerView.ViewHolder holder = new FullResultViewHolder(view);
        return holder;
    }

    /**
     * Every view is set on every bind because rows are recycled; skipping a field would leave an
     * earlier result's value showing.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int listPosition) {
        FullResultViewHolder data = (FullResultViewHolder) holder;
        final ResultModel modelItem = results.get(listPosition);

        data.matchDate.setText(ApiClient.formatDate(modelItem.getDate()));

        Picasso.get()
                .load("https://admin.scoreboard.example/storage/flags/" + modelItem.getTeam1logo())
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .into(data.teamALogo);
        data.teamAName.setText(modelItem.getTeam1name());
        // Builds the text as score, " ( ", overs, ")": score "150/4" with overs "20" gives "150/4
        // ( 20)".
        data.teamAScore.setText(modelItem.getTeam1score()+" ( "+modelItem.getTeam1over()+")");

        Picasso.get()
                .load("https://admin.scoreboard.example/storage/flags/" + modelItem.getTeam2logo())
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .into(data.teamBLogo);
        data.teamBName.setText(modelItem.getTeam2name());
        data.teamBScore.setText(modelItem.getTeam2score()+" ( "+modelItem.getTeam2over()+")");

        data.resultMsg.setText(modelItem.getMsg1());
        data.place.setText(modelItem.getPlace());

        // A new listener is made on each bind, so a recycled row reports the model it now shows
        // rather than the one it was first bound to.
        data.clickArea.setOnClickListener(new FullResultClickListener(this, modelItem));
    }

    @Override
    public int getItemCount() {
        return results.size();
    }
}
