/*
 * Handles the reply to the video list request. An empty list gives a toast. A non-empty list goes
 * to VideoList as JSON under the "VideoList" extra. The loading dialog always closes, and the
 * sheet closes after any successful response.
 */
package app.drawer;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;

import com.galdara.cricket.home.VideoList;
import com.galdara.cricket.model.comon.VideoModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoListCallback implements Callback<ArrayList<VideoModel>> {
    public final NavigationDrawerFragment fragment;

    public VideoListCallback(NavigationDrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<ArrayList<VideoModel>> call, Throwable t) {
        // A failure closes only the loading dialog, with no message, and leaves the sheet open.
        fragment.progressDialog.dismiss();
    }

    @Override
    public void onResponse(Call<ArrayList<VideoModel>> call, Response<ArrayList<VideoModel>> response) {
        if (response.isSuccessful()) {

            ArrayList<VideoModel> myResponse = response.body();
            if (myResponse.isEmpty()) {
                Toast.makeText(fragment.getActivity(), "No record found", Toast.LENGTH_SHORT).show();
                fragment.progressDialog.dismiss();
            } else {
                Intent intent = new Intent(fragment.getActivity(), VideoList.class);
                // VideoList must parse this JSON text back into VideoModel objects.
                intent.putExtra("VideoList", new Gson().toJson(myResponse));
                fragment.progressDialog.dismiss();
                fragment.startActivity(intent);
            }
            fragment.dismiss();
        } else {
            // An error status is handled like a failure: no toast, and the sheet stays open.
            fragment.progressDialog.dismiss();
        }
    }
}
