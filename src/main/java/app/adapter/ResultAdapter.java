/*
 * Shows ResultModel match results in a RecyclerView with the result_list layout. It binds like
 * FullResultAdapter, except that no place is shown and the view ids differ. onCreateViewHolder
 * caches each row's views in a ResultViewHolder, and onBindViewHolder fills them and loads both
 * flags with Picasso. Each row gets a ResultClickListener that passes its model to the
 * ResultSelectListener stored here.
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

import java.util.List;

import app.callbacks.ResultSelectListener;
import app.api.ApiClient;
import com.squareup.picasso.Picasso;

public class ResultAdapter extends RecyclerView.Adapter {
    public List<ResultModel> results;
    /**
     * ResultClickListener reads this field when a row is tapped, not when it is bound. A
     * replacement assigned here therefore reaches rows already on screen, and a null here fails on
     * the first tap.
     */
    public ResultSelectListener listener;

    public class ResultViewHolder extends RecyclerView.ViewHolder {

        public ImageView teamALogo,teamBLogo;
        public TextView matchDate,teamAName,teamAScore,teamBName,teamBScore,resultMsg;

        public RelativeLayout clickArea;

        public ResultViewHolder(View itemView) {
            super(itemView);
            matchDate = (TextView)itemView.findViewById(R.id.MatchDate);
            teamALogo = (ImageView) itemView.findViewById(R.id.TeamAFlagId);
            teamAName = (TextView) itemView.findViewById(R.id.TeamANameId);
            teamAScore = (TextView) itemView.findViewById(R.id.TeamAScoreId);
            teamBLogo = (ImageView) itemView.findViewById(R.id.TeamBFlagId);
            teamBName = (TextView) itemView.findViewById(R.id.TeamBNameId);
            teamBScore = (TextView) itemView.findViewById(R.id.TeamBScoreId);

            resultMsg = (TextView)itemView.findViewById(R.id.ResultMsgId);
            // This relative layout is the only view in the row that gets a click listener.
            clickArea = (RelativeLayout) this.itemView.findViewById(R.id.ClickId);
        }
    }

    public ResultAdapter(Context context, List<ResultModel> modelItems, ResultSelectListener listener) {
        results = modelItems;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.result_list, parent, false);
        RecyclerView.ViewHolder holder = new ResultViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int listPosition) {
        ResultViewHolder data = (ResultViewHolder) holder;
        // Each bind sets every view, since a recycled holder still carries the text and images of
        // its last position.
        final ResultModel modelItem = results.get(listPosition);

        data.matchDate.setText(ApiClient.formatDate(modelItem.getDate()));

        Picasso.get()
                .load("https://admin.scoreboard.example/storage/flags/" + modelItem.getTeam1logo())
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .into(data.teamALogo);
        data.teamAName.setText(modelItem.getTeam1name());
        // Formats the text as score, " ( ", overs, ")": score "150/4" with overs "20" gives "150/4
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

        // Each bind creates a fresh listener holding the current model, so a recycled row never
        // reports the result it showed before.
        data.clickArea.setOnClickListener(new ResultClickListener(this, modelItem));
    }

    @Override
    public int getItemCount() {
        return results.size();
    }
}
