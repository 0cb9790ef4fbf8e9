package c.e.a;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class b_2 extends z {
    public final Object b = new Object();
    public final Context a;
    public AssetManager c_4;

    public b_2(Context context) {
        super();
        this.a = context;
    }

    @Override
    public boolean c(x request) {
        Uri uri = request.d;
        return ("file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0)));
    }

    @Override
    public z.a_2 f(x request, int networkPolicy) throws IOException {
        // Lazily fetches the AssetManager once, re-checking under lock b.
        if (c_4 == null) {
            synchronized (b) {
                if (c_4 == null) {
                    c_4 = this.a.getAssets();
                }
            }
        }

        // strip the "file:///android_asset/" prefix
        String filePath = request.d.toString().substring(22);
        InputStream inputStream = c_4.open(filePath);
        j.x source = j.o.j(inputStream);

        return new z.a_2(source, u.d_2.DISK);
    }
}
