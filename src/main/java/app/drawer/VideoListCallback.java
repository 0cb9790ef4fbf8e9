package app.drawer;

import android.content.Intent;
import android.widget.Toast;

import c.b.c.j_2;

import com.galdara.cricket.home.VideoList;
import com.galdara.cricket.model.comon.VideoModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The video counterpart of PlayerListCallback. The list travels as the "VideoList" extra, and
 * every handled path dismisses the dialog shown by the drawer.
 */
public class VideoListCallback implements Callback<ArrayList<VideoModel>> {
    public final NavigationDrawerFragment fragment;

    public VideoListCallback(NavigationDrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<ArrayList<VideoModel>> call, Throwable t) {
        fragment.progressDialog.dismiss();
    }

    @Override
    public void onResponse(Call<ArrayList<VideoModel>> call, Response<ArrayList<VideoModel>> response) {
        if (response.isSuccessful()) {

            ArrayList<VideoModel> myResponse = response.body();
            if (myResponse.isEmpty()) {
                Toast.makeText(fragment.g(), "No record found", Toast.LENGTH_SHORT).show();
                fragment.progressDialog.dismiss();
            } else {
                Intent intent = new Intent(fragment.g(), VideoList.class);
                intent.putExtra("VideoList", new j_2().g(myResponse));
                fragment.progressDialog.dismiss();
                fragment.V(intent);
            }
            // Reached for both empty and non-empty bodies. An unsuccessful response only dismisses
            // the dialog.
            fragment.b0();
        } else {
            fragment.progressDialog.dismiss();
        }
    }
}
