/*
 * Item click listener for schedule rows; it keeps nothing from the fragment passed in.
 */
package app.results;

import app.callbacks.ItemClickListener;

public class ScheduleItemClickHandler implements ItemClickListener{
    public ScheduleItemClickHandler(MatchesFragment fragment) {
    }
}
