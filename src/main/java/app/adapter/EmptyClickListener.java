package app.adapter;

import android.view.View;

/**
 * The adapter argument is ignored. Attaching even this no-op listener makes the row clickable.
 */
public class EmptyClickListener implements  View.OnClickListener {

    public EmptyClickListener(ScheduleAdapter adapter) {
    }

    @Override
    public void onClick(View view) {
        // Schedule items do nothing when clicked.
    }
}
