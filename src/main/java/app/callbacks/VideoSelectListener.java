package app.callbacks;

/**
 * Declares no methods. VideoClickListener expects a VideoItemListener behind it.
 */
public interface VideoSelectListener {
}
