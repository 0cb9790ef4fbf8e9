/*
 * Shows up to two live matches read from Firebase Realtime Database nodes "Match1/MatchDetail" and
 * "Match2/MatchDetail". onCreateView binds the views of each match card and attaches one
 * ValueEventListener per node. Each listener fills its card's text and flag images and updates
 * that card's status string. It then calls updateLiveVisibility, which reads both status strings
 * to decide which cards, or the no-match message, to show. Tapping a card opens LiveScoreRealtime
 * with the node name as "root", and onDestroyView detaches both listeners.
 */
package app.results;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;


import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import com.galdara.cricket.R;
import com.galdara.cricket.livescore.LiveScoreRealtime;
import com.galdara.cricket.model.livescoremodel.MatchDetail;

import java.util.Arrays;
import java.util.List;

public class LiveScoreFragment extends Fragment {
    public LinearLayout noMatchLayout;
    public CardView match1Card;
    public TextView tossMsg1Text;
    public TextView place1Text;
    public ImageView teamA1Flag;
    public TextView teamA1NameText;
    public ImageView teamB1Flag;
    public TextView teamB1NameText;
    public TextView teamA1RunText;
    public TextView teamB1RunText;
    public CardView match2Card;
    public TextView tossMsg2Text;
    public TextView place2Text;
    public ImageView teamA2Flag;
    public TextView teamA2NameText;
    public ImageView teamB2Flag;
    public TextView teamB2NameText;
    public TextView teamA2RunText;
    public TextView teamB2RunText;

    /**
     * Shared state read by updateLiveVisibility, where only "Live" shows a card. Both fields start
     * as "NotLive", so a card stays hidden after the first visibility update until its node
     * reports status "1".
     */
    public String match1Status = "NotLive";
    public String match2Status = "NotLive";

    /**
     * Kept as fields so onDestroyView can remove the same listener objects from the same
     * references they were added to.
     */
    public DatabaseReference match1Query;
    public DatabaseReference match2Query;
    public ValueEventListener match1Listener, match2Listener;
    public FirebaseDatabase matchDatabase;

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cuurent_live_match_list, container, false);


        matchDatabase = FirebaseDatabase.getInstance();
        noMatchLayout = (LinearLayout) view.findViewById(R.id.NoMatchLiveId);
        // Hidden at first; the first listener callback decides between this message and the match
        // cards.
        noMatchLayout.setVisibility(View.GONE);

        match1Card = (CardView) view.findViewById(R.id.Match1Id);
        tossMsg1Text = (TextView) view.findViewById(R.id.TossMsg1Id);
        place1Text = (TextView) view.findViewById(R.id.Place1Id);
        teamA1Flag = (ImageView) view.findViewById(R.id.TeamAFlag1Id);
        teamB1Flag = (ImageView) view.findViewById(R.id.TeamBFlag1Id);
        teamA1NameText = (TextView) view.findViewById(R.id.TeamAName1Id);
        teamB1NameText = (TextView) view.findViewById(R.id.TeamBName1Id);
        teamA1RunText = (TextView) view.findViewById(R.id.TeamARunWicket1Id);
        teamB1RunText = (TextView) view.findViewById(R.id.TeamBRunWicket1Id);

        // Path "Match1" then "MatchDetail"; the card click below passes the same "Match1" root on
        // to the detail screen.
        match1Query = matchDatabase.getReference("Match1").child("MatchDetail");
        match1Listener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing node is treated as no live match, in the else branch below.
                if(dataSnapshot.exists()){
                    // The Firebase SDK maps the snapshot's child values onto MatchDetail's
                    // properties.
                    MatchDetail match = dataSnapshot.getValue(MatchDetail.class);
                    // Concatenating with "" lets setText take whatever type the getter returns.
                    tossMsg1Text.setText(""+match.getTossMsg());
                    place1Text.setText(""+match.getPlace());
                    // Score line as runs / wickets ( overs.balls ). For example, runs 145, wickets
                    // 3, overs 17 and balls 4 give "145 / 3 ( 17.4 )".
                    teamA1RunText.setText(match.getTotalTeamARun()+" / "+match.getWicketTeamA()+" "+"("+ " "+match.getTotalTeamAOver()+"." +match.getTotalTeamABall()+" )");
                    teamB1RunText.setText(match.getTotalTeamBRun()+" / "+match.getWicketTeamB()+" "+"("+ " "+match.getTotalTeamBOver()+"."+match.getTotalTeamBBall()+" )");

                    // team entries are "name && flag file"
                    if(!match.getBatting().isEmpty() && !match.getBowling().isEmpty()){
                        // The regex also swallows spaces around the separator, so "India &&
                        // in.png" splits into "India" and "in.png". Index 0 is the team name and
                        // index 1 is the flag file appended to the flag base URL. If either string
                        // is empty, names and flags keep their earlier values.
                        List<String> battingList = Arrays.asList(match.getBatting().split("\\s*&&\\s*"));
                        List<String> bowlingList = Arrays.asList(match.getBowling().split("\\s*&&\\s*"));
                        teamA1NameText.setText(battingList.get(0));
                        // Picasso loads the flag asynchronously and shows the loading drawable
                        // both while fetching and if the load fails.
                        Picasso.get()
                                .load("https://admin.scoreflags.example/storage/flags/"+battingList.get(1))
                                .placeholder(R.drawable.loading)
                                .error(R.drawable.loading)
                                .into(teamA1Flag);

                        teamB1NameText.setText(bowlingList.get(0));
                        Picasso.get()
                                .load("https://admin.scoreflags.example/storage/flags/"+bowlingList.get(1))
                                .placeholder(R.drawable.loading)
                                .error(R.drawable.loading)
                                .into(teamB1Flag);
                    }


                    // "1" marks the match live and "2" not live. Any other status leaves
                    // match1Status as it was.
                    switch (match.getStatus()){
                        case "1":
                            match1Status = "Live";
                            break;
                        case "2":
                            match1Status = "NotLive";
                            break;
                    }
                    // Redraws both cards, because the other match's listener shares the same
                    // visibility decision.
                    updateLiveVisibility(LiveScoreFragment.this);
                }else{
                    match1Status = "NotLive";
                    updateLiveVisibility(LiveScoreFragment.this);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On cancellation the status is left unchanged and visibility is recomputed; the
                // database error text is shown as a toast.
                updateLiveVisibility(LiveScoreFragment.this);
                Toast.makeText(getActivity(), ""+databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        };
        // registers the listener on the match reference
        match1Query.addValueEventListener(match1Listener);

        match2Card = (CardView) view.findViewById(R.id.Match2Id);
        tossMsg2Text = (TextView) view.findViewById(R.id.TossMsg2Id);
        place2Text = (TextView) view.findViewById(R.id.Place2Id);
        teamA2Flag = (ImageView) view.findViewById(R.id.TeamAFlag2Id);
        teamB2Flag = (ImageView) view.findViewById(R.id.TeamBFlag2Id);
        teamA2NameText = (TextView) view.findViewById(R.id.TeamAName2Id);
        teamB2NameText = (TextView) view.findViewById(R.id.TeamBName2Id);
        teamA2RunText = (TextView) view.findViewById(R.id.TeamARunWicket2Id);
        teamB2RunText = (TextView) view.findViewById(R.id.TeamBRunWicket2Id);

        // Same flow as the first match, but for node "Match2": it updates the second card's views
        // and match2Status.
        match2Query = matchDatabase.getReference("Match2").child("MatchDetail");
        match2Listener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if(dataSnapshot.exists()){
                    MatchDetail match = dataSnapshot.getValue(MatchDetail.class);
                    tossMsg2Text.setText(""+match.getTossMsg());
                    place2Text.setText(""+match.getPlace());
                    teamA2RunText.setText(match.getTotalTeamARun()+" / "+match.getWicketTeamA()+" "+"("+ " "+match.getTotalTeamAOver()+"." +match.getTotalTeamABall()+" )");
                    teamB2RunText.setText(match.getTotalTeamBRun()+" / "+match.getWicketTeamB()+" "+"("+ " "+match.getTotalTeamBOver()+"."+match.getTotalTeamBBall()+" )");

                    // Same "name && flag file" parsing as for the first match; it is skipped when
                    // either team string is empty.
                    if(!match.getBatting().isEmpty() && !match.getBowling().isEmpty()){
                        List<String> battingList = Arrays.asList(match.getBatting().split("\\s*&&\\s*"));
                        List<String> bowlingList = Arrays.asList(match.getBowling().split("\\s*&&\\s*"));
                        teamA2NameText.setText(battingList.get(0));
                        Picasso.get()
                                .load("https://admin.scoreflags.example/storage/flags/"+battingList.get(1))
                                .placeholder(R.drawable.loading)
                                .error(R.drawable.loading)
                                .into(teamA2Flag);

                        teamB2NameText.setText(bowlingList.get(0));
                        Picasso.get()
                                .load("https://admin.scoreflags.example/storage/flags/"+bowlingList.get(1))
                                .placeholder(R.drawable.loading)
                                .error(R.drawable.loading)
                                .into(teamB2Flag);
                    }

                    // Same status mapping as the first match: "1" means live, "2" not live, and
                    // other values keep the previous state.
                    switch (match.getStatus()){
                        case "1":
                            match2Status = "Live";
                            break;
                        case "2":
                            match2Status = "NotLive";
                            break;
                    }
                    updateLiveVisibility(LiveScoreFragment.this);
                }else{
                    // A missing Match2 node hides the second card, but the first card is still
                    // shown if it is live.
                    match2Status = "NotLive";
                    updateLiveVisibility(LiveScoreFragment.this);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                updateLiveVisibility(LiveScoreFragment.this);
                Toast.makeText(getActivity(), ""+databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        };
        match2Query.addValueEventListener(match2Listener);

        // The "root" extra tells LiveScoreRealtime which database node to follow.
        match1Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), LiveScoreRealtime.class);
                intent.putExtra("root", "Match1");
                startActivity(intent);
            }
        });

        match2Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), LiveScoreRealtime.class);
                intent.putExtra("root", "Match2");
                startActivity(intent);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both listeners were registered in onCreateView. Removing them here stops callbacks from
        // updating views of a layout that has been torn down.
        match1Query.removeEventListener(match1Listener);
        match2Query.removeEventListener(match2Listener);
    }

    /**
     * With both statuses "NotLive", both cards are hidden and the no-match message is shown.
     * Otherwise the message is hidden and each card is visible only if its status is "Live". For
     * example, match1 "Live" and match2 "NotLive" show card 1 only. Comparison ignores case.
     */
    public static void updateLiveVisibility(LiveScoreFragment fragment){
        if(fragment.match1Status.equalsIgnoreCase("NotLive") && fragment.match2Status.equalsIgnoreCase("NotLive")){
            fragment.match1Card.setVisibility(View.GONE);
            fragment.match2Card.setVisibility(View.GONE);
            fragment.noMatchLayout.setVisibility(View.VISIBLE);
        }else{
            fragment.noMatchLayout.setVisibility(View.GONE);
            if(fragment.match1Status.equalsIgnoreCase("Live"))
                fragment.match1Card.setVisibility(View.VISIBLE);
            else
                fragment.match1Card.setVisibility(View.GONE);
            if(fragment.match2Status.equalsIgnoreCase("Live"))
                fragment.match2Card.setVisibility(View.VISIBLE);
            else
                fragment.match2Card.setVisibility(View.GONE);
        }
    }
}
