/*
 * Fills a RecyclerView from a list of PointTable rows using the point_table_item layout. Each bind
 * writes the sr, team, pld, netRr and pts values as text, then loads the team logo from the
 * teamuploads storage path with Picasso. Rows have no click handling.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.cricket.R;
import com.galdara.cricket.model.livescoremodel.PointTable;

import java.util.ArrayList;

import com.squareup.picasso.Picasso;

public class PointTableAdapter extends RecyclerView.Adapter {
    public ArrayList<PointTable> pointTables;

    public class PointTableViewHolder extends RecyclerView.ViewHolder {
        public ImageView teamLogo;
        public TextView srNo,teamName,pld,netRr,pts;
        public PointTableViewHolder(View itemView) {
            super(itemView);
            teamLogo = (ImageView) itemView.findViewById(R.id.TeamLogoId);
            srNo = (TextView)itemView.findViewById(R.id.srNoId);
            teamName = (TextView)itemView.findViewById(R.id.TeamNameId);
            pld = (TextView)itemView.findViewById(R.id.PLDId);
            netRr = (TextView)itemView.findViewById(R.id.NETRRId);
            pts = (TextView)itemView.findViewById(R.id.PTSId);
        }
    }

    public PointTableAdapter(Context context, ArrayList<PointTable> modelItems) {
        pointTables = modelItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.point_table_item, parent, false);
        RecyclerView.ViewHolder holder = new PointTableViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int listPosition) {
        PointTableViewHolder data = (PointTableViewHolder) holder;
        final PointTable modelItem = pointTables.get(listPosition);
        // Concatenating each getter's value onto a string literal turns it into text whatever its
        // type. TextView.setText therefore treats it as text, not as a resource id as it would a
        // bare int, and a null becomes "null".
        data.srNo.setText(""+modelItem.getSr());
        data.teamName.setText(""+modelItem.getTeam());
        data.pld.setText(""+modelItem.getPld());
        data.netRr.setText(""+modelItem.getNetRr());
        data.pts.setText(""+modelItem.getPts());

        // The logo comes from the teamuploads path, unlike the flags path used by the result and
        // schedule adapters. The loading drawable is shown while the request is pending and when
        // it fails.
        Picasso.get()
                .load("https://admin.scoreboard.example/storage/teamuploads/"+modelItem.getLogo())
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .into(data.teamLogo);
    }

    @Override
    public int getItemCount() {
        return pointTables.size();
    }
}
