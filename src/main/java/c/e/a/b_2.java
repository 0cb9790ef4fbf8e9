package c.e.a;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;
import okio.Okio;
import okio.Source;

import java.io.IOException;
import java.io.InputStream;

public class b_2 extends RequestHandler {
    public final Object b = new Object();
    public final Context a;
    public AssetManager c_4;

    public b_2(Context context) {
        super();
        this.a = context;
    }

    @Override
    public boolean canHandleRequest(Request request) {
        Uri uri = request.uri;
        return ("file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0)));
    }

    @Override
    public Result load(Request request, int networkPolicy) throws IOException {
        // Lazily fetches the AssetManager once, re-checking under lock b.
        if (c_4 == null) {
            synchronized (b) {
                if (c_4 == null) {
                    c_4 = this.a.getAssets();
                }
            }
        }

        // strip the "file:///android_asset/" prefix
        String filePath = request.uri.toString().substring(22);
        InputStream inputStream = c_4.open(filePath);
        Source source = Okio.source(inputStream);

        return new Result(source, Picasso.LoadedFrom.DISK);
    }
}
