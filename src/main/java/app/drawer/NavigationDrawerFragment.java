/*
 * A bottom-sheet menu whose items either fetch a list from the server or open a screen directly.
 * The list items (players, videos, news, blogs) show progressDialog, queue a Retrofit call and
 * pass this fragment to a callback class; that callback closes the dialog and, on success, opens
 * the list screen and closes this sheet. The other items start their screen and close the sheet at
 * once. The callbacks reach progressDialog through the public field, so it must be created before
 * any listener is attached.
 */
package app.drawer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.api.ApiClient;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galdara.cricket.R;
import com.galdara.cricket.home.ContactUs;
import com.galdara.cricket.model.comon.NewsBlogListModel;
import com.galdara.cricket.model.comon.PlayerModel;
import com.galdara.cricket.model.comon.VideoModel;
import com.galdara.cricket.tool.WebViewWithNoHeader;

import java.util.ArrayList;

import retrofit2.Call;

public class NavigationDrawerFragment extends BottomSheetDialogFragment {

    /**
     * Public so PlayerListCallback, VideoListCallback and NewsListCallback can dismiss it from
     * their response and failure handlers.
     */
    public LoadingDialog progressDialog;
    public LinearLayout playerProfileLayout, blogLayout, newsLayout, contactLayout, privacyLayout, closeLayout, videoLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.z_navigationdrawer, container, false);


        // Created before the listeners below, so a click can never find it null.
        progressDialog = new LoadingDialog(getActivity());

        playerProfileLayout = view.findViewById(R.id.playerProfileId);
        closeLayout = view.findViewById(R.id.closeId);

        BottomNavigationView drawerLayout = view.findViewById(R.id.drawerLayoutId);
        blogLayout = view.findViewById(R.id.blogId);
        newsLayout = view.findViewById(R.id.NewsId);
        contactLayout = view.findViewById(R.id.contactId);
        privacyLayout = view.findViewById(R.id.privacyId);
        videoLayout = view.findViewById(R.id.videoId);


        // The sheet stays open while the request runs. The callback closes it only after a
        // successful response; on failure or an error status only the loading dialog closes.
        playerProfileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressDialog.show();
                Call<ArrayList<PlayerModel>> call = ApiClient.getService().getPlayerList();
                call.enqueue(new PlayerListCallback(NavigationDrawerFragment.this));
            }
        });



        videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                progressDialog.show();
                Call<ArrayList<VideoModel>> call = ApiClient.getService().getVideoList();
                call.enqueue(new VideoListCallback(NavigationDrawerFragment.this));

            }
        });


        newsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressDialog.show();
                // News and blogs share one endpoint. The category id given to the request must
                // match the one given to NewsListCallback, which uses it to pick the list screen,
                // and "All" is passed on as the "Category" extra.
                Call<ArrayList<NewsBlogListModel>> call = ApiClient.getService().news_post_list_category("cricket-news", "All");
                call.enqueue(new NewsListCallback(NavigationDrawerFragment.this, "cricket-news", "All"));
            }
        });

        blogLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressDialog.show();
                // Same request as news; "cricket-blogs" makes the callback open BlogList instead
                // of NewsList.
                Call<ArrayList<NewsBlogListModel>> call = ApiClient.getService().news_post_list_category("cricket-blogs", "All");
                call.enqueue(new NewsListCallback(NavigationDrawerFragment.this, "cricket-blogs", "All"));

            }
        });

        contactLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No request is needed here, so no loading dialog is shown and the sheet closes
                // right after the screen starts.
                startActivity(new Intent(getActivity(), ContactUs.class));
                dismiss();
            }
        });

        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), WebViewWithNoHeader.class);
                // WebViewWithNoHeader reads the page address from the "link" extra.
                intent.putExtra("link", "https://www.appsite.example/app-privacy-policy");
                startActivity(intent);
                dismiss();
            }
        });

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing here cancels a queued request, so its callback can still run after the
                // sheet is gone.
                dismiss();
            }
        });
        return view;

    }


}
