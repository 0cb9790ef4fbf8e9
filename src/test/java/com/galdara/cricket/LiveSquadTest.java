package com.galdara.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.cricket.livescore.LiveMatchTeamList;
import com.galdara.cricket.livescore.LiveScoreRealtime;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LiveSquadTest {

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        TestSupport.useLiveData("stubs/firebase-data/live.json");
    }

    @After
    public void tearDown() {
        System.clearProperty("firebase.database.file");
    }

    @Test
    public void theSquadButtonSplitsTheTeamListIntoBothTeams() {
        LiveScoreRealtime score = open("Match1");
        TestSupport.waitFor(() -> score.loadingLayout.getVisibility() == View.GONE);
        score.findViewById(R.id.SquadId).performClick();
        Intent next = shadowOf(score).getNextStartedActivity();
        assertEquals(LiveMatchTeamList.class.getName(), next.getComponent().getClassName());
        assertEquals("Match1", next.getStringExtra("rootId"));
        assertEquals("india.png", next.getStringExtra("TeamAFlag"));

        LiveMatchTeamList squads = Robolectric.buildActivity(LiveMatchTeamList.class, next).setup().get();
        TestSupport.waitFor(() -> squads.loadingLayout.getVisibility() == View.GONE);
        assertEquals("India", ((TextView) squads.findViewById(R.id.TeamNameAId)).getText().toString());
        assertEquals("Australia", ((TextView) squads.findViewById(R.id.TeamBNameId)).getText().toString());
        assertEquals(3, squads.teamAList.getAdapter().getItemCount());
        assertEquals("Shubman Gill", name(squads.teamAList, 2));
        assertEquals(3, squads.teamBList.getAdapter().getItemCount());
        assertEquals("Mitchell Starc", name(squads.teamBList, 0));
    }

    @Test
    public void withoutTeamNamesTheSquadButtonSaysSo() throws Exception {
        File live = File.createTempFile("live", ".json");
        Files.write(live.toPath(), ("{\"Match1\":{\"MatchDetail\":{\"status\":\"1\",\"inning\":\"First\",\"batting\":\"\","
                + "\"bowling\":\"\",\"overTeamADescription\":\"\",\"overTeamBDescription\":\"\"}}}").getBytes(StandardCharsets.UTF_8));
        TestSupport.useLiveData(live.getPath());
        LiveScoreRealtime score = open("Match1");
        TestSupport.waitFor(() -> score.loadingLayout.getVisibility() == View.GONE);
        score.findViewById(R.id.SquadId).performClick();
        assertEquals("Team Name Not Found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(score).getNextStartedActivity());
    }

    private static LiveScoreRealtime open(String root) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveScoreRealtime.class).putExtra("root", root);
        return Robolectric.buildActivity(LiveScoreRealtime.class, intent).setup().get();
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) TestSupport.row(list, position).findViewById(R.id.NameId)).getText().toString();
    }
}
