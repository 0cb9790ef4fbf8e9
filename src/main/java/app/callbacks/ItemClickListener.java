package app.callbacks;

/**
 * Marker passed to ScheduleAdapter. It declares no methods, so rows get no action from it.
 */
public interface ItemClickListener {
}
