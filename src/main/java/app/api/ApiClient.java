package app.api;

import retrofit2.Retrofit;

public class ApiClient {

    /**
     * Single shared Retrofit slot, null until assigned; nothing here builds it.
     */
    public static Retrofit retrofit = null;
}
