/*
 * Opens a player's Twitter link in WebViewWithNoHeader from the PlayerProfileAll screen. The
 * player is fixed when the listener is built, and the link is passed unchanged under the "link"
 * extra.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.galdara.cricket.home.PlayerProfileAll;
import com.galdara.cricket.model.comon.PlayerModel;
import com.galdara.cricket.tool.WebViewWithNoHeader;

public class TwitterClickListener implements View.OnClickListener {

    public final PlayerProfileAll profile;
    public final PlayerModel player;

    public TwitterClickListener(PlayerProfileAll profile, PlayerModel player) {
        this.profile = profile;
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(profile, WebViewWithNoHeader.class);
        intent.putExtra("link", player.getTwitter());
        profile.startActivity(intent);
    }
}
