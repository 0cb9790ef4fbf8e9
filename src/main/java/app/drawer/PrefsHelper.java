package app.drawer;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper
{
    public SharedPreferences pref;
    public SharedPreferences.Editor editor;

    public int counter= 0;

    public PrefsHelper(Context context )
    {
        // Every instance opens the same "SW" file, and edits through editor take effect only once
        // applied or committed.
        pref       = context.getSharedPreferences("SW", Context.MODE_PRIVATE);
        editor     = pref.edit();

    }


}
