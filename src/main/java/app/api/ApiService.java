/*
 * Declares the app's server requests for Retrofit. Each method only builds a Call; nothing is sent
 * until the caller runs execute() or enqueue(). The response body is converted into the declared
 * model or list, so the JSON keys must match the @SerializedName keys on the model classes. A Call
 * can run once only, so sending the same request again needs clone().
 */
package app.api;

import com.galdara.cricket.model.comon.NewsBlogListModel;
import com.galdara.cricket.model.comon.PlayerModel;
import com.galdara.cricket.model.comon.ResultModel;
import com.galdara.cricket.model.comon.ScheduleModel;
import com.galdara.cricket.model.comon.TeamProfileModel;
import com.galdara.cricket.model.comon.VideoModel;
import com.galdara.cricket.model.livescoremodel.ResultDetailModel;
import com.galdara.cricket.model.playerdetail.PlayerDetailModel;
import com.galdara.cricket.model.ranking.PlayerRankingModel;
import com.galdara.cricket.model.ranking.TeamRankingModel;
import com.galdara.cricket.model.splashdata.HomeModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Every call is a GET on the path of the same name, relative to the base URL in ApiClient.
 */
public interface ApiService {

    /**
     * Returns one HomeModel object rather than a list, unlike most calls below.
     */
    @GET("splash_data_loading")
    Call<HomeModel> splash_data_loading();

    /**
     * Both values are added as ?category=…&type=…; Retrofit leaves a null argument out of the URL
     * instead of sending it.
     */
    @GET("news_post_list_category")
    Call<ArrayList<NewsBlogListModel>> news_post_list_category(@Query("category") String category, @Query("type") String type);

    /**
     * Takes the same parameters and gives the same result type as the news call, so both fill
     * NewsBlogListModel lists; only the path differs.
     */
    @GET("blog_post_list_category")
    Call<ArrayList<NewsBlogListModel>> blog_post_list_category(@Query("category") String category, @Query("type") String type);

    @GET("getPlayerList")
    Call<ArrayList<PlayerModel>> getPlayerList();

    @GET("getVideoList")
    Call<ArrayList<VideoModel>> getVideoList();

    @GET("getTeamProfileList")
    Call<ArrayList<TeamProfileModel>> getTeamProfileList();

    /**
     * The id is a String here while the models hold id as Integer, so an Integer id must become
     * text first; for example, 7 is sent as ?id=7.
     */
    @GET("getPlayerDetail")
    Call<PlayerDetailModel> getPlayerDetail(@Query("id") String id);

    @GET("getTeamProfileTeamDetail")
    Call<TeamProfileModel> getTeamProfileTeamDetail(@Query("id") String id);

    /**
     * Filters by the team value sent as ?team=…, not by an id.
     */
    @GET("getTeamProfilePlayerList")
    Call<ArrayList<PlayerModel>> getTeamProfilePlayerList(@Query("team") String team);

    @GET("getTeamProfileResultList")
    Call<ArrayList<ResultModel>> getTeamProfileResultList(@Query("team") String team);

    @GET("getMatchResultDetail")
    Call<ResultDetailModel> getMatchResultDetail(@Query("id") String id);

    @GET("getResultList")
    Call<ArrayList<ResultModel>> getResultList();

    @GET("getScheduleList")
    Call<ArrayList<ScheduleModel>> getScheduleList();

    /**
     * The cat value is sent as ?cat=…, and the response is a single PlayerRankingModel rather than
     * a list.
     */
    @GET("player_ranking_cricket_men")
    Call<PlayerRankingModel> player_ranking_cricket_men(@Query("cat") String cat);

    @GET("team_ranking_cricket_men")
    Call<TeamRankingModel> team_ranking_cricket_men();
}
